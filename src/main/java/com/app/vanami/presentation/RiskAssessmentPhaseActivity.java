/*
 * Runs one risk-assessment questionnaire. onCreate reads the page title and an asset file name
 * from the launching intent's extras, parses that file into questions with VanamiParser and hands
 * them to a pager adapter. The pager's fragments call back through
 * OnViewPagerFragmentClickListener to move between pages, to record the score of each chosen
 * option in riskValuelinkedList by page position, and to ask for submission. After confirmation,
 * submission shows the sum of the recorded scores in a result dialog.
 */
package com.app.vanami.presentation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.adapter.RiskAssessmentAdapter;
import com.app.vanami.presentation.dialog.RiskAssmCustomDialog;
import com.app.vanami.presentation.fragments.RiskAssessmentPhaseFragment;
import com.app.vanami.presentation.model.RiskAssesment;

import java.util.LinkedList;
import java.util.List;

public class RiskAssessmentPhaseActivity extends AppCompatActivity implements RiskAssessmentPhaseFragment.OnViewPagerFragmentClickListener {

    /**
     * Asset file name taken from the "phaseFilename" extra; it selects which JSON questionnaire is
     * parsed.
     */
    private String fileName = null;

    Toolbar toolbar;
    ViewPager risk_assessment_pager_view;
    private LinkedList<String> linkedList = new LinkedList<String>();
    RiskAssessmentAdapter riskAssessmentAdapter;
    /**
     * One score per page position, filled in by onRadioSelectedValue and totalled by sum when the
     * result dialog opens; it lives only in memory for this activity instance.
     */
    LinkedList<Integer> riskValuelinkedList = new LinkedList<Integer>();


    //score of each selected option, indexed by the option id of the question's level
    int[] minLevel = {-1, 0, 1};
    int[] maxLevel = {-2, 1, 2};
    int[] avgLevel = {-3, 2, 3};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_assessment_phase);

        toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);

        TextView textView = findViewById(R.id.phase_action_bar_title);
        // getExtras() is dereferenced directly here and below, so the launching intent must carry
        // both "phaseTitle" and "phaseFilename".
        textView.setText(getIntent().getExtras().getString("phaseTitle"));

        fileName = getIntent().getExtras().getString("phaseFilename");

        // The toolbar's menu button closes this screen instead of opening a menu.
        findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Json parsing
        List<RiskAssesment> riskData = VanamiParser.parseRiskAssesmentData(getApplicationContext(), fileName);

        // The parser returns null when the asset has no questions or can't be read as JSON, and a
        // shortened list if one question entry is malformed; either result goes to the adapter as
        // it is.
        risk_assessment_pager_view = findViewById(R.id.risk_assessment_pager);
        riskAssessmentAdapter = new RiskAssessmentAdapter(getSupportFragmentManager());
        riskAssessmentAdapter.setData(riskData);
        risk_assessment_pager_view.setAdapter(riskAssessmentAdapter);
    }

    @Override
    public void onNextPrevButtonClick(int position) {
        // position comes from the fragment, and true animates the scroll to that page.
        risk_assessment_pager_view.setCurrentItem(position, true);
    }

    /**
     * Records the score for the page at position: text names the question's level ("min", "max" or
     * "avg"), and selectedid is the option index used to pick from the matching score array, so it
     * must parse to 0, 1 or 2.
     */
    @Override
    public void onRadioSelectedValue(String text, int position, String selectedid) {

        if (riskValuelinkedList != null) {

            // An answer for a position beyond the end of the list is appended at index position,
            // after a 0 for each page before it that has no answer yet, so the list lines up with
            // page positions in any order. Answering again later overwrites that index.
            if (position >= riskValuelinkedList.size()) {
                while (riskValuelinkedList.size() < position) riskValuelinkedList.add(0);

                // Example: answering page 2 first with level "max" and option "2" pads the empty
                // list to [0, 0] and appends maxLevel[2] = 2, giving [0, 0, 2]. A later answer on
                // page 0 with "min" and "0" takes the else branch and sets index 0 to -1.
                if (text.equals("min")) {
                    riskValuelinkedList.add(minLevel[Integer.parseInt(selectedid)]);
                } else if (text.equals("max")) {
                    riskValuelinkedList.add(maxLevel[Integer.parseInt(selectedid)]);
                } else if(text.equals("avg")) {
                    riskValuelinkedList.add(avgLevel[Integer.parseInt(selectedid)]);
                }

            } else {

                // Changing an answer replaces the earlier score at that index instead of adding to
                // it, so the total counts each page once.
                if (text.equals("min")) {
                    riskValuelinkedList.set(position, minLevel[Integer.parseInt(selectedid)]);
                } else if (text.equals("max")) {
                    riskValuelinkedList.set(position, maxLevel[Integer.parseInt(selectedid)]);
                } else if(text.equals("avg")){
                    riskValuelinkedList.set(position, avgLevel[Integer.parseInt(selectedid)]);
                }

            }

        }

    }

    @Override
    public void onShowAlertDialog(View view) {

        showDialog(view);

    }

    /**
     * Totals the recorded scores. An empty list gives 0, and pages padded with 0 add nothing to
     * the total.
     */
    public int sum(LinkedList<Integer> list) {
        int sum = 0;
        for (int i : list) {
            sum += i;
        }
        return sum;
    }


    /**
     * Asks for confirmation before scoring. setCancelable(false) stops back presses and outside
     * touches from closing the dialog, so one of its two buttons has to be pressed. view is passed
     * on unchanged to the result dialog.
     */
    private void showDialog(final View view) {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage("আপনি এখন মূল্যায়ন জমা দিন?")
                .setCancelable(false)
                .setPositiveButton("ঠিক আছে", new DialogInterface.OnClickListener() {
                    // The total is computed at the moment of confirmation, so it includes every
                    // answer recorded up to then.
                    public void onClick(DialogInterface dialog, int id) {

                        // show the result dialog with the total score
                        new RiskAssmCustomDialog(RiskAssessmentPhaseActivity.this, view, sum(riskValuelinkedList)).show();

                    }
                })
                .setNegativeButton("না", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });


        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setTitle("সতর্ক");
        // show it
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pagePosition is a static field, so it outlives this activity; resetting it here means
        // the next launch starts from 0 rather than from the last value.
        RiskAssessmentPhaseFragment.pagePosition = 0;
    }
}
