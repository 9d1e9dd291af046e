/*
 * Builds a bottom-anchored dialog in code: the choices go into one white rounded card, and the
 * cancel button sits in a second card below it. builder() must be called first, because it creates
 * the dialog and layout_content, and every other method uses them. addSheetItem appends items in
 * call order, each with a listener that knows its own index. The cancelable field mirrors the
 * dialog's flag so the key listener can still block the back key.
 */
package com.bratavo.bfg.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavo.bfg.R;
import com.bratavo.bfg.utils.DpToPx;

/**
 * Bottom sheet of choices with a "取消" button below them. A tapped item closes the sheet and then
 * gets onClick(which), which being the item's 0-based index in the order the items were added.
 * setCancelable(false) keeps the back key from closing it even when an outside touch may.
 * Use: new ActionSheetDialog(context).builder().addSheetItem(..).show().
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout layout_content;
    /**
     * Read by the key listener when the back key is pressed; true until setCancelable(false).
     */
    private boolean cancelable = true;

    public enum SheetItemColor {
        /**
         * Holds a color resource id, which addSheetItem resolves when it creates the item.
         */
        APP_COLOR(R.color.app_color);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling it again creates a new dialog and a new content layout, so items added before are
     * dropped.
     */
    public ActionSheetDialog builder() {
        int margin = DpToPx.dip2px(context, 8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);

        layout_content = new LinearLayout(context);
        layout_content.setOrientation(LinearLayout.VERTICAL);
        layout_content.setBackground(whiteRound());
        root.addView(layout_content);

        TextView cancel = newItem("取消", Color.BLACK);
        cancel.setBackground(whiteRound());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the sheet; no item listener is told.
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = margin;
        root.addView(cancel, params);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // A Dialog that closes on an outside touch is cancelable, so the back key is held here
        // when setCancelable(false) asked for it to be ignored.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so it is ignored only when not cancelable;
                // every other key, and back when cancelable, gets the default handling.
                return keyCode == KeyEvent.KEYCODE_BACK && !cancelable;
            }
        });
        Window window = dialog.getWindow();
        // A transparent window background leaves only the two rounded cards and the margin around
        // them visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // The sheet spans the full width at the bottom and is only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    private GradientDrawable whiteRound() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DpToPx.dip2px(context, 8));
        return background;
    }

    private TextView newItem(String text, int color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(color);
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        int pad = DpToPx.dip2px(context, 12);
        item.setPadding(pad, pad, pad, pad);
        return item;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        // The flag is kept here because a later setCanceledOnTouchOutside(true) makes the Dialog
        // cancelable again, and the key listener must still block back.
        cancelable = cancel;
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          final OnSheetItemClickListener listener) {
        // Items sit at even child indexes, with a divider line before each one after the first.
        final int which = (layout_content.getChildCount() + 1) / 2;
        // Worked example: with no children, which is 0 and no line is added; after one item there
        // is 1 child, so (1+1)/2 = 1 and a divider comes first; after two items there are 3
        // children, so which is 2.
        if (which > 0) {
            View line = new View(context);
            line.setBackgroundColor(context.getResources().getColor(R.color.listview_divide));
            layout_content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView item = newItem(strItem, context.getResources().getColor(color.colorRes));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is already closing when the listener runs with its captured index.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        layout_content.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
