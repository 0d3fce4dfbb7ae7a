/*
 * Shows a bundled HTML asset page in a WebView under the app toolbar. The toolbar title comes from
 * a string resource, and the toolbar's menu button closes the screen. JavaScript is turned on for
 * the page, long presses are consumed, and the page load is posted to run shortly after onCreate
 * returns.
 */
package com.app.vanami.presentation;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.vanami.R;

public class ShrimpActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shrimp);

        toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish activity
                finish();
            }
        });

        TextView textView = findViewById(R.id.phase_action_bar_title);
        textView.setText(getResources().getString(R.string.nav_shrimp));

        final WebView htmlWebView = findViewById(R.id.shrimp_webview);
        WebSettings settings = htmlWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(true);

        // Returning true marks the long press as handled, so the WebView's own long-press
        // behaviour, such as text selection, does not start.
        htmlWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        htmlWebView.setLongClickable(false);
        final String shrimp_value = "shrimp.html";
        // The URL is built from the asset path prefix plus shrimp_value, so showing another page
        // only needs a different shrimp_value.
        final String page = "file:android_asset/" + shrimp_value;
        // The no-argument Handler is created on the main thread, so the load runs there after a 10
        // ms delay instead of inline during onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                htmlWebView.loadUrl(page);
            }
        }, 10);

    }

}
