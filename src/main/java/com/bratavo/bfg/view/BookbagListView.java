/*
 * Shows a three-column grid of book bags for a blog. Pages are fetched from lib_getBookbags.do and
 * kept in an in-memory list, not in Realm. initData sets the filters, attaches the adapter and
 * requests page 1; reloadData, searchData and pull-to-refresh return to page 1, and load-more asks
 * for the next page while one remains. A page-1 reply clears the list before appending, and every
 * reply then hands the whole list to the adapter. A sequence number raised on each page-1 request
 * lets replies to superseded requests be ignored.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookbagAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookbagModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BookbagDetailActivity;
import com.bratavo.bfg.ui.LibBookbagListActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookbagListView extends LinearLayout {
	public BookbagAdapter bookbagAdapter;
	/**
	 * In-memory rows that the grid shows and that clicks index into; each page-1 reply rebuilds it
	 * and later pages append to it.
	 */
	public List<BookbagModel> realmlList;
    /**
     * Realm query given to the adapter when the adapter is built; the rows shown afterwards come
     * from realmlList through updateList.
     */
    RealmResults<BookbagModel> bookbagModels;
	XRecyclerView recyclerview;
	View iv_empty;
    /**
     * Nothing in this class sets it; it is forwarded to whichever screen a tap opens.
     */
    public boolean isSelectBorrow;
    public boolean isBorrowHistory;
	public int pageNo = 1;
	public int totalPages = 1;
	public int pageSize = 0;
	String blogId,userId2,searchValue="", ageId, tabId;
	private Realm realm;
	/**
	 * Generation of the current page-1 request. Load-more requests reuse it, so their replies are
	 * accepted until a new page 1 starts.
	 */
	private int requestSeq;
	/**
	 * True from sending a request until the reply or error of the current generation arrives;
	 * loadMore does nothing while it is set.
	 */
	private boolean isLoadingPage;

	public boolean isPerson = false;
	boolean isLibHome = false;

	protected RetrofitService retrofitService;
	
	public BookbagListView(Context context) {
		super(context);
		initUI();
	}

	
	public BookbagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI();
	}

	public void initUI() {
		retrofitService = RetrofitUtil.createApi();
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View bookbag_view = inflater.inflate(R.layout.bookbag_list, this);
		recyclerview =  (XRecyclerView) bookbag_view.findViewById(R.id.recyclerview);
		iv_empty = bookbag_view.findViewById(R.id.iv_empty);
	}
	
	/**
	 * setDataValue runs before the try, so a bad tabId throws to the caller. A failure inside the
	 * try is only printed and leaves the view without an adapter.
	 */
	public void initData(String blogId,String userId2,boolean isPerson,String tabId, boolean isLibHome, String ageId, boolean isBorrowHistory) {
		pageNo = 1;
        this.isPerson = isPerson;
		this.blogId = blogId;
		this.userId2 = userId2;
        this.isLibHome = isLibHome;
        this.isBorrowHistory = isBorrowHistory;
        // Must exist before requestData, because operationList appends to it.
        realmlList = new ArrayList<>();

        setDataValue(tabId, ageId);
		try {
			realm = MyApplication.getInstance().getRealm();
			bookbagModels = realm.where(BookbagModel.class).equalTo("id", "00000").findAllSorted("title", Sort.DESCENDING);
			setupView();
			requestData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void reloadData(String tabId, String ageId) {
 		pageNo = 1;
        setDataValue(tabId, ageId);
		requestData();
	}

    public void setDataValue(String tabId, String ageId) {
        if (ageId != null && !ageId.isEmpty()) {
            this.ageId = ageId;
        } else {
            this.ageId = "";
        }
        // Numeric ids above 1 and empty ids yield "", and a non-numeric id throws
        // NumberFormatException out of this method.
        if (tabId != null && !tabId.isEmpty() && Integer.parseInt(tabId) <= 1) {
            // tab index 0/1 is sent to the server as tab type 1/2
            this.tabId = (Integer.parseInt(tabId) + 1) + "";
        } else {
            this.tabId = "";
        }
    }

	public void searchData(String sValue) {
		this.searchValue = sValue;
		pageNo = 1;
		requestData();
	}

	private void setupView() {
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		recyclerview.setLayoutManager(layoutManager);
		bookbagAdapter = new BookbagAdapter(bookbagModels, getContext(), handler);

        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(0)
                .build());

        // XRecyclerView shows iv_empty when the adapter has no rows.
        recyclerview.setEmptyView(iv_empty);
		recyclerview.setAdapter(bookbagAdapter);
		recyclerview.setLoadingMoreProgressStyle(2);
		bookbagAdapter.setRecyclerViewListener(new RecyclerViewListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Position 1 maps to element 0 of realmlList.
				BookbagModel brandModel = realmlList.get(position - 1);
                // On the lib home screen with no search, a tap opens the bag's book list;
                // otherwise, including during any search, it opens the bag's detail screen.
                if (isLibHome && (searchValue == null || searchValue.isEmpty())) {
                    bookbagList(brandModel);
                } else {
                    bookListInBag(brandModel);
                }
			}

			@Override
			public void onItemLongClick(View view, int position) {

			}
		});

		recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				pageNo = 1;
				requestData();
				recyclerview.refreshComplete();
			}

			@Override
			public void onLoadMore() {
				loadMore();
			}
		});
	}

	private void bookbagList(BookbagModel brandModel) {
		Intent intent = new Intent(getContext(), LibBookbagListActivity.class);
		// The bag id is passed under the tag.type key, together with the blog and second-user ids.
		intent.putExtra("tag.type", brandModel.getId());
		intent.putExtra("objectId", blogId);
		intent.putExtra("read.userId2", userId2);
        intent.putExtra("isSelectBorrow", isSelectBorrow);
        getContext().startActivity(intent);
	}

    private void bookListInBag(BookbagModel brandModel) {
        Intent intent = new Intent(getContext(), BookbagDetailActivity.class);
        intent.putExtra("objectId", brandModel.getId());
        intent.putExtra("blogId", blogId);
        // Borrowing is offered only on the tab whose stored id equals TYPE_ONE.
        if (tabId != null && tabId.equals(Constant.TYPE_ONE)) {
            intent.putExtra("isCanBorrow", true);
        }
        intent.putExtra("bookbagTitle", brandModel.getTitle());
        intent.putExtra("isSelectBorrow", isSelectBorrow);
        intent.putExtra("isBorrowHistory", isBorrowHistory);
             
        getContext().startActivity(intent);
    }

	/**
	 * Advances the page only while more pages remain and no page is loading. Otherwise
	 * loadMoreComplete runs at once; after a request it runs when the reply arrives.
	 */
	private void loadMore() {
		if(!isLoadingPage && pageNo < totalPages){
			pageNo++;
			requestData();
		} else {
			recyclerview.loadMoreComplete();
		}
	}


    /**
     * Given to the adapter; messages get only the default Handler handling.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

	/*
	 * <p> 获取书包列表 </p>
	 */
	public void requestData() {
		try {
			String verName = DeviceUtil.getVerName(getContext());
			String userId = null;
            // With no signed-in user, userId stays null and is still put into the map.
            if (MyApplication.getInstance().getUser_2() != null) {
                userId = MyApplication.getInstance().getUser_2().getId();
            }
			String action = "lib_getBookbags.do";
			Map<String, String> options = new HashMap<>();
			options.put("objectId", blogId);
			options.put("ageId", ageId);
            options.put("tabType", tabId);
            if (isPerson) {
                options.put("libType",Constant.TYPE_ZERO);
            }
			options.put("page.pageNo", "" + pageNo);
			options.put("ios_version", verName);
			options.put("searchKey", searchValue);

            options.put("read.userId", userId);
            // An explicit userId2 wins; otherwise a personal library sends the signed-in user as
            // userId2.
            if (userId2 != null) {
                options.put("read.userId2", userId2);
            } else if(isPerson) {
                options.put("read.userId2", userId);
            }

            if (isBorrowHistory) {
                options.put("isBorrowHistory", "1");
            }
			// Only a page-1 request starts a new generation. For example, refreshing while page 1
			// (seq 3) is loading sets seq 4, and the seq 3 reply is then dropped.
			if (pageNo == 1) {
				requestSeq++;
			}
			final int seq = requestSeq;
			isLoadingPage = true;
			retrofitService.getNormalObject(action, options)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<HttpResultModel>() {
						@Override
						public void call(HttpResultModel result) {
							// A superseded reply changes nothing and leaves the loading flag to
							// the newer request.
							if (seq != requestSeq) {
								return;
							}
							isLoadingPage = false;
							recyclerview.loadMoreComplete();
							if (result != null) {
								operationList(result);
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// Errors are only printed; the footer and loading flag are released
							// only if this request is still current.
							if (seq == requestSeq) {
								isLoadingPage = false;
								recyclerview.loadMoreComplete();
							}
							System.out.println(throwable.getMessage());
						}
					});
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	private void operationList(HttpResultModel result) {
		try {
			if (result.getDatas() != null) {
				List<BookbagModel> retList = NetworkHelper.getList(result.getDatas(), BookbagModel.class);
				// Page 1 records paging data and empties the list before this reply's rows are
				// appended, so refreshes and filter changes replace the contents.
				if (pageNo == 1) {
					intitNewData(result);
				}
				if (retList != null && retList.size() > 0) {
					for (int i = 0; i < retList.size(); i++) {
						BookbagModel rModel = retList.get(i);
						if (rModel != null) {
                            // Each bag is stamped with the filters it was fetched under.
                            rModel.setAgeId(ageId);
                            rModel.setTabId(tabId);
                            realmlList.add(rModel);
						}
					}
				}
				// The whole list goes to the adapter every time, even when the reply had no rows.
				bookbagAdapter.updateList(realmlList);
				bookbagAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * totalPages bounds loadMore; pageSize is the item count of the first page.
	 */
	private void intitNewData(HttpResultModel result) {
		try {
			totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
			realmlList.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
