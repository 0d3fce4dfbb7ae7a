/*
 * Lists the questions of one FAQ topic. It receives the FaqQuestions array and the topic title
 * from FaqActivity, shows the title cut to 25 characters, and binds the array to FaqQuesAdapter.
 * Taps are picked up by a RecyclerTouchListener rather than by the adapter. The tapped position
 * indexes the same array held in the field, and the matching answer text and image name go to
 * FaqAnswerActivity under the keys declared here.
 */
package com.app.vanami.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.adapter.FaqQuesAdapter;
import com.app.vanami.presentation.model.FaqQuestions;
import com.app.vanami.presentation.model.RecyclerTouchListener;

public class FaqQuesActivity extends AppCompatActivity {

    /**
     * FaqAnswerActivity reads its extras through these two constants.
     */
    public static final String faqAnswerData="FaqAnswerData" ;
    public static final String faqAnswerImageName="FaqAnswerImageName" ;
    RecyclerView recyclerView;
    FaqQuesAdapter faqQuesAdapter;
    /**
     * Kept in a field so the click callback can index it with the position it is given.
     */
    FaqQuestions[] faqQuestions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_ques);

        Toolbar toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);
        View backBtn=findViewById(R.id.menu_btn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        TextView textView=findViewById(R.id.phase_action_bar_title);
        textView.setText(abbreviateString(getIntent().getExtras().getString(FaqActivity.faqTitle),25));

        // The cast requires the extra stored by FaqActivity to be a FaqQuestions[].
        faqQuestions= (FaqQuestions[]) getIntent().getExtras().getSerializable(FaqActivity.faqQuesData);
        recyclerView=findViewById(R.id.faq_ques_recycler_view);

        // The adapter is built from the same array the click handler indexes, so list positions
        // match array indices.
        faqQuesAdapter = new FaqQuesAdapter(faqQuestions);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(faqQuesAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent=new Intent(FaqQuesActivity.this,FaqAnswerActivity.class);
                // The answer and its image name come from the same array element, so they always
                // belong to the same question.
                intent.putExtra(faqAnswerData,faqQuestions[position].getFaq_answer());
                intent.putExtra(faqAnswerImageName,faqQuestions[position].getFaq_image());
                startActivity(intent);
            }

            // A long press is received but does nothing.
            @Override
            public void onLongClick(View view, int position) {

            }

        }));
    }
    /**
     * Same rule as in DisinfectionTask: with a limit of 25, a longer title keeps 23 characters and
     * gets "..." added.
     */
    public String abbreviateString(String input, int maxLength) {
        if (input.length() <= maxLength){
            return input;
        }
        return input.substring(0, maxLength-2)+"...";
    }
}
