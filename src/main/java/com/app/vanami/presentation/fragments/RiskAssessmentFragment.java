/*
 * Offers three phase buttons, each opening RiskAssessmentPhaseActivity with a phase title and the
 * name of that phase's JSON file. The three click methods differ only in which string resource and
 * file name they pass.
 */
package com.app.vanami.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.vanami.R;
import com.app.vanami.presentation.RiskAssessmentPhaseActivity;

public class RiskAssessmentFragment extends Fragment {

    public RiskAssessmentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_risk_assessment, container, false);

        // Each listener only forwards to a public method, so the same launch can also be started
        // from code.
        view.findViewById(R.id.phase1button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phase1ButtonClick();
            }
        });

        view.findViewById(R.id.phase2button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phase2ButtonClick();
            }
        });

        view.findViewById(R.id.phase3button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phase3ButtonClick();
            }
        });
        return view;
    }

    public void phase1ButtonClick() {
        Intent intent = new Intent(getActivity(), RiskAssessmentPhaseActivity.class);
        // The extras use the literal keys "phaseTitle" and "phaseFilename", which the receiving
        // activity must read under the same names. The title comes from resources, so it follows
        // the device language.
        intent.putExtra("phaseTitle",getResources().getString(R.string.phase1_text_title));
        intent.putExtra("phaseFilename","risk_assessment_phase1.json");
        startActivity(intent);
    }

    public void phase2ButtonClick() {
        Intent intent = new Intent(getActivity(), RiskAssessmentPhaseActivity.class);
        intent.putExtra("phaseTitle",getResources().getString(R.string.phase2_text_title));
        intent.putExtra("phaseFilename","risk_assessment_phase2.json");
        startActivity(intent);
    }

    public void phase3ButtonClick() {
        Intent intent = new Intent(getActivity(), RiskAssessmentPhaseActivity.class);
        intent.putExtra("phaseTitle",getResources().getString(R.string.phase3_text_title));
        // Phase 3 passes its own title resource and risk_assessment_phase3.json, in the same
        // pattern as the other two phases.
        intent.putExtra("phaseFilename","risk_assessment_phase3.json");
        startActivity(intent);
    }

}
