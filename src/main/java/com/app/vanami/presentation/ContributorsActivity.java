/*
 * Displays the bundled "contributors.html" asset in a web view, under a toolbar whose back button
 * closes the activity. onCreate sets the toolbar title and enables JavaScript and zoom controls.
 * It disables long presses on the web view, then reads the asset through streamToString and loads
 * the resulting text. An IOException while opening or reading the asset is only printed, which
 * leaves the web view empty.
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

public class ContributorsActivity extends AppCompatActivity {
    /**
     * Kept as a field only to hold the toolbar that onCreate installs as the support action bar.
     */
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contributors);
        toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = findViewById(R.id.phase_action_bar_title);
        title.setText(getResources().getString(R.string.nav_contributors));

        WebView webView = findViewById(R.id.contributor_webview);
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDisplayZoomControls(true);


        // The listener consumes every long press by returning true, so the web view never starts
        // its own long-press handling.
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
            input = assetManager.open("contributors.html", AssetManager.ACCESS_BUFFER);
            String urlContent = streamToString(input);
            input.close();

            // The text is passed with a UTF-8 encoding, which matches the decoding done in
            // streamToString.
            webView.loadDataWithBaseURL(null, urlContent, "text/html", "utf-8", null);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stream to its end as UTF-8 text, at most 1024 chars per read, and returns it as
     * one string. A null stream gives an empty string, and the stream is left open for onCreate to
     * close.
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
        // The loop stops at -1, the end-of-stream marker, and copies only n chars per pass, so a
        // 1500-char file is copied as 1024 and then 476.
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }
}
