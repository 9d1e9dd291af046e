/*
 * Shows Realm course results as icon-and-title rows whose info line joins the creation time with a
 * free or member label, and passes row taps to a RecyclerViewListener. Each bind reads
 * realmResults by position. The listener must be set before rows are bound, since only a bind that
 * sees a non-null listener attaches a click handler.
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
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * 直播课程列表. blogType TYPE_TWO marks a course anyone may play; the others are for members.
 * Clicks report the index into the results (the layout position minus the list header).
 */
public class LiveCourseAdapter extends RealmBasedRecyclerViewAdapter<BookGroupDetailModel, LiveCourseAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<BookGroupDetailModel> realmResults;

    public LiveCourseAdapter(RealmResults<BookGroupDetailModel> realmResults, Context context, Handler handler) {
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
        BookGroupDetailModel model = realmResults.get(position);
        if (model != null) {
            // The icon path is joined to Constant.RESOURCES_URL before loading.
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon,
                    ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            viewHolder.tv_title.setText(model.getTitle());
            // Example: a blogType equal to Constant.TYPE_TWO with createTime "T" gives "T    免费"
            // (free), and any other blogType gives "T    会员" (member). Because equals is called on
            // the constant, a null blogType takes the member branch instead of throwing.
            String free = Constant.TYPE_TWO.equals(model.getBlogType()) ? "免费" : "会员";
            viewHolder.tv_info.setText(model.getCreateTime() + "    " + free);
        }
        if (recyclerViewListener != null) {
            // Attached even when the model is null, and recreated on each bind. The position is
            // read at click time, so it stays correct after items move.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the first course sits at layout position 1 under the header and is
                    // reported as 0.
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition() - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for null results instead of reading their size.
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
