package com.app.vanami.presentation.helper;

import android.app.Application;
import android.content.Context;

/**
 * The application; getContext() gives its context to code that has no context of its own.
 */
public class VanamiApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
