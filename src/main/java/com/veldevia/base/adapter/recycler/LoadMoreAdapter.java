/*
 * Decorates another RecyclerView adapter: positions, view types, holders and binding pass straight
 * through, and the wrapped adapter's change notifications are forwarded at the same positions.
 * Those positions stay valid because the extra row only ever sits after the last inner item. The
 * loading flag limits onLoadMore to one call per shown loading row; setLoadMoreEnabled clears it
 * and rebuilds the list, whether it turns the row on or off.
 */
package com.veldevia.base.adapter.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Wraps a list adapter and adds a loading row at its end while more pages can be loaded. When
 * that row comes into view the listener's onLoadMore runs once; the next setLoadMoreEnabled call
 * (made when the page has arrived) allows the next one. Load-more starts disabled.
 */
public class LoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chosen to be far from ordinary view types; the wrapped adapter must never return this value,
     * or its rows would be taken for the loading row.
     */
    private static final int TYPE_LOADING = Integer.MAX_VALUE - 1;

    private final RecyclerView.Adapter<VH> adapter;
    private boolean loadMoreEnabled;
    /**
     * True from the onLoadMore call until the next setLoadMoreEnabled; while it is set, binding
     * the loading row again (after scrolling away and back) asks for nothing.
     */
    private boolean loading;
    private int loadingLayout;
    private LoadMoreListener loadMoreListener;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreAdapter(RecyclerView.Adapter<VH> adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * The layout shown as the loading row; without one a spinner is shown.
     */
    public void setLoadingLayout(int layoutId) {
        loadingLayout = layoutId;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 20 inner items and load-more on, the count is 21 and position 20 is the loading
        // row; with it off the count is 20 and no loading row exists.
        return adapter.getItemCount() + (loadMoreEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= adapter.getItemCount()) {
            return TYPE_LOADING;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            View view = loadingLayout != 0
                    ? LayoutInflater.from(parent.getContext()).inflate(loadingLayout, parent, false)
                    : new ProgressBar(parent.getContext());
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_LOADING) {
            if (!loading && loadMoreListener != null) {
                loading = true;
                loadMoreListener.onLoadMore();
            }
            return;
        }
        // The cast is unchecked: every non-loading holder was created by the wrapped adapter's
        // onCreateViewHolder, so it is that adapter's VH type.
        adapter.onBindViewHolder((VH) holder, position);
    }
}
