/*
 * Plays two roles. The one-argument constructor makes a list-level view model that asks
 * CategoryRepository for the parsed categories and keeps its LiveData. The two-argument
 * constructor makes a single item by copying a category's name, image, color and sub-category
 * array into public fields for layout binding. The repository builds its items with the second
 * constructor, so the list model's LiveData holds instances of this same class.
 */
package com.app.vanami.presentation.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.app.vanami.presentation.adapter.BestMangCategoryAdapter;
import com.app.vanami.presentation.model.BestMngCategory;
import com.app.vanami.presentation.model.BestMngSubCategory;
import com.app.vanami.presentation.remote.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

public class BestMngCategoryViewModel extends AndroidViewModel {

    MutableLiveData<List<BestMngCategoryViewModel>> bmpListMutableLiveData=new MutableLiveData<>();
    private List<BestMngCategoryViewModel> bmpListBestMngCategory = new ArrayList<BestMngCategoryViewModel>();
    private  BestMangCategoryAdapter adapter;
    private CategoryRepository categoryRepository;

    public String category_name="";
    public String category_image="";
    public String bg_color="";
    public BestMngSubCategory[] bestMngSubCategory;

    public BestMngCategoryViewModel(@NonNull Application application)
    {
        super(application);
        categoryRepository=new CategoryRepository(getApplication());
        // Replaces the field's initial LiveData with the repository's, which already carries the
        // parsed list. This call also triggers the file parse on the constructing thread.
        bmpListMutableLiveData=categoryRepository.getBmpListMutableLiveData();

    }

    public BestMngCategoryViewModel(@NonNull Application application, BestMngCategory category)
    {
        super(application);
        this.category_name = category.getCategory_name();
        this.category_image = category.getCategory_image();
        this.bg_color = category.getBg_color();
        this.bestMngSubCategory = category.getBestMngSubCategory();
    }

    public void setBmpListBestMngCategory(List<BestMngCategoryViewModel> categoryViewModelList) {
        this.bmpListBestMngCategory = categoryViewModelList;
    }

    public MutableLiveData<List<BestMngCategoryViewModel>>getBmpListMutableLiveData() {
        return bmpListMutableLiveData;
    }

    public String getCategory_image() {
        return category_image;
    }
}
