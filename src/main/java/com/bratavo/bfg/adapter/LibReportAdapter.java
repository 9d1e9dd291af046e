/*
 * Shows one row per LibReportModel from a Realm result set for a user's report on a blog, and lets
 * the blog's creator act on some rows. Binding checks the cached "isBlogCreater" value against
 * Constant.TYPE_ONE, plus the row's name or value, to choose which controls to show. A "delay" row
 * gets a day-count entry, "books" or "bookbags" gets a detail button, and a name starting with
 * "备注" gets a remark editor. The delay and remark controls each take two clicks: the first opens
 * the field, and the second sends a request through the shared RetrofitService and locks the field
 * again on success.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.LibReportModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.LibBookbagListActivity;
import com.bratavo.bfg.ui.LibUserBorrowBookListActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;

import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LibReportAdapter extends RealmBasedRecyclerViewAdapter<LibReportModel, LibReportAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewListener  recyclerViewListener;
    protected RetrofitService retrofitService;
    /**
     * Kept alongside the base adapter's copy so that getItemCount and binding index the same
     * result set by position.
     */
    RealmResults<LibReportModel> realmResults;
    /**
     * Sent as "objectId" in the days request and in both detail intents.
     */
    String blogId;
    /**
     * The user whose report is shown: sent as "read.userId2" for the days request and the intents,
     * and as "user.id" when the remark is saved.
     */
    String userId2;
public LibReportAdapter(RealmResults<LibReportModel> realmResults, Context context,String blogId,String userId2) {
    super(context, realmResults, true, false, null);
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
    // One API instance per adapter, shared by the delay and remark requests.
    retrofitService= RetrofitUtil.createApi();
    this.realmResults = realmResults;
    this.blogId=blogId;
    this.userId2=userId2;
}
    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener =recyclerViewListener;
    }
    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        final MyViewHolder holder = new MyViewHolder(layoutInflater.inflate(R.layout.lib_report_item, viewGroup, false));
        return holder;
    }


    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder,  int position) {
        // Each of the three blocks below tests its own condition and hides its controls in the
        // else branch, since a recycled holder may still show controls set for an earlier row.
        final LibReportModel model =  realmResults.get(position);
        if (model!=null){
            viewHolder.tv_name.setText(model.getName());
            // The days field starts disabled and hidden so that the first tap on tv_delay takes
            // the opening branch of delay().
            if(RealmUtil.getCacheData("isBlogCreater")!=null&&RealmUtil.getCacheData("isBlogCreater").equals(Constant.TYPE_ONE)&&model.getValue()!=null&&model.getValue().equals("delay")){
                viewHolder.et_days.setInputType(InputType.TYPE_CLASS_NUMBER);
                viewHolder.et_days.setEnabled(false);
                viewHolder.et_days.setVisibility(View.GONE);
                viewHolder.tv_day_name.setVisibility(View.GONE);
                viewHolder.line_delay.setVisibility(View.VISIBLE);
                viewHolder.tv_delay.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        delay(viewHolder);
                    }
                });
            }else{
                viewHolder.line_delay.setVisibility(View.GONE);
            }
            // The look button passes the row value to lookDetail, which picks the activity from
            // it.
            if(RealmUtil.getCacheData("isBlogCreater")!=null&&RealmUtil.getCacheData("isBlogCreater").equals(Constant.TYPE_ONE)&&model.getValue()!=null&&(model.getValue().equals("books")||model.getValue().equals("bookbags"))){
                viewHolder.tv_look.setVisibility(View.VISIBLE);
                viewHolder.tv_look.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        lookDetail(model.getValue());
                    }
                });
            }else{
                viewHolder.tv_look.setVisibility(View.GONE);
            }
            // The row value is preloaded into the remark editor, and tv_commit toggles between
            // editing and saving through remarkClick.
            if(RealmUtil.getCacheData("isBlogCreater")!=null&&RealmUtil.getCacheData("isBlogCreater").equals(Constant.TYPE_ONE)&&model.getName()!=null&&model.getName().startsWith("备注")){
                viewHolder.tv_commit.setVisibility(View.VISIBLE);
                viewHolder.et_remark.setVisibility(View.VISIBLE);
                viewHolder.et_remark.setText(model.getValue());
                viewHolder.tv_commit.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        remarkClick(viewHolder);
                    }
                });
            }else{
                viewHolder.tv_commit.setVisibility(View.GONE);
                viewHolder.et_remark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * "books" opens the borrowed-books list; any other value (from binding, only "bookbags") opens
     * the book-bag list in borrow-history mode. Both intents carry blogId as "objectId" and
     * userId2 as "read.userId2".
     */
    private void lookDetail(String type) {
        if(type.equals("books")){

            Intent i = new Intent(context, LibUserBorrowBookListActivity.class);
            i.putExtra("objectId", blogId);
            i.putExtra("isFindUserBorrow", true);
            i.putExtra("read.userId2", userId2);
            context.startActivity(i);
        }else{
            Intent i=new Intent(context,LibBookbagListActivity.class);
            i.putExtra("isBorrowHistory",true);
            i.putExtra("read.userId2", userId2);
            i.putExtra("objectId",blogId);
            context.startActivity(i);
        }

    }

    /**
     * The enabled state of et_remark is the mode flag: enabled means this click saves, and
     * disabled means this click unlocks and focuses the field and relabels the button "确定" for the
     * next click.
     */
    private void remarkClick(final MyViewHolder viewHolder) {
        if(viewHolder.et_remark.isEnabled()){
            String action = "user_update.do";
            Map<String, String> options = new HashMap<String, String>();
            // The whole current text is sent as user.remark1 with no check, so an empty field is
            // sent as an empty string.
            options.put("user.id", userId2);
            options.put("user.remark1", viewHolder.et_remark.getText().toString());
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                                   @Override
                                   public void call(HttpResultModel2 result) {
                                       // The update counts as done only when getSuccess() is "1".
                                       // On any other result the field stays editable and nothing
                                       // is shown. On error a toast is shown.
                                       if (result != null && result.getSuccess() != null && result.getSuccess().equals("1")) {
                                           ToastHelper.showTextToast(context,"操作成功！");
                                           // Locking the field and relabelling the button "修改"
                                           // sends the next click back to the unlock branch.
                                           viewHolder.et_remark.setEnabled(false);
                                           viewHolder.tv_commit.setText("修改");
                                       }
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    ToastHelper.showTextToast(context,"操作失败！");
                                }
                            });
        }else{
            viewHolder.et_remark.setFocusable(true);
            viewHolder.et_remark.setFocusableInTouchMode(true);
            viewHolder.et_remark.requestFocus();
            viewHolder.et_remark.setEnabled(true);
            viewHolder.tv_commit.setText("确定");
        }

    }

    /**
     * Same two-click pattern as remarkClick, keyed on et_days being enabled. Example: the first
     * tap shows the field and the label "确定"; typing 7 and tapping again posts days=7 with
     * objectId and read.userId2.
     */
    private void delay(final MyViewHolder viewHolder) {
        if(viewHolder.et_days.isEnabled()){
            // An empty field only shows a prompt toast; no request is sent and the field stays
            // open.
            if(TextUtils.isEmpty(viewHolder.et_days.getText())){
                ToastHelper.showTextToast(context,"请输入延期天数！");
            }else{
                String action = "blog_modifyDays.do";
                Map<String, String> options = new HashMap<String, String>();
                options.put("read.userId2", userId2);
                options.put("objectId", blogId);
                options.put("days", viewHolder.et_days.getText().toString());
                retrofitService.normalObject(action, options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<HttpResultModel2>() {
                                       @Override
                                       public void call(HttpResultModel2 result) {
                                           // Success is judged only by non-null data, so a null
                                           // result or null data leaves the row in entry state
                                           // with no message.
                                           if (result != null && result.getData()!=null) {
                                               ToastHelper.showTextToast(context,"续期成功！");
                                               // The row name is replaced by the reply's data as
                                               // text until the row is bound again.
                                               viewHolder.tv_name.setText(result.getData().toString());
                                               viewHolder.et_days.setEnabled(false);
                                               // Clearing and hiding the field and restoring the
                                               // "续期" label return the row to its starting state,
                                               // so the next tap reopens entry.
                                               viewHolder.et_days.setText("");
                                               viewHolder.et_days.setVisibility(View.GONE);
                                               viewHolder.tv_day_name.setVisibility(View.GONE);
                                               viewHolder.tv_delay.setText("续期");
                                           }
                                       }
                                   }
                                , new Action1<Throwable>() {
                                    // Errors show a toast, and the row stays in entry state with
                                    // its typed value.
                                    @Override
                                    public void call(Throwable throwable) {
                                        ToastHelper.showTextToast(context,"续期失败！");
                                    }
                                });
            }


        }else{
            viewHolder.et_days.setVisibility(View.VISIBLE);
            viewHolder.tv_day_name.setVisibility(View.VISIBLE);
            viewHolder.et_days.setFocusable(true);
            viewHolder.et_days.setFocusableInTouchMode(true);
            viewHolder.et_days.requestFocus();
            viewHolder.et_days.setEnabled(true);
            viewHolder.tv_delay.setText("确定");
        }


    }

    @Override
    public int getItemCount() {
        // Counts the stored result set, the same one onBindRealmViewHolder indexes.
        return realmResults.size();
    }

    class MyViewHolder extends RealmViewHolder {
        TextView tv_name;
        TextView  tv_delay;
        View line_delay;
        EditText et_days;
        TextView  tv_day_name;
        EditText  et_remark;
        TextView  tv_commit;
        TextView  tv_look;
        public MyViewHolder(View view) {
            super(view);
            // Views are found by id once per holder, so binding only sets their text, visibility
            // and listeners.
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_delay = (TextView) view.findViewById(R.id.tv_delay);
            line_delay = view.findViewById(R.id.line_delay);
            et_days = (EditText) view.findViewById(R.id.et_days);
            tv_day_name = (TextView) view.findViewById(R.id.tv_day_name);
            et_remark = (EditText) view.findViewById(R.id.et_remark);
            tv_commit = (TextView) view.findViewById(R.id.tv_commit);
            tv_look = (TextView) view.findViewById(R.id.tv_look);
            ButterKnife.bind(this, view);
        }



    }

}
