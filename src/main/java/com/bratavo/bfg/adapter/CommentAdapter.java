/*
 * Binds Realm comment results to rows and sends each row's taps to the CommentView. Text colour is
 * fixed for each holder when it is created, based on isVideoPush. Indent, like state and delete
 * visibility are set on every bind, from the comment, the local Realm and the user returned by
 * getUser_2. Because holders are recycled, each bind sets every view it changes in both branches.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.CommentModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.view.CommentView;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

/**
 * Comments of one object. Replies (non-empty replyComment) follow their comment, indented. Each row
 * hands its actions to the CommentView: reply, like, and delete for the user's own comments. Over
 * a teacher's live video (isVideoPush) the rows are drawn in white on the transparent page.
 */
public class CommentAdapter extends RealmBasedRecyclerViewAdapter<CommentModel, CommentAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    RealmResults<CommentModel> realmResults;
    CommentView commentView;
    /**
     * Fixed at construction, so the white text set in onCreateRealmViewHolder never needs undoing
     * when a holder is rebound.
     */
    boolean isVideoPush;

    public CommentAdapter(RealmResults<CommentModel> realmResults, Context context, CommentView commentView, boolean isVideoPush) {
        super(context, realmResults, true, false, null);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        this.commentView = commentView;
        this.isVideoPush = isVideoPush;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        MyViewHolder holder = new MyViewHolder(layoutInflater.inflate(R.layout.item_comment, viewGroup, false));
        if (isVideoPush) {
            holder.item_tv_name.setTextColor(Color.WHITE);
            holder.item_tv_content.setTextColor(Color.WHITE);
            holder.item_tv_time.setTextColor(Color.WHITE);
        }
        return holder;
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        final CommentModel model = realmResults.get(position);
        // A null entry sets nothing and attaches no listeners.
        if (model == null) {
            return;
        }
        // Replies are indented by the width of the avatar column (36dp + 10dp margin).
        int left = (int) (10 * context.getResources().getDisplayMetrics().density);
        // Worked example at density 2.0: left starts at 20px, and a non-empty replyComment raises
        // it to 112px; a null or empty one keeps 20px.
        if (model.getReplyComment() != null && !model.getReplyComment().isEmpty()) {
            left = (int) (56 * context.getResources().getDisplayMetrics().density);
        }
        // Set on every bind so a holder recycled from a reply loses its indent; the other three
        // paddings are copied from the view.
        viewHolder.itemView.setPadding(left, viewHolder.itemView.getPaddingTop(), viewHolder.itemView.getPaddingRight(), viewHolder.itemView.getPaddingBottom());

        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getUserIcon(), viewHolder.item_iv_usericon,
                ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, true));
        viewHolder.item_tv_name.setText(model.getRealName());
        viewHolder.item_tv_content.setText(model.getContent());
        viewHolder.item_tv_time.setText(model.getCreateTime());

        String count = model.getSupportCount();
        // A null count or exactly "0" gives an empty label, so a comment with no likes shows only
        // the icon; a count of "12" is shown as 12.
        viewHolder.item_tv_support_count.setText(count == null || count.equals("0") ? "" : count);
        // The liked state is looked up by comment ID in the local Realm. Both branches set the
        // image, so a recycled row never keeps another comment's state.
        if (RealmUtil.isSupportTheObject(MyApplication.getInstance().getRealm(), model.getId())) {
            viewHolder.item_iv_support.setImageResource(R.drawable.hd_dianzan_enable);
        } else {
            viewHolder.item_iv_support.setImageResource(R.drawable.hd_dianzan_normal);
        }
        viewHolder.item_ll_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and count views are passed so CommentView can update this row in place.
                // Listeners are replaced on each bind, so they act on the model bound last.
                commentView.support(model, viewHolder.item_iv_support, viewHolder.item_tv_support_count);
            }
        });
        viewHolder.item_tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentView.openComment(model);
            }
        });

        UserModel user = MyApplication.getInstance().getUser_2();
        // The null checks on the user and on its ID keep equals from being called on null; a
        // comment with a null userId just hides delete.
        if (user != null && user.getId() != null && user.getId().equals(model.getUserId())) {
            viewHolder.item_tv_delete.setVisibility(View.VISIBLE);
            viewHolder.item_tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentView.deleteComment(model.getId());
                }
            });
        } else {
            // Hidden explicitly because the holder may last have shown delete for the user's own
            // comment.
            viewHolder.item_tv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own realmResults, giving 0 when they are null.
        return realmResults == null ? 0 : realmResults.size();
    }

    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.item_iv_usericon)
        ImageView item_iv_usericon;
        @BindView(R.id.item_tv_name)
        TextView item_tv_name;
        @BindView(R.id.item_tv_content)
        TextView item_tv_content;
        @BindView(R.id.item_tv_time)
        TextView item_tv_time;
        @BindView(R.id.item_tv_delete)
        TextView item_tv_delete;
        @BindView(R.id.item_tv_reply)
        TextView item_tv_reply;
        @BindView(R.id.item_ll_support)
        View item_ll_support;
        @BindView(R.id.item_iv_support)
        ImageView item_iv_support;
        @BindView(R.id.item_tv_support_count)
        TextView item_tv_support_count;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
