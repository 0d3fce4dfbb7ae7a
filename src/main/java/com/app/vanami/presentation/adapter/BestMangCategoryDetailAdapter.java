/*
 * Displays a list of category-detail view models as data-bound rows built from a layout the caller
 * supplies. onCreateViewHolder inflates that layout and attaches a click presenter.
 * onBindViewHolder passes the view model at each position to the holder, which sets it on the
 * binding and flushes it at once. The constructor's list is the only data source, and the item
 * count is its size.
 */
package com.app.vanami.presentation.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.vanami.databinding.BmpMangCategoryDetailBinding;
import com.app.vanami.presentation.listner.ItemClickListner;
import com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel;

import java.util.List;

public class BestMangCategoryDetailAdapter extends RecyclerView.Adapter<BestMangCategoryDetailAdapter.CustomViewHolder> {

    /**
     * Layout inflated for every row; its generated binding must be BmpMangCategoryDetailBinding,
     * because the inflate result is assigned to that type.
     */
    private int layoutId;
    private LayoutInflater layoutInflater;
    Context context;
    private List<BestMngCategoryDetailViewModel> bmpListBestMngCategoryDetail;

    public BestMangCategoryDetailAdapter(@LayoutRes int layoutId, List<BestMngCategoryDetailViewModel> bmpListBestMngCategoryDetail, Context context) {
        this.layoutId = layoutId;
        this.context = context;
        this.bmpListBestMngCategoryDetail = bmpListBestMngCategoryDetail;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        final BmpMangCategoryDetailBinding bmpMangCategoryDetailBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
        bmpMangCategoryDetailBinding.setPresenter(new ItemClickListner() {
            @Override
            public void onItemclickListener() {
            }
        });
        return new CustomViewHolder(bmpMangCategoryDetailBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.bind(bmpListBestMngCategoryDetail.get(position));
    }

    @Override
    public int getItemCount() {
        return bmpListBestMngCategoryDetail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        private BmpMangCategoryDetailBinding bmpMangCategoryDetailBinding;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public CustomViewHolder(BmpMangCategoryDetailBinding bmpMangCategoryDetailBinding) {
            super(bmpMangCategoryDetailBinding.getRoot());
            this.bmpMangCategoryDetailBinding = bmpMangCategoryDetailBinding;
        }

        public void bind(BestMngCategoryDetailViewModel bestMngCategoryDetailViewModel) {
            bmpMangCategoryDetailBinding.setMngCategoryDetailViewModel(bestMngCategoryDetailViewModel);
            // Forces the binding to apply immediately instead of on the next frame, so a recycled
            // row is measured with the new item's values.
            bmpMangCategoryDetailBinding.executePendingBindings();
        }

        public BmpMangCategoryDetailBinding getBmpMangCategoryDetailBinding() {
            return bmpMangCategoryDetailBinding;
        }
    }
}
