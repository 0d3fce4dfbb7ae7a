/*
 * Turns a pond's measured mineral concentration and water volume into a dose for one of three
 * minerals chosen in a spinner. The constructor sets up the toolbar and title, and
 * setMineraCalculation binds the fields and buttons. On submit, calculateMineralData validates the
 * input and then either raises an alert when no mineral is needed or stores the dose in total. It
 * returns whether a result is ready, and the click handler then reads total and shows it in a
 * CustomDialog worded for the selected mineral.
 */
package com.app.vanami.presentation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;
import com.app.vanami.presentation.util.ExtendedEditText;

import java.text.DecimalFormat;

public class MineralTask implements AdapterView.OnItemSelectedListener {

    View view;
    String title;
    ExtendedEditText mineral_pond_edit_text,total_volume_water_edit_text;
    Spinner mineral_spinner;
    /**
     * Dose written by calculateMineralData and read by the submit handler; a call that returns
     * false leaves its earlier value in place.
     */
    double total;
    InputCalcCategoryActivity activity;

    /**
     * Makes the toolbar the action bar, lets the menu button close the activity, and shows the
     * title cut to at most 26 characters.
     */
    public MineralTask(View view, InputCalcCategoryActivity activity, String title) {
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
        ((TextView) this.view.findViewById(R.id.phase_action_bar_title)).setText(abbreviateString(title, 25));

    }

    /**
     * Text longer than maxLength becomes its first maxLength - 2 characters plus "...". For
     * example, a 30-character title at maxLength 25 gives 23 characters and three dots, 26 in all.
     * A maxLength below 2 makes substring throw.
     */
    public String abbreviateString(String text, int maxLength) {
        if (text.length() <= maxLength) return text;
        return text.substring(0, maxLength - 2) + "...";
    }

    /**
     * Must run before any button is clicked, because the click handlers and calculateMineralData read
     * the fields assigned here.
     */
    public void setMineraCalculation(final int pos) {

        mineral_pond_edit_text = view.findViewById(R.id.mineral_pond_edit_text);
        mineral_pond_edit_text.setPrefix(" পি.পি.এম.");

        total_volume_water_edit_text = view.findViewById(R.id.total_volume_water_edit_text);
        total_volume_water_edit_text.setPrefix(" ঘনমিটার");

        mineral_spinner = view.findViewById(R.id.mineral_spinner);
        // The selection callbacks are empty, so picking a mineral does nothing by itself; its
        // position is read only on submit.
        mineral_spinner.setOnItemSelectedListener(this);

        final AppCompatButton appCompatButton = view.findViewById(R.id.submitBtnView);
        final AppCompatButton clearButton = view.findViewById(R.id.clearBtnView);

        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dialog appears only when calculateMineralData returns true and has set total, and
                // only for positions 0 to 2.
                if (calculateMineralData()) {
                    if (mineral_spinner.getSelectedItemPosition()== 0) {
                        DecimalFormat df = new DecimalFormat("0.0000");//for 4 decimal points
                        String message = "ক্যালসিয়াম ক্লোরাইড " + df.format(total) + " কেজি প্রয়োগ করুন";
                        CustomDialog customDialog = new CustomDialog(activity, appCompatButton, message, "", pos);
                        customDialog.show();
                    }else if (mineral_spinner.getSelectedItemPosition() == 1) {
                        DecimalFormat df = new DecimalFormat("0.0000");
                        String message = "ম্যাগনেসিয়াম ক্লোরাইড " + df.format(total) + " কেজি প্রয়োগ করুন";
                        CustomDialog customDialog = new CustomDialog(activity, appCompatButton, message, "", pos);
                        customDialog.show();
                    } else if (mineral_spinner.getSelectedItemPosition() == 2) {
                        DecimalFormat df = new DecimalFormat("0.0000");
                        String message = "পটুশের " + df.format(total) + " কেজি মুরেরেট প্রয়োগ করুন";
                        CustomDialog customDialog = new CustomDialog(activity, appCompatButton, message, "", pos);
                        customDialog.show();
                    }
                }

            }
        });


        // Clears only the two text fields; the spinner choice and the last total stay as they
        // were.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                total_volume_water_edit_text.setText("");
                mineral_pond_edit_text.setText("");
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Says that no mineral is needed. Because of setCancelable(false), neither back nor an outside
     * touch can dismiss the dialog; only its one button closes it.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("সতর্ক")
                .setMessage("পুকুরের পানির খনিজ স্তরটি সর্বোত্তম, খনিজ প্রয়োগের প্রয়োজন নেই")
                .setCancelable(false)
                .setPositiveButton("ঠিক আছে\n",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).show();
    }

    /**
     * Computes total as (target - concentration) * factor * volume / 10000, with the target and
     * factor fixed per spinner position. Returns true only once both fields are filled and no
     * alert was needed.
     */
    public boolean calculateMineralData() {

        // Fields are checked in this order, so one click flags only the first empty one.
        if (mineral_pond_edit_text.getText().toString().trim().equals("")) {
            mineral_pond_edit_text.setError("পুকুর পানি খনিজ ঘনত্ব লিখুন দয়া করে");
            return false;
        } else if (total_volume_water_edit_text.getText().toString().trim().equals("")) {
            total_volume_water_edit_text.setError("জল মোট ভলিউম লিখুন দয়া করে");
            return false;
        } else {
            // Non-numeric text makes Double.parseDouble throw NumberFormatException, which is not
            // caught here.
            double totalWaterVolume = Double.parseDouble(total_volume_water_edit_text.getText().toString().trim());
            double presentPondMineralConcentration = Double.parseDouble(mineral_pond_edit_text.getText().toString().trim());

            if (mineral_spinner.getSelectedItemPosition() == 0) {
                    // Only values strictly above the target are refused; exactly 115 passes and
                    // yields a total of 0, shown as 0.0000.
                    if(presentPondMineralConcentration > 115){
                        showAlert();
                        return false;
                    }
                // Example: concentration 65 and volume 5000 give (115 - 65) * 0.36 * 0.5 = 9.0.
                total = (115.00 - presentPondMineralConcentration) * 0.36 * (totalWaterVolume / 10000.0);
            } else if (mineral_spinner.getSelectedItemPosition() == 1) {
                if(presentPondMineralConcentration > 390){
                    showAlert();
                    return false;
                }
                // Example: concentration 290 and volume 20000 give (390 - 290) * 0.25 * 2 = 50.0.
                total = (390.00 - presentPondMineralConcentration) * 0.25 * (totalWaterVolume / 10000.0);
            } else if (mineral_spinner.getSelectedItemPosition() == 2) {
                if(presentPondMineralConcentration > 110){
                    showAlert();
                    return false;
                }
                // Example: concentration 60 and volume 10000 give (110 - 60) * 0.50 * 1 = 25.0.
                total = (110.00 - presentPondMineralConcentration) * 0.50 * (totalWaterVolume / 10000.0);
            }
        }

        // A position outside 0 to 2 also returns true here with total unchanged, and the submit
        // handler then shows no dialog.
        return true;
    }
}
