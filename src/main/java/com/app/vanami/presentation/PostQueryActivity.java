/*
 * Shows a form where the user picks a topic from a spinner and types a question, then hands both
 * to an app through a send chooser. A blank question only marks the field with an error.
 */
package com.app.vanami.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.vanami.R;

public class PostQueryActivity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_query);

        toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.phase_action_bar_title)).setText("আপনার প্রশ্ন পাঠান");

        final Spinner spinner = findViewById(R.id.spinner);
        final EditText query_edit_text = findViewById(R.id.query_edit_text);

        findViewById(R.id.querySubmitBtnView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is checked, so whitespace alone counts as empty, and the
                // trimmed question is what gets sent.
                if (!query_edit_text.getText().toString().trim().equals("")) {
                    shareTextUrl(spinner.getSelectedItem().toString(),query_edit_text.getText().toString().trim());
                } else {
                    query_edit_text.setError("বৈধ প্রশ্ন লিখুন দয়া করে");
                }
            }
        });
    }

    /**
     * Builds an ACTION_SEND intent with a fixed recipient, the topic as its subject, and a body
     * that gives the device brand, model and Android release before the query. It then lets the
     * user choose the app.
     */
    private void shareTextUrl(String title,String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setData(Uri.parse("mailto:"));
        share.putExtra(Intent.EXTRA_EMAIL, new String[] {"query@mail.example"});
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, "Device: "+ Build.BRAND+" "+ Build.MODEL+" "+ Build.VERSION.RELEASE+"\n\nQuery:"+text);
        startActivity(Intent.createChooser(share, "Share!"));
    }
}
