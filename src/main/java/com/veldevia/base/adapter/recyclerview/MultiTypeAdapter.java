/*
 * Shows one list through several ItemDelegate objects: getItemViewType picks the delegate for each
 * item and returns its registered view type, onCreateViewHolder inflates that delegate's layout
 * into a BaseViewHolder, and onBindViewHolder finds the delegate again from the type and lets it
 * bind.
 */
package com.veldevia.base.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.veldevia.base.adapter.base.ItemDelegate;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

/**
 * A list whose rows come in several types. Each item is shown by the first delegate, by ascending
 * view type, whose isForViewType accepts it; ConfirmOrderActivity adds its types 1, 2, 3 in that order.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final List<T> datas;
    /**
     * SparseArray keeps its keys sorted, so the loop in getItemViewType visits delegates by
     * ascending view type, whatever order they were added in; adding the same type again replaces
     * its delegate.
     */
    private final SparseArray<ItemDelegate<T>> delegates = new SparseArray<>();

    public MultiTypeAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void addItemViewDelegate(int viewType, ItemDelegate<T> delegate) {
        delegates.put(viewType, delegate);
    }

    @Override
    public int getItemViewType(int position) {
        T item = datas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Every item must be accepted by some delegate; otherwise this throws while the list is
        // being laid out.
        throw new IllegalArgumentException("No ItemDelegate for the item at position " + position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.createViewHolder(context, parent, delegates.get(viewType).getLayoutId());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        delegates.get(getItemViewType(position)).bind(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
