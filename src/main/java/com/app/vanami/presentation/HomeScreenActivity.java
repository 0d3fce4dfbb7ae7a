/*
 * Hosts the home screen: a toolbar, a navigation drawer on the right that launches other
 * activities, and a bottom navigation bar that swaps fragments into one container. onCreate looks
 * up the toolbar and menu button first. setNavigationView then builds the drawer listener, the
 * toggle and the open button, and setBottomNavigationView shows the first tab and listens for tab
 * changes. Drawer choices close the drawer and start the target activity 250 ms later on the main
 * thread, while tab choices go through selectFragment to pushFragment, which replaces the fragment
 * in rootLayout. The back key closes an open drawer before it does anything else.
 */
package com.app.vanami.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.vanami.R;
import com.app.vanami.presentation.fragments.BestPracticeFragment;
import com.app.vanami.presentation.fragments.DiseasesDiagnosisFragment;
import com.app.vanami.presentation.fragments.InputCalculatorFragment;
import com.app.vanami.presentation.fragments.RiskAssessmentFragment;
import com.app.vanami.presentation.helper.EndDrawerToggle;
import com.app.vanami.presentation.helper.VanamiHelper;

public class HomeScreenActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private View navHeader;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private EndDrawerToggle actionBarDrawerToggle;
    /**
     * Set inside each delayed drawer runnable just before its activity starts, so it only ever
     * holds the most recently built Intent.
     */
    private Intent intent;
    /**
     * Button that opens the drawer from the right; setNavigationView attaches its click listener.
     */
    ImageButton menu_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        toolbar = findViewById(R.id.home_toolbar);
        setSupportActionBar(toolbar);
        menu_btn = findViewById(R.id.menu_btn);
        // Must run after toolbar and menu_btn are assigned, because the drawer toggle is built
        // with the toolbar and the button gets its listener in here.
        setNavigationView();
        setBottomNavigationView();
    }

    private void setNavigationView(){
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // Passing null removes the tint, so the menu icons draw in their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    case R.id.nav_shrimp:
                        // Each launching case closes the drawer first and posts the activity start
                        // 250 ms later on a Handler for this (main) thread, so the drawer begins
                        // closing before the new screen appears.
                        drawer.closeDrawers();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(HomeScreenActivity.this, ShrimpActivity.class);
                                HomeScreenActivity.this.startActivity(intent);
                            }
                        }, 250);
                        break;
                    case R.id.nav_post_query:
                        drawer.closeDrawers();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(HomeScreenActivity.this, PostQueryActivity.class);
                                HomeScreenActivity.this.startActivity(intent);
                            }
                        }, 250);
                        break;
                    case R.id.nav_contributor:
                        drawer.closeDrawers();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(HomeScreenActivity.this, ContributorsActivity.class);
                                HomeScreenActivity.this.startActivity(intent);
                            }
                        }, 250);
                        break;
                    case R.id.nav_faq:
                        drawer.closeDrawers();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(HomeScreenActivity.this, FaqActivity.class);
                                HomeScreenActivity.this.startActivity(intent);
                            }
                        }, 250);
                        break;
                    case R.id.nav_registration:
                        drawer.closeDrawers();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(HomeScreenActivity.this, RegistrationActivity.class);
                                HomeScreenActivity.this.startActivity(intent);
                            }
                        }, 250);
                        break;
                    case R.id.nav_about_us:
                        drawer.closeDrawers();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(HomeScreenActivity.this, About_Us_Activity.class);
                                HomeScreenActivity.this.startActivity(intent);
                            }
                        }, 250);
                        break;
                    case R.id.nav_contact_us:
                        drawer.closeDrawers();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                intent = new Intent(HomeScreenActivity.this, ContactUsActivity.class);
                                HomeScreenActivity.this.startActivity(intent);
                            }
                        }, 250);
                        break;
                    case R.id.nav_feedback:
                        // Feedback only shows a toast and leaves the drawer open.
                        Toast.makeText(HomeScreenActivity.this, "Feedback in Progress", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Whichever branch runs, the item ends up checked: the toggle is followed by an
                // unconditional setChecked(true), and returning true also tells NavigationView to
                // show it as selected.
                if (menuItem.isChecked()){
                    menuItem.setChecked(false);
                }else {
                    menuItem.setChecked(true);
                }
                menuItem.setChecked(true);
                return true;
            }
        });

        // Built with the drawer, the toolbar and the open/close description strings; the two
        // overridden callbacks only defer to the superclass.
        actionBarDrawerToggle = new EndDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // The toggle is registered for drawer open and close events, and syncState is called once
        // it is attached.
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.RIGHT opens the drawer on the right edge; onBackPressed checks
                // GravityCompat.END, which is the same edge in left-to-right layouts.
                drawer.openDrawer(Gravity.RIGHT);
            }
        });
    }

    private void setBottomNavigationView(){
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // If the layout has no bottom_navigation view, setup is skipped and no tab fragment is
        // ever shown.
        if (bottomNavigationView != null){
            VanamiHelper.disableShiftMode(bottomNavigationView);
            // The first menu item's fragment is shown directly at startup, before the listener is
            // attached, so this call does not pass through the listener.
            selectFragment(bottomNavigationView.getMenu().getItem(0));
            bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    selectFragment(item);
                    // Returning false tells BottomNavigationView not to mark the item itself;
                    // selectFragment has already checked it.
                    return false;
                }
            });
        }
    }

    /**
     * Checks the item, then builds a fresh fragment for the matching tab id. Re-selecting the
     * current tab still replaces it with a new instance, and an unknown id leaves the current
     * fragment in place.
     */
    protected void selectFragment(MenuItem item) {
        item.setChecked(true);
        switch (item.getItemId()) {
            case R.id.action_disease_diagonse:
                pushFragment(new DiseasesDiagnosisFragment());
                break;
            case R.id.action_best_practics:
                pushFragment(new BestPracticeFragment());
                break;
            case R.id.action_calculator:
                pushFragment(new InputCalculatorFragment());
                break;
            case R.id.action_risk_assisment:
                pushFragment(new RiskAssessmentFragment());
                break;
        }
    }

    /**
     * A null fragment is ignored. Otherwise whatever is in rootLayout is replaced with a fade, and
     * since nothing is added to the back stack, back finishes the activity instead of returning to
     * an earlier tab.
     */
    protected void pushFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentTransaction != null) {
                fragmentTransaction.replace(R.id.rootLayout, fragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();
            }
        }
    }
    @Override
    public void onBackPressed() {
        // An open drawer consumes the first back press; only with the drawer closed does the
        // activity handle it.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
