/*
 * Binds Realm-backed ReadBookModel rows into grid cards, each with a cover, title, borrowed badge,
 * selection checkbox and an action label. The hosting Context picks the mode. A
 * ReadBookListActivity gets multi-select into its modelList. A LibHomeActivity or
 * SelectBookActivity drives borrow selection against the LibHomeActivity's borrowModels. Otherwise
 * the label can offer deletion. deleteBook either toggles borrow selection locally or confirms and
 * hands off to deleteBook2, which posts a delete request and, on success, removes the row from
 * Realm and refreshes. updateRealmResults keeps the local realmResults in step with the
 * superclass, because binding and getItemCount read it.
 */
package com.bratavo.bfg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BorrowBookModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.LibHomeActivity;
import com.bratavo.bfg.ui.ReadBookListActivity;
import com.bratavo.bfg.ui.SelectBookActivity;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadBookAdapter extends RealmBasedRecyclerViewAdapter<ReadBookModel,ReadBookAdapter.MyViewHolder> {
    private Context                    mContext;
    private LayoutInflater             layoutInflater;
    private RecyclerViewListener       recyclerViewListener;
    /**
     * blogId being non-null is what wires up the action label at all. bookbagId switches deletion
     * to removal from a bookbag and is sent with the delete request.
     */
    String bookbagId,blogId;
    /**
     * Local copy of the results, read by binding and getItemCount and replaced in
     * updateRealmResults.
     */
    RealmResults<ReadBookModel> realmResults;
    protected RetrofitService          retrofitService;
    public Realm                       realm;
    View convertView;
    ReadBookListActivity                      readBookListActivity;
    LibHomeActivity libHomeActivity;
    /**
     * isSelectBorrow is set only when the host is a SelectBookActivity. isPerson comes from the
     * cached "isPerson" flag.
     */
    boolean isPerson,isLibHome,isBorrowHistory,isSelectBorrow;

    public ReadBookAdapter(RealmResults<ReadBookModel> realmResults, Context context, String blogId,String bookbagId,boolean isLibHome,boolean isBorrowHistory) {
        super(context,realmResults,true,false,null);
        this.realmResults=realmResults;
        this.mContext = context;
        this.bookbagId=bookbagId;
        this.blogId=blogId;
        // Only one host reference is set. A null readBookListActivity or libHomeActivity disables
        // the matching branch in onBindRealmViewHolder.
        if(mContext instanceof ReadBookListActivity){
            readBookListActivity=(ReadBookListActivity)mContext;
        }else if(mContext instanceof LibHomeActivity){
            libHomeActivity=(LibHomeActivity)mContext;
        }else if(mContext instanceof SelectBookActivity){
            isSelectBorrow=true;
        }
        this.retrofitService = RetrofitUtil.createApi();
        realm=MyApplication.getInstance().getRealm();
        layoutInflater = LayoutInflater.from(context);
        // isPerson becomes true only when the cached value equals TYPE_ZERO; a missing cache entry
        // leaves it false.
        String status = RealmUtil.getCacheData("isPerson");
        if (status!=null && status.equals(Constant.TYPE_ZERO))
            isPerson=true;
        this.isLibHome=isLibHome;
        this.isBorrowHistory=isBorrowHistory;
    }

    public void setRecyclerViewListener(RecyclerViewListener listview) {
        this.recyclerViewListener = listview;
    }

    @Override
    public MyViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(layoutInflater.inflate(R.layout.item_read_book, viewGroup, false));
        return myViewHolder;
    }

    @Override
    public void onBindRealmViewHolder(final MyViewHolder viewHolder, int position) {
        // A null model skips the card content but still attaches the click and action-label
        // handlers below.
        final ReadBookModel model=realmResults.get(position);
        if(model!=null){
            WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
            // Each cover gets a third of the display width less a 30-pixel margin and a 1.3 height
            // ratio. Example: a 1080-pixel display gives x = (1080-30)/3 = 350 and y =
            // (int)(350*1.3) = 455.
            int x=wm.getDefaultDisplay().getWidth();
            x=(x-30)/3;
            int y= (int) (x*1.3);
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(x,y);
            viewHolder.grid_image.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.grid_image.setLayoutParams(params);
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), viewHolder.grid_image,
                    ImageLoaderUtil.getDisplayImageOptions(0, true, false));

            viewHolder.grid_title.setText(model.getTitle());
            // The badge shows only for borrow status TYPE_ONE. bringToFront keeps it drawn above
            // the cover in the RelativeLayout.
            if(model.getBorrowStatus()!=null && model.getBorrowStatus().equals(Constant.TYPE_ONE)){
                viewHolder.iv_borrowed.setVisibility(View.VISIBLE);
                viewHolder.iv_borrowed.bringToFront();
            }else{
                viewHolder.iv_borrowed.setVisibility(View.GONE);
            }
        }
        if (recyclerViewListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // matches the current layout after items move.
                    int pos = viewHolder.getLayoutPosition() ;
                    recyclerViewListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }

        if (readBookListActivity!=null){
            // The checkbox is shown only while the list activity is in action mode.
            if (!readBookListActivity.is_in_action_mode) {
                viewHolder.item_checkbox.setVisibility(View.GONE);
            } else {
                viewHolder.item_checkbox.setVisibility(View.VISIBLE);
                // put on a checkbox listener
                viewHolder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // The contains check stops the same model from being added twice to the
                        // activity's shared selection list.
                        if (isChecked) {
                            if (!readBookListActivity.modelList.contains(model)) {
                                readBookListActivity.modelList.add(model);
                            }
                        } else {
                            readBookListActivity.modelList.remove(model);
                        }
                    }
                });
                // check if it should be checked or not
                if (readBookListActivity.modelList.contains(model)) {
                    // The listener is attached before this call, so restoring the state can fire
                    // it. The guarded add and the remove keep modelList consistent when that
                    // happens.
                    viewHolder.item_checkbox.setChecked(true);
                } else {
                    viewHolder.item_checkbox.setChecked(false);
                }
            }
        }else if(blogId!=null){
            if(isSelectBorrow){
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
                selectBorrowCheck(viewHolder,model);
            }else if (libHomeActivity!=null && libHomeActivity.libBookFragment.is_in_action_mode) {
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
                // In library action mode, person users on the library home get no label, other
                // person users get a borrow or cancel label, and non-person users get a delete
                // label.
                if(isPerson){
                    if(isLibHome){
                        viewHolder.tv_delete.setVisibility(View.GONE);
                    }else{
                        selectBorrowCheck(viewHolder,model);
                    }
                }else{
                    viewHolder.tv_delete.setText("删除");
                }
            }else if(isBorrowHistory){
                viewHolder.tv_delete.setVisibility(View.GONE);
            } else if (bookbagId!=null && !isPerson){ // only the creator can delete
                // Only a cached "isBlogCreater" value of TYPE_ONE shows the label.
                String isCreater = RealmUtil.getCacheData("isBlogCreater");
                if (isCreater!=null && isCreater.equals(Constant.TYPE_ONE))
                    viewHolder.tv_delete.setVisibility(View.VISIBLE);
                else
                    viewHolder.tv_delete.setVisibility(View.GONE);
            } else{
                viewHolder.tv_delete.setVisibility(View.GONE);
            }
            // The handler is attached in every blogId branch, even where the label is hidden.
            // deleteBook chooses between delete confirmation and borrow toggling.
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteBook(viewHolder,model);
                }
            });
        }
    }

    /**
     * Shows "取消" (cancel) on one colour when the book is already chosen for borrowing, otherwise
     * "借阅" (borrow) on another.
     */
    private void selectBorrowCheck(MyViewHolder viewHolder,ReadBookModel model){
        if(isExitBorrow(model)){
            viewHolder.tv_delete.setText("取消");
            viewHolder.tv_delete.setBackgroundColor(mContext.getResources().getColor(R.color.bookgroup_head_bg));
        } else{
            viewHolder.tv_delete.setText("借阅");
            viewHolder.tv_delete.setBackgroundColor(mContext.getResources().getColor(R.color.person_name));
        }
    }

    /**
     * Linear scan of the LibHomeActivity's borrowModels by id. A null list counts as not chosen.
     * Each entry needs a non-null id, since equals is called on it.
     */
    private boolean isExitBorrow(ReadBookModel rnModel){
        boolean isExit=false;
        List<BorrowBookModel> borrowModels = MyApplication.getInstance().getLibHomeActivity().borrowModels;
        if(borrowModels!=null){
            for (BorrowBookModel model : borrowModels) {
                if (model.getId().equals(rnModel.getId())) {
                    isExit = true;
                    break;
                }
            }
        }
        return isExit;
    }

    public void deleteBook(final MyViewHolder viewHolder, final ReadBookModel rnModel){
        // Non-person users outside select-borrow mode must confirm first, and only the positive
        // button proceeds to deleteBook2. Everyone else toggles the book in or out of the borrow
        // list immediately.
        if(!isPerson && !isSelectBorrow){
            String msg="确定要从库里删除该图书：";
            // The prompt switches from deleting from the library to removing from the bookbag when
            // bookbagId is set.
            if(bookbagId!=null)
                msg="确定要把该图书移出书包：";
            new AlertDialog(mContext).builder()
                    .setMsg(msg+rnModel.getTitle())
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteBook2(rnModel);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }else{
            // Removing mirrors selectBorrowCheck's label and colour, so the card updates without a
            // rebind.
            if(isExitBorrow(rnModel)){
                MyApplication.getInstance().getLibHomeActivity().remove(rnModel);
                viewHolder.tv_delete.setText("借阅");
                viewHolder.tv_delete.setBackgroundColor(mContext.getResources().getColor(R.color.person_name));
                ToastHelper.showTextToast(mContext,"移除成功");
            }else{
                // The group whose id equals blogId supplies the borrow limit as a string. A
                // missing group or empty count leaves the limit at 0, and a non-numeric count
                // makes parseInt throw.
                BookGroupModel bookGroupModel=realm.where(BookGroupModel.class).equalTo("id",blogId).findFirst();
                int bookCount=0;
                if(bookGroupModel!=null && !TextUtils.isEmpty(bookGroupModel.getBookCount()))
                    bookCount=Integer.parseInt(bookGroupModel.getBookCount());
                // Example: with bookCount 3 and three books already chosen, 3 <= 3 blocks the add.
                // With a limit of 0, every add is blocked. Select-borrow mode skips the limit
                // entirely.
                if(!isSelectBorrow && bookCount<=MyApplication.getInstance().getLibHomeActivity().borrowModels.size())
                    ToastHelper.showTextToast(mContext, "借阅的图书不能超过" + bookCount + "本！");
                else{
                    MyApplication.getInstance().getLibHomeActivity().add(rnModel);
                    viewHolder.tv_delete.setText("取消");
                    viewHolder.tv_delete.setBackgroundColor(mContext.getResources().getColor(R.color.bookgroup_head_bg));
                    ToastHelper.showTextToast(mContext, "添加成功");
                }
            }
        }
    }


    /**
     * Posts lib_deleteLib.do with the current user's id, blogId as objectId, the book id as
     * subjectId, and bookbagId when present. The request runs on the io scheduler and its result
     * is handled on the main thread.
     */
    public void deleteBook2(final ReadBookModel rnModel){
        String action ="lib_deleteLib.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", blogId);
        options.put("subjectId", rnModel.getId());
        if(bookbagId!=null)
            options.put("bookbagId", bookbagId);
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        // Success means the data's string form equals TYPE_ONE. Any other non-null
                        // data is shown as the message. A null result or null data, or an error,
                        // shows the generic failure toast.
                        if (result!=null && result.getData()!=null && result.getData().toString().equals(Constant.TYPE_ONE)) {
                            realm.beginTransaction();
                            // The removal has to happen inside the write transaction.
                            // notifyDataSetChanged comes after the commit so the grid rebinds from
                            // the shrunken results.
                            rnModel.removeFromRealm();
                            realm.commitTransaction();
                            notifyDataSetChanged();
                            ToastHelper.showTextToast(mContext,"删除成功");
                        } else if (result!=null && result.getData()!=null) {
                            ToastHelper.showTextToast(mContext, result.getData().toString());
                        }else{
                            ToastHelper.showTextToast(mContext, "删除失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(mContext, "删除失败");
                    }
                });
    }

    @Override
    public void updateRealmResults(RealmResults<ReadBookModel> realmResults ) {
        // The local reference is replaced before the superclass refresh, so any rebinding it
        // triggers already sees the new results.
        this.realmResults=realmResults;
        super.updateRealmResults(realmResults);
    }

    @Override
    public int getItemCount() {
        // Counts the local results rather than anything held by the superclass.
        return realmResults.size();
    }

    /**
     * Holds one card's views. ButterKnife.bind fills the annotated fields by resource ID when the
     * holder is constructed.
     */
    class MyViewHolder extends RealmViewHolder {
        @BindView(R.id.grid_image)
        ImageView grid_image;
        @BindView(R.id.iv_borrowed)
        ImageView iv_borrowed;
        @BindView(R.id.grid_title)
        TextView grid_title;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.item_checkbox)
        CheckBox item_checkbox;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
