/*
 * Backs a ranking list in which one row is highlighted with the primary color and a visible icon.
 * Row 0 is highlighted at the start, and setSelectedPosition moves the highlight and rebinds every
 * row.
 */
package com.veldevia.b2b.widgets.sort;

import android.content.Context;

import com.veldevia.b2b.R;
import com.veldevia.base.adapter.AddressListAdapter;

import java.util.List;

public class RankListAdapter extends AddressListAdapter<String> {
    /**
     * Starts at 0, so the first row is highlighted on first display.
     */
    private int selectedPosition = 0;
    private Context context;
    private List<String> items;

    public RankListAdapter(Context context, List<String> list) {
        super(context, R.layout.item_ranklist, list);
        this.context = context;
        // Keeps the list that was also passed to the base adapter.
        this.items = list;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(com.veldevia.base.adapter.ViewHolder holder, String s, int i) {
        holder.setText(R.id.tv_name, s);
        // When the position is -1, neither color nor icon is touched, so rows keep whatever their
        // layout or a recycled view last had.
        if(selectedPosition!=-1){
            if(selectedPosition == i ){
                holder.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.colorPrimary));
                holder.setVisible(R.id.iv, true);
            }else{
                holder.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.text_light_color));
                holder.setVisible(R.id.iv, false);
            }
        }
    }
}
