// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview): not served by any registry; only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView whose rows are: a refresh header at position 0, then the caller's adapter's rows, then a
 * load-more footer (while loading more is enabled). Pulling down at the top and releasing past the header's
 * height calls onRefresh; coming to rest with the last row of a list longer than the screen shown calls onLoadMore.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final TextView footer;
    private final int refreshHeight;
    private WrapAdapter wrapAdapter;
    private LoadingListener listener;
    private View emptyView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private float lastY;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        header = row(context, "下拉刷新");
        footer = row(context, "正在加载...");
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    private static void setHeight(View view, int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** The original picks one of its loading animations; this footer has one plain look, so the style changes nothing. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * The header collapses at once to zero height in this stub, where the library animates it back
     * after the refresh completes.
     */
    public void refreshComplete() {
        refreshing = false;
        header.setText("下拉刷新");
        setHeight(header, 0);
    }

    public void loadMoreComplete() {
        loadingData = false;
        setHeight(footer, 0);
    }

    /** Shown instead of this list while the wrapped adapter has no rows. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView == null || wrapAdapter == null) {
            return;
        }
        boolean empty = wrapAdapter.inner.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        updateEmptyView();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = wrapAdapter.getItemViewType(position);
                    return type == TYPE_REFRESH_HEADER || type == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, can trigger
        // onLoadMore in this stub. The library also checks StaggeredGridLayoutManager for the last
        // visible row.
        if (state != SCROLL_STATE_IDLE || listener == null || wrapAdapter == null || !loadingMoreEnabled
                || loadingData || refreshing || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layout = (LinearLayoutManager) getLayoutManager();
        int lastRow = wrapAdapter.getItemCount() - 2; // the wrapped adapter's last row, just before the footer
        if (lastRow > 0 && layout.findLastVisibleItemPosition() >= lastRow
                && layout.getChildCount() < layout.getItemCount()) {
            loadingData = true;
            setHeight(footer, ViewGroup.LayoutParams.WRAP_CONTENT);
            listener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getRawY();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        int pulled = header.getLayoutParams().height;
        boolean canPull = pullRefreshEnabled && !refreshing && header.getParent() != null && ((View) header.getParent()).getParent() == this; // header shown: at the top
        if (action == MotionEvent.ACTION_MOVE) {
            float dy = e.getRawY() - lastY;
            lastY = e.getRawY();
            if (canPull) {
                pulled = Math.max(0, pulled + (int) (dy / 2));
                header.setText(pulled >= refreshHeight ? "释放立即刷新" : "下拉刷新");
                setHeight(header, pulled);
                if (pulled > 0) {
                    return true;
                }
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && canPull && pulled > 0) {
            if (action == MotionEvent.ACTION_UP && pulled >= refreshHeight && listener != null) {
                refreshing = true;
                header.setText("正在刷新...");
                setHeight(header, refreshHeight);
                listener.onRefresh();
            } else {
                setHeight(header, 0);
            }
        }
        return super.onTouchEvent(e);
    }

    /** Puts the refresh header before the caller's rows and the footer after them; the caller's adapter sees its own positions. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + 1, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + 1, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + 1, count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + 1, count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + 1, to + 1);
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(observer);
        }

        private boolean isInnerType(int viewType) {
            return viewType != TYPE_REFRESH_HEADER && viewType != TYPE_FOOTER;
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            return position > inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (isInnerType(viewType)) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            // RecyclerView may make a second holder of a type while the first one is cached: each
            // holder has its own frame, and the one header or footer moves into the frame shown.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(frame) {
            };
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            View view = holder.getItemViewType() == TYPE_REFRESH_HEADER ? header : holder.getItemViewType() == TYPE_FOOTER ? footer : null;
            if (view != null && view.getParent() != holder.itemView) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                ((FrameLayout) holder.itemView).addView(view);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isInnerType(holder.getItemViewType())) {
                inner.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (isInnerType(holder.getItemViewType())) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
