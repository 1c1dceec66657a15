/*
 * Binds each category name into a list row and tracks one selected position. The row at
 * selectedPosition has its title disabled and every other row has it enabled. Tapping a title
 * makes that row the selected one, redraws the list and reports the position to the listener set
 * with setOnItemSelectListener.
 */
package com.veldevia.b2b.ui.sort;

import android.content.Context;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.base.adapter.AddressListAdapter;
import com.veldevia.base.adapter.ViewHolder;

import java.util.List;

public class SortCategoryAdapter extends AddressListAdapter<SortData> {
    public int selectedPosition = 0;
    private OnCategorySelectListener selectListener;

    public SortCategoryAdapter(Context context, int layoutId, List<SortData> datas) {
        super(context, layoutId, datas);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemSelectListener(OnCategorySelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final SortData data, final int position) {
        if (selectedPosition == position) {
            holder.setEnabled(R.id.id_item_list_title,false);
        } else {
            holder.setEnabled(R.id.id_item_list_title,true);
        }
        holder.setText(R.id.id_item_list_title, data.getName());
        holder.setOnClickListener(R.id.id_item_list_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before notifyDataSetChanged so the redraw disables the
                // tapped title and re-enables the previous one; the listener is told only after
                // that.
                selectedPosition = position;
                notifyDataSetChanged();
                selectListener.onCategorySelected(position);
            }
        });
    }

    interface OnCategorySelectListener {
        void onCategorySelected(int position);
    }
}
