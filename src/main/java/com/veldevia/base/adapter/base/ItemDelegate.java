package com.veldevia.base.adapter.base;

import com.veldevia.base.adapter.recycler.BaseViewHolder;

/**
 * One row type of a MultiTypeAdapter: its layout, which items it shows and how it binds them.
 */
public interface ItemDelegate<T> {

    int getLayoutId();

    boolean isForViewType(T item, int position);

    void bind(BaseViewHolder holder, T item, int position);
}
