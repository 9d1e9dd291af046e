/*
 * Shows a reading-time ranking from Realm results, one row per result with no header row. Each row
 * shows a rank (a medal for the top three, otherwise a number), an avatar, a name, a tree count,
 * the reading time and, for types other than TYPE_ONE, a like control. When a pinned top view is
 * given, binding row 0 calls myHeadShow, which finds the current user's entry among the records of
 * the same type sorted by reading time and copies it into that view. That call also keeps the
 * view's like widgets in fields. A tap on a like calls the server through support(), which updates
 * the row, mirrors the pinned view when the report is the user's own, and writes the new count
 * back to Realm.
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
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadRankingModel;
import com.bratavo.bfg.model.SupportLocalModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.RealmUtil;

import io.realm.Realm;
import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadRankingAdapter extends RealmBasedRecyclerViewAdapter<ReadRankingModel, ReadRankingAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    RealmResults<ReadRankingModel> realmResults;
    Realm realm;
    Handler handler;
    List<String> list;
    private RecyclerViewListener recyclerViewListener;
    private Context context;
    RetrofitService retrofitService;
    /**
     * topItemView is optional. tvSupportCount and ivSupport stay null until myHeadShow runs, and
     * support() checks them before touching the pinned view.
     */
    View topItemView;
    TextView tvSupportCount;
    ImageView ivSupport;


    public ReadRankingAdapter(RealmResults<ReadRankingModel> realmResults, Context context, Handler handler, View topItemView) {
        super(context, realmResults, true, false, null);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.retrofitService = RetrofitUtil.createApi();
        this.realmResults = realmResults;
        this.realm = MyApplication.getInstance().getRealm();
        this.handler = handler;
        this.topItemView = topItemView;
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        // There is only one view type here, so every position gets the ranking item layout.
        MyViewHolder holder = new MyViewHolder(layoutInflater.inflate(R.layout.read_ranking_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindRealmViewHolder(MyViewHolder viewHolder, int position) {
        // Positions map straight to result indexes because this adapter has no header row.
        final ReadRankingModel model = realmResults.get(position);
        if (model != null) {
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getUserIcon(), viewHolder.iv_icon,
                    ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, true));


            setRankingNo(viewHolder.tv_NO, viewHolder.iv_honor, position);


            viewHolder.tv_username.setText(model.getRealName());//试读用户名字

            // A non-numeric count would make parseInt throw. A count of 0, or a missing or empty
            // value, hides the tree line, while "12" shows it with 12.
            if (model.getMyPostCount() != null && !model.getMyPostCount().isEmpty() && Integer.parseInt(model.getMyPostCount()) > 0) {//试读用户书树
                viewHolder.tv_user_tree.setVisibility(View.VISIBLE);
                viewHolder.tv_user_tree.setText("你已经养成" + model.getMyPostCount() + "棵树");
            } else {
                viewHolder.tv_user_tree.setVisibility(View.GONE);
            }


            //模型中的时间 是以分钟单位记录的 int
            int readTimeLen = model.getReadTimeLen();
            String tempTimeLen;
            //如果时间长度大于60分钟则用小时和分钟来表示具体是多长时长
            if (readTimeLen > 60) {
                // Only values above 60 are split: 135 becomes "2h15min", while 60 stays "60min"
                // and 0 gives "0min".
                tempTimeLen = readTimeLen / 60 + "h" + readTimeLen % 60 + "min";
            } else {
                tempTimeLen = readTimeLen + "min";
            }
            viewHolder.tv_timelen.setText(tempTimeLen);//试读用户阅读时间时长

            // TYPE_ONE rows hide the like controls. Any other type, including null, goes to
            // showSupport.
            if (model.getType() != null && model.getType().equals(Constant.TYPE_ONE)) {
                viewHolder.iv_support.setVisibility(View.GONE);
                viewHolder.tv_support_count.setVisibility(View.GONE);
            } else {
                showSupport(viewHolder, model, position);
            }
        }

        // This runs on every bind of row 0, so the pinned view is refreshed each time the top row
        // is rebound.
        if (topItemView != null && position == 0)
            myHeadShow(model.getType());


        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    // No offset is needed here: the layout position is already the result index.
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }


    /**
     * 前三名显示奖牌图标，其余显示排名序号
     */
    private void setRankingNo(TextView txNo, ImageView ivHonor, int position) {
        // Both views get their visibility set on every call, because recycled holders may carry
        // the other state. Positions 0 to 2 get medals, and position 3 shows "4".
        if (position == 0) {
            txNo.setVisibility(View.GONE);
            ivHonor.setVisibility(View.VISIBLE);
            ivHonor.setImageResource(R.drawable.user_glod);
        } else if (position == 1) {
            txNo.setVisibility(View.GONE);
            ivHonor.setVisibility(View.VISIBLE);
            ivHonor.setImageResource(R.drawable.user_sliver);
        } else if (position == 2) {
            txNo.setVisibility(View.GONE);
            ivHonor.setVisibility(View.VISIBLE);
            ivHonor.setImageResource(R.drawable.user_copper);
        } else {
            txNo.setVisibility(View.VISIBLE);
            ivHonor.setVisibility(View.GONE);
            txNo.setText(position + 1 + "");
        }
    }


    /**
     * 试读 显示支持数量
     */
    private void showSupport(final MyViewHolder viewHolder, final ReadRankingModel model, int position) {

        String supportCount = model.getReportSupportCount();//支持本条试读报告的数量
        // A null, empty or "0" count shows as blank. A non-numeric count would make parseInt
        // throw.
        if (supportCount == null || supportCount.isEmpty() || Integer.parseInt(supportCount) == 0)
            supportCount = "";
        viewHolder.tv_support_count.setText(supportCount);

        // Rows without an id cannot be liked. INVISIBLE hides the controls but keeps their space,
        // so the row layout does not shift.
        if (model.getId() != null && !model.getId().isEmpty()) {
            viewHolder.iv_support.setVisibility(View.VISIBLE);
            viewHolder.tv_support_count.setVisibility(View.VISIBLE);

            // The liked state comes from the local Realm record for this report id, not from the
            // server.
            if (RealmUtil.isSupportTheObject(realm, model.getId()))//判断是否支持过本条试读报告
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_enable);
            else
                viewHolder.iv_support.setImageResource(R.drawable.hd_dianzan_normal);

            // The listener goes on the rl_support container and is replaced on each bind, so a tap
            // always refers to the model currently bound to this holder.
            viewHolder.rl_support.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    support(viewHolder, model);
                }
            });
        } else {
            viewHolder.iv_support.setVisibility(View.INVISIBLE);
            viewHolder.tv_support_count.setVisibility(View.INVISIBLE);
        }
    }


    private void myHeadShow(String type) {

        // All records of the row-0 type are sorted by reading time, highest first, so the index
        // where the user's entry is found is the rank. If the user is third, i is 2 and the copper
        // medal is shown.
        RealmResults<ReadRankingModel> myModelList = realm.where(ReadRankingModel.class).equalTo("type", type).findAllSorted("readTimeLen", Sort.DESCENDING);
        ReadRankingModel myModel = null;
        int count = 0;
        String userId = MyApplication.getInstance().getUser_2().getId();
        for (int i = 0; i < myModelList.size(); i++) {
            ReadRankingModel candidate = myModelList.get(i);
            if (userId.equals(candidate.getUserId())) {
                myModel = candidate;
                count = i;
                break;
            }

        }
        // If the current user has no entry in this ranking, the pinned view is left as it was.
        if (myModel == null)
            return;


        TextView tvNO = (TextView) topItemView.findViewById(R.id.tv_NO);
        ImageView ivHonor = (ImageView) topItemView.findViewById(R.id.iv_honor);
        /**
         * 试读排行图标变量
         */
        setRankingNo(tvNO, ivHonor, count);

        ImageView icon = (ImageView) topItemView.findViewById(R.id.iv_icon);
        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + myModel.getUserIcon(), icon,
                ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, true));

        TextView tvName = (TextView) topItemView.findViewById(R.id.tv_username);
        tvName.setText(myModel.getRealName());


        // This uses the same minute format as the rows, e.g. 75 becomes "1h15min".
        int readTimeLen = myModel.getReadTimeLen();
        String tempTimeLen;
        if (readTimeLen > 60) {
            tempTimeLen = readTimeLen / 60 + "h" + readTimeLen % 60 + "min";
        } else {
            tempTimeLen = readTimeLen + "min";
        }
        TextView tvTimeLen = (TextView) topItemView.findViewById(R.id.tv_timelen);
        tvTimeLen.setText(tempTimeLen);

        /**
         * 试读排行头部支持数量
         */
        tvSupportCount = (TextView) topItemView.findViewById(R.id.tv_support_count);
        ivSupport = (ImageView) topItemView.findViewById(R.id.iv_support);
        // The pinned view hides the like controls for any non-null type other than TYPE_ZERO; a
        // null type still shows them.
        if (myModel.getType() != null && !myModel.getType().equals(Constant.TYPE_ZERO)) {
            ivSupport.setVisibility(View.GONE);
            tvSupportCount.setVisibility(View.GONE);
        } else {

            String supportCount = myModel.getReportSupportCount();//支持本条试读报告的数量
            if (supportCount == null || supportCount.isEmpty() || Integer.parseInt(supportCount) == 0)
                supportCount = "";
            tvSupportCount.setText(supportCount);

            if (RealmUtil.isSupportTheObject(realm, myModel.getId()))//判断是否支持过本条试读报告
                ivSupport.setImageResource(R.drawable.hd_dianzan_enable);
            else
                ivSupport.setImageResource(R.drawable.hd_dianzan_normal);
        }

    }

    /**
     * 支持
     */
    private void support(final ReadRankingAdapter.MyViewHolder viewHolder, final ReadRankingModel model) {

        // The request carries the current user's id under two keys and the report id as objectId.
        String action = "userRead_praiseUser.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("read.userId2", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", model.getId());

        // The network call runs on an io thread, and the result comes back on the main thread,
        // where the views and the Realm instance are touched.
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // Only a result whose success flag is "1" changes anything; the view and
                        // the stored count stay as they were otherwise.
                        if (result != null && result.getSuccess().equals("1")) {

                            // RealmUtil.support updates this row's icon and count from the
                            // returned data. The count string it returns is reused below for the
                            // pinned view and for storage.
                            String strCount = RealmUtil.support(realm, viewHolder.iv_support, viewHolder.tv_support_count, result.getDatas());
                            String userId = MyApplication.getInstance().getUser_2().getId();

                            // The pinned view is mirrored only when the praised report is the
                            // user's own and myHeadShow has already set tvSupportCount and
                            // ivSupport.
                            if (userId.equals(model.getUserId()) && tvSupportCount != null && ivSupport != null) {

                                tvSupportCount.setText(strCount);

                                // The pinned icon follows the local SupportLocalModel record for
                                // this report: enabled if one exists, normal if not.
                                SupportLocalModel oldModel = realm.where(SupportLocalModel.class).equalTo("id", model.getId()).findFirst();
                                if (oldModel != null) {
                                    ivSupport.setImageResource(R.drawable.hd_dianzan_enable);
                                } else {
                                    ivSupport.setImageResource(R.drawable.hd_dianzan_normal);
                                }
                            }

                            // Realm only allows writes to objects inside a transaction, so the new
                            // count is set and upserted between begin and commit.
                            realm.beginTransaction();
                            model.setReportSupportCount(strCount);
                            realm.copyToRealmOrUpdate(model);
                            realm.commitTransaction();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    @Override
    public int getItemCount() {
        // One row per result, with no extra rows.
        return realmResults.size();
    }

    /**
     * The annotated fields are filled in the constructor by ButterKnife.bind through the matching
     * binding class.
     */
    class MyViewHolder extends RealmViewHolder {


        @BindView(R.id.rl_support)
        View rl_support;
        @BindView(R.id.iv_honor)
        ImageView iv_honor;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_NO)
        TextView tv_NO;
        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tv_user_tree)
        TextView tv_user_tree;
        @BindView(R.id.tv_timelen)
        TextView tv_timelen;
        @BindView(R.id.tv_support_count)
        TextView tv_support_count;
        @BindView(R.id.iv_support)
        ImageView iv_support;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
