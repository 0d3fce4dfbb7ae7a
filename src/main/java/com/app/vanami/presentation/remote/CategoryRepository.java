/*
 * Loads category data from a named file through VanamiParser and wraps each parsed category in a
 * BestMngCategoryViewModel. The resulting list is published through one LiveData instance that
 * lives as long as the repository. The list field and the parsed categories are kept as state, but
 * both are replaced on every fetch.
 */
package com.app.vanami.presentation.remote;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.app.vanami.presentation.VanamiParser;
import com.app.vanami.presentation.model.BestMngCategory;
import com.app.vanami.presentation.viewmodel.BestMngCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryRepository
{
   Application application;
   private List<BestMngCategoryViewModel> bmpListBestMngCategoryViewModel=new ArrayList<BestMngCategoryViewModel>();
   /**
    * Created once, so every call to getBmpListMutableLiveData returns this same object and
    * observers stay attached across reloads.
    */
   MutableLiveData<List<BestMngCategoryViewModel>> bmpListMutableLiveData=new MutableLiveData<>();
   private List<BestMngCategory> bestMngCategories;

    public CategoryRepository(Application application)
    {
        this.application=application;
    }

    /**
     * Each call re-parses the file into a new list. LiveData.setValue must run on the main thread.
     * A null parse result still publishes the list, then empty.
     */
    public MutableLiveData<List<BestMngCategoryViewModel>> getBmpListMutableLiveData()
    {
        // Builds a fresh list rather than clearing the old one, so a list already delivered to
        // observers is not changed under them.
        bmpListBestMngCategoryViewModel=new ArrayList<BestMngCategoryViewModel>();
        bestMngCategories=VanamiParser.parseBMPListData(application.getApplicationContext(),VanamiFileName.bmpCategoryfileName);
        if (bestMngCategories != null) {
            for (int i=0;i<bestMngCategories.size();i++)
            {
                // Each item wrapper receives the same Application that was passed to the
                // repository.
                BestMngCategoryViewModel categoryViewModel=new BestMngCategoryViewModel(application,bestMngCategories.get(i));
                bmpListBestMngCategoryViewModel.add(categoryViewModel);
            }
        }
        bmpListMutableLiveData.setValue(bmpListBestMngCategoryViewModel);
        return bmpListMutableLiveData;
    }

}
