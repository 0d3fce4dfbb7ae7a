/*
 * Binds one category row: a BestMngCategoryViewModel supplies the name shown in two text views, an
 * image loaded into the rounded image view and a background color for the card, while a click on
 * the root frame is passed to an ItemClickListner presenter. Setters record which input changed as
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Bit 0x1 marks the presenter, 0x2 the view model
 * and 0x4 a full refresh.
 */
package com.app.vanami.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class BmpMangCategoryBindingImpl extends BmpMangCategoryBinding implements com.app.vanami.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;

    public BmpMangCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts and no id-mapped views, so all five slots are found by
        // tag: slot 0 is the root frame, 1 the card, 2 the image, 3 the name text and 4 the sub
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BmpMangCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[1]
            );
        // The tags were needed only to locate the views during mapBindings and are cleared once
        // each view is held in a field.
        this.bmpCategoryName.setTag(null);
        this.bmpImageview.setTag(null);
        this.bmpSubText.setTag(null);
        this.cv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.vanami.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only 0x4 because executeBindings tests 0x6 for the
                // view-model views and 0x4 for the listener, so this single bit covers both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to the presenter and id 1 to the view model; any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (5 == variableId) {
            setPresenter((com.app.vanami.presentation.listner.ItemClickListner) variable);
        }
        else if (1 == variableId) {
            setMngCategoryViewModel((com.app.vanami.presentation.viewmodel.BestMngCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.app.vanami.presentation.listner.ItemClickListner Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter during binding, so this bit on its own starts a pass
            // that changes no view; the click handler reads mPresenter when the click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setMngCategoryViewModel(@Nullable com.app.vanami.presentation.viewmodel.BestMngCategoryViewModel MngCategoryViewModel) {
        this.mMngCategoryViewModel = MngCategoryViewModel;
        synchronized(this) {
            // After a first pass, setting a new view model leaves only 0x2: 0x2 & 0x6 is nonzero,
            // so text, image and color are refreshed, while 0x2 & 0x4 is zero, so the click
            // listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMngCategoryViewModelCategory_image = null;
        com.app.vanami.presentation.listner.ItemClickListner presenter = mPresenter;
        java.lang.String mMngCategoryViewModelCategory_name = null;
        java.lang.String mMngCategoryViewModelBg_color = null;
        com.app.vanami.presentation.viewmodel.BestMngCategoryViewModel mMngCategoryViewModel = this.mMngCategoryViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model every value stays null and is still handed to the setters
                // below, so a row whose model is removed receives null text, image and color.
                if (mMngCategoryViewModel != null) {
                    // read mMngCategoryViewModel.category_image
                    mMngCategoryViewModelCategory_image = mMngCategoryViewModel.getCategory_image();
                    // read mMngCategoryViewModel.category_name
                    mMngCategoryViewModelCategory_name = mMngCategoryViewModel.category_name;
                    // read mMngCategoryViewModel.bg_color
                    mMngCategoryViewModelBg_color = mMngCategoryViewModel.bg_color;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bmpCategoryName, mMngCategoryViewModelCategory_name);
            com.app.vanami.presentation.model.BestMangCategoryBinding.loadImage(this.bmpImageview, mMngCategoryViewModelCategory_image);
            // The sub text shows category_name as well, the same value as the name view above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bmpSubText, mMngCategoryViewModelCategory_name);
            com.app.vanami.presentation.model.BestMangCategoryBinding.cardViewBackgroundColor(this.cv, mMngCategoryViewModelBg_color);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is not checked, since this layout has only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.app.vanami.presentation.listner.ItemClickListner presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a click does nothing.
        if (presenterJavaLangObjectNull) {



            presenter.onItemclickListener();
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): mMngCategoryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
