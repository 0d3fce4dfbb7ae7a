/*
 * Binds a detail row: a BestMngCategoryDetailViewModel supplies a description for the text view
 * and an image that is loaded into the rounded image view. The image view is hidden when the image
 * string is empty or null, and a click on the root frame is passed to an ItemClickListner
 * presenter. Setters raise bits in mDirtyFlags (0x1 presenter, 0x2 view model, 0x4 full refresh)
 * and request a rebind. executeBindings takes and clears the bits and updates only the views tied
 * to them. The card is located but never written to here.
 */
package com.app.vanami.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.vanami.R;

public class BmpMangCategoryDetailBindingImpl extends BmpMangCategoryDetailBinding implements com.app.vanami.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card is the one view found by its id rather than by a tag, and it lands in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public BmpMangCategoryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root frame, 1 the image, 2 the description text and 3 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BmpMangCategoryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[3]
            );
        // The card is missing from these calls because it was found by id, not through a tag that
        // would need clearing.
        this.bmpCategoryName.setTag(null);
        this.bmpImageview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.vanami.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the view-model branch tests 0x6 and the listener
                // branch tests 0x4.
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
        // Id 5 selects the presenter and id 4 the detail view model; any other id returns false.
        if (5 == variableId) {
            setPresenter((com.app.vanami.presentation.listner.ItemClickListner) variable);
        }
        else if (4 == variableId) {
            setMngCategoryDetailViewModel((com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.app.vanami.presentation.listner.ItemClickListner Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the click handler uses the presenter, and it reads it at click time, so this
            // bit on its own changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setMngCategoryDetailViewModel(@Nullable com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel MngCategoryDetailViewModel) {
        this.mMngCategoryDetailViewModel = MngCategoryDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs during the pass leave
        // its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMngCategoryDetailViewModelDescription = null;
        com.app.vanami.presentation.listner.ItemClickListner presenter = mPresenter;
        com.app.vanami.presentation.viewmodel.BestMngCategoryDetailViewModel mMngCategoryDetailViewModel = this.mMngCategoryDetailViewModel;
        java.lang.String mMngCategoryDetailViewModelImage = null;
        boolean mMngCategoryDetailViewModelImageEmpty = false;
        int mMngCategoryDetailViewModelImageViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, both description and image stay null.
                if (mMngCategoryDetailViewModel != null) {
                    // read mMngCategoryDetailViewModel.description
                    mMngCategoryDetailViewModelDescription = mMngCategoryDetailViewModel.description;
                    // read mMngCategoryDetailViewModel.image
                    mMngCategoryDetailViewModelImage = mMngCategoryDetailViewModel.image;
                }


                // read TextUtils.isEmpty(mMngCategoryDetailViewModel.image)
                mMngCategoryDetailViewModelImageEmpty = android.text.TextUtils.isEmpty(mMngCategoryDetailViewModelImage);
            if((dirtyFlags & 0x6L) != 0) {
                if(mMngCategoryDetailViewModelImageEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(mMngCategoryDetailViewModel.image) ? View.GONE : View.VISIBLE
                mMngCategoryDetailViewModelImageViewGONEViewVISIBLE = ((mMngCategoryDetailViewModelImageEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bmpCategoryName, mMngCategoryDetailViewModelDescription);
            // The loader receives the image even when it is empty; the visibility call right after
            // decides whether the result is shown.
            com.app.vanami.presentation.model.BestMangCategoryBinding.loadDetailImage(this.bmpImageview, mMngCategoryDetailViewModelImage);
            this.bmpImageview.setVisibility(mMngCategoryDetailViewModelImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, since the same wrapper object
            // serves every later click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.app.vanami.presentation.listner.ItemClickListner presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter, the click is dropped.
        if (presenterJavaLangObjectNull) {



            presenter.onItemclickListener();
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): mMngCategoryDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
