/*
 * Wires a feeding-management screen. The constructor sets up the toolbar, a close button and a
 * title shortened to 25 characters, and setFeedingClculation binds two spinners, their arrow
 * views, a clear button and a submit button. On submit, calculateFeedingData uses the two spinner
 * positions as a row and a column into a table of fixed advice texts and stores the match in the
 * shared advice field. The submit handler then shows that text in a CustomDialog. The
 * item-selected callbacks do nothing, so selections are read only at submit time.
 */
package com.app.vanami.presentation;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.dialog.CustomDialog;

public class FeedingMangTask implements AdapterView.OnItemSelectedListener {
    String title;
    InputCalcCategoryActivity activity;
    /**
     * Root layout from which every widget is looked up; all findViewById calls go through it
     * rather than through the activity.
     */
    View view;
    /**
     * Null until setFeedingClculation runs; calculateFeedingData and the clear handler both read
     * it.
     */
    Spinner feeding_spinner;
    Spinner feeding_obser_spinner;

    public FeedingMangTask(View view, InputCalcCategoryActivity activity, String title) {
        this.view=view;
        this.activity=activity;
        this.title=title;
        // Installs the screen's own toolbar as the activity's action bar before the title text is
        // set below.
        activity.setSupportActionBar(view.findViewById(R.id.phase_toolbar));
        view.findViewById(R.id.menu_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing ends the whole hosting activity, not just this screen's layout.
                        activity.finish();
                    }
                }
        );
        ((TextView) view.findViewById(R.id.phase_action_bar_title)).setText(abbreviateString(title, 25));
    }
    /**
     * Returns old unchanged when it fits. Otherwise it keeps maxLength - 2 characters and adds
     * three dots, so the result is one character longer than maxLength. Example: a 30-character
     * title with maxLength 25 becomes 23 characters plus "...", 26 in total. maxLength must be at
     * least 2, and a null old throws NullPointerException on length().
     */
    public String abbreviateString(String old, int maxLength) {
        if (old.length() <= maxLength) {
            return old;
        }
        return old.substring(0, maxLength - 2) + "...";
    }
    /**
     * Must run before calculateFeedingData, because it assigns both spinner fields. pos is only passed
     * through to CustomDialog.
     */
    public void setFeedingClculation(final int pos){
        feeding_spinner = view.findViewById(R.id.feeding_spinner);
        feeding_spinner.setOnItemSelectedListener(this);
        feeding_obser_spinner = view.findViewById(R.id.feeding_obser_spinner);
        feeding_obser_spinner.setOnItemSelectedListener(this);
        view.findViewById(R.id.feeding_spinner_down).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The arrow views open the spinner's dropdown by simulating a click on the
                        // spinner, so tapping the arrow behaves like tapping the spinner itself.
                        feeding_spinner.performClick();
                    }
                }
        );
        view.findViewById(R.id.feeding_obser_down_spinner).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feeding_obser_spinner.performClick();
                    }
                }
        );

        // Both buttons come from the same root view. The listeners below capture appCompatButton
        // and pos, and appCompatButton is also handed to CustomDialog as an argument.
        AppCompatButton appCompatButton = view.findViewById(R.id.submitBtnView);
        AppCompatButton clearBtn = view.findViewById(R.id.clearBtnView);
        clearBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clear returns both spinners to their first entry, which calculateFeedingData
                        // reads as position 0.
                        feeding_spinner.setSelection(0);
                        feeding_obser_spinner.setSelection(0);
                    }
                }
        );
        appCompatButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Recomputes advice first, so the dialog never shows a result from an
                        // earlier selection pair.
                        calculateFeedingData();
                        // The header joins a fixed label and the advice text with '#'; the body
                        // passed to CustomDialog is an empty string.
                        String header="ব্যবস্থাপনা পদ্ধতি#"+advice;
                        CustomDialog customDialog=new CustomDialog(activity,appCompatButton,header,"",pos);
                        customDialog.show();
                    }
                }
        );

    }
    /**
     * Result slot shared between calculateFeedingData and the submit handler. It starts empty and
     * keeps its last value across submits.
     */
    String advice="";
    /**
     * Lookup table with feeding_spinner position as the row and feeding_obser_spinner position as
     * the column. Row 0 maps each column 0–4 to its own text. Rows 1–4 share one text for columns
     * 0–3 and have a row-specific text for column 4. Any other position leaves advice
     * untouched.
     */
    public void calculateFeedingData(){

        // Example: feeding_spinner at 2 and feeding_obser_spinner at 4 selects the row-2, column-4
        // text. Row 2 with any column from 0 to 3 gives the same shared text as rows 1, 3 and 4.
        if(feeding_spinner.getSelectedItemPosition()==0){
            if(feeding_obser_spinner.getSelectedItemPosition()==0){
                advice="খাদ্যের পরিমাণ ৫% বাড়ান";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==1){
                advice="খাদ্যের পরিমাণ ১০% বাড়ান";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==2){
                advice="খাদ্যের পরিমাণ ১৫% বাড়ান";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==3){
                advice="খাদ্যের পরিমাণ ২৫% বাড়ান";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==4){
                advice="খাদ্যের পরিমাণ পূর্বাবস্থায় বজায় রাখুন";
            }
        }else if(feeding_spinner.getSelectedItemPosition()==1){
            if(feeding_obser_spinner.getSelectedItemPosition()==0){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==1){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==2){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==3){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==4){
                advice="খাদ্যের পরিমাণ ৫% কমান";
            }
        }else if(feeding_spinner.getSelectedItemPosition()==2){
            if(feeding_obser_spinner.getSelectedItemPosition()==0){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==1){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==2){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==3){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==4){
                advice="খাদ্যের পরিমাণ ২৫% কমান ও জল পরীক্ষা করুন";
            }
        }else if(feeding_spinner.getSelectedItemPosition()==3){
            if(feeding_obser_spinner.getSelectedItemPosition()==0){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==1){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==2){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==3){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==4){
                advice="খাদ্যের পরিমাণ ৫০% কমান, জল পরীক্ষা করুন এবং চিংড়ির অবস্থা পর্যবেক্ষণ করুন";
            }
        }else if(feeding_spinner.getSelectedItemPosition()==4){
            if(feeding_obser_spinner.getSelectedItemPosition()==0){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==1){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==2){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==3){
                advice="খাদ্যের গুণমান যাচাই করুন";
            }else if(feeding_obser_spinner.getSelectedItemPosition()==4){
                advice="সেই দিনের জন্য খাদ্য প্রয়োগ বন্ধ রাখুন, জল পরীক্ষা করুন এবং চিংড়ির অবস্থা পর্যবেক্ষণ করুন";
            }
        }

    }
    /**
     * Does nothing; spinner changes have no effect until the submit button calls
     * calculateFeedingData.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
