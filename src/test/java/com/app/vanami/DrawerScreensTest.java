/*
 * Drives the drawer's shrimp, about, contributors, contact, post-query and registration screens
 * under Robolectric. Every test reaches its screen through fromDrawer, which starts from the home
 * screen as a user would. The page screens are checked for their toolbar title and the web content
 * they load. The query screen is checked for the share chooser it builds and for the inputs it
 * refuses, and the registration screen for its sliding move to login. Page text is compared with
 * the asset read through asset, so an edited HTML file needs no test change.
 */
package com.app.vanami;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.vanami.presentation.About_Us_Activity;
import com.app.vanami.presentation.ContactUsActivity;
import com.app.vanami.presentation.ContributorsActivity;
import com.app.vanami.presentation.HomeScreenActivity;
import com.app.vanami.presentation.LoginActivity;
import com.app.vanami.presentation.PostQueryActivity;
import com.app.vanami.presentation.RegistrationActivity;
import com.app.vanami.presentation.ShrimpActivity;
import com.app.vanami.presentation.VanamiParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @Test
    public void shrimpShowsItsPageAndMenuButtonCloses() throws Exception {
        // The shrimp screen loads its asset by URL, unlike the three pages in the next test, so
        // only the URL is compared; the asset is read separately to confirm it exists and holds a
        // closing html tag.
        ShrimpActivity shrimp = fromDrawer(R.id.nav_shrimp, ShrimpActivity.class);
        assertEquals(shrimp.getString(R.string.nav_shrimp), title(shrimp));
        assertEquals("file:android_asset/shrimp.html", shadowOf((WebView) shrimp.findViewById(R.id.shrimp_webview)).getLastLoadedUrl());
        assertTrue(asset(shrimp, "shrimp.html").contains("</html>"));
        // On this screen the menu button finishes the screen instead of opening a drawer.
        App.click(shrimp, R.id.menu_btn);
        assertTrue(shrimp.isFinishing());
    }

    @Test
    public void aboutContributorsAndContactShowTheirPages() throws Exception {
        // Each row holds the drawer item, the expected title string and the web view id. Row i
        // goes with screens[i] and pages[i], so the three arrays must keep the same length and
        // order.
        int[][] rows = {{R.id.nav_about_us, R.string.nav_about_us, R.id.about_us_webview},
                {R.id.nav_contributor, R.string.nav_contributors, R.id.contributor_webview},
                {R.id.nav_contact_us, R.string.contact_us, R.id.contact_us__webview}};
        Class<?>[] screens = {About_Us_Activity.class, ContributorsActivity.class, ContactUsActivity.class};
        String[] pages = {"about_us.html", "contributors.html", "contact_us.html"};
        for (int i = 0; i < rows.length; i++) {
            Activity screen = fromDrawer(rows[i][0], screens[i].asSubclass(Activity.class));
            assertEquals(screen.getString(rows[i][1]), title(screen));
            WebView web = screen.findViewById(rows[i][2]);
            // These pages are handed to the web view as data, so the loaded text must equal the
            // asset text exactly.
            assertEquals(asset(screen, pages[i]), shadowOf(web).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void postQuerySharesTheTopicAndTheQuery() throws Exception {
        PostQueryActivity post = fromDrawer(R.id.nav_post_query, PostQueryActivity.class);
        ((Spinner) post.findViewById(R.id.spinner)).setSelection(2);
        ((EditText) post.findViewById(R.id.query_edit_text)).setText("  পানি ঘোলা কেন?  ");
        // The typed query has spaces on both sides, and the shared text must end with "\nQuery:"
        // followed directly by the trimmed question.
        App.click(post, R.id.querySubmitBtnView);

        // The send intent is wrapped in a chooser and read back from its EXTRA_INTENT. Its subject
        // must be the third entry of R.array.query_topics, matching spinner position 2.
        Intent chooser = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(post.getResources().getStringArray(R.array.query_topics)[2], send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Device: " + Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE));
        assertTrue(text, text.endsWith("\nQuery:পানি ঘোলা কেন?"));
    }

    @Test
    public void anEmptyOrBlankQueryIsRefused() throws Exception {
        PostQueryActivity post = fromDrawer(R.id.nav_post_query, PostQueryActivity.class);
        EditText query = post.findViewById(R.id.query_edit_text);
        for (String typed : new String[]{"", "   \n "}) {
            query.setText(typed);
            // The error is cleared before each attempt so a message left by the previous input
            // cannot satisfy the check. Both the empty string and a whitespace-only one must be
            // refused and start nothing.
            query.setError(null);
            App.click(post, R.id.querySubmitBtnView);
            assertEquals("বৈধ প্রশ্ন লিখুন দয়া করে", String.valueOf(query.getError()));
            assertNull(shadowOf(post).getNextStartedActivity());
        }
    }

    @Test
    public void registrationLinkSlidesToLogin() throws Exception {
        RegistrationActivity registration = fromDrawer(R.id.nav_registration, RegistrationActivity.class);
        App.click(registration, R.id.link_login);
        // The login link must queue the push-left enter and exit animations and finish the
        // registration screen.
        assertEquals(R.anim.push_left_in, shadowOf(registration).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_left_out, shadowOf(registration).getPendingTransitionExitAnimationResourceId());
        assertTrue(registration.isFinishing());
        App.next(registration, LoginActivity.class);
    }

    /** From the app's start: opens the drawer, taps item, starts its screen. */
    private static <T extends Activity> T fromDrawer(int item, Class<T> screen) throws Exception {
        HomeScreenActivity home = App.start();
        // The drawer is opened with the menu button before the item is picked. App.idle runs
        // pending main-looper work before App.next takes the started screen of the given class.
        App.click(home, R.id.menu_btn);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        App.idle(home);
        return App.next(home, screen);
    }

    /**
     * Reads the custom toolbar title, which each drawer screen must set.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.phase_action_bar_title)).getText().toString();
    }

    /**
     * Reads the named asset's text through VanamiParser.loadJSONFromAsset, used here for HTML
     * pages as well.
     */
    private static String asset(Activity screen, String name) {
        return VanamiParser.loadJSONFromAsset(screen, name);
    }
}
