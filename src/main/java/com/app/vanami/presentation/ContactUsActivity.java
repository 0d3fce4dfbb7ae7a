/*
 * Renders the bundled "contact_us.html" asset in a web view, under a toolbar whose back button
 * finishes the activity. onCreate sets the toolbar title and turns on JavaScript and zoom
 * controls. It stops long presses on the web view, then loads the asset text read by
 * streamToString. If opening or reading the asset throws IOException, the error is only printed
 * and the page stays blank.
 */
package com.app.vanami.presentation;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.vanami.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ContactUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        Toolbar toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = findViewById(R.id.phase_action_bar_title);
        title.setText(getResources().getString(R.string.contact_us));

        WebView webView = findViewById(R.id.contact_us__webview);
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDisplayZoomControls(true);

        // Returning true marks the long press as consumed, so the web view's default long-press
        // behaviour does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

        Context context = getBaseContext();
        AssetManager assetManager = context.getAssets();
        InputStream input;
        try {
            input = assetManager.open("contact_us.html", AssetManager.ACCESS_BUFFER);
            String urlContent = streamToString(input);
            input.close();

            // The HTML is given to the web view as UTF-8 text, the same charset streamToString
            // used to decode it.
            webView.loadDataWithBaseURL(null, urlContent, "text/html", "utf-8", null);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the stream's full content decoded as UTF-8, copied in chunks of up to 1024 chars. A
     * null stream yields an empty string, and the caller remains responsible for closing the
     * stream.
     */
    public static String streamToString(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(
                new InputStreamReader(inputStream, "UTF-8"));
        int n;
        // Only the n chars just read are written, so a shorter final chunk adds no leftover chars;
        // 2100 chars arrive as 1024, 1024 and 52.
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }
}
