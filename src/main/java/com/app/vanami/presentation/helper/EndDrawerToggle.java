/*
 * Keeps a DrawerArrowDrawable on the toolbar's menu_btn in step with a drawer at the end edge. The
 * constructor looks up both content descriptions once and puts the drawable on the button. The
 * DrawerListener callbacks and syncState all go through setPosition, which maps how far the drawer
 * is open onto the arrow's progress. Only at fully open or fully closed does it also flip the
 * mirror and the spoken description. Callbacks only arrive once this object is added to the
 * DrawerLayout as a listener.
 */
package com.app.vanami.presentation.helper;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.app.vanami.R;

/**
 * Drawer toggle for a drawer at the end (right) edge. It shows the drawer's state on the toolbar's
 * own menu_btn: bars while closed, turning into an arrow as the drawer opens.
 */
public class EndDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout drawerLayout;
    private final DrawerArrowDrawable arrowDrawable;
    private final ImageButton toggleButton;
    private final String openDrawerContentDesc;
    private final String closeDrawerContentDesc;

    public EndDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.openDrawerContentDesc = activity.getString(openDrawerContentDescRes);
        this.closeDrawerContentDesc = activity.getString(closeDrawerContentDescRes);
        arrowDrawable = new DrawerArrowDrawable(toolbar.getContext());
        arrowDrawable.setDirection(DrawerArrowDrawable.ARROW_DIRECTION_END);
        // The toolbar must contain a view with id menu_btn, or findViewById returns null and
        // setting the drawable on the next line throws.
        toggleButton = toolbar.findViewById(R.id.menu_btn);
        toggleButton.setImageDrawable(arrowDrawable);
    }

    /**
     * Sets the button from the drawer's current state, e.g. after the activity is created.
     */
    public void syncState() {
        setPosition(drawerLayout.isDrawerOpen(GravityCompat.END) ? 1f : 0f);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The offset is clamped to 0..1, so a value such as 1.02 becomes exactly 1f and still gets
        // the open-state mirror and description.
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    private void setPosition(float position) {
        // The comparisons are exact. An in-between offset such as 0.4 only moves the progress and
        // keeps the mirror and description from the last end state.
        if (position == 1f) {
            arrowDrawable.setVerticalMirror(true);
            toggleButton.setContentDescription(closeDrawerContentDesc);
        } else if (position == 0f) {
            arrowDrawable.setVerticalMirror(false);
            toggleButton.setContentDescription(openDrawerContentDesc);
        }
        arrowDrawable.setProgress(position);
    }
}
