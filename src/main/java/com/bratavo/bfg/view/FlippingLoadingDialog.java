/*
 * Builds a waiting box in the constructor, with a spinner above a line of text on a dark rounded
 * background, centred in a FrameLayout that becomes the dialog's content. setText changes the text
 * afterwards.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratavo.bfg.utils.DpToPx;

/**
 * Full-screen waiting dialog (see BaseDialog): a spinner and a text in a dark box in the middle.
 */
public class FlippingLoadingDialog extends BaseDialog {
    private final TextView tv_text;

    public FlippingLoadingDialog(Context context, String text) {
        super(context);
        int pad = DpToPx.dip2px(context, 16);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xcc (204 of 255) makes the black about 80% opaque.
        background.setColor(Color.argb(0xcc, 0, 0, 0));
        background.setCornerRadius(DpToPx.dip2px(context, 8));
        box.setBackground(background);

        box.addView(new ProgressBar(context));
        tv_text = new TextView(context);
        tv_text.setTextColor(Color.WHITE);
        // Top padding only, to separate the text from the spinner above it.
        tv_text.setPadding(0, pad / 2, 0, 0);
        box.addView(tv_text);

        FrameLayout root = new FrameLayout(context);
        root.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Must run after tv_text is assigned, because setText writes to that field.
        setText(text);
    }

    /**
     * Can be called while the dialog is showing to update the text.
     */
    public void setText(String text) {
        tv_text.setText(text);
    }
}
