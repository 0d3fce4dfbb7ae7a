/*
 * Robolectric tests of the disease diagnosis flow: the instructions on the home screen, the
 * primary symptom list, the associated symptom list and the diagnosis screen. primary() reaches
 * the primary list from the launcher through submitBtnView, and associateList() goes on through
 * primary row 0. tap clicks a row after App.row has scrolled it into view. Expectations come from
 * the same assets that the app reads through VanamiParser.loadJSONFromAsset. Fixed row numbers,
 * image sizes and text snippets still tie the tests to particular asset contents.
 */
package com.app.vanami;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vanami.presentation.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode decodes bitmaps at their real pixel sizes, which assertImage relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiseaseDiagnosisTest {

    @Test
    public void tabShowsTheInstructionsAndItsButtonOpensThePrimarySymptoms() throws Exception {
        HomeScreenActivity home = App.start();
        WebView page = home.findViewById(R.id.instruction_webview);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
        assertNotNull("the instructions page is loaded", loaded);
        // The home screen must pass the asset's HTML unchanged to loadDataWithBaseURL; if that
        // method was never called, loaded is null.
        assertEquals(asset("disease_diagnosis.html"), loaded.data);

        App.click(home, R.id.submitBtnView);
        App.next(home, DisDiagPrimarySympActivity.class);
    }

    @Test
    public void primarySymptomOpensItsAssociatesOrTheDiagnosis() throws Exception {
        DisDiagPrimarySympActivity primary = primary();
        JSONArray symptoms = json("dis_primary.json").getJSONArray("Dis_Diag");
        RecyclerView list = primary.findViewById(R.id.dis_diag_primary_recycler_view);
        assertEquals(symptoms.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < symptoms.length(); i++) {
            // Each row must hold an ImageView with id dis_diag_primary_image; rows are scrolled
            // into view one at a time.
            assertTrue(row(primary, i).findViewById(R.id.dis_diag_primary_image) instanceof ImageView);
        }
        // With associated symptoms (0 and 2): row N lists diss_ass_N.json
        for (int n : new int[]{0, 2}) {
            // The asset must still mark rows 0 and 2 as having associated symptoms, or the rest of
            // this loop tests the wrong path.
            assertTrue(symptoms.getJSONObject(n).getBoolean("associate_symptoms_image_status"));
            tap(primary, n);
            RecyclerView shown = App.next(primary, DisDiagAssocoateSympActivity.class).findViewById(R.id.dis_diag_primary_recycler_view);
            assertEquals(associates(n).length(), shown.getAdapter().getItemCount());
        }
        // Without: straight to its diagnosis, with the symptom's own image
        assertFalse(symptoms.getJSONObject(1).getBoolean("associate_symptoms_image_status"));
        tap(primary, 1);
        DiseaseDetailActivity detail = App.next(primary, DiseaseDetailActivity.class);
        // The diagnosis title must be the symptom's name field.
        assertEquals(symptoms.getJSONObject(1).getString("name"), title(detail));
        // These are decoded pixel sizes: 300x160 for this symptom's image, and 200x120 in the
        // associated case further down.
        assertImage(detail.findViewById(R.id.dd_imageview), 300, 160);
    }

    @Test
    public void associatedSymptomOpensTheDiagnosisOrOffersAQuery() throws Exception {
        DisDiagAssocoateSympActivity list = associateList();
        tap(list, 0);
        DiseaseDetailActivity detail = App.next(list, DiseaseDetailActivity.class);
        assertEquals(associates(0).getJSONObject(0).getString("name"), title(detail));

        // Row 2 has no description: an alert that back does not close; its first button only closes it
        tap(list, 2);
        // A row without a description must start no activity and show a dialog instead.
        assertNull(shadowOf(list).getNextStartedActivity());
        AlertDialog alert = (AlertDialog) App.latestDialog();
        // onBackPressed is called on the dialog directly, so only the dialog's own back handling
        // is checked.
        alert.onBackPressed();
        assertTrue(alert.isShowing());
        alert.getButton(BUTTON_POSITIVE).performClick();
        App.idle();
        assertFalse(alert.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        // its second button opens the query screen
        tap(list, 2);
        AlertDialog again = (AlertDialog) App.latestDialog();
        // Each tap must build a new dialog rather than show the old one again.
        assertNotSame(alert, again);
        // BUTTON_NEGATIVE is the query button here, so swapping the dialog's buttons would break
        // this step.
        again.getButton(BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(again.isShowing());
        App.next(list, PostQueryActivity.class);
    }

    @Test
    public void diagnosisShowsTitleHtmlImageAndANotice() throws Exception {
        JSONObject symptom = associates(0).getJSONObject(0);
        DisDiagAssocoateSympActivity list = associateList();
        tap(list, 0);
        DiseaseDetailActivity detail = App.next(list, DiseaseDetailActivity.class);

        // The notice must already be showing as soon as the diagnosis screen opens.
        AlertDialog notice = (AlertDialog) App.latestDialog();
        notice.onBackPressed();
        assertTrue("only its button closes the notice", notice.isShowing());
        notice.getButton(BUTTON_POSITIVE).performClick();
        App.idle();
        assertFalse(notice.isShowing());

        assertEquals(symptom.getString("name"), title(detail));
        Spanned description = (Spanned) ((TextView) detail.findViewById(R.id.faq_ans_text)).getText();
        // The description HTML must be rendered: known text appears and no "<" is left over.
        assertTrue(description.toString().contains("হোয়াইট স্পট রোগ (WSSV)"));
        assertFalse("tags are rendered, not shown", description.toString().contains("<"));
        ImageSpan[] arrows = description.getSpans(0, description.length(), ImageSpan.class);
        // One ImageSpan is expected per "<img" in the raw description; for example, two tags split
        // the text into three pieces, giving 2.
        assertEquals(symptom.getString("description").split("<img").length - 1, arrows.length);
        // Each inline image must be scaled to 16 pixels wide.
        for (ImageSpan arrow : arrows) assertEquals(16, arrow.getDrawable().getBounds().width());
        assertImage(detail.findViewById(R.id.dd_imageview), 200, 120);
    }

    private static DisDiagPrimarySympActivity primary() throws Exception {
        HomeScreenActivity home = App.start();
        App.click(home, R.id.submitBtnView);
        return App.next(home, DisDiagPrimarySympActivity.class);
    }

    private static DisDiagAssocoateSympActivity associateList() throws Exception {
        DisDiagPrimarySympActivity primary = primary();
        tap(primary, 0);
        return App.next(primary, DisDiagAssocoateSympActivity.class);
    }

    private static View row(Activity screen, int position) {
        return App.row(screen, R.id.dis_diag_primary_recycler_view, position);
    }

    private static void tap(Activity screen, int position) {
        // performClick reaches the row's own click listener directly; unlike App.tapRow, no touch
        // events go through the RecyclerView.
        row(screen, position).performClick();
        App.idle();
    }

    private static String title(Activity detail) {
        return ((TextView) detail.findViewById(R.id.ass_title)).getText().toString();
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast fails before any size is compared. Width
     * and height are joined into one string, so a mismatch reports both.
     */
    static void assertImage(ImageView view, int width, int height) {
        assertNotNull("the image is set", view.getDrawable());
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    /**
     * Reads the Dis_Diag_Associate array; n is the index of the primary row the file belongs to.
     */
    private static JSONArray associates(int n) throws Exception {
        return json("diss_ass_" + n + ".json").getJSONArray("Dis_Diag_Associate");
    }

    private static String asset(String name) throws Exception {
        return VanamiParser.loadJSONFromAsset(RuntimeEnvironment.getApplication(), name);
    }

    static JSONObject json(String name) throws Exception {
        return new JSONObject(asset(name));
    }
}
