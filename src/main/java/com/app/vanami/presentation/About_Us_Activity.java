/*
 * Shows a screen that renders a bundled HTML asset in a web view, with a toolbar whose back button
 * closes the activity. onCreate sets the toolbar title, turns on JavaScript and zoom controls, and
 * stops long presses. It then reads "about_us.html" through streamToString and hands the text to
 * the web view. If opening or reading the asset fails, the error is only printed and the web view
 * stays empty.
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

public class About_Us_Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about__us_);

        Toolbar toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = findViewById(R.id.phase_action_bar_title);
        title.setText(getResources().getString(R.string.nav_about_us));

        WebView webView = findViewById(R.id.about_us_webview);
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDisplayZoomControls(true);

        // Returning true consumes the long press, so the web view's own long-press handling never
        // runs.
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
            input = assetManager.open("about_us.html", AssetManager.ACCESS_BUFFER);
            String urlContent = streamToString(input);
            input.close();

            // The text is declared as UTF-8, which matches how streamToString decoded the asset
            // bytes.
            webView.loadDataWithBaseURL(null, urlContent, "text/html", "utf-8", null);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the whole stream as UTF-8 into a StringWriter, 1024 chars at a time, and returns an
     * empty string for a null stream. The reader is not closed here, so onCreate closes the stream
     * after this returns.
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
        // read returns -1 only at end of stream, and only the n chars read are written, so stale
        // chars from an earlier chunk never leak in; a 1500-char file is copied as 1024 and then
        // 476.
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }
}
