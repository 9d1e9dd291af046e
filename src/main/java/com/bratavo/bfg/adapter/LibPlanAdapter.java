/*
 * Lists membership plans from Realm, each row showing fee, deposit, books per borrow, valid days
 * and borrowing limits. The plan whose id equals the one passed in is marked with a check image.
 * When isShow is false and a listener is set, tapping a row hides the current check mark and
 * reports a position, leaving the caller to decide the new selection.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.LibPlanModel;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

public class LibPlanAdapter extends RealmBasedRecyclerViewAdapter<LibPlanModel, LibPlanAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener recyclerViewListener;
    RealmResults<LibPlanModel> realmResults;
    String libPlanId;
    /**
     * The check image of the last bound row whose plan matched libPlanId. The click handler hides
     * it.
     */
    ImageView checkedImg;
    boolean isShow;

    public LibPlanAdapter(RealmResults<LibPlanModel> realmResults, Context context, String id, boolean isShow) {
        super(context, realmResults, true, false, null);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
        this.libPlanId = id;
        this.isShow = isShow;


    }

    //注册添加监听
    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.lib_plan_item, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
    }


    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        LibPlanModel model = realmResults.get(position);
        if (model != null) {
            viewHolder.tv_title.setText(model.getTitle());
            viewHolder.tv_memberFee.setText("会员费用：" + model.getMemberFee() + "¥");
            viewHolder.tv_deposit.setText("会员押金：" + model.getDeposit() + "¥");
            viewHolder.tv_bookCount.setText("每次本数：" + model.getBookCount() + "本");
            viewHolder.tv_borrowDays.setText("有效天数：" + model.getBorrowDays() + "天");
            // A borrow-times value of 0 is shown as unlimited. The same goes for borrow cycle,
            // where 0 is shown as not fixed.
            if(model.getBorrowTimes() == 0) {
                viewHolder.tv_borrowTimes.setText("借阅次数：不限次");
            } else {
                viewHolder.tv_borrowTimes.setText("借阅次数：" + model.getBorrowTimes() + "次");
            }

            if(model.getBorrowCycle() == 0) {
                viewHolder.tv_borrowCycle.setText("借阅周期：不固定");
            } else {
                // The literal 1 is joined into the string. A cycle of 7 shows one borrow per 7
                // days.
                viewHolder.tv_borrowCycle.setText("借阅周期：" + 1+ "次/" + model.getBorrowCycle() + "天");
            }

            // Only the matching plan shows the check image. The rest use INVISIBLE so the row
            // layout keeps its space.
            if(libPlanId != null && libPlanId.equals(model.getId())) {
                viewHolder.book_group_checked.setVisibility(View.VISIBLE);
                checkedImg = viewHolder.book_group_checked;
            } else {
                viewHolder.book_group_checked.setVisibility(View.INVISIBLE);
            }
        }



        //添加监听事件
        if (recyclerViewListener != null && !isShow) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkedImg != null) checkedImg.setVisibility(View.INVISIBLE);
                    // Reports the layout position less one. For example, layout position 2 is
                    // passed as 1.
                    int pos = viewHolder.getLayoutPosition() - 1;
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the Realm results used for binding.
        return realmResults.size();
    }

    /**
     * Holds the row's views, each looked up by id with findViewById.
     */
    class MyViewHolder extends RealmViewHolder {
        TextView tv_title;
        TextView tv_memberFee;
        TextView tv_deposit;
        TextView tv_bookCount;
        TextView tv_borrowTimes;
        TextView tv_borrowDays;
        TextView tv_borrowCycle;
        ImageView book_group_checked;

        public MyViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_memberFee = (TextView) view.findViewById(R.id.tv_memberFee);
            tv_deposit = (TextView) view.findViewById(R.id.tv_deposit);
            tv_bookCount = (TextView) view.findViewById(R.id.tv_bookCount);
            tv_borrowTimes = (TextView) view.findViewById(R.id.tv_borrowTimes);
            tv_borrowDays = (TextView) view.findViewById(R.id.tv_borrowDays);
            tv_borrowCycle = (TextView) view.findViewById(R.id.tv_borrowCycle);
            book_group_checked = (ImageView) view.findViewById(R.id.book_group_checked);
            ButterKnife.bind(this, view);
        }
    }
}
