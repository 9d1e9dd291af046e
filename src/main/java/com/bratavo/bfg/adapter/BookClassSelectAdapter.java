/*
 * Shows each book tag as a text row in the item_select layout, reading rows straight from the
 * Realm results passed in. The base class gets the same results, with the flag that refreshes the
 * list when they change. The field keeps those results for onBindRealmViewHolder and getItemCount.
 * A tap reaches the RecyclerViewListener that was set before the row was bound.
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

import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookTagModel;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * 书籍分类选择: one row per book tag with the tick (book_group_checked, hidden until picked) that
 * BookClassSelectActivity toggles. Clicks report the layout position; the activity subtracts the
 * list header itself.
 */
public class BookClassSelectAdapter extends RealmBasedRecyclerViewAdapter<BookTagModel, BookClassSelectAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<BookTagModel> realmResults;

    public BookClassSelectAdapter(RealmResults<BookTagModel> realmResults, Context context, Handler handler) {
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
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_select, viewGroup, false));
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        BookTagModel model = realmResults.get(position);
        if (model != null) {
            // Tag rows have no picture, so the icon of the shared item_select layout is hidden.
            viewHolder.iv_icon.setVisibility(View.GONE);
            viewHolder.tv_title.setText(model.getTitle());
        }
        // Rows bound before setRecyclerViewListener was called get no click handler until they are
        // bound again.
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so a row that moved after binding still
                    // reports where it is now; with a header at position 0, the first tag reports
                    // 1.
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null results give an empty list rather than an exception.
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
