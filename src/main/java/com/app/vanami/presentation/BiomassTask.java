/*
 * Scales a sampled catch up to the whole pond and compares it with the stocked count, on a screen
 * owned by InputCalcCategoryActivity. The constructor wires the toolbar: its back button finishes
 * the activity, and the title is cut to 25 characters. setBiomassClculation binds the four
 * unit-labelled inputs and the submit and clear buttons. Submit calls calculateBiomassData. When
 * that succeeds, total1 holds the pond estimate and total2 the percentage of stock, and the
 * handler shows both in a CustomDialog.
 */
package com.app.vanami.presentation;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;
import com.app.vanami.presentation.util.ExtendedEditText;

import java.text.DecimalFormat;

public class BiomassTask {
    View view;
    InputCalcCategoryActivity activity;
    String title;
    ExtendedEditText pl_stock_edit_text,
            area_pond_edit_text,
            area_cast_edit_text,
            caught_netting_edit_text;

    /**
     * Neither total is reset when validation fails, so each keeps the previous run's value until a
     * later run succeeds.
     */
    double total1;
    double total2;

    public BiomassTask(View view, InputCalcCategoryActivity activity, String title) {
        this.view = view;
        this.activity = activity;
        this.title = title;
        Toolbar toolbar = view.findViewById(R.id.phase_toolbar);
        activity.setSupportActionBar(toolbar);
        view.findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        TextView actionBarTitle = view.findViewById(R.id.phase_action_bar_title);
        String abbrevaitedTitle = abbreviateString(title, 25);
        actionBarTitle.setText(abbrevaitedTitle);
    }

    /**
     * Strings of up to maxLength chars come back unchanged; longer ones keep maxLength-2 chars
     * plus "...", for example 30 chars with 25 becomes 26 chars.
     */
    public String abbreviateString(String string, int maxLength) {
        String dotSuffix = "...";
        if (string.length() <= maxLength) {
            return string;
        }
        return string.substring(0, maxLength - 2) + dotSuffix;
    }

    /**
     * Must run before any calculation, because calculateBiomassData reads the fields bound here. pos
     * is passed unchanged to the result dialog.
     */
    public void setBiomassClculation(int pos) {

        pl_stock_edit_text = view.findViewById(R.id.pl_stock_edit_text);
        String prefix = " " + "সংখ্যা";
        pl_stock_edit_text.setPrefix(prefix);

        area_pond_edit_text = view.findViewById(R.id.area_pond_edit_text);
        String prefix1 = " " + "বর্গমিটার";
        area_pond_edit_text.setPrefix(prefix1);

        area_cast_edit_text = view.findViewById(R.id.area_cast_edit_text);
        String prefix2 = " " + "বর্গমিটার";
        area_cast_edit_text.setPrefix(prefix2);

        caught_netting_edit_text = view.findViewById(R.id.caught_netting_edit_text);
        String prefix3 = " " + "সংখ্যা";
        caught_netting_edit_text.setPrefix(prefix3);

        AppCompatButton btn_submit = view.findViewById(R.id.submitBtnView);
        AppCompatButton btn_clear = view.findViewById(R.id.clearBtnView);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean calculated = calculateBiomassData();
                // The dialog is gated on the boolean result rather than on the totals, because
                // after a failed validation the totals still hold old values.
                if (calculated) {
                    // total1 is rounded to two decimals: 2500.456 becomes 250045.6, then 250046,
                    // then 2500.46.
                    String alertMessage = "\u09aa\u09c1\u0995\u09c1\u09b0\u09c7 \u0989\u09aa\u09b8\u09cd\u09a5\u09bf\u09a4 \u099a\u09bf\u0982\u09dc\u09bf\u09b0\n" + "সংখ্যা" + "#" + (Math.round(total1 * 100D) / 100D) + " সংখ্যা";
                    // The pattern "0.0000" always prints four decimals and at least one integer
                    // digit, so 50 prints as "50.0000" and 0.123456 as "0.1235".
                    DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                    String survivalRate = decimalFormat.format(total2);
                    String survival_info = "বাঁচার হার" + "#" + survivalRate + " শতাংশ";
                    CustomDialog customDialog = new CustomDialog(activity, btn_submit, alertMessage, survival_info, pos);
                    customDialog.show();
                }
            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing also empties the optional cast area field, so the next submit uses the
                // fallback of 8 for it.
                pl_stock_edit_text.setText("");
                area_pond_edit_text.setText("");
                area_cast_edit_text.setText("");
                caught_netting_edit_text.setText("");
            }
        });
    }

    /**
     * Returns false after flagging the first empty required field, in the order stock, pond area,
     * catch; the cast area is never required.
     */
    public boolean calculateBiomassData() {

        if (pl_stock_edit_text.getText().toString().trim().equals("")) {
            pl_stock_edit_text.setError(activity.getResources().getString(R.string.error_pl_stock_text));
            return false;
        } else if (area_pond_edit_text.getText().toString().trim().equals("")) {
            area_pond_edit_text.setError(activity.getResources().getString(R.string.error_area_pond_text));
            return false;
        } else if (caught_netting_edit_text.getText().toString().trim().equals("")) {
            caught_netting_edit_text.setError(activity.getResources().getString(R.string.error_caught_netting_text));
            return false;
        } else {
            // Stock is parsed as a whole number; decimal text there throws NumberFormatException
            // out of the click handler.
            double pl_stock = Integer.parseInt(pl_stock_edit_text.getText().toString().trim());
            double area_pond = Double.parseDouble(area_pond_edit_text.getText().toString().trim());
            double area_cast;
            // an empty cast net area falls back to 8
            if (area_cast_edit_text.getText().toString().trim().equals("")) {
                area_cast = 8;
            } else {
                area_cast = Double.parseDouble(area_cast_edit_text.getText().toString().trim());
            }
            double caught_netting = Double.parseDouble(caught_netting_edit_text.getText().toString().trim());
            // Example: pond 1000, catch 20, cast 8 gives total1 = 1000*20/8 = 2500. With a stock
            // of 5000, total2 = 2500/5000*100 = 50. A stock of 0 makes total2 infinite, or NaN
            // when total1 is also 0.
            total1 = (area_pond * caught_netting) / area_cast;
            total2 = (total1 / pl_stock) * 100;
        }
        return true;
    }
}
