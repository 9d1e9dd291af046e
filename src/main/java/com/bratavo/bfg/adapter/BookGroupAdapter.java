/*
 * Lists book groups, one item_icon_title row each, from a Realm query that setRealmResults can
 * swap. The field realmResults and the base class must hold the same query. onBindRealmViewHolder
 * and getItemCount read the field, while the base class refreshes rows when the query changes.
 * Each row shows the group icon or a default picture, the title, and a line with member and note
 * counts. Taps and long presses go to the RecyclerViewListener.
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
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * 书友圈列表. Clicks and long clicks report the layout position; BookGroupListActivity subtracts
 * the list header itself.
 */
public class BookGroupAdapter extends RealmBasedRecyclerViewAdapter<BookGroupModel, BookGroupAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<BookGroupModel> realmResults;

    public BookGroupAdapter(RealmResults<BookGroupModel> realmResults, Context context, Handler handler) {
        // true asks the base class to refresh rows when the results change.
        super(context, realmResults, true, false, null);
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    /**
     * Shows another query (the tab switch between created and joined groups) and keeps the
     * automatic refresh on it.
     */
    public void setRealmResults(RealmResults<BookGroupModel> realmResults) {
        // The field is set first so that any rebind started by updateRealmResults reads the new
        // query, not the old one.
        this.realmResults = realmResults;
        updateRealmResults(realmResults);
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_icon_title, viewGroup, false));
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        BookGroupModel model = realmResults.get(position);
        if (model != null) {
            // icon is not sent by the server (no @Expose), so most groups show the default picture.
            if (model.getIcon() != null) {
                // The stored path is appended to RESOURCES_URL, and the options are built from
                // default_group, the same picture used when there is no icon.
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon,
                        ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_group, true, false));
            } else {
                // Setting the default explicitly matters because rows are recycled: without it, a
                // group with no icon would keep the previous group's picture.
                viewHolder.iv_icon.setImageResource(R.drawable.default_group);
            }
            viewHolder.tv_title.setText(model.getTitle());
            // For 12 members and 5 notes this reads "成员：12    笔记：5".
            viewHolder.tv_info.setText("成员：" + model.getFollowCount() + "    笔记：" + model.getRecordCount());
        }
        // Rows bound before setRecyclerViewListener was called get no handlers until they are
        // bound again.
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    recyclerViewListener.onItemLongClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null results count as an empty list.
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
