/*
 * Robolectric tests of the best-practice flow. Each test starts from the launcher screen through
 * App and checks what is shown against the best_mng_prac.json asset that the app reads, so the
 * expectations follow the data rather than fixed strings. openTab clicks action_best_practics and
 * takes the list from the fragment in rootLayout. categories parses the asset's Bmp array. The
 * tests cover the category list, one category's detail screen, and a repository that is asked
 * twice.
 */
package com.app.vanami;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.vanami.databinding.BmpMangCategoryBinding;
import com.app.vanami.databinding.BmpMangCategoryDetailBinding;
import com.app.vanami.presentation.BestMangCategoryDetailActivity;
import com.app.vanami.presentation.HomeScreenActivity;
import com.app.vanami.presentation.VanamiParser;
import com.app.vanami.presentation.adapter.BestMangCategoryAdapter;
import com.app.vanami.presentation.adapter.BestMangCategoryDetailAdapter;
import com.app.vanami.presentation.remote.CategoryRepository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BestPracticeTest {

    @Test
    public void tabListsEveryCategoryThroughTheBindings() throws Exception {
        HomeScreenActivity home = App.start();
        RecyclerView list = openTab(home);
        JSONArray categories = categories(home);

        // Rows are read by position. Each row must already be laid out, because
        // findViewHolderForAdapterPosition returns null for an unbound position and the cast would
        // then fail.
        assertEquals(categories.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            BmpMangCategoryBinding row = ((BestMangCategoryAdapter.CustomViewHolder)
                    list.findViewHolderForAdapterPosition(i)).getBmpMangCategoryBinding();
            assertEquals(category.getString("category_name"), row.bmpCategoryName.getText().toString());
            assertEquals(category.getString("category_name"), row.bmpSubText.getText().toString());
            assertNotNull(row.bmpImageview.getDrawable());
            // The card colour must equal bg_color parsed by Color.parseColor; for example
            // "#FF0000" must give 0xFFFF0000.
            assertEquals(android.graphics.Color.parseColor(category.getString("bg_color")),
                    row.cv.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void categoryOpensItsPartsAndMenuButtonClosesThem() throws Exception {
        HomeScreenActivity home = App.start();
        RecyclerView list = openTab(home);
        JSONObject category = categories(home).getJSONObject(1);

        // Category 1 is used because the title check below needs a name longer than 18 characters.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        App.idle();
        BestMangCategoryDetailActivity detail = App.next(home, BestMangCategoryDetailActivity.class);
        App.idle(detail);

        String title = category.getString("category_name");
        assertTrue(title.length() > 18);
        // A long title is expected to show its first 16 characters plus "...", so a 20-character
        // name shows as 19 characters.
        assertEquals(title.substring(0, 16) + "...", ((TextView) detail.findViewById(R.id.phase_action_bar_title)).getText().toString());
        RecyclerView parts = detail.findViewById(R.id.bmp_category_detail_recycler_view);
        JSONArray expected = category.getJSONArray("cat_des");
        assertEquals(expected.length(), parts.getAdapter().getItemCount());
        for (int i = 0; i < expected.length(); i++) {
            // Each part is scrolled into view first, so its view holder is bound before it is
            // read.
            parts.scrollToPosition(i);
            App.idle(detail);
            BmpMangCategoryDetailBinding row = ((BestMangCategoryDetailAdapter.CustomViewHolder)
                    parts.findViewHolderForAdapterPosition(i)).getBmpMangCategoryDetailBinding();
            assertEquals(expected.getJSONObject(i).getString("description"), row.bmpCategoryName.getText().toString());
            // An empty image name must hide the image view with GONE; any other name must leave it
            // VISIBLE.
            boolean hasImage = !expected.getJSONObject(i).getString("image").isEmpty();
            assertEquals(hasImage ? View.VISIBLE : View.GONE, row.bmpImageview.getVisibility());
        }

        // On the detail screen menu_btn acts as back, so clicking it must finish the activity.
        App.click(detail, R.id.menu_btn);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void askingTheRepositoryAgainListsEachCategoryOnce() throws Exception {
        HomeScreenActivity home = App.start();
        CategoryRepository repository = new CategoryRepository(home.getApplication());
        // The first call loads the data. The second must report the same count, not double it, so
        // loading again must not append to the list already held.
        repository.getBmpListMutableLiveData();
        assertEquals(categories(home).length(), repository.getBmpListMutableLiveData().getValue().size());
    }

    private static RecyclerView openTab(HomeScreenActivity home) {
        App.click(home, R.id.action_best_practics);
        // The list is taken to be the first child of the fragment's root view inside rootLayout.
        ViewGroup tab = (ViewGroup) home.getSupportFragmentManager().findFragmentById(R.id.rootLayout).getView();
        RecyclerView list = (RecyclerView) tab.getChildAt(0);
        assertNotNull(list.getAdapter());
        return list;
    }

    private static JSONArray categories(HomeScreenActivity home) throws Exception {
        return new JSONObject(VanamiParser.loadJSONFromAsset(home, "best_mng_prac.json")).getJSONArray("Bmp");
    }
}
