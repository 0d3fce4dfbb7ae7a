/*
 * Shows a result card as a dialog, fills one or two label/value rows from "#"-separated strings
 * chosen by a position code, and animates the card open and closed as a circle centred near a
 * given button. The first constructor stores the button, both strings and the position. onCreate
 * builds the layout and connects the close icon, the show event and the back key to revealShow.
 * revealShow grows the card when the dialog is shown. On close it shrinks the card and dismisses
 * the dialog only after the shrink ends.
 */
package com.app.vanami.presentation.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vanami.R;

public class CustomDialog extends Dialog {
    /**
     * Anchor view whose position sets the centre of the circular animation; revealShow reads it on
     * every call, for both opening and closing.
     */
    View buttonView;
    /**
     * Each string is read as label#value: for example, "Feed#12" puts "Feed" in the label view and
     * "12" in the value view beside it. Position 7 shows value1 unsplit.
     */
    String value1, value2;
    int position;
    public CustomDialog(@NonNull Context context, View buttonView, String value1, String value2, int position) {
        super(context, R.style.MyAlertDialogStyle);
        this.buttonView = buttonView;
        this.value1 = value1;
        this.value2 = value2;
        this.position = position;
    }

    /**
     * Sets no button view, strings or position, so those stay null and zero.
     */
    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resulting_dialog);
        // A transparent window background means only the card's own shape shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView closeDialogImg = findViewById(R.id.closeDialogImg);
        final CardView dialog = findViewById(R.id.dialog);
        TextView value1_text = findViewById(R.id.value1_text);
        TextView value1_text_value = findViewById(R.id.value1_text_value);
        TextView value2_text = findViewById(R.id.value2_text);
        TextView value2_text_value = findViewById(R.id.value2_text_value);
        // Positions 0, 3 and 4 fill both rows, and each string needs a "#" so that index 1 exists.
        // A position outside 0 to 7 matches no branch, and the layout keeps its default texts.
        if (position==0 || position ==3 || position==4) {
            String[] value1_split = value1.split("#");
            String[] value2_split = value2.split("#");
            value1_text.setText(value1_split[0]);
            value1_text_value.setText(value1_split[1]);
            value2_text.setText(value2_split[0]);
            value2_text_value.setText(value2_split[1]);
        } else if (position==1 || position ==6 || position==2 || position==7
                || position==5) {
            // Position 7 puts value1 whole into the value view and hides the other three views.
            // Positions 1, 2, 5 and 6 split value1 and hide the second row.
            if (!(position==7)) {
                String[] value1_split = value1.split("#");
                value1_text.setText(value1_split[0]);
                value1_text_value.setText(value1_split[1]);
                value2_text.setVisibility(View.GONE);
                value2_text_value.setVisibility(View.GONE);
            } else {
                value1_text_value.setText(value1);
                value1_text.setVisibility(View.GONE);
                value2_text.setVisibility(View.GONE);
                value2_text_value.setVisibility(View.GONE);
            }
        }
        closeDialogImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealShow(dialog, false, CustomDialog.this);
            }
        });

        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                revealShow(dialog, true, CustomDialog.this);
            }
        });

        // Returning true consumes the back key, so the dialog is not dismissed at once and the
        // shrink animation can run first. Other keys return false and keep their default handling.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    revealShow(dialog, false, CustomDialog.this);
                    return true;
                }
                return false;
            }
        });

    }
    /**
     * When b is true the card expands, and when it is false the card collapses and dialog is
     * dismissed. The radius is the card's diagonal: for example, a 300 by 400 card gives 500.
     */
    private void revealShow(final View dialogView, boolean b, final Dialog dialog) {
        int endRadius = (int)Math.hypot(dialogView.getWidth(), dialogView.getHeight());
        // The centre x is the button's horizontal middle, and the centre y is 56 below the
        // button's bottom edge. Both are taken from the button's position in its parent and used
        // as coordinates inside the card.
        int cx = (int)(buttonView.getX() + (buttonView.getWidth()/2));
        int cy = (int)buttonView.getY() + buttonView.getHeight() + 56;
        if (b) {
            // Circular reveal needs Lollipop or later; older versions just make the card visible
            // with no animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Animator revealAnimator = ViewAnimationUtils.createCircularReveal(dialogView, cx, cy,0, endRadius);
                revealAnimator.setDuration(700);
                revealAnimator.start();
            } else {
                dialogView.setVisibility(View.VISIBLE);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Animator anim = ViewAnimationUtils.createCircularReveal(dialogView, cx, cy, endRadius, 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Dismissal waits for the animation's end so the shrink is seen, and the
                        // card is then also set invisible.
                        dialog.dismiss();
                        dialogView.setVisibility(View.INVISIBLE);
                    }
                });
                anim.setDuration(700);
                anim.start();
            } else {
                dialog.dismiss();
                dialogView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
