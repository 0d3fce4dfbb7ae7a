/*
 * Computes a pond's area in hectares and its volume from typed dimensions and a depth, either from
 * two dimensions or from four averaged ones. setPondAreacalculation binds the fields and keeps two
 * radio buttons, which sit in separate groups, mutually exclusive. It also shows or hides the
 * extra dimension rows and wires the buttons. The submit handler calls calculatePondData, which
 * resets and then fills totalAreaPond and totalPondVolume, and shows both in a CustomDialog only
 * when neither is zero.
 */
package com.app.vanami.presentation;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;

public class PondAreaTask {

    View view;
    String title;
    EditText dimension_edit_text1, dimension_edit_text2, dimension_edit_text3, dimension_edit_text4, dimension_pond_edit_text;
    RadioButton radioButton1, radioButton2;
    /**
     * The two flags act as guards. Each radio listener sets the other listener's flag to false
     * while it changes the other button, so that listener skips its block, and sets it back to
     * true afterwards.
     */
    boolean radioGroupFlag = true;
    boolean radioGroupFlag1 = true;
    /**
     * Results of the last calculatePondData call, reported as hectares and cubic metres; zero
     * marks a failed or empty calculation.
     */
    double totalAreaPond = 0, totalPondVolume = 0;
    InputCalcCategoryActivity activity;

    /**
     * Same setup as MineralTask: the toolbar becomes the action bar, the menu button closes the
     * activity, and the title is cut to at most 41 characters.
     */
    public PondAreaTask(View view, InputCalcCategoryActivity activity, String title) {
        this.view = view;
        this.activity = activity;
        this.title = title;
        activity.setSupportActionBar(this.view.findViewById(R.id.phase_toolbar));
        this.view.findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        ((TextView) this.view.findViewById(R.id.phase_action_bar_title)).setText(abbreviateString(title, 40));

    }

    /**
     * Keeps text of up to maxLength characters; longer text becomes its first maxLength - 2
     * characters plus "...". For example, 50 characters at maxLength 40 become 38 characters and
     * three dots.
     */
    public String abbreviateString(String text, int maxLength) {
        if (text.length() <= maxLength) return text;
        return text.substring(0, maxLength - 2) + "...";
    }

    /**
     * On an empty field it marks that field and returns early, leaving totalAreaPond and
     * totalPondVolume at 0.
     */
    public void calculatePondData() {
        // Without this reset, a failed validation would leave the previous result in place and the
        // submit handler would show it again.
        totalAreaPond = 0;
        totalPondVolume = 0;
        // Any state other than radioButton1 checked, including neither button checked, takes the
        // four-dimension branch below.
        if (radioButton1.isChecked()) {

            if (dimension_edit_text1.getText().toString().trim().equals("")) {
                dimension_edit_text1.setError(activity.getResources().getString(R.string.enter_dimension_text));
                return;
            } else if (dimension_edit_text2.getText().toString().trim().equals("")) {
                dimension_edit_text2.setError(activity.getResources().getString(R.string.enter_dimension_text));
                return;
            } else if (dimension_pond_edit_text.getText().toString().trim().equals("")) {
                dimension_pond_edit_text.setError(activity.getResources().getString(R.string.enter_pond_depth_text));
                return;
            } else {
                // Non-numeric text makes Double.parseDouble throw NumberFormatException, which is
                // not caught here.
                double dimension1 = Double.parseDouble(dimension_edit_text1.getText().toString().trim());
                double dimension2 = Double.parseDouble(dimension_edit_text2.getText().toString().trim());
                double pondDepth = Double.parseDouble(dimension_pond_edit_text.getText().toString().trim());
                // Example: 100 by 50 gives 5000 square metres, so totalAreaPond is 0.5 and, at a
                // depth of 1.2, totalPondVolume is 6000.
                double pondAreaSquareMetres = dimension1 * dimension2;
                totalAreaPond = pondAreaSquareMetres / 10000.0;
                totalPondVolume = pondDepth * pondAreaSquareMetres;
            }
        } else {
            //X Y
            if (dimension_edit_text1.getText().toString().trim().equals("")) {
                dimension_edit_text1.setError(activity.getResources().getString(R.string.enter_dimension_text));
                return;
            } else if (dimension_edit_text2.getText().toString().trim().equals("")) {
                dimension_edit_text2.setError(activity.getResources().getString(R.string.enter_dimension_text));
                return;
            } else if (dimension_edit_text3.getText().toString().trim().equals("")) {
                dimension_edit_text3.setError(activity.getResources().getString(R.string.enter_dimension_text));
                return;
            } else if (dimension_edit_text4.getText().toString().trim().equals("")) {
                dimension_edit_text4.setError(activity.getResources().getString(R.string.enter_dimension_text));
                return;
            } else if (dimension_pond_edit_text.getText().toString().trim().equals("")) {
                dimension_pond_edit_text.setError(activity.getResources().getString(R.string.enter_pond_depth_text));
                return;
            } else {
                double x1 = Double.parseDouble(dimension_edit_text1.getText().toString().trim());
                double x2 = Double.parseDouble(dimension_edit_text2.getText().toString().trim());
                double y1 = Double.parseDouble(dimension_edit_text3.getText().toString().trim());
                double y2 = Double.parseDouble(dimension_edit_text4.getText().toString().trim());
                double pondDepth = Double.parseDouble(dimension_pond_edit_text.getText().toString().trim());
                // Averages x1 with y2 and x2 with y1: (100+80)/2 * (60+40)/2 = 4500, giving 0.45
                // ha. The volume is that averaged area times the depth: 4500 * 1.5 = 6750.
                double averagedAreaSquareMetres = ((x1+y2)/2) * ((x2+y1)/2);
                totalAreaPond = averagedAreaSquareMetres / 10000.0;
                totalPondVolume = averagedAreaSquareMetres * pondDepth;
            }
        }
    }

    /**
     * Must be called before the submit or clear button is used, since calculatePondData and the
     * clear handler read the fields and radio buttons assigned here.
     */
    public void setPondAreacalculation(final int pos) {
        dimension_edit_text1 = view.findViewById(R.id.dimension_edit_text1);
        dimension_edit_text2 = view.findViewById(R.id.dimension_edit_text2);
        dimension_edit_text3 = view.findViewById(R.id.dimension_edit_text3);
        dimension_edit_text4 = view.findViewById(R.id.dimension_edit_text4);
        dimension_pond_edit_text = view.findViewById(R.id.dimension_pond_edit_text);
        RadioGroup radioButtonGroup = view.findViewById(R.id.radioBtnGroup);
        RadioGroup radioButtonGroup1 = view.findViewById(R.id.radioBtnGroup1);
        radioButton1 = view.findViewById(R.id.radio01);
        radioButton2 = view.findViewById(R.id.radio02);

        final LinearLayout linearLayout1 = view.findViewById(R.id.xLinearlayout);
        final LinearLayout linearLayout2 = view.findViewById(R.id.yLinearlayout);

        radioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking radio01 selects the two-dimension mode. It hides the x and y rows and
                // unchecks radio02, which lives in the other group and would otherwise stay
                // checked.
                if (i == R.id.radio01) {
                    radioGroupFlag1 = false;
                    if (radioGroupFlag) {
                        radioButton1.setChecked(true);
                        linearLayout1.setVisibility(View.GONE);
                        linearLayout2.setVisibility(View.GONE);
                        radioButton2.setChecked(false);
                    }
                    radioGroupFlag1 = true;
                }
            }
        });

        radioButtonGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking radio02 selects the four-dimension mode, showing both rows and
                // unchecking radio01 in the first group.
                if (i == R.id.radio02) {
                    radioGroupFlag = false;
                    if (radioGroupFlag1) {
                        radioButton2.setChecked(true);
                        linearLayout1.setVisibility(View.VISIBLE);
                        linearLayout2.setVisibility(View.VISIBLE);
                        radioButton1.setChecked(false);
                    }
                    radioGroupFlag = true;
                }
            }
        });

        final AppCompatButton appCompatButton = view.findViewById(R.id.submitBtnView);
        final AppCompatButton clearButton = view.findViewById(R.id.clearBtnView);

        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculatePondData();
                // The totals are appended by plain double-to-string conversion without rounding,
                // so 0.45 becomes "0.45" and 6750 becomes "6750.0".
                String message = "পুকুরের মোট এলাকা#" + totalAreaPond + " ha";
                String submessage = "মোট পুকুর আয়তন#" + totalPondVolume + " m3";
                // The dialog is suppressed when either total is zero, e.g. a depth of 0 or a
                // failed validation.
                if (totalAreaPond != 0 && totalPondVolume != 0) {
                    CustomDialog customDialog = new CustomDialog(activity, appCompatButton, message, submessage, pos);
                    customDialog.show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimension_edit_text1.setText("");
                dimension_edit_text2.setText("");

                // Fields 3 and 4 are cleared only while field 3 itself reports VISIBLE; the depth
                // field below is always cleared.
                if (dimension_edit_text3.getVisibility() == View.VISIBLE) {
                    dimension_edit_text3.setText("");
                    dimension_edit_text4.setText("");
                }
                dimension_pond_edit_text.setText("");
            }
        });
    }
}
