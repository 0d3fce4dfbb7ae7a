/*
 * Shows category view models as data-bound rows and opens the category detail screen when a row is
 * tapped. The list comes either from the first constructor or from setBestMngCategoryList, and it
 * must be set before the RecyclerView asks for a count. onCreateViewHolder inflates the layout
 * given at construction and wires a click presenter. onBindViewHolder hands each position's view
 * model to the holder, which pushes it into the binding.
 */
package com.app.vanami.presentation.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.vanami.databinding.BmpMangCategoryBinding;
import com.app.vanami.presentation.BestMangCategoryDetailActivity;
import com.app.vanami.presentation.listner.ItemClickListner;
import com.app.vanami.presentation.model.BestMngCategory;
import com.app.vanami.presentation.viewmodel.BestMngCategoryViewModel;

import java.util.List;

public class BestMangCategoryAdapter extends RecyclerView.Adapter<BestMangCategoryAdapter.CustomViewHolder> {

    /**
     * Layout inflated for every row; its generated binding must be BmpMangCategoryBinding, because
     * the inflate result is assigned to that type.
     */
    private int layoutId;
    private LayoutInflater layoutInflater;
    private List<BestMngCategoryViewModel> bmpListBestMngCategory;
    private List<BestMngCategory> bestMngCategoryList;
    Context context;

    /**
     * Intent extra keys under which the tapped category's name and sub-category data are sent.
     */
    public final static String categoryTitle = "CategoryTitle";
    public final static String categoryData = "CategoryData";

    public BestMangCategoryAdapter(@LayoutRes int layoutId, List<BestMngCategoryViewModel> bmpListBestMngCategory, Context context) {
        this.layoutId = layoutId;
        this.bmpListBestMngCategory = bmpListBestMngCategory;
        this.context = context;
    }

    public BestMangCategoryAdapter(@LayoutRes int layoutId, Context context) {
        this.layoutId = layoutId;
        this.context = context;

    }

    /**
     * Swaps only the list reference that getItemCount and onBindViewHolder read.
     */
    public void setBestMngCategoryList(List<BestMngCategoryViewModel> bmpListBestMngCategory) {
        this.bmpListBestMngCategory = bmpListBestMngCategory;
    }


    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final BmpMangCategoryBinding bmpMangCategoryBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
        bmpMangCategoryBinding.setPresenter(new ItemClickListner() {
            @Override
            public void onItemclickListener() {

                Intent intent = new Intent(context, BestMangCategoryDetailActivity.class);
                // Starting an activity from a context that is not an Activity requires a new task,
                // so the flag lets any stored context work.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The view model is read from the binding at tap time rather than captured here,
                // so a recycled row sends the item it currently shows.
                intent.putExtra(categoryTitle, bmpMangCategoryBinding.getMngCategoryViewModel().category_name);
                intent.putExtra(categoryData, bmpMangCategoryBinding.getMngCategoryViewModel().bestMngSubCategory);
                context.startActivity(intent);

            }
        });
        return new CustomViewHolder(bmpMangCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.bind(bmpListBestMngCategory.get(position));
    }

    @Override
    public int getItemCount() {
        return bmpListBestMngCategory.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        private BmpMangCategoryBinding bmpMangCategoryBinding;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public CustomViewHolder(BmpMangCategoryBinding bmpMangCategoryBinding) {
            super(bmpMangCategoryBinding.getRoot());
            this.bmpMangCategoryBinding = bmpMangCategoryBinding;


        }

        public void bind(BestMngCategoryViewModel bestMngCategoryViewModel) {
            bmpMangCategoryBinding.setMngCategoryViewModel(bestMngCategoryViewModel);
            // Applies the new view model now rather than on the next frame, so the row is measured
            // with the current item's values.
            bmpMangCategoryBinding.executePendingBindings();
        }

        public BmpMangCategoryBinding getBmpMangCategoryBinding() {
            return bmpMangCategoryBinding;
        }
    }
}
