/*
 * Binds the merchant-title row of the confirm-order list, showing the order's merchant code
 * through a formatted string resource.
 */
package com.veldevia.b2b.ui.confirmorder;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.base.ItemDelegate;
import com.veldevia.base.utils.ContextUtils;

/**
 * 确认订单的商家标题
 */

public class ConfirmOrderTitleDelegate implements ItemDelegate<ConfirmOrder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_confirm_order_order_title;
    }

    @Override
    public void bind(BaseViewHolder holder, ConfirmOrder order, int position) {
        holder.setText(R.id.tv_merchant_code, ContextUtils.getFormattedString(R.string.confirm_order_merchant_code, order.getMerchantCode()));
    }

    @Override
    public boolean isForViewType(ConfirmOrder item, int position) {
        // Type 1 items get this title layout; type 2 items go to ConfirmOrderGoodsDelegate.
        return item.getViewType() == 1;
    }
}
