/*
 * Shows the activity_login layout as this screen's content, set in onCreate once the base activity
 * is set up.
 */
package com.app.vanami.presentation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.vanami.R;

/**
 * The login screen that registration's link opens.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
