/*
 * Runs a disinfection dose calculator inside a view that InputCalcCategoryActivity hosts. The
 * constructor sets up the toolbar, the back button and a shortened title. setDisinfectioClculation
 * must be called next, because it binds the three input fields that calculateDisData reads, along
 * with the submit and clear buttons. Submit runs calculateDisData, which leaves its result in
 * total. A CustomDialog with the rounded result appears only when total is non-zero.
 */
package com.app.vanami.presentation;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;

public class DisinfectionTask {
    View view;
    EditText volume_water,chl_percentage,chl_cocentration;
    /**
     * Holds the last result. It is reset to 0 at the start of every calculation, so it stays 0
     * when required input is missing.
     */
    double total;
    InputCalcCategoryActivity activity;
    String title;
    public DisinfectionTask(View view, final InputCalcCategoryActivity activity, String title) {
        this.view=view;
        this.activity=activity;
        this.title=title;

        Toolbar toolbar = view.findViewById(R.id.phase_toolbar);
        activity.setSupportActionBar(toolbar);
        View backBtn=view.findViewById(R.id.menu_btn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activity.finish();
            }
        });
        TextView textView=view.findViewById(R.id.phase_action_bar_title);
        // Toolbar titles longer than 25 characters are shortened by abbreviateString.
        textView.setText(abbreviateString(title,25));


    }
    /**
     * Strings no longer than maxLength come back unchanged. Longer ones keep their first
     * maxLength-2 characters and get "..." added, so the result is maxLength+1 characters: a
     * 30-character title with a limit of 25 becomes 23 characters plus "...", 26 in all.
     */
    public String abbreviateString(String input, int maxLength) {
        if (input.length() <= maxLength){
            return input;
        }
        return input.substring(0, maxLength-2)+"...";
    }
    public void setDisinfectioClculation(final int pos){

        volume_water=view.findViewById(R.id.volume_water);
        chl_percentage=view.findViewById(R.id.chl_percentage);
        chl_cocentration=view.findViewById(R.id.chl_cocentration);

        final AppCompatButton submitBtn=view.findViewById(R.id.submitBtnView);
        final AppCompatButton clearBtn=view.findViewById(R.id.clearBtnView);

        // An empty chlorine percentage falls back to 33
        chl_percentage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for IME actions, so it is null-checked before its key code is
                // read; either the Enter key or the Next action fills in the default.
                if ((keyEvent != null&&(keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    if(chl_percentage.getText().toString().trim().equals("")) {

                        chl_percentage.setText("33");
                    }
                    // Returning true reports the action as handled, so TextView does not run its
                    // default handling for it.
                    return true;
                }
                return false;
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                calculateDisData();
                // Rounds to two decimals: 1.2345 becomes Math.round(123.45) = 123, and 123 / 100.0
                // = 1.23.
                String finalData="\u09ac\u09cd\u09b2\u09c7\u09df\u09be\u099a\u09bf\u0982 \u09aa\u09be\u0989\u09a1\u09be\u09b0 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8#"+(Math.round(total*100)/100.0)+" kg";

                // total is still 0 when calculateDisData returned early over an empty field, so no
                // dialog opens in that case.
                if(total!=0) {
                    // The pos given to setDisinfectioClculation is handed on unchanged to
                    // CustomDialog.
                    final CustomDialog alert = new CustomDialog(activity, submitBtn, finalData, "", pos);
                    alert.show();
                }

            }
        });

        // Clearing also empties the percentage field, which gets 33 again on the next submit.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volume_water.setText("");
                chl_percentage.setText("");
                chl_cocentration.setText("");
            }
        });
    }
    public void calculateDisData() {

        total=0;

        // An empty volume or concentration puts an error message on that field and returns with
        // total left at 0.
        if (volume_water.getText().toString().trim().equals("")) {

            volume_water.setError(activity.getResources().getString(R.string.enter_total_volume_water_text));
            return;
        }

        if(chl_cocentration.getText().toString().trim().equals("")) {
            chl_cocentration.setError(activity.getResources().getString(R.string.enter_desired_chlorine_text));
            return;
        }
        // The default of 33 is written back into the field, so the user can see which percentage
        // was used.
        if(chl_percentage.getText().toString().trim().equals("")) {

            chl_percentage.setText("33");
        }

        double volume= Double.parseDouble(volume_water.getText().toString().trim());
        double concentration=Double.parseDouble(chl_cocentration.getText().toString().trim());
        // Turns the product's chlorine percentage into the amount of product needed per unit of
        // chlorine: 33% gives 100/33 ≈ 3.03.
        double chlorineFactor=100/Double.parseDouble(chl_percentage.getText().toString().trim());

     // Example: volume 1000, concentration 30 and 33% give 1000 × 3.0303 × 30 / 1000 ≈ 90.909,
     // which the submit handler shows as 90.91 kg.
     total=((volume*chlorineFactor)*concentration)/1000;

    }
}
