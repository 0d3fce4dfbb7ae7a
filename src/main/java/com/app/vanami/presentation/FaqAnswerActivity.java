/*
 * Shows one FAQ answer: HTML text from the faqAnswerData extra and a drawable looked up by the
 * name in faqAnswerImageName, both set by FaqQuesActivity. Html.fromHtml hands UlTagHandler the
 * tags it does not handle itself, and UlTagHandler turns list tags into plain-text bullets.
 */
package com.app.vanami.presentation;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.helper.VanamiApplication;

import org.xml.sax.XMLReader;

public class FaqAnswerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_answer);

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
        textView.setText("\u099a\u09bf\u0982\u09dc\u09bf");
        TextView ans_text=findViewById(R.id.faq_ans_text);
       // No image getter is passed, so only the tag handler takes part in converting the answer
       // HTML.
       ans_text.setText(Html.fromHtml(getIntent().getExtras().getString(FaqQuesActivity.faqAnswerData),null,new UlTagHandler()));

        ImageView ans_image=findViewById(R.id.faq_ans_imageview);
        // The drawable is looked up by its resource name, so the extra must hold a drawable name
        // without an extension.
        int imageResource = VanamiApplication.getContext().getResources().getIdentifier(getIntent().getExtras().getString(FaqQuesActivity.faqAnswerImageName), "drawable", getPackageName());

        ans_image.setImageBitmap(BitmapFactory.decodeResource(VanamiApplication.getContext().getResources(), imageResource));
    }
    class UlTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag,
                              Editable output, XMLReader xmlReader) {
            // A closing ul adds a blank line after the list, and each opening li starts a new line
            // with a tab and a bullet; <ul><li>A</li><li>B</li></ul> becomes "\n\t•A\n\t•B\n\n".
            if (tag.equals("ul") && !opening) output.append("\n\n");
            if (tag.equals("li") && opening) output.append("\n\t•");
        }
    }

}
