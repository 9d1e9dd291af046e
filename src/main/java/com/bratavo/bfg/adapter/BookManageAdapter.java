/*
 * Shows a list of books for managing, in a RecyclerView. The rows are bound from a plain
 * BorrowBookModel list. The Realm ReadBookModel results handed to the superclass are only used
 * here to look up records by id when a row is deleted. The operation type decides what each row
 * allows: "find" shows a tappable bookbag name, types starting with "add" allow a two-step price
 * edit that posts to the server, and "back" hides the delete control. Deleting changes the shared
 * list, removes the matching Realm record through the application's home activity, and then
 * refreshes the whole adapter.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BorrowBookModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BookManageActivity;
import com.bratavo.bfg.ui.BookbagDetailActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.AlertDialog;

import io.realm.Realm;
import io.realm.RealmBasedRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.RealmViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookManageAdapter extends RealmBasedRecyclerViewAdapter<ReadBookModel, BookManageAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing list for the rows. It is stored as the same list object the caller passed in, so
     * deletions here also shrink the caller's list. Binding positions and getItemCount both read
     * this list, not the Realm results.
     */
    List<BorrowBookModel> borrowBookModels;
    List<String> list;
    private RecyclerViewListener recyclerViewListener;
    /**
     * Realm instance from the application singleton. It is queried by "id" to find the
     * ReadBookModel that matches a removed row.
     */
    Realm realm;
    protected RetrofitService retrofitService;
    Handler handler;
    /**
     * Operation type chosen by the caller. Binding compares it with "find", with the prefix "add"
     * and with "back". A null value or any other value keeps the default row behaviour.
     */
    String operType;
    String blogId;
    boolean isManager;

    public BookManageAdapter(RealmResults<ReadBookModel> realmResults,
                             List<BorrowBookModel> modelList,
                             Context context,
                             Handler handler,
                             String type,
                             String blogId) {
        super(context, realmResults, true, false, null);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.borrowBookModels = modelList;
        this.realm = MyApplication.getInstance().getRealm();
        // Retrofit API used by updatePrice to post a changed price.
        this.retrofitService = RetrofitUtil.createApi();
        this.handler = handler;
        this.operType = type;
        this.blogId = blogId;
        // Takes its result from the cached "isPerson" value: isManager is false only when that
        // value equals Constant.TYPE_ZERO. A missing entry (null) or any other value gives true.
        String status = RealmUtil.getCacheData("isPerson");
        if (status != null && status.equals(Constant.TYPE_ZERO))
            isManager = false;
        else
            isManager = true;
    }

    //注册添加监听
    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    @Override
    public BookManageAdapter.MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_book_manage, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        // Rows index borrowBookModels by adapter position. A null entry skips all field binding,
        // so the recycled view keeps whatever it showed before.
        final BorrowBookModel model = borrowBookModels.get(position);
        if (null != model) {
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.iv_icon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_book, true, false));
            viewHolder.tv_name.setText(model.getTitle());
            viewHolder.tv_author.setText(model.getRealName());
            viewHolder.tv_price.setText("价格:");
            viewHolder.et_price.setText(model.getPrice());

            // In "find" mode the bookbag name becomes clickable and highlighted only when the bag
            // id is non-empty. Otherwise the listener is cleared, so a recycled view cannot open
            // the bag of a previously bound row.
            if (operType != null && operType.equals("find")) {
                viewHolder.liner_delete.setVisibility(View.GONE);
                viewHolder.tv_other.setText(model.getBookbagName());
                if (model.getBookbagId() != null && model.getBookbagId().length() > 0) {
                    viewHolder.tv_other.setTextColor(context.getResources().getColor(R.color.briefing_dialog_text_color));
                    viewHolder.tv_other.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openBookbag(model);

                        }
                    });
                } else {
                    viewHolder.tv_other.setTextColor(context.getResources().getColor(R.color.time_bg));
                    viewHolder.tv_other.setOnClickListener(null);
                }


            } else if (operType != null && operType.startsWith("add")) {
                viewHolder.et_price.setEnabled(false);
                viewHolder.tv_update_price.setText("修改价格");
                viewHolder.tv_update_price.setOnClickListener(v -> updatePrice(viewHolder, model));
            } else if (operType != null && operType.equals("back")) {
                viewHolder.liner_delete.setVisibility(View.GONE);
            }
        }

        // The delete listener is attached on every bind, including rows where the delete control
        // is hidden.
        viewHolder.liner_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(model);
            }
        });

        //添加监听事件
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the layout position less one. For example, the row at
                    // layout position 3 reaches onItemClick as 2.
                    int pos = viewHolder.getLayoutPosition() - 1;
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }

    /**
     * Opens the bookbag detail screen with the bag id and blogId. The "bookbagTitle" extra is
     * added only when the name contains a ':' after its first character. It holds the text after
     * the first colon, so "Bag:Summer" sends "Summer"; a name without such a colon sends no title.
     */
    private void openBookbag(BorrowBookModel model) {
        Intent intent = new Intent(context, BookbagDetailActivity.class);
        intent.putExtra("objectId", model.getBookbagId());
        intent.putExtra("blogId", blogId);
        String temp = model.getBookbagName();
        if (temp != null && temp.indexOf(":") > 0) {
            temp = temp.substring(temp.indexOf(":") + 1);
            intent.putExtra("bookbagTitle", temp);
        }
        context.startActivity(intent);
    }

    /**
     * A book with no bookbag id is removed on its own, straight away. A book in a bag first shows
     * a confirmation, because every book sharing that bag id is removed together.
     */
    private void delete(final BorrowBookModel model) {
        //对当前进行删除操作
        String bookbagId = model.getBookbagId();
        if (!TextUtils.isEmpty(bookbagId)) {
            new AlertDialog(context).builder().setTitle("温馨提醒")
                    .setMsg("移出该图书，同时会将同书包的其他图书一起移出，确定全部移出？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Matching rows are collected first and removed in a second loop.
                            // Removing from borrowBookModels while the for-each loop is still
                            // iterating over it would throw ConcurrentModificationException.
                            List<BorrowBookModel> deletelist = new ArrayList<>();
                            for (BorrowBookModel model1 : borrowBookModels) {
                                if (model1.getBookbagId() != null && model.getBookbagId().equals(model1.getBookbagId())) {
                                    deletelist.add(model1);
                                }
                            }
                            for (BorrowBookModel model1 : deletelist) {
                                borrowBookModels.remove(model1);
                                // Each removed row's Realm record is found by id and handed to the
                                // home activity's remove method.
                                ReadBookModel readBookModel = realm.where(ReadBookModel.class).equalTo("id", model1.getId()).findFirst();
                                MyApplication.getInstance().getLibHomeActivity().remove(readBookModel);

                            }
                            // A full refresh is used because several rows may have disappeared at
                            // once.
                            BookManageAdapter.this.notifyDataSetChanged();
                            // When the host is BookManageActivity, it is told which bookbag code
                            // to reset for the removed bag.
                            if (context instanceof BookManageActivity) {
                                BookManageActivity activity = (BookManageActivity) context;
                                activity.resetBookbagCodeSb(model.getBookbagCode());
                            }

                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();

        } else {
            borrowBookModels.remove(model);
            ReadBookModel readBookModel = realm.where(ReadBookModel.class).equalTo("id", model.getId()).findFirst();
            MyApplication.getInstance().getLibHomeActivity().remove(readBookModel);

            notifyDataSetChanged();
        }

    }

    /**
     * Two-step toggle. A tap while the field is disabled enables and focuses it and relabels the
     * button. A tap while it is enabled posts the price, or shows a toast and stays in edit mode
     * if the text is empty.
     */
    private void updatePrice(final MyViewHolder viewHolder, final BorrowBookModel model) {

        if (viewHolder.et_price.isEnabled()) {
            if (TextUtils.isEmpty(viewHolder.et_price.getText())) {
                ToastHelper.showTextToast(context, "请输入价格！");
                return;
            }

            String action = "subject_updatePrice.do";

            Map<String, String> options = new HashMap<String, String>();
            // The request sends the current user's id, the book id and the entered price, exactly
            // as typed.
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            options.put("objectId", model.getId());
            options.put("price", viewHolder.et_price.getText().toString());

            // The request runs on the io scheduler and the result arrives on the main thread. Only
            // a success value equal to Constant.TYPE_ONE locks the field again and restores the
            // button label. Any other reply, and any error, leaves the field editable so the user
            // can tap confirm again.
            retrofitService.normalObject(action, options).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>() {
                @Override
                public void call(HttpResultModel2 entity) {
                    if (entity != null && entity.getSuccess() != null && entity.getSuccess().equals(Constant.TYPE_ONE)) {
                        viewHolder.et_price.setEnabled(false);
                        viewHolder.tv_update_price.setText("修改价格");
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });


        } else {
            viewHolder.et_price.setFocusable(true);
            viewHolder.et_price.setFocusableInTouchMode(true);
            viewHolder.et_price.requestFocus();

            viewHolder.et_price.setEnabled(true);
            viewHolder.tv_update_price.setText("确定价格");
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from borrowBookModels, so it always matches what onBindRealmViewHolder
        // indexes.
        return borrowBookModels.size();
    }

    /**
     * Swaps the list reference only. There is no notify here, so the caller has to refresh the
     * adapter.
     */
    public void setBorrowBookModels(List<BorrowBookModel> results) {
        this.borrowBookModels = results;
    }

    /**
     * Holds the row's views, each looked up by id with findViewById.
     */
    class MyViewHolder extends RealmViewHolder {
        TextView tv_update_price;
        EditText et_price;
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_author;
        TextView tv_price;
        TextView tv_other;
        View liner_delete;

        public MyViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_author = (TextView) view.findViewById(R.id.tv_author);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_other = (TextView) view.findViewById(R.id.tv_other);
            liner_delete = view.findViewById(R.id.liner_delete);
            et_price = (EditText) view.findViewById(R.id.et_price);
            tv_update_price = (TextView) view.findViewById(R.id.tv_update_price);
            ButterKnife.bind(this, view);
        }
    }
}
