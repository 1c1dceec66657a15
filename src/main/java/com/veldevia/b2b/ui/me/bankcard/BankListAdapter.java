/*
 * Binds each saved bank card row to its bank name and card number. A tap on the row's delete icon
 * is reported to an OnDeleteListener with the card id and row position.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.content.Context;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

/**
 * 我的银行卡列表
 */

public class BankListAdapter extends BaseRecyclerAdapter<BankListBean.DataListBean> {
    /**
     * Must be set through setListener before any delete icon is tapped, because the click handler
     * calls it without a null check.
     */
    private OnDeleteListener listener;

    public BankListAdapter(Context context, List<BankListBean.DataListBean> data) {
        super(context, R.layout.item_allbanklist, data);
    }

    public void setListener(OnDeleteListener listener){
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder holder, final BankListBean.DataListBean item, final int position) {
        if(item != null){
            holder.setText(R.id.tv_bankname,item.getBankName());
            holder.setText(R.id.tv_banknum,item.getBankNo());
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was last bound, so the listener
                    // gets the row index as it was at that bind.
                    listener.onDelete(item.getCardId(),position);
                }
            });
        }
    }

    /**
     * 删除点击事件回调
     */
    public interface OnDeleteListener {
        void onDelete(String cardId,int position);
    }
}
