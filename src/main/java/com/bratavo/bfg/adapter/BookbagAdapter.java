/*
 * Binds book bags from a plain list rather than a Realm query. updateList sets the rows,
 * getItemCount counts them and onBindRealmViewHolder reads them by position, while the Realm
 * results only go to the base class. Whether a row shows delete depends on the host activity's
 * is_in_action_mode at bind time. Switching the mode therefore needs a rebind to show or hide the
 * buttons.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookbagModel;
import com.bratavo.bfg.ui.LibBookbagListActivity;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.util.List;

/**
 * Grid of book bags. The rows come from the in-memory list handed to updateList (BookbagListView
 * keeps its pages there), not from the Realm results given to the constructor. In the edit mode
 * of LibBookbagListActivity each bag offers delete. Clicks report the layout position;
 * BookbagListView subtracts the list header itself.
 */
public class BookbagAdapter extends RealmBasedRecyclerViewAdapter<BookbagModel, BookbagAdapter.MyViewHolder> {
    /**
     * Kept for the instanceof check that tells whether the host is LibBookbagListActivity.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    /**
     * Null until updateList is called; until then the count is 0, so no row is bound from it.
     */
    List<BookbagModel> bookbagModels;

    public BookbagAdapter(RealmResults<BookbagModel> realmResults, Context context, Handler handler) {
        super(context, realmResults, true, false, null);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show after notifyDataSetChanged.
     */
    public void updateList(List<BookbagModel> bookbagModels) {
        this.bookbagModels = bookbagModels;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_bookbag, viewGroup, false));
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        // The position stays below bookbagModels.size(), which is the count getItemCount reports.
        final BookbagModel model = bookbagModels.get(position);
        viewHolder.tv_title.setText(model.getTitle());
        // Any other host, or the activity outside edit mode, gets the row without delete.
        if (context instanceof LibBookbagListActivity && ((LibBookbagListActivity) context).is_in_action_mode) {
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
            // The listener keeps the bag bound here, so delete acts on the bag the row showed when
            // it was bound.
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LibBookbagListActivity) context).deleteBookbag(model);
                }
            });
        } else {
            // Hiding it explicitly resets recycled rows that showed delete in edit mode.
            viewHolder.tv_delete.setVisibility(View.GONE);
        }
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so a row that moved after binding reports its current
                    // position.
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bookbagModels == null ? 0 : bookbagModels.size();
    }

    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
