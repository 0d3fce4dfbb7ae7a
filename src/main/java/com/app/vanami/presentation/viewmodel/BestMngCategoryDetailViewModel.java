/*
 * Serves two roles. As the view model for one sub-category, it exposes the description and image
 * as public fields. As a list holder, it wraps each element of a sub-category array in its own
 * instance. The array constructor fills the list and publishes it through LiveData, while
 * single-item instances leave the list empty.
 */
package com.app.vanami.presentation.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.app.vanami.presentation.model.BestMngSubCategory;

import java.util.ArrayList;
import java.util.List;

public class BestMngCategoryDetailViewModel extends AndroidViewModel {

    MutableLiveData<List<BestMngCategoryDetailViewModel>> bmpDetailListMutableLiveData=new MutableLiveData<>();
    private List<BestMngCategoryDetailViewModel> bmpDetailListBestMngCategory = new ArrayList<BestMngCategoryDetailViewModel>();
    BestMngSubCategory bestMngSubCategory;

    public String description="";
    public String image="";

    public BestMngCategoryDetailViewModel(@NonNull Application application, BestMngSubCategory category)
    {
        super(application);
        this.bestMngSubCategory = category;
        description = category.getDescription();
        image = category.getImage();
    }

    public BestMngCategoryDetailViewModel(@NonNull Application application, BestMngSubCategory[] categorys)
    {
        super(application);
        // An empty array publishes an empty list.
        for(int i=0; i<categorys.length; i++ ){
          BestMngCategoryDetailViewModel categoryViewModel = new BestMngCategoryDetailViewModel(application,categorys[i]);
          bmpDetailListBestMngCategory.add(categoryViewModel);
        }
        // LiveData.setValue must run on the main thread, so this constructor has to be called
        // there.
        bmpDetailListMutableLiveData.setValue(bmpDetailListBestMngCategory);
    }

    public List<BestMngCategoryDetailViewModel> getBmpDetailListBestMngCategory()
    {
        return bmpDetailListBestMngCategory;
    }

    public MutableLiveData<List<BestMngCategoryDetailViewModel>> getBmpDetailListMutableLiveData()
    {
        return bmpDetailListMutableLiveData;
    }

    /**
     * Replaces only the plain list. The LiveData still holds the list published by the
     * constructor, so observers are not notified.
     */
    public void setBmpDetailListBestMngCategory(List<BestMngCategoryDetailViewModel> categoryDetailViewModelList) {
        bmpDetailListBestMngCategory = categoryDetailViewModelList;
    }

}
