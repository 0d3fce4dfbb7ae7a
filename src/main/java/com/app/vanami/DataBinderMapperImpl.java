/*
 * Resolves layout resource ids and view tags to the generated binding classes for three layouts,
 * and turns variable ids back into names. getDataBinder first narrows a resource id to a local
 * number 1–3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before constructing the matching Impl class. The two nested
 * holder classes keep the tag-to-layout and id-to-name tables, each filled once in its static
 * initialiser. collectDependencies returns a mapper from the library package so its layouts can be
 * resolved alongside these.
 */
package com.app.vanami;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vanami.databinding.BmpBindingImpl;
import com.app.vanami.databinding.BmpMangCategoryBindingImpl;
import com.app.vanami.databinding.BmpMangCategoryDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to the local numbers 1–3 used by getDataBinder's switch;
     * SparseIntArray.get yields 0 for any other id, which the callers treat as not handled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    private static final int LAYOUT_BESTMANGCATEGORY = 1;
    private static final int LAYOUT_BESTMANGCATEGORYDETAILROW = 2;
    private static final int LAYOUT_FRAGMENTBESTPRACTICE = 3;

    /**
     * Table from tag string to layout id for getLayoutId; as a nested static class it is
     * initialised on the first use of sKeys.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(3);

        static {
            sKeys.put("layout/best_mang_category_0", R.layout.best_mang_category);
            sKeys.put("layout/best_mang_category_detail_row_0", R.layout.best_mang_category_detail_row);
            sKeys.put("layout/fragment_best_practice_0", R.layout.fragment_best_practice);
        }

        InnerLayoutIdLookup() {
        }
    }

    /**
     * Table from variable id to name; the keys 0–6 match the constants in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "mng_category_view_model");
            sKeys.put(2, "mngCategoryDetailViewModel");
            sKeys.put(3, "mngCategoryViewModel");
            sKeys.put(4, "mng_category_detail_view_model");
            sKeys.put(5, "presenter");
            sKeys.put(6, "model");
        }

        InnerBrLookup() {
        }
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.best_mang_category, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.best_mang_category_detail_row, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_practice, 3);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.best_mang_category gives 1, so the view's tag must equal
        // "layout/best_mang_category_0" and a BmpMangCategoryBindingImpl is returned; an unknown
        // layout gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/best_mang_category_0".equals(tag)) {
                        return new BmpMangCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for best_mang_category is invalid. Received: " + tag);
                case 2:
                    if ("layout/best_mang_category_detail_row_0".equals(tag)) {
                        return new BmpMangCategoryDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for best_mang_category_detail_row is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_best_practice_0".equals(tag)) {
                        return new BmpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_best_practice is invalid. Received: " + tag);
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null when there are no views, the layout is not one of the three, or the first
        // view carries a tag; a known layout whose first view has no tag throws.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }
}
