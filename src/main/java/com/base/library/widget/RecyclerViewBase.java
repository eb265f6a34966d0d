package com.base.library.widget;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.base.library.R;
import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.adapter.item.ErrorItem;
import com.base.library.adapter.item.FooterItem;
import com.base.library.adapter.item.HeaderItem;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @description: 基于RecyclerView + MultiTypeAdapter 封装的RecyclerView代理类
 **/
public class RecyclerViewBase extends SwipeRefreshLoading {
    /**
     * Result kinds for addItems. ERROR and EMPTY show the error item on a refresh, or only change
     * the footer state on load more. LAST and NORMAL append data and then the footer, in state 2
     * or 0 respectively.
     */
    public static final int ERROR = 0, EMPTY = 1, LAST = 2, NORMAL = 3;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private RecyclerViewEventListener eventListener;
    private ProgressBar progressBar;
    private boolean hasHeader, hasFooter, hasError, refreshing, loading, pullRefresh;
    private HeaderItem headerItem;
    private FooterItem footerItem;
    private ErrorItem errorItem;

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any exception from restoring saved state is swallowed, so a state that does not match
        // this view hierarchy leaves it as constructed instead of crashing.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
        }
    }

    public RecyclerViewBase(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The list starts hidden behind the progress bar until addItems or addItem calls
     * showRecyclerView. The adapter and state items are created before the listeners below can
     * reach them.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.multitype_adapter_content, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        addView(view);
        recyclerView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        initAdapter();
        initStateItem();
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loads pause only while a fling settles and resume when scrolling stops.
                // Dragging leaves them unchanged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(context).resumeRequests();
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(context).pauseRequests();
                        break;
                }
                // Load more is tried whenever scrolling stops with the last adapter position
                // visible. loadMoreData itself rejects the call unless the footer is in the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadMoreData();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // pullRefresh is still false here, so swipe refresh stays off until setPullRefresh(true).
        setEnabled(pullRefresh);
    }

    public void setClipToPadding(boolean clipToPadding) {
        if (recyclerView != null) {
            recyclerView.setClipToPadding(clipToPadding);
        }
    }

    public void setClipChildren(boolean clipChildren) {
        if (recyclerView != null) {
            recyclerView.setClipChildren(clipChildren);
        }
    }

    public void setPaddingTop(int top) {
        if (recyclerView != null) {
            recyclerView.setPadding(0, top, 0, 0);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView != null && layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    // 初始化Adapter
    private void initAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (eventListener != null) {
                    // While the error item is shown, only a header click at position 0 is
                    // forwarded. The error item handles its own click by refreshing.
                    if (!hasError) {
                        eventListener.onItemClick(pos);
                    } else if (hasHeader && pos == 0) {
                        eventListener.onItemClick(pos);
                    }
                }
            }
        });
    }

    private void initStateItem() {
        footerItem = new FooterItem();
        errorItem = new ErrorItem();
        footerItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMoreData();
            }
        });
        errorItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    /**
     * 向Adapter中添加Items，并且根据状态Item做相应的赋值以及状态判断
     *
     * @param itemType
     * @param isLoadMore
     * @param items
     */
    public void addItems(int itemType, boolean isLoadMore, List<MultiTypeAdapter.IItem> items) {
        // A refresh replaces everything. The header is re-added first, so it always sits at
        // position 0.
        if (!isLoadMore) {
            adapter.clearItems();
            if (hasHeader) {
                adapter.addItem(headerItem);
            }
        }
        if (itemType == ERROR) {
            Log.d("RecyclerViewBase", "ERROR");
            if (isLoadMore) {
                adapter.addItem(footerItem.setState(1));
            } else {
                hasError = true;
                adapter.addItem(errorItem.setState(0));
            }
        } else if (itemType == EMPTY) {
            Log.d("RecyclerViewBase", "EMPTY");
            if (isLoadMore) {
                adapter.addItem(footerItem.setState(2));
            } else {
                hasError = true;
                adapter.addItem(errorItem.setState(1));
            }
        } else if (itemType == LAST) {
            Log.d("RecyclerViewBase", "LAST");
            // On a refresh the error item was already cleared. This removal matters when data
            // arrives by load more after an error.
            if (hasError) {
                adapter.removeItem(errorItem);
            }
            hasError = false;
            addDataItems(items);
            if (hasFooter) {
                adapter.addItem(footerItem.setState(2));
            }
        } else if (itemType == NORMAL) {
            Log.d("RecyclerViewBase", "NORMAL");
            if (hasError) {
                adapter.removeItem(errorItem);
            }
            hasError = false;
            addDataItems(items);
            if (hasFooter) {
                adapter.addItem(footerItem.setState(0));
            }
        }
        // On load more the footer was already at the old end and is added again after the new
        // data. loadMoreDataOver then removes one occurrence.
        if (isLoadMore) {
            loadMoreDataOver();
        } else {
            refreshDataOver();
        }
    }

    public void addNormal(boolean isLoadMore, List<MultiTypeAdapter.IItem> items) {
        addItems(NORMAL, isLoadMore, items);
    }

    public void addError(boolean isLoadMore) {
        addItems(ERROR, isLoadMore, null);
    }

    public void addEmpty(boolean isLoadMore) {
        addItems(EMPTY, isLoadMore, null);
    }


    private void addDataItems(List<MultiTypeAdapter.IItem> items) {
        adapter.addItems(items);
    }

    /**
     * 添加Item到指定位置
     *
     * @param position
     * @param item
     */
    public void addItem(int position, MultiTypeAdapter.IItem item) {
        // The error item is removed and its slot notified before the insert, so the given position
        // counts data rows only.
        if (hasError) {
            int errorPosition = adapter.findPos(errorItem);
            adapter.removeItem(errorItem);
            adapter.notifyItemRemoved(errorPosition);
        }
        hasError = false;
        showRecyclerView();
        adapter.addItem(item, position);
        adapter.notifyItemInserted(position);
        // Also redraws the row before the insert. At position 0 this clamps to 0, the new row
        // itself.
        adapter.notifyItemChanged(Math.max(0, (position - 1)));
    }

    public void addItem(MultiTypeAdapter.IItem item) {
        // The end position excludes the error item, which addItem removes first. Example: header
        // plus error gives count 2, so the insert goes at 1, the end once the error item is gone.
        addItem(adapter.getItemCount() - (hasError ? 1 : 0), item);
    }

    public void refreshItem(int position, MultiTypeAdapter.IItem item) {
        adapter.setItem(item, position);
        adapter.notifyItemChanged(position);
    }

    public void removeItem(int position) {
        adapter.removeItem(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * 加载更多数据，修改FooterItem的状态并且通知adapter刷新，
     * 同时回调监听通知上层加载更多
     */
    private void loadMoreData() {
        int footerPos = adapter.findPos(footerItem);
        // Load more needs no refresh or load in progress, the footer present in the list (so
        // hasFooter set and a data page shown), and no no-more state.
        if (!refreshing && !loading && footerPos >= 0 && !footerItem.isNoMore()) {
            Log.d("RecyclerViewBase", "loadMoreData");
            if (!footerItem.isLoading()) {
                footerItem.setState(0);
                adapter.notifyItemChanged(footerPos);
            }
            loading = true;

            // Swipe refresh is blocked for the whole load so both cannot run together.
            setEnabled(false);
            if (eventListener != null) {
                eventListener.onLoadMoreData();
            }
        }
    }

    /**
     * 加载完毕
     */
    private void loadMoreDataOver() {
        Log.d("RecyclerViewBase", "loadMoreData");
        loading = false;
        // Swipe refresh is only turned back on if the caller enabled it.
        setEnabled(pullRefresh);
        adapter.removeItem(footerItem);
        adapter.notifyDataSetChanged();
        showRecyclerView();
    }

    private void refreshData() {
        // Ignored while a load or refresh is running. Reached by swipe and by a click on the error
        // item.
        if (!loading && !refreshing) {
            setRefreshState(true);
            if (eventListener != null) {
                eventListener.onRefreshData();
            }
        }
    }

    private void refreshDataOver() {
        setRefreshState(false);
        adapter.notifyDataSetChanged();
        showRecyclerView();
    }

    private void showRecyclerView() {
        recyclerView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void showLoading() {
        recyclerView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * The refreshing flag is always tracked, but the spinner is only driven when pull refresh is
     * on.
     */
    private void setRefreshState(boolean state) {
        this.refreshing = state;
        if (pullRefresh) {
            setRefreshing(refreshing);
        }
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
        setEnabled(pullRefresh);
    }

    /**
     * The header takes effect only at the next addItems that is not a load more.
     */
    public void setHeaderItem(HeaderItem headerItem) {
        Log.d("RecyclerViewBase", "setHeaderItem");
        this.headerItem = headerItem;
        this.hasHeader = true;
    }

    public void setErrorItem(ErrorItem errorItem) {
        this.errorItem = errorItem;
        // A replacement error item gets the same click-to-refresh wiring as the default one.
        errorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public void setItemDecoration(DividerItemDecoration divider) {
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Without a footer, loadMoreData never fires, since it requires the footer in the list.
     */
    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public void setEventListener(RecyclerViewEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface RecyclerViewEventListener {
        /**
         * 刷新
         */
        void onRefreshData();

        /**
         * 加载更多
         */
        void onLoadMoreData();

        /**
         * Item的点击事件
         */
        void onItemClick(int pos);
    }
}
