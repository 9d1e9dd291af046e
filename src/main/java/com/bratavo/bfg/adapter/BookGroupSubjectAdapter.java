/*
 * Lists a group's activities, one item_icon_title row each, from the Realm results given to the
 * constructor. Each row shows the first of the activity's pictures as a cover, or a default
 * picture, along with the title and a line of read and participant counts. The base class
 * refreshes the rows when those results change. Binding and counting read the same results from
 * the field.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupSubjectModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * 图书馆活动: one row per activity, its first picture as the cover. Clicks report the index into
 * the results (the layout position minus the list header).
 */
public class BookGroupSubjectAdapter extends RealmBasedRecyclerViewAdapter<BookGroupSubjectModel, BookGroupSubjectAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<BookGroupSubjectModel> realmResults;

    public BookGroupSubjectAdapter(RealmResults<BookGroupSubjectModel> realmResults, Context context, Handler handler) {
        // true asks the base class to refresh rows when the results change.
        super(context, realmResults, true, false, null);
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_icon_title, viewGroup, false));
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        BookGroupSubjectModel model = realmResults.get(position);
        if (model != null) {
            // prePicsPath is a comma-separated list of server-relative paths.
            String pics = model.getPrePicsPath();
            // Null or empty paths take the default picture. Otherwise only the part before the
            // first comma is loaded, so "a.jpg,b.jpg" loads RESOURCES_URL + "a.jpg".
            if (pics != null && !pics.isEmpty()) {
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + pics.split(",")[0], viewHolder.iv_icon,
                        ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_group, true, false));
            } else {
                // Without this, recycled rows would keep the cover of the activity shown before.
                viewHolder.iv_icon.setImageResource(R.drawable.default_group);
            }
            viewHolder.tv_title.setText(model.getTitle());
            // With 30 reads and 4 entries this shows "阅读：30    参与：4".
            viewHolder.tv_info.setText("阅读：" + model.getReadCount() + "    参与：" + model.getRecordCount());
        }
        // Rows bound before setRecyclerViewListener was called get no click handler until they are
        // bound again.
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when tapped, so a row that moved still reports its
                    // current place; the row at layout position 3 reports index 2.
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition() - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null results give zero rows.
        return realmResults == null ? 0 : realmResults.size();
    }

    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
