/*
 * Fills each row of the product listing with one product's picture, name, spec, unit price,
 * ordered count, line total, unit conversion and a piece breakdown, plus a gift bar when a
 * promotion name is present.
 */
package com.veldevia.b2b.ui.confirmorder.listing;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.utils.ContextUtils;

import java.util.List;

public class ConfirmListingAdapter extends BaseRecyclerAdapter<ConfirmOrder.SellProductListBean.ProductViewBean> {

    public ConfirmListingAdapter(Context context, List<ConfirmOrder.SellProductListBean.ProductViewBean> data) {
        super(context, R.layout.item_confirmlisting, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmOrder.SellProductListBean.ProductViewBean item, int position) {
        // A non-empty promotion name shows the gift bar with the gift count and unit; otherwise
        // the bar is hidden so recycled rows drop an earlier gift.
        if (!TextUtils.isEmpty(item.getPromotionName())) { // 有购物车赠品
            holder.setVisible(R.id.rl_giving_goods_info, true);
            holder.setText(R.id.tv_giving_goods_name, item.getPromotionName());
            holder.setText(R.id.tv_giving_num, ContextUtils.getFormattedString(R.string.shopcar_giving_num, item.getGiving(), item.getGiftUnit()));
        } else { // 隐藏赠品条
            holder.setVisible(R.id.rl_giving_goods_info, false);
        }
        ImageLoad.loadImage(holder.getContext(), (ImageView) holder.getView(R.id.iv_pic), item.getProductPic());
        // 名字
        holder.setText(R.id.tv_goods_name, item.getProductName());
        holder.setText(R.id.tv_series, "规格:" + ContextUtils.getFormattedString(R.string.shopcar_sseries, item.getProductDesc()));//规格
        holder.setText(R.id.tv_price, "¥" + String.valueOf(item.getPrice()));
        holder.setText(R.id.tv_count, "x" + String.valueOf(item.getCount()));//数量
        // Total units are minCount times count; with minCount 6 and count 4 this is 24, and the
        // line total is the product of 24 and the unit price.
        int total_minicount = item.getMinCount() * item.getCount(); // 总数量
        // 单品总额
        holder.setText(R.id.tv_unit_total_price, "¥" + String.valueOf(CalcUtils.multiply2(total_minicount, item.getPrice())));
        holder.setText(R.id.tv_miniCount, ContextUtils.getFormattedString(R.string.shopcar_minicount, String.valueOf(item.getMinCount()), item.getUnits()));//单位转换
        // Splits the units into whole pieces and leftover: 24 units at pieceNumber 10 give 2
        // pieces and 4 left; pieceNumber must not be zero, as integer division by zero throws.
        int pcs = total_minicount / item.getPieceNumber();
        int mini = total_minicount % item.getPieceNumber();
        holder.setText(R.id.tv_unit_total_pcs, ContextUtils.getFormattedString(R.string.shopcar_unit_total_piece, String.valueOf(pcs), String.valueOf(mini), item.getUnits()));
    }
}
