/*
 * Shows a result page built from the DES, TITLE and IMAGE_NAME extras that both symptom screens
 * send. The description is rendered as HTML, and the inner ImageGetter replaces every image tag in
 * it with the same arrow drawable. The title goes into a text view, and the image name is resolved
 * to a drawable resource by its name. A non-cancelable notice dialog is shown at the end of every
 * onCreate. loadJSONFromAsset is a static helper that reads an asset into a string and uses no
 * state of the activity.
 */
package com.app.vanami.presentation;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.helper.VanamiApplication;

import java.io.IOException;
import java.io.InputStream;

public class DiseaseDetailActivity extends AppCompatActivity {
    AlertDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disease_detail);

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
        textView.setText("\u09a8\u09bf\u09b0\u09cd\u09a3\u09af\u09bc \u09ab\u09b2\u09be\u09ab\u09b2");
        // The builder must exist before showDialog runs as the last step of onCreate.
        builder = new AlertDialog.Builder(DiseaseDetailActivity.this);
        TextView ans_text=findViewById(R.id.faq_ans_text);
        // Html.fromHtml asks the ImageGetter for a drawable for each image tag found in DES.
        ans_text.setText(Html.fromHtml(getIntent().getExtras().getString("DES"),new ImageGetter(),null));
        TextView title_text=findViewById(R.id.ass_title);
        title_text.setText(getIntent().getExtras().getString("TITLE"));

        ImageView ans_image=findViewById(R.id.dd_imageview);
        // getIdentifier finds the drawable by its name, so IMAGE_NAME must be a resource name
        // without an extension; for example "spot" resolves to R.drawable.spot.
        int imageResource = VanamiApplication.getContext().getResources().getIdentifier(getIntent().getExtras().getString("IMAGE_NAME"), "drawable", getPackageName());

        ans_image.setImageBitmap(BitmapFactory.decodeResource(VanamiApplication.getContext().getResources(), imageResource));

        showDialog();

    }
    /**
     * Ignores the image source named in the HTML and returns the arrow drawable for every image
     * tag.
     */
    class ImageGetter implements Html.ImageGetter {

        public ImageGetter() {

        }

        @Override
        public Drawable getDrawable(String source) {

            Drawable d = getResources().getDrawable(R.drawable.aerrow);

            // Html draws a drawable inside its bounds, so without setBounds the arrow would have
            // zero size; the bounds use the drawable's intrinsic size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

            return d;

        }

    };

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. If an
     * IOException occurs, it prints the stack trace and returns null.
     */
    public static String loadJSONFromAsset(Context context, String filename) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    private void showDialog() {
        // The dialog cannot be dismissed by a back press or an outside touch; its single button
        // closes it.
        builder.setMessage("\u09ab\u09b2\u09be\u09ab\u09b2 probabilistic \u09b9\u09af\u09bc; \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u0995\u09b0\u09cd\u09ae\u09c7\u09b0 \u0986\u0997\u09c7 \u09aa\u09b0\u09c0\u0995\u09cd\u09b7\u09be\u0997\u09be\u09b0 \u09a8\u09bf\u09b0\u09cd\u09a3\u09af\u09bc \u09aa\u09cd\u09b0\u09cb\u099f\u09cb\u0995\u09b2 \u09b8\u0999\u09cd\u0997\u09c7 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09be \u0986\u09ac\u09b6\u09cd\u09af\u0995")
                .setCancelable(false)
                .setPositiveButton("ঠিক আছে", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setTitle("বিঃদ্রঃ*");
        alert.show();
    }
}
