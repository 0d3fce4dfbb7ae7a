/*
 * Lets a ViewModelProvider build BestMngCategoryDetailViewModel with extra arguments, and hands
 * every other class to the superclass, which calls a no-argument constructor.
 */
package com.app.vanami.presentation.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.app.vanami.presentation.model.BestMngSubCategory;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory
{

    private Application mApplication;
    private Object[] mParams;

    public ViewModelFactory(Application application, Object... params) {
        // We should define any number of parameters after application
        super();
        mApplication = application;
        mParams = params;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        if (modelClass == BestMngCategoryDetailViewModel.class) {
            // Casts the whole varargs array, so the caller must pass one BestMngSubCategory[]
            // argument, which Java then uses as params itself; passing separate elements yields an
            // Object[] and a ClassCastException.
            return (T) new BestMngCategoryDetailViewModel(mApplication, (BestMngSubCategory[]) mParams);
        } else {
            return super.create(modelClass);
        }
    }
}
