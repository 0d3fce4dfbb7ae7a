/*
 * Lists the sub-categories passed in through the intent, under a toolbar titled with the category
 * name. onCreate reads the "CategoryTitle" and "CategoryData" extras. It builds a
 * BestMngCategoryDetailViewModel through ViewModelFactory with the sub-category array and observes
 * the view model's list LiveData. Each list it emits gets a fresh adapter and layout manager in
 * the RecyclerView. Both extras must be present: null extras, or a missing title reaching
 * abbreviateString, throw.
 */
package com.app.vanami.presentation;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.adapter.BestMangCategoryDetailAdapter;
import com.app.vanami.presentation.model.BestMngSubCategory;
import com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel;
import com.app.vanami.presentation.viewmodel.ViewModelFactory;

import java.util.List;

public class BestMangCategoryDetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    private BestMngCategoryDetailViewModel bestMngCategoryDetailViewModel;
    private RecyclerView recyclerView;
    BestMngSubCategory[] bestMngSubCategories;

    private String title = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_mang_category_detail);
        toolbar = findViewById(R.id.phase_toolbar);
        setSupportActionBar(toolbar);
        final TextView actionBarTitle = findViewById(R.id.phase_action_bar_title);
        title = getIntent().getExtras().getString("CategoryTitle");
        recyclerView=findViewById(R.id.bmp_category_detail_recycler_view);
        actionBarTitle.setText(abbreviateString(title, 18));
        findViewById(R.id.menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

      // The extra must hold exactly a BestMngSubCategory array; any other serializable type fails
      // this cast with ClassCastException.
      bestMngSubCategories = (BestMngSubCategory[]) getIntent().getExtras().getSerializable("CategoryData");

        // ViewModelProviders keeps one view model per activity across configuration changes, so
        // the factory and its array are used only when none exists yet.
        bestMngCategoryDetailViewModel = ViewModelProviders.of(this, new ViewModelFactory(this.getApplication(), bestMngSubCategories)).get(BestMngCategoryDetailViewModel.class);
        // Bound to this activity's lifecycle, the observer receives lists only while the activity
        // is started and is removed when it is destroyed.
        bestMngCategoryDetailViewModel.getBmpDetailListMutableLiveData().observe(this, new Observer<List<BestMngCategoryDetailViewModel>>() {
            @Override
            public void onChanged(@Nullable List<BestMngCategoryDetailViewModel> categoryDetailViewModels) {
               // Every emission replaces the adapter instead of updating the old one, so the list
               // is rebuilt from the new data each time.
               BestMangCategoryDetailAdapter bestMangCategoryDetailAdapter = new BestMangCategoryDetailAdapter(R.layout.best_mang_category_detail_row,
                        categoryDetailViewModels,
                        BestMangCategoryDetailActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(BestMangCategoryDetailActivity.this));
                recyclerView.setAdapter(bestMangCategoryDetailAdapter);
            }
        });

    }
    /**
     * Same cut as elsewhere with an 18 limit: a 20-char title becomes 16 chars plus "...", 19 in
     * all.
     */
    public static String abbreviateString(String string, int maxLength) {
        String dotSuffix = "...";
        if (string.length() <= maxLength) {
            return string;
        }
        return string.substring(0, maxLength - 2) + dotSuffix;
    }
}
