/*
 * Lists Realm book-group results as icon-and-title rows and hands row taps to a
 * RecyclerViewListener; no view for a selected state is bound here. Each bind reads realmResults
 * by position. Only a bind that runs after setRecyclerViewListener attaches a click handler, so
 * the listener should be set before the list is shown.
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
 * 我的书友圈选择 (ReadInviteUserActivity): the host toggles the tick (book_group_checked) of the
 * clicked row. Clicks report the layout position; the activity subtracts the list header itself.
 */
public class ReadInviteAdapter extends RealmBasedRecyclerViewAdapter<BookGroupModel, ReadInviteAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<BookGroupModel> realmResults;

    public ReadInviteAdapter(RealmResults<BookGroupModel> realmResults, Context context, Handler handler) {
        super(context, realmResults, true, false, null);
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_select, viewGroup, false));
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        BookGroupModel model = realmResults.get(position);
        if (model != null) {
            // icon is not sent by the server (no @Expose), so most groups show the default picture.
            if (model.getIcon() != null) {
                // Loading only when the icon is non-null keeps RESOURCES_URL + null from producing
                // a path ending in "null".
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon,
                        ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_group, true, false));
            } else {
                // Set directly in this branch so a recycled row does not keep the previous group's
                // picture.
                viewHolder.iv_icon.setImageResource(R.drawable.default_group);
            }
            viewHolder.tv_title.setText(model.getTitle());
        }
        if (recyclerViewListener != null) {
            // Attached even when the model is null; the listener field is read at click time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with a header, the first group sits at layout position 1 and is
                    // reported as 1, and the host maps it back to index 0.
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for null results instead of throwing.
        return realmResults == null ? 0 : realmResults.size();
    }

    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
