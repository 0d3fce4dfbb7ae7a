/*
 * Shows a risk result dialog whose face image and label text depend on an integer score, and opens
 * and closes it with a circular animation around a given button. onCreate picks the image and text
 * from score bands. It then connects the close icon, the show event and the back key to
 * revealShow. revealShow expands the card on show and shrinks it before dismissing.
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
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vanami.R;

public class RiskAssmCustomDialog extends Dialog {
    View buttonView;
    /**
     * Score checked against the bands in onCreate. Any score of 20 or more gets the g_smili image.
     */
    int value;
    TextView risk_text_view;
    ImageView smile_img;
    public RiskAssmCustomDialog(@NonNull Context context, View buttonView, int value) {
        super(context, R.style.MyAlertDialogStyle);
        this.buttonView = buttonView;
        this.value = value;
    }

    /**
     * Parses a "low-high" range and tests it inclusively, so "20-30" accepts 20 through 30. Both
     * bounds must be non-negative integers, because a leading minus would be taken as the
     * separator.
     */
    private boolean checkBetweenValue(double val, String betweenValue) {
        String[] value = betweenValue.split("-");
        return val>=Integer.parseInt(value[0])&& val<=Integer.parseInt(value[1]);
    }
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.risk_resulting_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView closeDialogImg = findViewById(R.id.closeDialogImg);
        risk_text_view = findViewById(R.id.risk_text_view);
        smile_img = findViewById(R.id.smile_img);
        // The bands are checked in order: above 30, then 20 to 30, then 10 to 20, then below 10. A
        // shared end goes to the earlier band, so 20 falls into 20 to 30 and 10 into 10 to 20, and
        // every int gets exactly one image and text.
        if (value > 30) {
            smile_img.setImageResource(R.drawable.g_smili);
            risk_text_view.setText("অত্যন্ত কম ঝুঁকি");
        } else if (checkBetweenValue(value, "20-30")) {
            smile_img.setImageResource(R.drawable.g_smili);
            risk_text_view.setText("কম ঝুঁকি");
        } else if (checkBetweenValue(value, "10-20")) {
                smile_img.setImageResource(R.drawable.m_smili);
                risk_text_view.setText("মধ্যম মাত্রার ঝুঁকি");
            } else if (value < 10) {
            smile_img.setImageResource(R.drawable.r_smili);
            risk_text_view.setText("অত্যন্ত ঝুঁকিপূর্ণ");
        }
        final CardView dialog = findViewById(R.id.dialog);

        closeDialogImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealShow(dialog, false, RiskAssmCustomDialog.this);
            }
        });

        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                revealShow(dialog, true, RiskAssmCustomDialog.this);
            }
        });

        // Back is consumed by returning true, so the shrink animation runs before dismissal
        // instead of the dialog closing at once.
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    revealShow(dialog, false, RiskAssmCustomDialog.this);
                    return true;
                }
                return false;
            }
        });

    }
    /**
     * Behaves as CustomDialog.revealShow does. When b is true the card grows from radius 0 to its
     * diagonal over 700 ms. When b is false it shrinks to 0, and dialog is dismissed once the
     * shrink is done.
     */
    private void revealShow(final View dialogView, boolean b, final Dialog dialog) {
        int endRadius = (int)Math.hypot(dialogView.getWidth(), dialogView.getHeight());
        int cx = (int)(buttonView.getX() + (buttonView.getWidth()/2));
        // The centre is the button's horizontal middle and 56 below its bottom edge, taken from
        // the button's coordinates in its parent.
        int cy = (int)buttonView.getY() + buttonView.getHeight() + 56;
        if (b) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Animator revealAnimator = ViewAnimationUtils.createCircularReveal(dialogView, cx, cy,0, endRadius);
                revealAnimator.setDuration(700);
                revealAnimator.start();
            } else {
                dialogView.setVisibility(View.VISIBLE);
            }
        } else {
            // Before Lollipop there is no circular reveal, so closing dismisses the dialog and
            // hides the card at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Animator anim = ViewAnimationUtils.createCircularReveal(dialogView, cx, cy, endRadius, 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Dismissal happens only after the shrink ends, which keeps the animation
                        // visible.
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
