/*
 * Drives a feed-ration calculator screen. The constructor sets up the toolbar, a close button and
 * a shortened title, and setFeedingRationClculation binds two text fields, two spinners and the
 * submit and clear buttons. On submit, calculateFeedingRationData validates and parses the body
 * weight and biomass, uses checkBetweenValue to pick a rate from the parallel key and key_value
 * arrays, and stores the daily and per-feeding amounts in total and total1. The submit handler
 * formats these and shows them in a CustomDialog. Choosing the second feeding chart entry instead
 * shows an alert that can open PostQueryActivity.
 */
package com.app.vanami.presentation;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;
import com.app.vanami.presentation.util.ExtendedEditText;

import java.text.DecimalFormat;

public class FeedingRationTask implements AdapterView.OnItemSelectedListener{

    String title;
    InputCalcCategoryActivity activity;
    View view;
    Spinner feeding_chart_spinner;
    Spinner feeding_frequency_spinner;
    ExtendedEditText abw_edit_text;
    ExtendedEditText total_biomass_edit_text;
    /**
     * One builder is created in the constructor and reused by every showDialog call. Each call
     * overwrites its message, buttons and cancelable flag before creating a new dialog.
     */
    AlertDialog.Builder builder;

    /**
     * key and key_value are parallel arrays of length 9: the range label at index i selects the
     * rate at the same index. checkBetweenValue handles indexes 0, 1 and 8 specially and parses
     * the rest as "low-high", so labels 2 to 7 must keep that form.
     */
    String key[]={"<=2","3","4-5","6-7","8-10","11-15","16-20","21-30",">=31"};
    /**
     * Rates fall as weight rises. For example, ABW 5 matches "4-5" at index 2 and uses 4.5.
     */
    float key_value[]={7.5f,6.5f,4.5f,4f,3.2f,2.5f,1.9f,1.3f,1f};
    public FeedingRationTask(View view, final InputCalcCategoryActivity activity, final String title) {
        this.view=view;
        this.activity=activity;
        this.title=title;
        activity.setSupportActionBar(view.findViewById(R.id.phase_toolbar));
        builder=new AlertDialog.Builder(activity);
        view.findViewById(R.id.menu_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                }
        );
        ((TextView) view.findViewById(R.id.phase_action_bar_title)).setText(abbreviateString(title, 25));
    }
    /**
     * A title of exactly 25 characters is kept whole; a longer one is cut to 23 characters plus
     * "...".
     */
    public String abbreviateString(String old, int maxLength) {
        if (old.length() <= maxLength) {
            return old;
        }
        return old.substring(0, maxLength - 2) + "...";
    }
    public void setFeedingRationClculation(final int pos){
        abw_edit_text=view.findViewById(R.id.abw_edit_text);
        // Each text field gets its own unit text through setPrefix.
        abw_edit_text.setPrefix(" গ্রাম");
        total_biomass_edit_text=view.findViewById(R.id.total_biomass_edit_text);
        total_biomass_edit_text.setPrefix(" কোন এর");
        feeding_chart_spinner = view.findViewById(R.id.feeding_chart_spinner);
        feeding_chart_spinner.setOnItemSelectedListener(this);
        // Unlike feeding_chart_spinner, this spinner gets no selection listener; its value is read
        // only at calculation time.
        feeding_frequency_spinner = view.findViewById(R.id.feeding_frequency_spinner);

        view.findViewById(R.id.feeding_chart_down_spinner).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feeding_chart_spinner.performClick();
                    }
                }
        );
        view.findViewById(R.id.feeding_frequency_down_spinner).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feeding_frequency_spinner.performClick();
                    }
                }
        );
        final AppCompatButton appCompatButton = view.findViewById(R.id.submitBtnView);
        AppCompatButton clearBtn = view.findViewById(R.id.clearBtnView);
        appCompatButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is shown only when validation passes. On failure,
                        // calculateFeedingRationData has already set an error on the field that
                        // was empty.
                        if(calculateFeedingRationData()) {

                            // Both results are rounded to two decimals for display only; total and
                            // total1 keep full precision.
                            DecimalFormat decimalFormatter = new DecimalFormat("0.00");
                            String totalValue = decimalFormatter.format(total);
                            String header = " খাদ্যের শতাংশ#" + totalValue;
                            String totalValue1 = decimalFormatter.format(total1);
                            String body = "মোট প্রয়োজনীয় খাদ্যের পরিমাণ#" + totalValue1+" কেজি";
                            CustomDialog customDialog = new CustomDialog(activity, appCompatButton, header, body, pos);
                            customDialog.show();
                        }
                    }
                }
        );
        clearBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing empties only the two text fields. Spinner selections and the
                        // last total and total1 values stay as they are.
                        abw_edit_text.setText("");
                        total_biomass_edit_text.setText("");
                    }
                }
        );


    }
    /**
     * Daily amount from the last successful calculation; total1 is that amount split across the
     * chosen number of feedings. Both keep their old values when validation fails.
     */
    double total;
    double total1;
    public boolean calculateFeedingRationData(){
        // The checks run in order, so each submit flags only the first empty field.
        if(abw_edit_text.getText().toString().trim().equals("")){
            abw_edit_text.setError(activity.getResources().getString(R.string.enter_avw_text));
            return false;
        }
        if(total_biomass_edit_text.getText().toString().trim().equals("")){
            total_biomass_edit_text.setError(activity.getResources().getString(R.string.enter_biomass_text));
            return false;
        }
        // Both fields are parsed with Integer.parseInt, so they must hold whole-number text. Text
        // such as 2.5 throws NumberFormatException before any result is stored.
        double abw=Integer.parseInt(abw_edit_text.getText().toString().trim());
        double biomass=Integer.parseInt(total_biomass_edit_text.getText().toString().trim());

        // With an integer ABW, every value falls in one of the nine ranges, so index is never -1
        // here.
        int index=checkBetweenValue(abw);

        // Example: ABW 5, biomass 1000 and rate 4.5 give 5 * 1000 * 4.5 / 100000 = 0.225. With
        // frequency "3", total1 is 0.075.
        total=(abw*biomass*key_value[index])/100000.0;
        // The selected item's text must parse as an integer, because it is the divisor for the
        // per-feeding amount.
        String frequency=feeding_frequency_spinner.getSelectedItem().toString();
        total1=(total/Integer.parseInt(frequency));
        return true;

    }
    // Index of the key range that contains the given ABW, or -1 if none does.
    private int checkBetweenValue(double ABW){
        int index=-1;
        for(int i=0;i<key.length;i++){
            // Index 0 and index 8 are open-ended bounds and index 1 is a single value, so their
            // labels are never parsed. Only the remaining labels are split on '-'.
            if(i==0){
                if(ABW<=2){
                    index=i;
                    break;
                }
            }else if(i==8){
                if(ABW>=31){
                    index=i;
                    break;
                }
            }else
            if(i==1){
                if(ABW==3){
                    index=i;
                    break;
                }
            }else{
                String arr[]=key[i].split("-");
                // Bounds are inclusive: 10 matches "8-10" and 11 matches "11-15".
                if(ABW>=Integer.parseInt(arr[0])&&ABW<=Integer.parseInt(arr[1])){
                    index=i;
                    break;
                }

            }
        }
        return index;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Position 1 of the feeding chart spinner triggers the alert instead of staying selected.
        // Resetting to position 0 leads to a callback with 0, which does nothing.
        if(position==1){
            showDialog();
            feeding_chart_spinner.setSelection(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * setCancelable(false) means the dialog closes only through its two buttons. The positive
     * button only dismisses it, while the negative button dismisses it and then starts
     * PostQueryActivity from the hosting activity.
     */
    private void showDialog(){
        builder.setMessage("্রম symptoms মেলে না। সম্ভাব্য কারণ সনাক্ত করতে মৌলিক সংস্কৃতি তথ্য সহ অসুস্থ চিংড়ি এর ছবি আপলোড করুন")
                .setCancelable(false)
                .setPositiveButton("বাতিল", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("ঠিক আছে, প্রশ্ন পাঠান", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent=new Intent(activity, PostQueryActivity.class);
                        activity.startActivity(intent);
                    }
                });
        AlertDialog alert = builder.create();
        // The title is set on the created dialog rather than on the builder, so it applies only to
        // this instance.
        alert.setTitle("সতর্ক");
        alert.show();

    }
}
