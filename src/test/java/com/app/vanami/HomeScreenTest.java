/*
 * Checks the launcher screen: its toolbar, its four bottom tabs with the fragment each puts in
 * R.id.rootLayout, and its drawer that opens at the end edge with eight items. Every test begins
 * with App.start. The drawer test reuses one home screen for all seven item launches, so each pass
 * must leave the drawer closed for the next. Native graphics mode lets the first test draw the
 * window into a real bitmap and save it as a PNG.
 */
package com.app.vanami;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import com.app.vanami.presentation.About_Us_Activity;
import com.app.vanami.presentation.ContactUsActivity;
import com.app.vanami.presentation.ContributorsActivity;
import com.app.vanami.presentation.FaqActivity;
import com.app.vanami.presentation.HomeScreenActivity;
import com.app.vanami.presentation.PostQueryActivity;
import com.app.vanami.presentation.RegistrationActivity;
import com.app.vanami.presentation.ShrimpActivity;
import com.app.vanami.presentation.fragments.BestPracticeFragment;
import com.app.vanami.presentation.fragments.DiseasesDiagnosisFragment;
import com.app.vanami.presentation.fragments.InputCalculatorFragment;
import com.app.vanami.presentation.fragments.RiskAssessmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    /** The start: the launcher screen on its first tab, drawn to target/screen.png. */
    @Test
    public void appStartsOnTheFirstTab() throws Exception {
        HomeScreenActivity home = App.start();

        assertTrue(home.findViewById(R.id.home_toolbar).isShown());
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        assertTrue(tabs.isShown());
        Menu menu = tabs.getMenu();
        // Tab ids in the order the bottom bar must list them; the resource names are used as they
        // stand.
        int[] order = {R.id.action_disease_diagonse, R.id.action_best_practics, R.id.action_calculator, R.id.action_risk_assisment};
        assertEquals(order.length, menu.size());
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], menu.getItem(i).getItemId());
        }
        // The first tab starts checked, and its fragment is already shown without any tap.
        assertTrue(menu.getItem(0).isChecked());
        assertTrue(tabFragment(home) instanceof DiseasesDiagnosisFragment);

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws. If compress returns false, the test fails.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    @Test
    public void drawerOpensAtTheRightAndStartsEachScreen() throws Exception {
        HomeScreenActivity home = App.start();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView navigation = home.findViewById(R.id.nav_view);
        // items and screens are paired by index and cover seven of the eight menu entries. The
        // eighth, feedback, starts no screen and is tested after the loop.
        int[] items = {R.id.nav_shrimp, R.id.nav_post_query, R.id.nav_contributor, R.id.nav_faq,
                R.id.nav_registration, R.id.nav_about_us, R.id.nav_contact_us};
        Class<?>[] screens = {ShrimpActivity.class, PostQueryActivity.class, ContributorsActivity.class, FaqActivity.class,
                RegistrationActivity.class, About_Us_Activity.class, ContactUsActivity.class};
        Menu menu = navigation.getMenu();
        // Every one of the eight entries must have an icon and a non-empty title.
        assertEquals(8, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertNotNull(menu.getItem(i).getIcon());
            assertFalse(menu.getItem(i).getTitle().toString().isEmpty());
        }
        assertEquals(R.id.nav_feedback, menu.getItem(7).getItemId());

        ImageButton button = home.findViewById(R.id.menu_btn);
        // The menu button shows a DrawerArrowDrawable whose progress is 0 while closed and 1 while
        // open. The button's content description switches between the open and close strings along
        // with it.
        DrawerArrowDrawable arrow = (DrawerArrowDrawable) button.getDrawable();
        for (int i = 0; i < items.length; i++) {
            assertEquals(home.getString(R.string.openDrawer), button.getContentDescription());
            assertEquals(0f, arrow.getProgress(), 0f);
            App.click(home, R.id.menu_btn);
            // GravityCompat.END is the drawer's edge, the right side in a left-to-right layout.
            assertTrue(drawer.isDrawerOpen(GravityCompat.END));
            assertEquals(home.getString(R.string.closeDrawer), button.getContentDescription());
            assertEquals(1f, arrow.getProgress(), 0f);
            // Choosing an item must also close the drawer, or the next pass would start with it
            // already open.
            menu.performIdentifierAction(items[i], 0);
            App.idle(home);
            assertFalse(drawer.isDrawerOpen(GravityCompat.END));
            App.next(home, screens[i].asSubclass(android.app.Activity.class));
        }

        // Feedback shows a toast and starts no activity.
        App.click(home, R.id.menu_btn);
        menu.performIdentifierAction(R.id.nav_feedback, 0);
        App.idle(home);
        assertEquals("Feedback in Progress", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Back closes the open drawer and stays in the app
        home.onBackPressed();
        App.idle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(home.isFinishing());
    }

    @Test
    public void eachTabReplacesTheFragmentBefore() throws Exception {
        HomeScreenActivity home = App.start();
        // The loop starts on the second tab because the first is already selected, and it ends on
        // the first to check the switch back.
        int[] tabs = {R.id.action_best_practics, R.id.action_calculator, R.id.action_risk_assisment, R.id.action_disease_diagonse};
        Class<?>[] fragments = {BestPracticeFragment.class, InputCalculatorFragment.class, RiskAssessmentFragment.class,
                DiseasesDiagnosisFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            App.click(home, tabs[i]);
            assertTrue(fragments[i].isInstance(tabFragment(home)));
            assertEquals(1, home.getSupportFragmentManager().getFragments().size());
        }
    }

    private static Fragment tabFragment(HomeScreenActivity home) {
        // The shown tab fragment is whichever one the fragment manager holds in R.id.rootLayout.
        return home.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }
}
