/*
 * Supplies the cells of a grid on a record-posting screen: one cell per image path, plus one extra
 * last cell when a media path was given. Image cells load through the shared ImageLoader after
 * StringHelper.formatUrlFile. The media cell shows an audio icon for ".mp3" paths; for any other
 * path it decodes the thumbnail at mediaImagePath and overlays a play icon. updateRealmResults
 * swaps the list, and the grid only redraws after notifyDataSetChanged.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class AddRecordGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> eventPostResourceList = new ArrayList<String>();
    AddRecordActivity addRecordActivity;
    String mediaPath ,mediaImagePath;

    public AddRecordGridAdapter(Context context, List<String> stringList
            , AddRecordActivity addRecordActivity,String iMediaPath,String iMediaImagePath) {
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list by reference, so later changes to it appear at the next redraw.
        eventPostResourceList = stringList;
        this.addRecordActivity = addRecordActivity;
        this.mediaPath = iMediaPath;
        this.mediaImagePath = iMediaImagePath;
    }

    @Override
    public int getCount() {
        // For example, 3 paths and a media path give 4 cells: positions 0 to 2 are images and
        // position 3 is the media cell.
        if(mediaPath == null){
            return eventPostResourceList.size();
        }else{
            return eventPostResourceList.size() + 1;
        }
    }
    public void updateRealmResults(List<String> rResults){
        this.eventPostResourceList = rResults;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Valid only for image positions, because the media cell's position equals the list size and
     * lies outside the list.
     */
    @Override
    public String getItem(int position) {
        return eventPostResourceList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_post_resource,
                    null);
            holder.iv_pic = (ImageView)convertView.findViewById(R.id.item_grid_image);
            holder.iv_play = (ImageView)convertView.findViewById(R.id.iv_play);
            holder.iv_media_delete = (ImageView)convertView.findViewById(R.id.iv_media_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int count = eventPostResourceList.size();
        // The extra last cell shows the recorded audio or video
        if (position == count){
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.iv_media_delete.setVisibility(View.VISIBLE);
            // endsWith is case-sensitive, so a path ending in ".MP3" takes the video branch.
            if(mediaPath.endsWith(".mp3")){
                holder.iv_pic.setVisibility(View.INVISIBLE);
                holder.iv_play.setImageResource(R.drawable.audio_show);
            }else{
                holder.iv_pic.setVisibility(View.VISIBLE);
                // decodeFile returns null for a missing or unreadable file, which leaves the image
                // empty.
                Bitmap bmp = BitmapFactory.decodeFile(mediaImagePath);
                holder.iv_pic.setImageBitmap(bmp);
                holder.iv_play.setImageResource(R.drawable.xj_bofang_icon);
            }

        }else{
            String imgPath = eventPostResourceList.get(position);
            imgPath = StringHelper.formatUrlFile(imgPath,false);
            ImageLoader.getInstance().displayImage(imgPath, holder.iv_pic);
            holder.iv_media_delete.setVisibility(View.INVISIBLE);
            holder.iv_pic.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * A single holder field is reassigned on each getView call instead of being kept in a local
     * variable.
     */
    private ViewHolder holder;

    /**
     * Caches the three views found in an inflated cell and is stored in that view's tag, so a
     * recycled cell skips findViewById.
     */
    static class ViewHolder {
        ImageView iv_media_delete, iv_pic, iv_play;
    }

}
