/*
 * Shows the input calculator categories as a two-column grid read from the inp_calc.json asset.
 * Tapping an item opens InputCalcCategoryActivity with that item's position and title.
 */
package com.app.vanami.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.vanami.R;
import com.app.vanami.presentation.InputCalcCategoryActivity;
import com.app.vanami.presentation.VanamiParser;
import com.app.vanami.presentation.adapter.InptCalcGridAdapter;

public class InputCalculatorFragment extends Fragment implements InptCalcGridAdapter.ItemListener {
    /**
     * The extra keys are public constants, so the started activity can read them by the same
     * names.
     */
    public static final String InpcPos = "inpcPos";
    public static final String InpcTitle = "inpcTitle";
    RecyclerView recyclerView;
    public InputCalculatorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_input_calculator, container, false);

        recyclerView = view.findViewById(R.id.inpCalcRecyclerView);

        // The fragment passes itself as the item listener, so taps on grid items arrive at
        // onItemClick.
        InptCalcGridAdapter adapter = new InptCalcGridAdapter(getActivity().getApplicationContext(), VanamiParser.parseInptCalcListData(getActivity().getApplicationContext(),"inp_calc.json"),this);
        recyclerView.setAdapter(adapter);

        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onItemClick(int position, String title) {
       // Position and title come from the adapter's click callback and are passed on unchanged as
       // extras.
       Intent intent = new Intent(getActivity(), InputCalcCategoryActivity.class);
       intent.putExtra(InpcPos,position);
       intent.putExtra(InpcTitle,title);
       startActivity(intent);
    }
}
