/*
 * Robolectric tests that drive the risk-assessment flow through its UI. Before each test the home
 * screen is started and its risk tab opened. A phase button's started intent becomes a live phase
 * activity, and answers are entered as digit strings that click option buttons and advance the
 * pager. Submitting goes through a confirmation AlertDialog to a result dialog, whose text and
 * face drawable are checked against the score bands. The phase field holds the one open phase
 * controller; a loop test destroys it itself before opening the next phase, and @After destroys it
 * otherwise.
 */
package com.app.vanami;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vanami.presentation.HomeScreenActivity;
import com.app.vanami.presentation.RiskAssessmentPhaseActivity;
import com.app.vanami.presentation.VanamiParser;
import com.app.vanami.presentation.dialog.RiskAssmCustomDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiskAssessmentTest {

    /**
     * Option button ids, indexed by the same 0, 1 and 2 that answer digits and the question JSON's
     * option keys use.
     */
    private static final int[] OPTIONS = {R.id.phaseVal1, R.id.phaseVal2, R.id.phaseVal3};
    private HomeScreenActivity home;
    /**
     * Set by open and cleared by closeThePhase, so at most one phase activity is alive at a time.
     */
    private ActivityController<RiskAssessmentPhaseActivity> phase;

    @Before
    public void openTheRiskTab() throws Exception {
        home = App.start();
        App.click(home, R.id.action_risk_assisment);
    }

    /** Leaves the phase destroyed, as the app does: that resets the page position. */
    @After
    public void closeThePhase() {
        // Runs the lifecycle down in its real order; the null check lets @After follow a test that
        // already closed its phase.
        if (phase != null) phase.pause().stop().destroy();
        // Clearing the field makes a second call, from @After after a loop's own call, do nothing.
        phase = null;
    }

    @Test
    public void eachPhaseButtonOpensItsFirstQuestion() throws Exception {
        int[] buttons = {R.id.phase1button, R.id.phase2button, R.id.phase3button};
        int[] titles = {R.string.phase1_text_title, R.string.phase2_text_title, R.string.phase3_text_title};
        for (int i = 0; i < 3; i++) {
            RiskAssessmentPhaseActivity screen = open(buttons[i]);
            // Reads the same asset the phase shows, named by phase number, so the expected text
            // comes from the data rather than being copied here.
            JSONArray questions = new JSONObject(VanamiParser.loadJSONFromAsset(home, "risk_assessment_phase" + (i + 1) + ".json"))
                    .getJSONArray("question");
            JSONObject first = questions.getJSONObject(0);
            View page = page(screen);
            // The title is on the activity's action bar, so it is looked up from the decor view
            // and not from the page fragment.
            assertEquals(home.getString(titles[i]), text(screen.getWindow().getDecorView(), R.id.phase_action_bar_title));
            assertEquals(first.getString("ques"), text(page, R.id.risk_assessment_question));
            for (int o = 0; o < 3; o++) {
                assertEquals(first.getJSONObject("option").getString("" + o), text(page, OPTIONS[o]));
            }
            // The counter reads total, then the word for "of", then the current page, so the first
            // page of an 11-question phase shows 11, then that word, then 1.
            assertEquals(questions.length() + " " + home.getString(R.string.of_text) + " 1", text(page, R.id.total_page_number));
            closeThePhase();
        }
    }

    @Test
    public void nextNeedsAChoiceAndPrevGoesBack() throws Exception {
        RiskAssessmentPhaseActivity screen = open(R.id.phase1button);
        // Held once, since page 0's view is still the same object after the failed next.
        View error = page(screen).findViewById(R.id.radio_error_message);
        next(screen);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(0, pager(screen).getCurrentItem());

        page(screen).findViewById(R.id.phaseVal2).performClick();
        assertEquals(View.GONE, error.getVisibility());
        next(screen);
        assertEquals(1, pager(screen).getCurrentItem());
        // Phase 1 has 11 questions, so the second page reads 11, then the word for "of", then 2.
        assertEquals("11 " + home.getString(R.string.of_text) + " 2", text(page(screen), R.id.total_page_number));

        View prev = page(screen).findViewById(R.id.prev_btn);
        assertTrue(prev.isShown());
        prev.performClick();
        App.idle(screen);
        assertEquals(0, pager(screen).getCurrentItem());
    }

    @Test
    public void submittingAsksFirstThenShowsTheRiskOfTheTotal() throws Exception {
        RiskAssessmentPhaseActivity screen = open(R.id.phase1button);
        answer(screen, "2222222222");
        page(screen).findViewById(R.id.phaseVal3).performClick();
        // Once the last page has a choice, the next button carries the submit label.
        assertEquals("জমা দিন", text(page(screen), R.id.next_btn));

        next(screen);
        AlertDialog confirm = (AlertDialog) App.latestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(confirm.isShowing());
        // Reference equality shows that no new dialog was created after cancelling.
        assertTrue(App.latestDialog() == confirm); // no result
        // Index 10 is the eleventth and last page, so cancelling leaves the user on it.
        assertEquals(10, pager(screen).getCurrentItem());

        // Eleven choices of the third option at 3 each total 33, which is in the top band.
        Dialog result = submit(screen);
        shows(result, "অত্যন্ত কম ঝুঁকি", R.drawable.g_smili);
        result.findViewById(R.id.closeDialogImg).performClick();
        App.idle();
        assertFalse(result.isShowing());
    }

    /** Eleven questions of level avg score -3, 2 or 3: totals 31, 30, 20, 19, 10 and 9, each side of each band's edge. */
    @Test
    public void eachBandOfTheTotalHasItsFaceAndText() throws Exception {
        // Worked example: the first string is nine 2s at 3 plus two 1s at 2, giving 27 + 4 = 31;
        // the fifth is 3x3 + 5x2 + 3x(-3), giving 10.
        String[] answers = {"22222222211", "22222222111", "22211111110", "22111111110", "22211111000", "22111111000"};
        String low = "কম ঝুঁকি", mid = "মধ্যম মাত্রার ঝুঁকি";
        String[] risks = {"অত্যন্ত কম ঝুঁকি", low, low, mid, mid, "অত্যন্ত ঝুঁকিপূর্ণ"};
        int g = R.drawable.g_smili, m = R.drawable.m_smili;
        // Faces follow the same bands as the texts: the two lowest-risk texts share one face and
        // the middle text has its own.
        int[] faces = {g, g, g, m, m, R.drawable.r_smili};
        for (int i = 0; i < answers.length; i++) {
            answer(open(R.id.phase1button), answers[i]);
            // phase.get() is the activity that open just returned, since answer does not pass it
            // on.
            shows(submit(phase.get()), risks[i], faces[i]);
            App.latestDialog().dismiss();
            closeThePhase();
        }
    }

    /** Phase 2 has four max questions (2 at best) and two min ones (1 at best): 10 at best, 9 with a 1 on the first. */
    @Test
    public void minAndMaxQuestionsScoreByTheirTablesAndAChangedAnswerCountsOnce() throws Exception {
        RiskAssessmentPhaseActivity screen = open(R.id.phase2button);
        // Six best answers total 10, which lands in the middle band, as 10 does in phase 1.
        answer(screen, "222222");
        shows(submit(screen), "মধ্যম মাত্রার ঝুঁকি", R.drawable.m_smili);
        App.latestDialog().dismiss();
        closeThePhase();

        screen = open(R.id.phase2button);
        answer(screen, "2");
        page(screen).findViewById(R.id.prev_btn).performClick();
        App.idle(screen);
        // The first page is answered again with its first option; a total of 9 only follows if its
        // earlier answer was replaced rather than added.
        answer(screen, "122222");
        shows(submit(screen), "অত্যন্ত ঝুঁকিপূর্ণ", R.drawable.r_smili);
    }

    /** Going back rebuilds the page before, whose restored choice must score on that page: 3+2+3 + 7x3+2 = 31. */
    @Test
    public void goingBackKeepsEachAnswerOnItsOwnPage() throws Exception {
        RiskAssessmentPhaseActivity screen = open(R.id.phase1button);
        answer(screen, "212");
        page(screen).findViewById(R.id.prev_btn).performClick();
        App.idle(screen);
        next(screen);
        answer(screen, "22222221");
        shows(submit(screen), "অত্যন্ত কম ঝুঁকি", R.drawable.g_smili);
    }

    /** A page swiped to and answered before the one before it: 3 + 2 + 9x3 = 32, not 30. */
    @Test
    public void aLaterPageAnsweredFirstKeepsItsScore() throws Exception {
        RiskAssessmentPhaseActivity screen = open(R.id.phase1button);
        pager(screen).setCurrentItem(1);
        App.idle(screen);
        page(screen).findViewById(R.id.phaseVal2).performClick();
        pager(screen).setCurrentItem(0);
        App.idle(screen);
        // This moves to page 1, which keeps its earlier choice, so the next call needs no click.
        answer(screen, "2");
        next(screen);
        answer(screen, "22222222");
        // The last page is chosen without next, because submit presses next itself.
        page(screen).findViewById(R.id.phaseVal3).performClick();
        shows(submit(screen), "অত্যন্ত কম ঝুঁকি", R.drawable.g_smili);
    }

    /**
     * Clicks a phase button on home and checks that the started intent targets the phase activity.
     * It then builds that activity from the intent, so the extras the button set reach it.
     */
    private RiskAssessmentPhaseActivity open(int button) {
        App.click(home, button);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RiskAssessmentPhaseActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // pager and first page exist.
        phase = Robolectric.buildActivity(RiskAssessmentPhaseActivity.class, intent).setup();
        App.idle(phase.get());
        return phase.get();
    }

    /** Per digit: chooses that option on the current page, then next. */
    private static void answer(RiskAssessmentPhaseActivity screen, String options) {
        for (char option : options.toCharArray()) {
            // A digit's char minus '0' gives its option index; a digit above 2 is out of the
            // array's range.
            page(screen).findViewById(OPTIONS[option - '0']).performClick();
            next(screen);
        }
    }

    /**
     * Presses next on the last page to raise the confirmation, then confirms it and returns the
     * result dialog that follows.
     */
    private static Dialog submit(RiskAssessmentPhaseActivity screen) {
        next(screen);
        ((AlertDialog) App.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        Dialog result = App.latestDialog();
        // Fails unless the confirmation led to the custom result dialog and that dialog is
        // showing.
        assertTrue(result instanceof RiskAssmCustomDialog && result.isShowing());
        return result;
    }

    private static void next(RiskAssessmentPhaseActivity screen) {
        page(screen).findViewById(R.id.next_btn).performClick();
        App.idle(screen);
    }

    private static ViewPager pager(RiskAssessmentPhaseActivity screen) {
        return screen.findViewById(R.id.risk_assessment_pager);
    }

    private static View page(RiskAssessmentPhaseActivity screen) {
        // This is the tag that FragmentPagerAdapter gives a page fragment, built from the pager id
        // and the position. The lookup returns null for a page that has not been created.
        String tag = "android:switcher:" + R.id.risk_assessment_pager + ":" + pager(screen).getCurrentItem();
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void shows(Dialog result, String risk, int face) {
        assertEquals(risk, text(result.getWindow().getDecorView(), R.id.risk_text_view));
        // The shadow records which resource the drawable was loaded from, so the face is matched
        // by resource id, not by pixels.
        assertEquals(face, shadowOf(((ImageView) result.findViewById(R.id.smile_img)).getDrawable()).getCreatedFromResId());
    }

    private static String text(View root, int id) {
        // Fails with a cast or null error if the id is missing under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
