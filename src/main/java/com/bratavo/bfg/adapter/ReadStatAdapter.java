/*
 * Feeds a grid from two parallel arrays: the text comes from img_text and the drawable resource ID
 * from imgs at the same index. A recycled cell is reused when the grid offers one. The item count
 * comes from img_text alone, so imgs must be at least as long.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.BaseViewHolder;

/**
 * Grid of shortcuts, one per img_text entry with the icon of the same index. The host handles
 * clicks by position.
 */
public class ReadStatAdapter extends BaseAdapter {
    private Context mContext;
    public String[] img_text;
    public int[] imgs;

    public ReadStatAdapter(Context mContext, String[] img_text, int[] imgs) {
        super();
        this.mContext = mContext;
        this.img_text = img_text;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return img_text.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, since the cells have no separate item objects.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when no recycled view is given. Both views are then set on every call, so
        // a reused cell shows the new position's text and icon.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_read_stat, parent, false);
        }
        TextView tv = BaseViewHolder.get(convertView, R.id.tv_item);
        ImageView iv = BaseViewHolder.get(convertView, R.id.iv_item);
        tv.setText(img_text[position]);
        iv.setImageResource(imgs[position]);
        return convertView;
    }
}
