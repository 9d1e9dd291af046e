/*
 * Backs a grid of labelled icons with unread-count badges, one cell per entry of img_text. setInfo
 * must run before any getView: it records the selected cell and parses an '@'-separated count
 * string into fuList. getView highlights the selected cell, shows the count badge when its number
 * is positive, and picks the icon from imgs2 in that case or from imgs otherwise. All three arrays
 * and fuList are indexed by the same position.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavo.bfg.R;
import com.bratavo.bfg.view.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskFuAdapter extends BaseAdapter {
    List<String> fuList;
    public int curPosition;

    private Context mContext;
    public String[] img_text;
    public int[] imgs;
    public int[] imgs2;

    public TaskFuAdapter(Context mContext, String[] img_text, int[] imgs, int[] imgs2) {
        super();
        this.mContext = mContext;
        this.img_text = img_text;
        this.imgs = imgs;
        this.imgs2 = imgs2;
    }

    @Override
    public int getCount() {
        // The cell count comes from img_text, so imgs, imgs2 and the parsed counts need at least
        // that many entries.
        return img_text.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Null or empty input falls back to five zero counts. For example, "0@3@0@0@1" shows the badge
     * "3" on cell 1 and "1" on cell 4.
     */
    public void setInfo(String fuStr, int position) {
        this.curPosition = position;
        if (fuStr == null || fuStr.isEmpty())
            fuStr = "0@0@0@0@0";
        fuList = new ArrayList<>(Arrays.asList(fuStr.split("@")));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_fu, parent, false);
        }
        TextView tv = BaseViewHolder.get(convertView, R.id.tv_item);
        ImageView iv = BaseViewHolder.get(convertView, R.id.iv_item);
        TextView infoTV = BaseViewHolder.get(convertView, R.id.tv_task_unread);

        // 设置文字
        tv.setText(img_text[position]);
        // 设置图片
        if (curPosition == position) {
            iv.setBackgroundColor(mContext.getResources().getColor(R.color.task_fu));
            tv.setTextColor(mContext.getResources().getColor(R.color.task_fu));
        } else {
            // Alpha 0 makes the background fully transparent, so unselected cells show no colour.
            iv.setBackgroundColor(Color.argb(0, 79, 79, 79));
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        String numberStr = fuList.get(position);
        // A non-numeric entry makes parseInt throw. Zero or negative values hide the badge.
        int number = Integer.parseInt(numberStr);
        if (number > 0) {
            infoTV.setVisibility(View.VISIBLE);
            infoTV.setText(numberStr);
            iv.setImageResource(imgs2[position]);
        } else {
            infoTV.setVisibility(View.GONE);
            iv.setImageResource(imgs[position]);
        }
        return convertView;
    }

}
