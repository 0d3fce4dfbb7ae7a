/*
 * Typed base binding for the best_mang_category layout. It holds the card's two TextViews, its
 * RoundedImageView and the CardView, plus two bindable variables: a BestMngCategoryViewModel and
 * an ItemClickListner presenter. The setters are abstract, and the object actually returned comes
 * from the mapper, which builds a BmpMangCategoryBindingImpl once the root tag reads
 * "layout/best_mang_category_0". Every inflate and bind overload ends in that layout id,
 * substituting the default component when none is given.
 */
package com.app.vanami.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.vanami.R;
import com.app.vanami.presentation.listner.ItemClickListner;
import com.app.vanami.presentation.viewmodel.BestMngCategoryViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BmpMangCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView bmpCategoryName;
    @NonNull
    public final RoundedImageView bmpImageview;
    @NonNull
    public final TextView bmpSubText;
    @NonNull
    public final CardView cv;
    /**
     * Both variables are written only through the subclass setters; each is null until set, and
     * its getter returns it unchanged.
     */
    @Bindable
    protected BestMngCategoryViewModel mMngCategoryViewModel;
    @Bindable
    protected ItemClickListner mPresenter;

    public abstract void setMngCategoryViewModel(@Nullable BestMngCategoryViewModel bestMngCategoryViewModel);

    public abstract void setPresenter(@Nullable ItemClickListner itemClickListner);

    /**
     * Receives the views the subclass pulled out of the inflated layout and keeps them as final
     * public fields for callers.
     */
    protected BmpMangCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView bmpCategoryName, RoundedImageView bmpImageview, TextView bmpSubText, CardView cv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmpCategoryName = bmpCategoryName;
        this.bmpImageview = bmpImageview;
        this.bmpSubText = bmpSubText;
        this.cv = cv;
    }

    @Nullable
    public BestMngCategoryViewModel getMngCategoryViewModel() {
        return this.mMngCategoryViewModel;
    }

    @Nullable
    public ItemClickListner getPresenter() {
        return this.mPresenter;
    }

    @NonNull
    public static BmpMangCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated card is added to root; the shorter overloads inflate it
     * without a parent.
     */
    @NonNull
    public static BmpMangCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (BmpMangCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.best_mang_category, root, attachToRoot, component);
    }

    @NonNull
    public static BmpMangCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BmpMangCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (BmpMangCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.best_mang_category, null, false, component);
    }

    public static BmpMangCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must still be "layout/best_mang_category_0"; the mapper fails with a
     * RuntimeException when the tag is missing and with an IllegalArgumentException when it is a
     * different tag.
     */
    public static BmpMangCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BmpMangCategoryBinding) bind(component, view, R.layout.best_mang_category);
    }
}
