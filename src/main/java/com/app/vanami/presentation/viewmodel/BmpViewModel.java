/*
 * Owns the category list adapter. init creates it with the category item layout, and setBmpAdapter
 * forwards a list of category view models to it.
 */
package com.app.vanami.presentation.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.app.vanami.R;
import com.app.vanami.presentation.adapter.BestMangCategoryAdapter;

import java.util.List;

public class BmpViewModel extends AndroidViewModel {


    private  BestMangCategoryAdapter adapter;

    public BmpViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Must run before getAdapter or setBmpAdapter, which otherwise see a null adapter. Calling it
     * again replaces the adapter.
     */
    public void init()
    {
        adapter=new BestMangCategoryAdapter(R.layout.best_mang_category,getApplication().getApplicationContext());
    }

    public  BestMangCategoryAdapter getAdapter()
    {
        return adapter;
    }

    public void setBmpAdapter(List<BestMngCategoryViewModel> bmpListBestMngCategory)
    {
        adapter.setBestMngCategoryList(bmpListBestMngCategory);
    }
}
