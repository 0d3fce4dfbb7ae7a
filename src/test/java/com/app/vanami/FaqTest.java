/*
 * Walks the FAQ from the drawer down to one answer, checking each level against faq.json as read
 * through DiseaseDiagnosisTest.json. faq opens the topic grid, questions taps a topic tile on that
 * grid, and the answer tests tap a question row; each chain starts from a fresh home screen via
 * App.start. The tests run in Robolectric's native graphics mode, under which the tile positions
 * are compared and the Glide-set images are awaited.
 */
package com.app.vanami;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vanami.presentation.*;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaqTest {

    @Test
    public void topicsShowInTwoColumnsAndOpenTheirQuestions() throws Exception {
        FaqActivity faq = faq();
        JSONArray topics = topics();
        RecyclerView grid = faq.findViewById(R.id.faqRecyclerView);
        assertEquals(topics.length(), grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        int firstRow = tile(faq, 0).getTop();
        for (int i = 0; i < topics.length(); i++) {
            View tile = tile(faq, i);
            assertEquals(topics.getJSONObject(i).getString("faq_title"), text(tile, R.id.faq_title_name));
            // With two columns, odd positions sit in the right half and even ones in the left.
            // Positions 0 and 1 share the first row, so only 2 and later must lie lower than tile
            // 0.
            assertEquals("column of topic " + i, i % 2 == 1, tile.getLeft() >= grid.getWidth() / 2);
            assertEquals("row of topic " + i, i >= 2, tile.getTop() > firstRow);
            assertTrue("image of topic " + i, glided(tile.findViewById(R.id.faq_title_image)));
        }
        // The toolbar shows the topic's title, cut past 25 characters
        String longTitle = topics.getJSONObject(0).getString("faq_title");
        // The first topic's title must exceed 25 characters for the cut to be tested. A
        // 30-character title, for example, shows its first 23 characters plus "...", 26 in all.
        assertTrue(longTitle.length() > 25);
        tile(faq, 0).performClick();
        // The looper is idled after each tap before App.next takes the started question screen.
        App.idle();
        assertEquals(longTitle.substring(0, 23) + "...", title(App.next(faq, FaqQuesActivity.class)));
        String shortTitle = topics.getJSONObject(1).getString("faq_title");
        tile(faq, 1).performClick();
        App.idle();
        // The second topic's title is short enough to show whole.
        assertEquals(shortTitle, title(App.next(faq, FaqQuesActivity.class)));
    }

    @Test
    public void questionsShowOneRowEachAndOpenTheirAnswers() throws Exception {
        JSONArray asked = topics().getJSONObject(0).getJSONArray("faq_ques");
        FaqQuesActivity questions = questions(0);
        RecyclerView list = questions.findViewById(R.id.faq_ques_recycler_view);
        assertEquals(asked.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < asked.length(); i++) {
            assertEquals(asked.getJSONObject(i).getString("faq_question"),
                    text(list.getLayoutManager().findViewByPosition(i), R.id.faq_ques_text));
        }
        // Tapping the second row must open that question's answer; only a phrase of the answer
        // text is compared.
        App.tapRow(questions, R.id.faq_ques_recycler_view, 1);
        FaqAnswerActivity answer = App.next(questions, FaqAnswerActivity.class);
        assertTrue(answerText(answer).toString().contains("চুনের পরিমাণ"));
    }

    @Test
    public void answerShowsItsHtmlWithBulletLinesAndItsImage() throws Exception {
        String html = topics().getJSONObject(1).getJSONArray("faq_ques").getJSONObject(0).getString("faq_answer");
        FaqQuesActivity questions = questions(1);
        App.tapRow(questions, R.id.faq_ques_recycler_view, 0);
        FaqAnswerActivity answer = App.next(questions, FaqAnswerActivity.class);

        Spanned text = answerText(answer);
        assertFalse("tags are rendered, not shown", text.toString().contains("<"));
        assertTrue(text.toString().startsWith("দিনে চার বার খাবার দিন"));
        // Splitting on "<li>" gives one piece before the first item and one piece per item. So
        // "<ul><li>a</li><li>b</li></ul>" yields 3 pieces and 2 bullets, and piece i+1, cut at
        // "</li>", is the text that bullet i must cover.
        String[] items = html.split("<li>");
        BulletSpan[] bullets = text.getSpans(0, text.length(), BulletSpan.class);
        assertEquals("one bullet line per li", items.length - 1, bullets.length);
        for (int i = 0; i < bullets.length; i++) {
            assertEquals(items[i + 1].substring(0, items[i + 1].indexOf("</li>")),
                    text.subSequence(text.getSpanStart(bullets[i]), text.getSpanEnd(bullets[i])).toString().trim());
        }
        DiseaseDiagnosisTest.assertImage(answer.findViewById(R.id.faq_ans_imageview), 200, 130);
    }

    private static FaqActivity faq() throws Exception {
        HomeScreenActivity home = App.start();
        App.click(home, R.id.menu_btn);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_faq, 0);
        App.idle(home);
        return App.next(home, FaqActivity.class);
    }

    /**
     * Opens the given topic's questions and idles the question screen as well, before its rows are
     * read.
     */
    private static FaqQuesActivity questions(int topic) throws Exception {
        FaqActivity faq = faq();
        tile(faq, topic).performClick();
        App.idle();
        FaqQuesActivity questions = App.next(faq, FaqQuesActivity.class);
        App.idle(questions);
        return questions;
    }

    private static View tile(FaqActivity faq, int position) {
        return App.row(faq, R.id.faqRecyclerView, position);
    }

    /** Waits up to 5 s (real time) for Glide, which decodes on its own threads, to set the image. */
    private static boolean glided(ImageView image) throws InterruptedException {
        // The deadline is wall-clock nanoTime rather than looper time. App.idle after each 20 ms
        // sleep runs work handed back to the main thread, and a false result after 5 s fails the
        // caller's assertion.
        long end = System.nanoTime() + 5_000_000_000L;
        while (image.getDrawable() == null && System.nanoTime() < end) {
            Thread.sleep(20);
            App.idle();
        }
        return image.getDrawable() != null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String title(Activity screen) {
        // Looks the toolbar title up from the window's decor view, so the whole window is
        // searched.
        return text(screen.getWindow().getDecorView(), R.id.phase_action_bar_title);
    }

    private static Spanned answerText(FaqAnswerActivity answer) {
        // The cast requires the answer to be set as styled text; a plain String would throw
        // ClassCastException.
        return (Spanned) ((TextView) answer.findViewById(R.id.faq_ans_text)).getText();
    }

    private static JSONArray topics() throws Exception {
        // Topics are the "Faq" array of faq.json. Each topic has a "faq_title" and a "faq_ques"
        // array of objects with "faq_question" and "faq_answer".
        return DiseaseDiagnosisTest.json("faq.json").getJSONArray("Faq");
    }
}
