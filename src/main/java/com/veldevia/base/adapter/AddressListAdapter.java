/*
 * Subclasses give a row layout id and implement convert. For each row, getView gets a ViewHolder
 * through ViewHolder.get, hands it to convert with the row's item and position, and returns the
 * holder's view. Count and items come from the shared list.
 */
package com.veldevia.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的ListView/GridView适配器：each row inflates layoutId and is filled by convert. The list
 * is held by reference, so changes made to it show after notifyDataSetChanged.
 */
public abstract class AddressListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    protected final int mLayoutId;

    public AddressListAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before the data arrives.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so a row's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is the row the list passes back for reuse, or null.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * Called from each getView; whatever it sets on the holder is what that row shows.
     */
    protected abstract void convert(ViewHolder holder, T item, int position);
}
