/*
 * Shows a data-bound best-practice screen. One view model is bound to the layout, and a second
 * supplies a list whose every change is handed to the first to rebuild its adapter. The bound
 * model has to exist before the observer fires, and the call order of onCreateView before
 * onActivityCreated ensures this.
 */
package com.app.vanami.presentation.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.vanami.R;
import com.app.vanami.databinding.BmpBinding;
import com.app.vanami.presentation.viewmodel.BestMngCategoryViewModel;
import com.app.vanami.presentation.viewmodel.BmpViewModel;

import java.util.List;

public class BestPracticeFragment extends Fragment {
    private BmpViewModel bmpViewModel;
    private BestMngCategoryViewModel bestMngCategoryViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

       return setupBindings(inflater,container);

    }

    private View setupBindings(LayoutInflater inflater, ViewGroup container) {
        BmpBinding bmpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_best_practice, container,false);
        View view =bmpBinding.getRoot();
        // Scoped to this fragment, so the same instance comes back after a configuration change.
        // init still runs each time the view is created.
        bmpViewModel = ViewModelProviders.of(this).get(BmpViewModel.class);
        bmpViewModel.init();
        bmpBinding.setModel(bmpViewModel);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        bestMngCategoryViewModel = ViewModelProviders.of(this).get(BestMngCategoryViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and no
        // stale observer remains after the view is recreated.
        bestMngCategoryViewModel.getBmpListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<BestMngCategoryViewModel>>() {
            @Override
            public void onChanged(@Nullable List<BestMngCategoryViewModel> bestMngCategoryViewModels) {
                // Each new list replaces what the bound model shows, including a null list if one
                // is posted.
                bmpViewModel.setBmpAdapter(bestMngCategoryViewModels);

            }
        });


    }
}
