/*
 * Shows PayRecordModel entries from a Realm result set as four-column table rows: row number, name
 * or money amount, coin count and creation time, on alternating background colours.
 * onCreateRealmViewHolder inflates pay_record_item, and ButterKnife fills the holder's views.
 * onBindRealmViewHolder then fills those views from the record at that position.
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
import com.bratavo.bfg.model.PayRecordModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.StringHelper;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

public class PayRecordAdapter extends RealmBasedRecyclerViewAdapter<PayRecordModel, PayRecordAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener  recyclerViewListener;
    RetrofitService retrofitService;
    RealmResults<PayRecordModel> realmResults;
    Handler handler;

    public PayRecordAdapter(RealmResults<PayRecordModel> realmResults, Context context, Handler handler) {
        super(context, realmResults, true, false, null);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        retrofitService= RetrofitUtil.createApi();
        this.realmResults = realmResults;
        this.handler = handler;
    }
    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener =recyclerViewListener;
    }
    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        MyViewHolder holder = new MyViewHolder(layoutInflater.inflate(R.layout.pay_record_item, viewGroup, false));
        return holder;
    }


    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder,  int position) {
        final PayRecordModel model =  realmResults.get(position);
        if (model!=null){
            // Even and odd positions get different colours from StringHelper so that adjacent rows
            // stand apart: position 0 takes the (0, 3) colour and position 1 takes (18, 3).
            if(position%2==0){
                viewHolder.liner_cell.setBackgroundColor(StringHelper.getBackBgroudColor(0, 3));
            }else{
                viewHolder.liner_cell.setBackgroundColor(StringHelper.getBackBgroudColor(18, 3));
            }
            // The first column is 1-based, so position 0 shows "1".
            viewHolder.tv_col1.setText((position+1)+"");
            // Type "0" shows the real name in the second column, and any other type shows
            // readCount followed by "元". The third column is recordCount with "个书币" in both cases.
            // Example: type "1", readCount 5 and recordCount 50 give "5元" and "50个书币".
            if(model.getType().equals("0")){
                viewHolder.tv_col2.setText(model.getRealName());
                viewHolder.tv_col3.setText(model.getRecordCount()+"个书币");
            }else{
                viewHolder.tv_col2.setText(model.getReadCount()+"元");
                viewHolder.tv_col3.setText(model.getRecordCount()+"个书币");
            }

            viewHolder.tv_col4.setText(model.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        return realmResults.size();
    }

    class MyViewHolder extends RealmViewHolder {
        /**
         * These fields stay non-private because the binding class that ButterKnife.bind uses
         * assigns them directly.
         */
        @BindView(R.id.liner_cell)
       View liner_cell;
        @BindView(R.id.tv_col1)
        TextView tv_col1;
        @BindView(R.id.tv_col2)
        TextView  tv_col2;
        @BindView(R.id.tv_col3)
        TextView  tv_col3;
        @BindView(R.id.tv_col4)
        TextView  tv_col4;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }



    }

}
