/*
 * Integer ids for bindable variables; each binding's setVariable dispatches on them, and
 * DataBinderMapperImpl maps each id back to its name.
 */
package com.app.vanami;

public class BR {
    public static final int _all = 0;
    public static final int mngCategoryDetailViewModel = 2;
    public static final int mngCategoryViewModel = 3;
    public static final int mng_category_detail_view_model = 4;
    public static final int mng_category_view_model = 1;
    public static final int model = 6;
    public static final int presenter = 5;
}
