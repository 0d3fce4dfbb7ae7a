/*
 * Computes an aeration figure in Hp from four pond inputs on a screen owned by
 * InputCalcCategoryActivity. The constructor wires the toolbar: its back button finishes the
 * activity, and the title is cut to 25 characters. setAerationClculation must be called next. It
 * binds the four unit-labelled inputs and the submit and clear buttons. Submit runs
 * calculateAerData, which leaves its result in the shared field total. A CustomDialog then shows
 * that result rounded to two decimals, but only when it is not zero.
 */
package com.app.vanami.presentation;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;
import com.app.vanami.presentation.util.ExtendedEditText;

public class AerationTask {
    View view;
    InputCalcCategoryActivity activity;
    String title;
    ExtendedEditText abw_edit_text,
            total_biomass_edit_text,
            daily_feed_edit_text,
            feed_given_edit_text;
    EditText abw_edit_text1,
            total_biomass_edit_text1,
            daily_feed_edit_text1,
            feed_given_edit_text1;

    /**
     * Result of the last calculateAerData run. It is reset to 0 at the start of every run, so it
     * stays 0 when an input is missing.
     */
    double total;

    public AerationTask(View view, InputCalcCategoryActivity activity, String title) {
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
     * Strings of up to maxLength chars come back unchanged. Longer ones keep maxLength-2 chars
     * plus "...", so the result is maxLength+1 long: a 30-char title with 25 gives 23 chars plus
     * "...", 26 in all.
     */
    public String abbreviateString(String string, int maxLength) {
        String dotSuffix = "...";
        if (string.length() <= maxLength) {
            return string;
        }
        return string.substring(0, maxLength - 2) + dotSuffix;
    }

    /**
     * Binds the inputs and buttons and must run before any submit, since calculateAerData reads
     * the fields assigned here; pos is only forwarded to the result dialog.
     */
    public void setAerationClculation(int pos) {

        abw_edit_text = view.findViewById(R.id.abw_edit_text);
        String prefix = " " + "গ্রাম";
        abw_edit_text.setPrefix(prefix);

        total_biomass_edit_text = view.findViewById(R.id.total_biomass_edit_text);
        String prefix1 = " " + "কোন এর";
        total_biomass_edit_text.setPrefix(prefix1);

        daily_feed_edit_text = view.findViewById(R.id.daily_feed_edit_text);
        String prefix2 = " " + "কেজি/হে";
        daily_feed_edit_text.setPrefix(prefix2);

        feed_given_edit_text = view.findViewById(R.id.feed_given_edit_text);
        String prefix3 = " " + "%";
        feed_given_edit_text.setPrefix(prefix3);

        AppCompatButton btn_submit = view.findViewById(R.id.submitBtnView);
        AppCompatButton btn_clear = view.findViewById(R.id.clearBtnView);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateAerData();
                // Math.round(total*100)/100D rounds to two decimals: 0.857142 becomes 85.7142,
                // then 86, then 0.86.
                String alertMessage = "\u09aa\u09c1\u0995\u09c1\u09b0 \u09ae\u09cb\u099f \u09ac\u09be\u09af\u09bc\u09c1 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc\u09a4\u09be" + "#" + (Math.round(total * 100) / 100D) + " Hp";
                // An exact zero test works here because a failed validation leaves total at 0. A
                // computed result of exactly 0 also shows no dialog.
                if (total != 0.00) {
                    CustomDialog customDialog = new CustomDialog(activity, btn_submit, alertMessage, "", pos);
                    customDialog.show();
                }

            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abw_edit_text.setText("");
                total_biomass_edit_text.setText("");
                daily_feed_edit_text.setText("");
                feed_given_edit_text.setText("");
            }
        });
    }

    public void calculateAerData() {
        total = 0;

        // Fields are checked in a fixed order, and only the first empty one gets an error before
        // returning. Non-numeric text passes this check and then throws NumberFormatException from
        // parseDouble below.
        if (abw_edit_text.getText().toString().trim().equals("")) {
            abw_edit_text.setError(activity.getResources().getString(R.string.enter_avw_text));
            return;
        } else if (total_biomass_edit_text.getText().toString().trim().equals("")) {
            total_biomass_edit_text.setError(activity.getResources().getString(R.string.enter_biomass_text));
            return;
        } else if (daily_feed_edit_text.getText().toString().trim().equals("")) {
            daily_feed_edit_text.setError(activity.getResources().getString(R.string.enter_daily_feed_text));
            return;
        } else if (feed_given_edit_text.getText().toString().trim().equals("")) {
            feed_given_edit_text.setError(activity.getResources().getString(R.string.enter_given_feed_text));
            return;
        } else {
            double avgBodyWeight = Double.parseDouble(abw_edit_text.getText().toString().trim());
            double total_biomass = Double.parseDouble(total_biomass_edit_text.getText().toString().trim());
            double dailyfeed = Double.parseDouble(daily_feed_edit_text.getText().toString().trim());
            double feedGiven = Double.parseDouble(feed_given_edit_text.getText().toString().trim());
            // Example: abw 20, biomass 5000, daily feed 50, feed given 5. That gives total1 =
            // 5000*20/1000 = 100 and total2 = 50/5*100/5 = 200, so total = 300/350 ≈ 0.857. A
            // feedGiven of 0 makes total2 infinite.
            double total1 = total_biomass * avgBodyWeight / 1000;
            double total2 = dailyfeed / feedGiven * 100 / feedGiven;
            total = (total1 + total2) / 350;
        }
    }
}
