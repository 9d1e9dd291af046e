/*
 * Turns an array of picture paths into image cells: each cell's URL is built from the array entry
 * and type, then loaded through ImageLoader. Cell taps go to a RecyclerViewListener that must be
 * set before binding. The array is kept as given and read on each bind, so its length at that
 * moment is the item count.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.StringHelper;

/**
 * Thumbnails of a post's pictures. type 0: server-relative paths of a published post; any other
 * type (999): local files the user just picked. It sits in a plain RecyclerView, so click
 * positions are indexes into urls.
 */
public class PostResourcesAdapter extends RecyclerView.Adapter<PostResourcesAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    String[] urls;
    /**
     * Chosen once in the constructor; it decides how every entry in urls is turned into a loadable
     * URL.
     */
    int type;

    public PostResourcesAdapter(Context context, String[] urls, int type) {
        layoutInflater = LayoutInflater.from(context);
        this.urls = urls;
        this.type = type;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_post_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, int position) {
        // Example: with type 0, an entry "a.jpg" loads Constant.RESOURCES_URL + "a.jpg"; with any
        // other type, the entry goes through StringHelper.formatUrl instead.
        String url = type == 0 ? Constant.RESOURCES_URL + urls[position] : StringHelper.formatUrl(urls[position]);
        ImageLoader.getInstance().displayImage(url, viewHolder.grid_image,
                ImageLoaderUtil.getDisplayImageOptions(R.drawable.empty_photo, true, false));
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it reports the cell's current
                    // index even after changes.
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null array gives 0 cells, so onBindViewHolder never indexes it.
        return urls == null ? 0 : urls.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grid_image)
        ImageView grid_image;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
