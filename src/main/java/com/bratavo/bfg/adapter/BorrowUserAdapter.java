/*
 * Lists borrowing readers, one item_borrow_user row each with a title and creation time, from a
 * Realm query that setRealmResults can swap. Binding and counting read the field realmResults. The
 * base class holds the same query and refreshes rows when it changes. A tap reaches the
 * RecyclerViewListener that was set before the row was bound.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.LibBorrowModel;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * Readers who borrow from the library: title holds the reader's name. Clicks report the index into
 * the results (the layout position minus the list header).
 */
public class BorrowUserAdapter extends RealmBasedRecyclerViewAdapter<LibBorrowModel, BorrowUserAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<LibBorrowModel> realmResults;

    public BorrowUserAdapter(RealmResults<LibBorrowModel> realmResults, Context context, String blogId) {
        // true asks the base class to refresh rows when the results change.
        super(context, realmResults, true, false, null);
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    /**
     * Shows another query (a new search) and keeps the automatic refresh on it.
     */
    public void setRealmResults(RealmResults<LibBorrowModel> realmResults) {
        // Set before updateRealmResults so that any rebind it starts reads the new query.
        this.realmResults = realmResults;
        updateRealmResults(realmResults);
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_borrow_user, viewGroup, false));
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        LibBorrowModel model = realmResults.get(position);
        if (model != null) {
            viewHolder.tv_title.setText(model.getTitle());
            // The creation time is shown as the string stored in the model.
            viewHolder.tv_info.setText(model.getCreateTime());
        }
        // Rows bound before the listener was set get no click handler until they are bound again.
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first reader after the header, at layout position 1, reports index 0;
                    // the position is read when tapped.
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
