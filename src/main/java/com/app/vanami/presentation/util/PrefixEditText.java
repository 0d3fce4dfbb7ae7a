/*
 * Draws the String stored in the view's tag as a fixed prefix in front of the typed text.
 * onMeasure widens the left padding by the prefix width once, and onDraw paints the prefix into
 * the space this frees. The tag must already hold a non-null String at the first measure.
 */
package com.app.vanami.presentation.util;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class PrefixEditText extends AppCompatEditText {

    /**
     * A value of -1 means the padding has not been adjusted yet. After that, it holds the original
     * compound left padding, which is also the prefix's x position.
     */
    float mOriginalLeftPadding = -1;

    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) { super(context, attrs);}

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The tag holds the prefix text; shift the text right by its width once
        if (mOriginalLeftPadding == -1)
        {
            String prefix = (String) getTag();
            float[] widths = new float[prefix.length()];
            getPaint().getTextWidths(prefix, widths);
            float textWidth = 0;
            for (float w : widths) {
                textWidth += w;
            }
            mOriginalLeftPadding = getCompoundPaddingLeft();
            // For example, with a prefix 20px wide and an original padding of 16px, the new
            // padding is 36px and the prefix is drawn at x = 16.
            setPadding((int) (textWidth + mOriginalLeftPadding),getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText((String) getTag(), mOriginalLeftPadding,getLineBounds(0, null), getPaint());
    }


}
