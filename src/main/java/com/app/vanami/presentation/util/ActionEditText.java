/*
 * Subclasses AppCompatEditText only to adjust the editor info that the keyboard receives. The
 * three constructors pass straight through to the matching superclass constructors.
 */
package com.app.vanami.presentation.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class ActionEditText extends AppCompatEditText {

    public ActionEditText(Context context) {
        super(context);
    }

    public ActionEditText(Context context, AttributeSet attrs) {super(context, attrs);}

    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The superclass fills outAttrs first, so clearing the flag afterwards overrides what it
        // set. The connection itself is returned unchanged.
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // Keep the IME action key even when the field is multi-line
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return conn;
    }
}
