/*
 * Shows one question of a multi-page risk assessment and reports its answer and navigation to the
 * host activity. newInstance packs the question, the question count and this page's index into
 * arguments, onCreate unpacks them, and onCreateView fills an image, the question text and three
 * radio options from them. Every event goes out through OnViewPagerFragmentClickListener: answers
 * as soon as they are checked, page changes from the two buttons, and the submit request on the
 * last page. The buttons read and move the static pagePosition shared by all pages, not this
 * page's own index.
 */
package com.app.vanami.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.helper.VanamiApplication;
import com.app.vanami.presentation.model.RiskAssesment;
import com.bumptech.glide.Glide;

public class RiskAssessmentPhaseFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    private static final String RISK_ASSEMENT_DATA = "fragment_page_position";
    private static final String RISK_ASSEMENT_TOTAL_QUESTION = "risk_assesment_total_question";
    private static final String RISK_ASSEMENT_CURRENT_FRAGMENT_POSITION = "current_fragment_position";
    private RiskAssesment riskAssesment = null;
    View assesmentView;
    Button next_btn, prev_btn;
    RadioGroup radioGroup;
    RadioButton phaseVal1, phaseVal2, phaseVal3;
    ImageView title_iamge;
    private TextView risk_assessment_question, total_page_number, radio_error_message;
    private int totalQuestion, currentPosition;
    /**
     * Static, so every page of this fragment shares one position. Navigation moves this value,
     * while currentPosition is this page's own: its label, and where its answer is scored, also
     * when a page rebuilt on the way back restores its choice.
     */
    public static int pagePosition = 0;

    private OnViewPagerFragmentClickListener mClickListener;

    /**
     * Pages must be built here, because onCreate reads back exactly these three keys; without
     * arguments riskAssesment stays null and onCreateView fails on its first use.
     */
    public static RiskAssessmentPhaseFragment newInstance(RiskAssesment riskAssesment, int totalQuestion, int currentPosition) {
        RiskAssessmentPhaseFragment fragment = new RiskAssessmentPhaseFragment();
        Bundle args = new Bundle();
        args.putSerializable(RISK_ASSEMENT_DATA, riskAssesment);
        args.putInt(RISK_ASSEMENT_TOTAL_QUESTION, totalQuestion);
        args.putInt(RISK_ASSEMENT_CURRENT_FRAGMENT_POSITION, currentPosition);
        fragment.setArguments(args);
        return fragment;
    }

    //onAttach is Called before onCreate()
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnViewPagerFragmentClickListener, otherwise this cast
        // throws ClassCastException while attaching.
        mClickListener = (OnViewPagerFragmentClickListener) getActivity();
    }

    //onCreate() is Called after onAttach()
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            riskAssesment = (RiskAssesment) getArguments().getSerializable(RISK_ASSEMENT_DATA);
            totalQuestion = getArguments().getInt(RISK_ASSEMENT_TOTAL_QUESTION);
            currentPosition = getArguments().getInt(RISK_ASSEMENT_CURRENT_FRAGMENT_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        assesmentView = inflater.inflate(R.layout.fragment_risk_assessment_phase, container, false);
        risk_assessment_question = assesmentView.findViewById(R.id.risk_assessment_question);
        prev_btn = assesmentView.findViewById(R.id.prev_btn);
        next_btn = assesmentView.findViewById(R.id.next_btn);
        phaseVal1 = assesmentView.findViewById(R.id.phaseVal1);
        phaseVal2 = assesmentView.findViewById(R.id.phaseVal2);
        phaseVal3 = assesmentView.findViewById(R.id.phaseVal3);
        total_page_number = assesmentView.findViewById(R.id.total_page_number);
        radio_error_message = assesmentView.findViewById(R.id.radio_error_message);
        radioGroup = assesmentView.findViewById(R.id.radioGroup);
        title_iamge = assesmentView.findViewById(R.id.title_iamge);

        loadImage(title_iamge, riskAssesment.getImageName());
        risk_assessment_question.setText(riskAssesment.getQuestion());
        // The option string needs at least three comma-separated parts, one label per radio
        // button: "A,B,C" fills all three, fewer parts throw ArrayIndexOutOfBoundsException, and
        // any extra parts are ignored.
        String[] questionOptionValue = riskAssesment.getQuestionOptionValue().split(",");
        phaseVal1.setText(questionOptionValue[0]);
        // Each option reports to this fragment's onCheckedChanged, which forwards the answer at
        // once rather than waiting for the next button.
        phaseVal1.setOnCheckedChangeListener(this);
        phaseVal2.setText(questionOptionValue[1]);
        phaseVal2.setOnCheckedChangeListener(this);
        phaseVal3.setText(questionOptionValue[2]);
        phaseVal3.setOnCheckedChangeListener(this);

        // The counter puts totalQuestion first and then the one-based index, so totalQuestion 5
        // and currentPosition 2 give "5 <of_text> 3".
        total_page_number.setText(totalQuestion + " " + getActivity().getResources().getString(R.string.of_text) + " " + (currentPosition + 1));

        prev_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back only from a shared position between 1 and totalQuestion-1; with
                // pagePosition 3 it becomes 2 and the host is asked to show page 2, while position
                // 0 does nothing.
                if (pagePosition < totalQuestion && pagePosition != 0) {
                    pagePosition--;
                    mClickListener.onNextPrevButtonClick(pagePosition);
                }
            }
        });

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A page can be left forward only once an option is checked; otherwise the error
                // text is shown until onCheckedChanged hides it again.
                if (phaseVal1.isChecked() || phaseVal2.isChecked() || phaseVal3.isChecked()) {
                    // With totalQuestion 5, positions 0 to 3 advance by one, position 4 asks the
                    // host for the submit dialog, and any larger value does nothing.
                    if (pagePosition < totalQuestion - 1) {
                        pagePosition++;
                        mClickListener.onNextPrevButtonClick(pagePosition);

                    } else if (pagePosition == totalQuestion - 1) {
                        mClickListener.onShowAlertDialog(next_btn);
                    }
                } else {
                    radio_error_message.setVisibility(View.VISIBLE);
                }
            }
        });

        return assesmentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only for a page that is both visible and resumed, so the button fields are already
        // bound; the label becomes a fixed submit text on the last shared position and the
        // resource next text before it.
        if (isVisibleToUser && isResumed()) {
            if (pagePosition == totalQuestion - 1) {
                next_btn.setText("জমা দিন");
            } else if (pagePosition < totalQuestion - 1) {
                next_btn.setText(getActivity().getResources().getString(R.string.next_btn_text));
            }

            // The back button is shown here once past the first position, but this method never
            // hides it again.
            if (pagePosition > 0) {
                prev_btn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Checking one radio button unchecks the other, which fires this callback too; only the
        // checked event is forwarded, with the question's level, this page's index and the
        // button's tag as the answer value.
        if (isChecked) {
            mClickListener.onRadioSelectedValue(riskAssesment.getLevel(), currentPosition, button.getTag().toString());
            radio_error_message.setVisibility(View.GONE);
        }
    }

    public interface OnViewPagerFragmentClickListener {
        void onNextPrevButtonClick(int nextPosition);
        void onShowAlertDialog(View nextButton);
        void onRadioSelectedValue(String level, int fragPosition, String selectedValue);
    }

    public void loadImage(ImageView imageView, String imageName) {
        // Finds a drawable by its name at run time; an unknown name yields id 0, which is still
        // handed to Glide.
        int imageResource = VanamiApplication.getContext().getResources().getIdentifier(imageName, "drawable", imageView.getContext().getPackageName());
        Glide.with(getContext()).load(imageResource).into(imageView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //onDetach() is the Last lifecycle to be called when the fragment is detached
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer holds a reference to the activity.
        mClickListener = null;
    }

}
