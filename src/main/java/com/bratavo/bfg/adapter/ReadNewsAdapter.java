/*
 * Shows read-news records from a Realm query in a RecyclerView, with one header row in front of
 * them. getItemCount adds a slot for the header, and getItemViewType marks position 0 as that
 * slot. onCreateRealmViewHolder wraps the view given to setHeaderView for the header and inflates
 * the item layout for every other row. onBindRealmViewHolder moves each position down by one to
 * index the results and fills the icon, title, content and counts. Item clicks go to an optional
 * listener with the same one-row shift, so the index it receives matches the results.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadNewsModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.Realm;
import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.util.List;

public class ReadNewsAdapter extends RealmBasedRecyclerViewAdapter<ReadNewsModel, ReadNewsAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    RealmResults<ReadNewsModel> realmResults;
    Realm realm;
    Handler handler;
    List<String> list;
    private RecyclerViewListener recyclerViewListener;
    private View mHeaderView;
    private Context context;
    /**
     * Only position 0 gets TYPE_HEADER, so the header appears exactly once, at the top.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_HEADER = 0;


    /**
     * Keeps its own reference to the results so that getItemCount and onBindRealmViewHolder can
     * index them directly.
     */
    public ReadNewsAdapter(RealmResults<ReadNewsModel> realmResults, Context context, Handler handler) {
        super(context, realmResults, true, false, null);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        this.realm = MyApplication.getInstance().getRealm();
        this.handler = handler;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        MyViewHolder holder;
        // The header holder reuses the single view from setHeaderView, so that view should be set
        // before row 0 is first laid out.
        if (viewType == TYPE_HEADER) {
            holder = new MyViewHolder(mHeaderView);
        } else {
            holder = new MyViewHolder(layoutInflater.inflate(R.layout.item_read_news, viewGroup, false));
        }
        return holder;
    }

    @Override
    public void onBindRealmViewHolder(MyViewHolder viewHolder, int position) {
        /* 把头部加进来后就不能还用position直接获取数据 */
        if (position != 0) {
            // The header takes row 0, so results are read one slot back: row 3 shows result 2.
            ReadNewsModel model = realmResults.get(position - 1);
            if (model != null) {
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon,
                        ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
                viewHolder.tv_name.setText(model.getTitle());
                viewHolder.tv_content.setText(model.getContent());
                viewHolder.tv_read_count.setText(model.getReadCount());
                viewHolder.tv_comment_count.setText(model.getCommentCount());
                viewHolder.tv_support_count.setText(model.getSupportCount());
            }
            // A click handler is attached only when a listener was set before this bind, so rows
            // bound earlier stay without one until they are bound again.
            if (recyclerViewListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position is read at click time rather than captured at bind
                        // time, so it follows later moves; subtracting one turns row 1 into result
                        // 0.
                        int pos = viewHolder.getLayoutPosition();
                        pos = pos - 1;
                        recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                    }
                });
            }
        }

    }


    @Override
    public int getItemCount() {
        // One extra row for the header, e.g. 5 results give 6 rows, and empty results still give
        // 1.
        return realmResults.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    /**
     * Stores the header and announces a row at position 0 so the list lays it out.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    class MyViewHolder extends RealmViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_content;
        TextView tv_read_count;
        TextView tv_comment_count;
        TextView tv_support_count;

        public MyViewHolder(View view) {
            super(view);
            // The header view has none of these ids, so the lookups are skipped for it; its fields
            // stay null, and onBindRealmViewHolder never reads them at position 0.
            if (view != mHeaderView) {
                this.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                this.tv_name = (TextView) view.findViewById(R.id.tv_name);
                this.tv_content = (TextView) view.findViewById(R.id.tv_content);
                this.tv_read_count = (TextView) view.findViewById(R.id.tv_read_count);
                this.tv_comment_count = (TextView) view.findViewById(R.id.tv_comment_count);
                this.tv_support_count = (TextView) view.findViewById(R.id.tv_support_count);
            }
            ButterKnife.bind(this, view);


        }


    }

}
