/*
 * Renders the category list as a single choice: the row at selectedPosition gets a disabled title,
 * and every other row gets an enabled one. A tap stores the new position, rebinds all rows and
 * then reports the position to the OnSortSelectListener.
 */
package com.veldevia.b2b.ui.store;

import android.content.Context;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class SortAdapter extends BaseRecyclerAdapter<SortData> {
    /**
     * Starts at 0, so the first category appears selected; setSelectedPosition changes it without
     * a redraw, so its callers must refresh the list themselves.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private OnSortSelectListener listener;

    public SortAdapter(Context context, int layoutId, List<SortData> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SortData item, final int position) {
        if (selectedPosition == position) {
            viewHolder.setEnabled(R.id.id_item_list_title, false);
        } else {
            viewHolder.setEnabled(R.id.id_item_list_title, true);
        }
        viewHolder.setText(R.id.id_item_list_title, item.getName());

        viewHolder.setOnClickListener(R.id.id_item_list_title,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        // A full refresh, so the previously selected row is rebound as enabled and
                        // the new one as disabled.
                        notifyDataSetChanged();
                        listener.onSortSelected(position);
                    }
                });
    }

    public void setListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    interface OnSortSelectListener {
        void onSortSelected(int position);
    }
}
