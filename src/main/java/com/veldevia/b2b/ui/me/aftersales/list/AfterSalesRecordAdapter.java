/*
 * Binds each after-sales record to an item_aftersalesrecord row, showing its code, picture,
 * product name, return count and a state label chosen by status. Two views in the row forward
 * clicks to an ActionListener set by the owner. tv_bt2 sends a cancel request and tv_bt1 sends a
 * detail request, each with the record's id and status.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import android.content.Context;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AfterSalesRecordData;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

/**
 * 售后记录列表Adapter
 */

public class AfterSalesRecordAdapter extends BaseRecyclerAdapter<AfterSalesRecordData.DataListBean> {
    private Context context;
    private AfterSalesRecordAdapter.ActionListener listener;

    public AfterSalesRecordAdapter(Context context, List<AfterSalesRecordData.DataListBean> datas) {
        super(context, R.layout.item_aftersalesrecord, datas);
        this.context = context;
    }

    /**
     * Needs to be set before any row is clicked, since both click handlers call it.
     */
    public void setListener(AfterSalesRecordAdapter.ActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSalesRecordData.DataListBean bean, final int position) {
        if (bean != null) {
            // These values are copied into final locals so the click listeners below can capture
            // this row's data.
            final String name;
            final String img;
            final String id;
            final int status;

            holder.setText(R.id.tv_no, "售后编码: " + bean.getMerchantCode())
                    .setImageUrl(R.id.iv_pic, bean.getPicture())
                    .setText(R.id.tv_goodsname, bean.getProductName())
                    .setText(R.id.tv_count,"退货数量:" + bean.getBackCount());
            id = bean.getId();
            img = bean.getPicture();
            name = bean.getProductName();
            status = bean.getStatus();
            // Statuses 1 and 2 show tv_bt2, and statuses 3 to 5 hide it. Any other status changes
            // neither the label nor the visibility of tv_bt2.
            switch (bean.getStatus()) {
                case 1:
                    holder.setVisible(R.id.tv_bt2,true)
                            .setText(R.id.tv_state, "处理中");
                    break;
                case 2:
                    holder.setText(R.id.tv_state, "等待取货")
                            .setVisible(R.id.tv_bt2,true);
                    break;
                case 3:
                    holder.setVisible(R.id.tv_bt2,false)
                            .setText(R.id.tv_state, "退货拒绝");
                    break;
                case 4:
                    holder.setText(R.id.tv_state, "退货取消")
                            .setVisible(R.id.tv_bt2,false);
                    break;
                case 5:
                    holder.setText(R.id.tv_state, "退货完成")
                            .setVisible(R.id.tv_bt2,false);
                    break;
                default:
                    break;
            }
            // Listeners are reattached on every bind so that a reused row reports its current
            // position and id.
            holder.setOnClickListener(R.id.tv_bt2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancelClick(v, position, status, id);
                }
            });
            holder.setOnClickListener(R.id.tv_bt1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDetailClick(v, position, status, id, name, img);
                }
            });
        }
    }

    /**
     * Implemented by the list fragment: cancel clicks open a confirm dialog and detail clicks open
     * the detail screen.
     */
    public interface ActionListener{
        void onCancelClick(View view,int position,int status,String id);
        void onDetailClick(View view,int position,int status,String id,String name,String img);
    }
}
