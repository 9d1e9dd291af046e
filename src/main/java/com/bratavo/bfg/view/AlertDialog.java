/*
 * Builds a centred dialog in code: a hidden title, a message, a divider and an empty button row.
 * The setters fill the text and mark buttons as in use. show() then adds only the visible buttons
 * to the row, negative before positive with a divider between them, and sizes the window.
 * builder() must be called first, because every other method uses the views and the dialog it
 * creates.
 */
package com.bratavo.bfg.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavo.bfg.R;
import com.bratavo.bfg.utils.DpToPx;

/**
 * Centred confirm dialog: an optional title, a message and one or two buttons (negative left,
 * positive right). Both buttons close the dialog after running their listener.
 * Use: new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show().
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    /**
     * Stays empty until show() fills it with the buttons that were set.
     */
    private LinearLayout layout_buttons;
    private TextView btn_neg;
    private TextView btn_pos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        int pad = DpToPx.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DpToPx.dip2px(context, 8));
        root.setBackground(background);

        txt_title = new TextView(context);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setTextSize(18);
        txt_title.setTextColor(Color.BLACK);
        txt_title.setTypeface(Typeface.DEFAULT_BOLD);
        txt_title.setPadding(pad, pad, pad, 0);
        // Gone, so it takes no space unless setTitle is called.
        txt_title.setVisibility(View.GONE);
        root.addView(txt_title);

        txt_msg = new TextView(context);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setTextSize(16);
        txt_msg.setTextColor(Color.DKGRAY);
        txt_msg.setPadding(pad, pad, pad, pad);
        root.addView(txt_msg);

        View line = new View(context);
        line.setBackgroundColor(context.getResources().getColor(R.color.listview_divide));
        // A one-pixel divider between the text and the button row.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        layout_buttons = new LinearLayout(context);
        // The row keeps its fixed height even when no button was set and it stays empty.
        root.addView(layout_buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DpToPx.dip2px(context, 44)));
        btn_neg = newButton();
        btn_pos = newButton();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    private TextView newButton() {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(context.getResources().getColor(R.color.app_color));
        // Gone marks a button as unused; show() adds only the visible ones.
        button.setVisibility(View.GONE);
        return button;
    }

    public AlertDialog setTitle(String title) {
        txt_title.setText(title);
        txt_title.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btn_pos, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btn_neg, text, listener);
        return this;
    }

    /**
     * Calling it again for the same button replaces its text and listener; a null listener makes
     * the button just close the dialog.
     */
    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Runs after the listener, so the dialog is still showing while the listener runs.
                dialog.dismiss();
            }
        });
    }

    public void show() {
        // A width of 0 with weight 1 makes the buttons share the row equally.
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        if (btn_neg.getVisibility() == View.VISIBLE) {
            layout_buttons.addView(btn_neg, weight);
            // The divider goes in only when both buttons are present.
            if (btn_pos.getVisibility() == View.VISIBLE) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.listview_divide));
                layout_buttons.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (btn_pos.getVisibility() == View.VISIBLE) {
            // A copy of the params, so each button has its own params object.
            layout_buttons.addView(btn_pos, new LinearLayout.LayoutParams(weight));
        }
        dialog.show();
        // The width is 85% of the screen, for example 918 px on a screen 1080 px wide.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
