/*
 * Lists the members of a book group, one item_book_group_user row each, from a Realm query that
 * setRealmResults can swap. Rows show the avatar, real name, content and a teacher tag. When
 * dataType is Read_lib and a BookGroupUserFragment has been set, a row also shows a button that
 * hands the member to that fragment's libPlan. setBookGroupUserFragment and
 * setRecyclerViewListener act only on rows bound after the call. Binding and counting read the
 * field, while the base class holds the same results and refreshes rows when the query changes.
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
import com.bratavo.bfg.fragment.BookGroupUserFragment;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupUserModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * 成员列表 of a book group. Members of type "teacher" carry a tag; in a library (dataType
 * Read_lib) each row also opens the member's borrow plan. Clicks and long clicks report the index
 * into the results (the layout position minus the list header).
 */
public class BookGroupUserAdapter extends RealmBasedRecyclerViewAdapter<BookGroupUserModel, BookGroupUserAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<BookGroupUserModel> realmResults;
    /**
     * Fixed at construction and compared with Constant.Read_lib on every bind.
     */
    String dataType;
    /**
     * Receives the borrow-plan taps; while it is null, the borrow-plan view stays hidden.
     */
    BookGroupUserFragment bookGroupUserFragment;

    public BookGroupUserAdapter(RealmResults<BookGroupUserModel> realmResults, Context context, Handler handler, String dataType) {
        // true asks the base class to refresh rows when the results change.
        super(context, realmResults, true, false, null);
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        this.dataType = dataType;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    public void setBookGroupUserFragment(BookGroupUserFragment bookGroupUserFragment) {
        this.bookGroupUserFragment = bookGroupUserFragment;
    }

    /**
     * Shows another query (a new search) and keeps the automatic refresh on it.
     */
    public void setRealmResults(RealmResults<BookGroupUserModel> realmResults) {
        // Set before updateRealmResults so that any rebind it starts reads the new query.
        this.realmResults = realmResults;
        updateRealmResults(realmResults);
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_book_group_user, viewGroup, false));
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        final BookGroupUserModel model = realmResults.get(position);
        if (model != null) {
            // The avatar path is appended to RESOURCES_URL, and the options are built from
            // icon_default.
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon,
                    ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            viewHolder.tv_title.setText(model.getRealName());
            viewHolder.tv_info.setText(model.getContent());
            // equals is called on the constant, so a null type hides the tag instead of throwing.
            viewHolder.tv_teacher.setVisibility("teacher".equals(model.getType()) ? View.VISIBLE : View.GONE);
            if (Constant.Read_lib.equals(dataType) && bookGroupUserFragment != null) {
                viewHolder.tv_lib_plan.setVisibility(View.VISIBLE);
                // The listener keeps the model bound here, so the tap plans for the member this
                // row showed at bind time.
                viewHolder.tv_lib_plan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bookGroupUserFragment.libPlan(model);
                    }
                });
            } else {
                // Hiding it here also resets a recycled row that showed the button before.
                viewHolder.tv_lib_plan.setVisibility(View.GONE);
            }
        }
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row at layout position 1, the first after the header, reports index 0.
                    recyclerViewListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition() - 1);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    recyclerViewListener.onItemLongClick(viewHolder.itemView, viewHolder.getLayoutPosition() - 1);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null results count as no rows.
        return realmResults == null ? 0 : realmResults.size();
    }

    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R.id.tv_lib_plan)
        TextView tv_lib_plan;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
