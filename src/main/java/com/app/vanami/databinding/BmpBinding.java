/*
 * Typed base binding for the fragment_best_practice layout, exposing its RecyclerView and the
 * BmpViewModel bound to it. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with that layout id, substituting the default component when none is given.
 * The mapper then builds a BmpBindingImpl, which is why the casts hold. Setting the model goes
 * through the subclass's setModel, which schedules the rebind.
 */
package com.app.vanami.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.vanami.R;
import com.app.vanami.presentation.viewmodel.BmpViewModel;

public abstract class BmpBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bmpCategoryRecyclerView;
    /**
     * Last model handed to setModel; it is null until then, and getModel returns it as is.
     */
    @Bindable
    protected BmpViewModel mModel;

    public abstract void setModel(@Nullable BmpViewModel bmpViewModel);

    protected BmpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView bmpCategoryRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmpCategoryRecyclerView = bmpCategoryRecyclerView;
    }

    @Nullable
    public BmpViewModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static BmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; the overloads without a parent
     * inflate it detached, with a null root.
     */
    @NonNull
    public static BmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (BmpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_best_practice, root, attachToRoot, component);
    }

    @NonNull
    public static BmpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (BmpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_best_practice, null, false, component);
    }

    /**
     * The view must come from fragment_best_practice and still carry the tag
     * "layout/fragment_best_practice_0"; otherwise the mapper throws.
     */
    public static BmpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BmpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BmpBinding) bind(component, view, R.layout.fragment_best_practice);
    }
}
