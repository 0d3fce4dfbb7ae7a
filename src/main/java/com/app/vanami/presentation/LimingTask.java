/*
 * Drives the liming calculator screen. The constructor sets up the toolbar and back button, and
 * setLimingCalculation finds the inputs and attaches their listeners. calculateLimingData
 * validates the inputs and computes the lime amount into the total field, which the submit
 * listener shows in a CustomDialog. The class also listens to the calculation-type spinner and
 * shows the needed-pH field and its label only for type 1. setLimingCalculation must run before
 * any click or spinner callback, since those read the fields it fills.
 */
package com.app.vanami.presentation;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;
import com.app.vanami.presentation.util.ExtendedEditText;

import java.text.DecimalFormat;

public class LimingTask implements AdapterView.OnItemSelectedListener {
  View view;
  InputCalcCategoryActivity activity;
  TextView  lime_nessery_text;
  Spinner liming_spinner, calculation_type_spinner;
  ExtendedEditText soil_ph_edit_text, nessary_ph_edit_text,lime_pond_edit_text;
  String title;
  /**
   * Result of the last successful calculateLimingData call; the submit listener reads it straight
   * after and formats it to five decimals.
   */
  double total;

  public LimingTask(View view, InputCalcCategoryActivity activity, String title) {
    this.view = view;
    this.activity = activity;
    this.title = title;
    Toolbar toolbar = view.findViewById(R.id.phase_toolbar);
    this.activity.setSupportActionBar(toolbar);
    // This toolbar button finishes the activity, acting as back.
    view.findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        activity.finish();
      }
    });
    TextView phase_action_bar_title = view.findViewById(R.id.phase_action_bar_title);
    phase_action_bar_title.setText(abbreviateString(title, 25));
  }

  /**
   * Titles at or under max_length are returned unchanged. Longer ones keep their first max_length
   * - 2 characters plus three dots, so the result is one character over the limit: a 30-character
   * title at 25 becomes 23 characters plus "..." = 26.
   */
  public String abbreviateString(String title, int max_length) {
    if (title.length() <= max_length) return title;
    return title.substring(0, max_length - 2) + "...";
  }
 public void setLimingCalculation(final int pos){
   soil_ph_edit_text = view.findViewById(R.id.soil_ph_edit_text);
   soil_ph_edit_text.setPrefix(" \u09aa\u09bf.\u098f\u0987\u099a.");
   nessary_ph_edit_text = view.findViewById(R.id.nessary_ph_edit_text);
   nessary_ph_edit_text.setPrefix(" \u09aa\u09bf.\u098f\u0987\u099a.");
   lime_nessery_text = view.findViewById(R.id.lime_nessery_text);

   lime_pond_edit_text = view.findViewById(R.id.lime_pond_edit_text);
   lime_pond_edit_text.setPrefix(" \u09b9\u09c7\u0995\u09cd\u099f\u09b0");
   liming_spinner = view.findViewById(R.id.liming_spinner);
   calculation_type_spinner = view.findViewById(R.id.calculation_type_spinner);
   // Ties the type spinner to onItemSelected, which shows or hides the needed-pH input.
   calculation_type_spinner.setOnItemSelectedListener(this);
   // The arrow buttons open their spinner's drop-down by forwarding a click to it.
   view.findViewById(R.id.lime_spinner_down_btn).setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View view) {
       liming_spinner.performClick();
     }
   });
   view.findViewById(R.id.calculation_spinner_down_btn).setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View view) {
       calculation_type_spinner.performClick();
     }
   });

   final AppCompatButton submitBtn=view.findViewById(R.id.submitBtnView);
   AppCompatButton clearBtn= view.findViewById(R.id.clearBtnView);
   submitBtn.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View view) {
       // A false result means a field already shows its error, so no dialog opens.
       boolean status = calculateLimingData();
       if (status) {
         String message ="\u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u099a\u09c1\u09a8\u09c7\u09b0\n\u09aa\u09b0\u09bf\u09ae\u09be\u09a3#"+new DecimalFormat("0.00000").format(total)+" \u0995\u09c7\u099c\u09bf";
         // The calculator position pos is passed on to the dialog along with the submit button and
         // the message.
         CustomDialog customDialog = new CustomDialog(activity, submitBtn, message, "",pos);
         customDialog.show();
       }
     }
   });
   clearBtn.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View view) {
       // Clear empties the soil pH and pond area fields and resets the lime type to its first
       // entry; the needed pH and the calculation type are left as they are.
       soil_ph_edit_text.setText("");
       lime_pond_edit_text.setText("");
       liming_spinner.setSelection(0);
     }
   });
 }

  public boolean calculateLimingData() {
    // Fields are checked in order, and only the first empty one gets an error. The needed pH is
    // required only while it is visible, that is, for type 1.
    if (soil_ph_edit_text.getText().toString().trim().equals("")) {
      soil_ph_edit_text.setError("\u09ae\u09be\u099f\u09bf \u09aa\u09cd\u09b0\u09ac\u09c7\u09b6 \u0995\u09b0\u09c1\u09a8 \u09aa\u09bf.\u098f\u0987\u099a.");
      return false;
    }
    else if (lime_pond_edit_text.getText().toString().trim().equals("")) {
      lime_pond_edit_text.setError("\u09ae\u09cb\u099f \u09aa\u09c1\u0995\u09c1\u09b0 \u098f\u09b2\u09be\u0995\u09be \u09b2\u09bf\u0996\u09c1\u09a8 \u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7");
      return false;
    }

    else if(nessary_ph_edit_text.getVisibility()==View.VISIBLE){
      if (nessary_ph_edit_text.getText().toString().trim().equals("")) {
        nessary_ph_edit_text.setError("Please enter ph value");
        return false;
      }
    }
    double needed_ph_value=0.0, soil_ph_value=Double.parseDouble(soil_ph_edit_text.getText().toString().trim()),
      pond_value=Double.parseDouble(lime_pond_edit_text.getText().toString().trim());
    // The needed pH is parsed whenever it has text, even while hidden, but only type 1 uses it; if
    // empty it stays 0.0.
    if (!nessary_ph_edit_text.getText().toString().trim().equals(""))
      needed_ph_value=Double.parseDouble(nessary_ph_edit_text.getText().toString().trim());

    // square metres per hectare
    double meter_value;
// Type 0 takes the gap from soil pH up to 7.0, divides it by 0.1, multiplies by 0.5, divides by
// the lime type's divisor (100, 110, 135 or 179) and multiplies by the area in m². Example: pH
// 6.0, 1 ha, first lime type gives (1.0/0.1)*0.5/100*10000 = 500.
if (calculation_type_spinner.getSelectedItemPosition()==0){

      if (liming_spinner.getSelectedItemPosition()==0){
        meter_value = 10000;
        total = ((7.0-soil_ph_value)/0.1)*0.5/100*(pond_value*meter_value);
      }

      else if (liming_spinner.getSelectedItemPosition()==1){
        meter_value = 10000;
        total = ((7.0-soil_ph_value)/0.1)*0.5/110*(pond_value*meter_value);
      }

      else  if (liming_spinner.getSelectedItemPosition()==2){
        meter_value = 10000;
        total = ((7.0-soil_ph_value)/0.1)*0.5/135*(pond_value*meter_value);
      }

      else  if (liming_spinner.getSelectedItemPosition()==3){
        meter_value = 10000;
        total = ((7.0-soil_ph_value)/0.1)*0.5/179*(pond_value*meter_value);
      }

    } else  if (calculation_type_spinner.getSelectedItemPosition()==1){

    // Type 1 raises soil pH to the needed pH and, like type 0, converts hectares to m². Example:
    // 6.0 to 6.5 over 2 ha with divisor 100 gives 5*0.5/100*20000 = 500.
    double diff_value=needed_ph_value-soil_ph_value;
    meter_value = 10000;
    // Uses the same four divisors as type 0, chosen by liming spinner position.
    if (liming_spinner.getSelectedItemPosition()==0){
      total = ((diff_value)/0.1)*0.5/100*(pond_value*meter_value);
    }

    else if (liming_spinner.getSelectedItemPosition()==1){
      total = ((diff_value)/0.1)*0.5/110*(pond_value*meter_value);
    }

    else  if (liming_spinner.getSelectedItemPosition()==2){
      total = ((diff_value)/0.1)*0.5/135*(pond_value*meter_value);
    }

    else  if (liming_spinner.getSelectedItemPosition()==3){
      total = ((diff_value)/0.1)*0.5/179*(pond_value*meter_value);
    }

  }

    // Reached once the inputs pass validation, whichever branch set total.
    return true;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    // Position 0 hides the needed-pH input and its label with GONE, which takes the input out of
    // validation; position 1 shows both.
    if (i==0){
      nessary_ph_edit_text.setVisibility(View.GONE);
      lime_nessery_text.setVisibility(View.GONE);
    }
    else if (i==1){
      nessary_ph_edit_text.setVisibility(View.VISIBLE);
      lime_nessery_text.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }
}
