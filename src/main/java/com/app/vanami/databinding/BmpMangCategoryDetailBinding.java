/*
 * Declares the views and bindable inputs for the best_mang_category_detail_row layout. It also
 * offers static ways to get a binding for that layout, either by inflating it or by attaching to a
 * view that is already inflated. The inputs are a BestMngCategoryDetailViewModel and an
 * ItemClickListner presenter. Their setters are left abstract so the concrete binding can mark
 * what changed and schedule a rebind.
 */
package com.app.vanami.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BmpMangCategoryDetailBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only through the subclass setter; the getter below returns it as last set, which may
   * be null.
   */
  @Nullable
    @Bindable
    protected com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel mMngCategoryDetailViewModel;
  @Nullable
    @Bindable
    protected com.app.vanami.presentation.listner.ItemClickListner mPresenter;
  @NonNull
    public final android.widget.TextView bmpCategoryName;
  @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bmpImageview;
  @NonNull
    public final android.support.v7.widget.CardView cv;
  /**
   * The fields are filled from views the subclass has already located; localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected BmpMangCategoryDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.TextView bmpCategoryName, com.makeramen.roundedimageview.RoundedImageView bmpImageview, android.support.v7.widget.CardView cv) {
    super(bindingComponent, root,localFieldCount);
    this.bmpCategoryName = bmpCategoryName;
    this.bmpImageview = bmpImageview;
    this.cv = cv;
  }
  public abstract void setMngCategoryDetailViewModel(@Nullable com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel MngCategoryDetailViewModel);
    @Nullable
    public com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel getMngCategoryDetailViewModel() {
    return mMngCategoryDetailViewModel;
  }
  public abstract void setPresenter(@Nullable com.app.vanami.presentation.listner.ItemClickListner Presenter);
    @Nullable
    public com.app.vanami.presentation.listner.ItemClickListner getPresenter() {
    return mPresenter;
  }
  @NonNull
  public static BmpMangCategoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BmpMangCategoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<BmpMangCategoryDetailBinding>inflate(inflater, com.app.vanami.R.layout.best_mang_category_detail_row, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BmpMangCategoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BmpMangCategoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the row is inflated detached, so its root layout
    // parameters are not resolved against any container.
    return android.databinding.DataBindingUtil.<BmpMangCategoryDetailBinding>inflate(inflater, com.app.vanami.R.layout.best_mang_category_detail_row, null, false, bindingComponent);
  }
  public static BmpMangCategoryDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static BmpMangCategoryDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id is passed so the binding for best_mang_category_detail_row is chosen; the cast
    // assumes the view was inflated from that layout.
    return (BmpMangCategoryDetailBinding) bind(bindingComponent, view, com.app.vanami.R.layout.best_mang_category_detail_row);
  }
}
