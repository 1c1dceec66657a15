/*
 * Backs a two-option text grid with the same tentative and confirmed selection as the other sort
 * adapters. setSelectedValue queues a string that the next bind turns into a position: "0" selects
 * position 1 and "1" selects position 0. confirmSelection, revertSelection, clearSelection and
 * reset move between the tentative and committed states, and every state change rebinds the grid.
 */
package com.veldevia.b2b.widgets.sort;

import android.content.Context;
import android.text.TextUtils;

import com.veldevia.b2b.R;
import com.veldevia.base.adapter.AddressListAdapter;

import java.util.List;

public class TextSortAdapter extends AddressListAdapter<String> {
    /**
     * Pending preselection value; null or empty means none is pending.
     */
    private String selectedValue;
    private int selectedPosition = -1;
    private int confirmedPosition = -1;

    public TextSortAdapter(Context context, List<String> list) {
        super(context, R.layout.item_sortgridview, list);

    }

    public void confirmSelection() {
        confirmedPosition = selectedPosition;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(com.veldevia.base.adapter.ViewHolder holder, String text, int i) {
        holder.setText(R.id.text, text);
        // The check does not depend on the row being bound, so the first row bound applies it.
        // Example: "0" sets both positions to 1, highlighting the second option. Any other
        // non-empty value matches neither branch and stays pending.
        if (!TextUtils.isEmpty(selectedValue) && "0".equals(selectedValue)) {
            confirmedPosition = 1;
            selectedPosition = confirmedPosition;
            selectedValue = "";
        } else if (!TextUtils.isEmpty(selectedValue) && "1".equals(selectedValue)) {
            confirmedPosition = 0;
            selectedPosition = confirmedPosition;
            selectedValue = "";
        }

        // -1 never matches a row, so the cleared state highlights nothing.
        if (selectedPosition == i && selectedPosition != -1) {
            holder.setTextColorRes(R.id.text, R.color.colorPrimary);
            holder.setBackgroundRes(R.id.text, R.drawable.shape_sortgv_check);
        } else {
            holder.setTextColorRes(R.id.text, R.color.text_black_color);
            holder.setBackgroundRes(R.id.text, R.drawable.shape_sortgv_nocheck);
        }
    }

    /**
     * Both positions are cleared before rebinding, so only the pending value decides the next
     * selection.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        confirmedPosition = -1;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void reset() {
        confirmedPosition = -1;
        selectedPosition = -1;
        selectedValue = "";
        notifyDataSetChanged();
    }

    /**
     * Restores the committed position, which discards any tap made since the last
     * confirmSelection.
     */
    public void revertSelection() {
        selectedPosition = confirmedPosition;
        notifyDataSetChanged();
    }

    /**
     * 获取已确认的点击位置
     */
    public int getConfirmedPosition() {
        return confirmedPosition;
    }

}
