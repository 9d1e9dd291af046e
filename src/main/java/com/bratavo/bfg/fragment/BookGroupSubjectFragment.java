/*
 * Shows the activity posts of one book group, keyed by the objectId argument, in a pull-to-refresh
 * list backed by Realm. Server pages are fetched through Retrofit and written into Realm with
 * their blogId set, and the adapter displays the Realm query sorted newest first. Page one clears
 * the group's stored rows before saving. Later pages are chosen from the count of stored rows.
 * Scrolling also shows or hides the header of the BookGroupDetailActivity, if one was set.
 */
package com.bratavo.bfg.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookGroupSubjectAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupSubjectModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.utils.NetworkHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *
 *  图书馆活动
 *
 **/
public class BookGroupSubjectFragment extends Fragment{
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    BookGroupSubjectAdapter adapter;
    RealmResults<BookGroupSubjectModel> bookGroupSubjectModels;
    String objectId;

    Realm realm;
    BookGroupDetailActivity bookGroupDetailActivity;
    int pageNo = 1;
    int totalPages = 1;
    int pageSize = 0;

    protected RetrofitService retrofitService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.read_default_list2, container, false);
        ButterKnife.bind(this, view);
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        // getArguments must be non-null and carry objectId, since every query and request filters
        // by it.
        objectId = getArguments().getString("objectId");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupData must come before setupView, because the adapter is built on the query result
        // that setupData fills.
        setupData();
        setupView();

        requestData();
    }

    private void setupData(){
        try {
            // If the query throws, bookGroupSubjectModels stays null and the adapter is given
            // null.
            bookGroupSubjectModels = realm.where(BookGroupSubjectModel.class).equalTo("blogId", objectId).findAllSorted("createTime", Sort.DESCENDING);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupView() {

        layout_head_title.setText("图书馆活动");
        layout_back.setVisibility(View.GONE);

        adapter = new BookGroupSubjectAdapter(bookGroupSubjectModels, getActivity(), handler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);

        recyclerview.setLoadingMoreProgressStyle(2);//加载时样式动画

        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNo makes operationList clear the stored rows before saving the
                // first page.
                pageNo = 1;
                requestData();
                // Called right after the request starts, not when the response arrives.
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }



        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if(bookGroupDetailActivity == null)return;
                // At the top, where the list cannot scroll up, the header is shown; a downward
                // step of more than 10 pixels hides it, and smaller moves leave it as it is.
                if (!ViewCompat.canScrollVertically(recyclerView, -1)) {
                    bookGroupDetailActivity.line_bookgroup_head.setVisibility(View.VISIBLE);
                } else if (dy > 10) {
                    bookGroupDetailActivity.line_bookgroup_head.setVisibility(View.GONE);
                }

            }
        });
    }

    private void loadMore(){
        // Counts every stored row for this group, across all pages loaded so far.
        long count = realm.where(BookGroupSubjectModel.class).equalTo("blogId", objectId).count();

        if (pageSize > 0) {
            // For example, 25 stored rows and a page size of 10 give pageNo 3; before the first
            // response pageSize is 0 and pageNo is left unchanged.
            pageNo = (int) count / pageSize + 1;
        }

        // With totalPages 3 and pageNo 3, no request is made.
        if (pageNo < totalPages) {
            //请求数据
            requestData();
        }
        recyclerview.loadMoreComplete();

    }

    private void requestData() {
        String action = "blog_listAssn.do";
        Map<String, String> options = new HashMap<String, String>();
        options.put("page.pageNo", "" + pageNo);
        options.put("objectId", objectId);

        // The call runs on an IO thread and the result is handled on the main thread, where the
        // Realm instance from onCreateView is used. Failures are ignored, so the stored list stays
        // as it was.
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel httpResult) {
                        if (httpResult != null) {
                                operationList(httpResult);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    private void intitNewData( HttpResultModel result) {
        try {
            // pageSize is the number of items in the first page; loadMore later uses it to turn
            // the stored count into a page number.
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();

            realm.beginTransaction();
            // Deletes from the end because removing a row from the live RealmResults shrinks it
            // and shifts the later indexes.
            for (int i = bookGroupSubjectModels.size() - 1; i >= 0; i--) {
                BookGroupSubjectModel bookGroupSubjectModel = bookGroupSubjectModels.get(i);
                bookGroupSubjectModel.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
    }

    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                if (pageNo == 1) {
                    intitNewData(result);
                }
                // Converts the raw data list to models; a null or empty result saves nothing,
                // though page one has already cleared the old rows.
                List<BookGroupSubjectModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupSubjectModel.class);


                if (retList != null && retList.size() > 0) {
                    for (int i = 0; i < retList.size(); i++) {
                        BookGroupSubjectModel rModel = retList.get(i);
                        if (rModel != null) {
                            // Each item is saved in its own transaction, and copyToRealmOrUpdate
                            // replaces a stored row with the same primary key instead of adding a
                            // duplicate.
                            realm.beginTransaction();
                            // Setting blogId makes the item match the fragment's query for this
                            // group.
                            rModel.setBlogId(objectId);
                            realm.copyToRealmOrUpdate(rModel);
                            realm.commitTransaction();
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Cancels only if the failure happened inside an open transaction.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public BookGroupDetailActivity getBookGroupDetailActivity() {
        return bookGroupDetailActivity;
    }

    /**
     * The scroll listener uses this to toggle the header; without it, scrolling only scrolls.
     */
    public void setBookGroupDetailActivity(BookGroupDetailActivity bookGroupDetailActivity) {
        this.bookGroupDetailActivity = bookGroupDetailActivity;
    }

    /**
     * Passed to the adapter; messages get only the default Handler behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

    };
}
