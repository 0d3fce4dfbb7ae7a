/*
 * Concrete binding for fragment_best_practice that pushes the model's adapter into the
 * RecyclerView. mDirtyFlags records what changed: bit 1 for a new model and bit 2 for a full
 * invalidation. setModel and invalidateAll set bits and request a rebind; executeBindings later
 * snapshots and clears them under the lock, then binds. The array from mapBindings holds the root
 * FrameLayout at 0 and the RecyclerView at 1.
 */
package com.app.vanami.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.app.vanami.presentation.adapter.BestMangCategoryAdapter;
import com.app.vanami.presentation.model.BestMangCategoryBinding;
import com.app.vanami.presentation.viewmodel.BmpViewModel;

public class BmpBindingImpl extends BmpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    public BmpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into an array; no includes or id-only views
        // are declared, so both maps are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BmpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        // The tags used for mapping are cleared once read, and setRootTag then links the root view
        // to this binding.
        this.bmpCategoryRecyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is BR.model; for any other id this returns false so the caller sees the variable as
        // unhandled.
        if (6 == variableId) {
            setModel((BmpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BmpViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BestMangCategoryAdapter model = null;
        BmpViewModel bmpViewModel = this.mModel;
        // Either bit triggers a bind. After setModel(vm) the snapshot is 1, so vm.getAdapter() is
        // passed in; a null model binds a null adapter.
        long j = 3 & dirtyFlags;
        if (!(j == 0 || bmpViewModel == null)) {
            model = bmpViewModel.getAdapter();
        }
        if (j != 0) {
            BestMangCategoryBinding.bindRecyclerViewAdapter(this.bmpCategoryRecyclerView, model);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
