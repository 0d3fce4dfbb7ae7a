package com.app.vanami.presentation.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PrefixEditText whose prefix is set in code rather than in the layout's tag.
 */
public class ExtendedEditText extends PrefixEditText {

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) { super(context, attrs);}

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before the view is first measured, since PrefixEditText reads the prefix then.
     */
    public void setPrefix(String prefix) {
        setTag(prefix);
    }
}
