/*
 * Shows the FAQ topics from faq.json in a two-column vertical grid. Tapping a topic sends its
 * question array and its title to FaqQuesActivity under the two keys declared here, and
 * FaqQuesActivity reads them back through these same constants.
 */
package com.app.vanami.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.adapter.FaqGridAdapter;
import com.app.vanami.presentation.model.Faqdata;

public class FaqActivity extends AppCompatActivity implements FaqGridAdapter.ItemListener {
    /**
     * These extras keys are shared with FaqQuesActivity, so renaming them changes both ends at
     * once.
     */
    public static final String faqTitle="FaqTitle";
    public static final String faqQuesData="FaqQuesData";
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqctivity);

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
        textView.setText("\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8\u09cb\u09a4\u09cd\u09a4\u09b0 \u09ac\u09bf\u09b7\u09af\u09bc");

        recyclerView=findViewById(R.id.faqRecyclerView);

        // The adapter is built before the layout manager is set; the activity is its ItemListener,
        // so taps arrive in onItemClick.
        FaqGridAdapter faqGridAdapter = new FaqGridAdapter(this,VanamiParser.parseFAQListData(getApplicationContext(), "faq.json"),this);
        recyclerView.setAdapter(faqGridAdapter);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    @Override
    public void onItemClick(Faqdata item) {
        Intent intent=new Intent(FaqActivity.this,FaqQuesActivity.class);
        // FaqQuesActivity casts getSerializable on this key to FaqQuestions[], so the value stored
        // here has to be that array type.
        intent.putExtra(faqQuesData,item.getFaqQuestions());
        intent.putExtra(faqTitle,item.getFaq_title());
        startActivity(intent);
    }
}
