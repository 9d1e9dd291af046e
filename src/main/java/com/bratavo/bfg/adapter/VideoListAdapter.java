/*
 * Lists local videos, one row per String array whose first entry is a thumbnail file path and
 * whose second is a duration in seconds, shown as a thumbnail and an mm:ss label. Rows reuse
 * recycled views through a ViewHolder kept in the view's tag.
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
import android.widget.TextView;

import com.bratavo.bfg.R;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String[]> videoList;
    public VideoListAdapter(Context context,List<String[]> vList) {
        mInflater=LayoutInflater.from(context);
        videoList=vList;
    }

    public int getCount() {
        return videoList.size();
    }

    public Object getItem(int position) {
        // Returns the position itself rather than a list entry.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null) {
            holder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.item_localvideo_list, null);
            holder.img=(ImageView)convertView.findViewById(R.id.grid_image);
            holder.time=(TextView)convertView.findViewById(R.id.grid_time);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        String[] datas=videoList.get(position);

		/*這里需要說一下加載圖片的時候，會比較卡，可以開一個線程去加載圖片，最后再通知UI更新*/
        Bitmap bmp= BitmapFactory.decodeFile(datas[0]);
        // The bitmap is decoded from the file again on every bind, with no caching.
        holder.img.setImageBitmap(bmp);

        String str = datas[1];
        if (str == null || str.isEmpty()) {
            str = "0";
        }
        // A null or empty duration counts as 0; other non-numeric text throws
        // NumberFormatException.
        int times = Integer.parseInt(str);
        int mm = times/60;
        int ss = times%60;
        // Pads each part to two digits: 125 seconds gives "02:05", and 6000 seconds gives mm 100
        // and "100:00".
        holder.time.setText(""+(mm/10)+(mm%10)+":"+(ss/10)+(ss%10));
        return convertView;
    }
    public final class ViewHolder{
        public ImageView img;
        public TextView time;
    }
}
