package com.bratavo.bfg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The task card carousel: a BannerLayout whose pages are drawables of the app.
 */
public class TaskFuLayout extends BannerLayout {

    public TaskFuLayout(Context context) {
        super(context);
    }

    public TaskFuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One image per drawable id, in list order. */
    public List<View> getViewRes(List<Integer> drawableIds) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < drawableIds.size(); i++) {
            ImageView imageView = newImageView(i);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(drawableIds.get(i));
            views.add(imageView);
        }
        return views;
    }
}
