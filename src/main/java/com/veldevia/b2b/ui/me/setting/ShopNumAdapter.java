/*
 * Binds each staff account row to its real name, phone and login name. Taps on the row's delete
 * area go to one listener, along with the account id and the row position.
 */
package com.veldevia.b2b.ui.me.setting;

import android.content.Context;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.NumListBean;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

/**
 * 店铺账号列表
 */

public class ShopNumAdapter extends BaseRecyclerAdapter<NumListBean.DataListBean> {
    /**
     * This field is used without a null check, so setListener must be called before any delete
     * tap.
     */
    private OnDeleteListener listener;

    public ShopNumAdapter(Context context, List<NumListBean.DataListBean> dataList) {
        super(context, R.layout.item_shopnum, dataList);

    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final NumListBean.DataListBean dataListBean, final int position) {
        if (dataListBean != null) {
            holder.setText(R.id.tv_name, dataListBean.getRealName());
            holder.setText(R.id.tv_phone, dataListBean.getPhone());
            holder.setText(R.id.tv_num, dataListBean.getUserName());
            final String id = dataListBean.getId();
            // id and position are captured at bind time, so the listener receives the position the
            // row had when it was last bound.
            holder.setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(id, position);
                }
            });
        }

    }

    public interface OnDeleteListener {
        void onDelete(String id, int position);
    }
}
