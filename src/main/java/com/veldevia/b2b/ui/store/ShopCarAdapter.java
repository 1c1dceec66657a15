/*
 * Binds one shopping-cart line per recycler row and works out its display state from stock,
 * listing status, order quantity and any gift promotion. The quantity shown is in order units,
 * each worth getMinCount pieces, and the total price, the case split and gift eligibility are all
 * derived from that product. The add, subtract and count-dialog actions report a signed delta
 * through OnCartChangeListener rather than changing the item, and delete reports the line's id;
 * the adapter itself never edits its list.
 */
package com.veldevia.b2b.ui.store;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.widgets.AddAndSubView;
import com.veldevia.b2b.widgets.dialog.CommonDialog;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class ShopCarAdapter extends BaseRecyclerAdapter<ShopCarList.ProductListBean> {

    private OnCartChangeListener listener;

    public ShopCarAdapter(Context context, int layoutId, List<ShopCarList.ProductListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final ShopCarList.ProductListBean item, final int position) {
        if (item != null) {

            String picture = item.getProductPic();
            if (!TextUtils.isEmpty(picture)) {
                viewHolder.setImageUrl(R.id.iv_pic, picture);
            }

            //SKU非上架且库存大于0提示已失效
            if (item.getProductStock() > 0 && (item.getStatus() == 1)) {
                // The three branches together cover every stock and status pair: this one needs
                // positive stock and status 1, the next catches any stock at or below zero, and
                // the last gets positive stock with another status.
                viewHolder.setVisible(R.id.iv_sold_out, false);
                viewHolder.setVisible(R.id.iv_lose, false);
                viewHolder.setImageState(R.id.iv_pic, 1);

                //可售 总件数*最小起订量>库存 显示库存不足
                if ((item.getCount() * item.getMinCount()) > item.getProductStock()) {
                    // Example: count 3 at minCount 12 needs 36 pieces, so stock 30 shows the
                    // understock note while stock 36 does not.
                    viewHolder.setVisible(R.id.tv_understock, true);
                } else {
                    viewHolder.setVisible(R.id.tv_understock, false);
                }

            } else if (item.getProductStock() <= 0) {
                // Zero or negative stock is checked before status, so an unlisted item with no
                // stock shows sold out rather than the invalid mark.
                viewHolder.setVisible(R.id.iv_sold_out, true);
                viewHolder.setVisible(R.id.iv_lose, false);
                viewHolder.setImageState(R.id.iv_pic, 0);
                viewHolder.setVisible(R.id.tv_understock, false);
            } else if (item.getStatus() != 1) {
                // Reached only with positive stock and a status other than 1, so the picture stays
                // in its normal state and the invalid mark shows.
                viewHolder.setVisible(R.id.iv_sold_out, false);
                viewHolder.setVisible(R.id.iv_lose, true);
                viewHolder.setImageState(R.id.iv_pic, 1);
                viewHolder.setVisible(R.id.tv_understock, false);
            }

            //单位总数
            final int unitTotalCount = item.getMinCount() * item.getCount();

            //单位总价
            double unitTotalPrice = CalcUtils.multiply2(unitTotalCount, item.getPrice());

            //可拆的总箱数
            int canSeparateTotalCases = unitTotalCount / item.getPieceNumber();

            ////不够拆的件数（零数）
            int restNumTotalCases = unitTotalCount % item.getPieceNumber();

            // The values above, traced: minCount 12, count 3 and pieceNumber 10 give
            // unitTotalCount 36, a total price of 36 times the unit price through
            // CalcUtils.multiply2, and a split of 3 full cases plus 6 loose pieces; getPieceNumber
            // must not be zero, or the integer division throws. Type 0 turns on the gift rows.
            if (item.getType() == 0) {
                //赠
                final int rule = item.getRule();

                viewHolder.setVisible(R.id.rl_giving_tips, true);
                viewHolder.setText(R.id.tv_giving_tips, context.getString(R.string.shopcar_giving_tips, rule));
                // The gift counts whole cases only: with rule 4, the 3 cases from 36 pieces fall
                // short, while 40 pieces at 10 per case reach it.
                if (canSeparateTotalCases >= rule) {
                    viewHolder.setVisible(R.id.rl_giving_goods_info, true);
                    viewHolder.setVisible(R.id.tv_givinged, true);
                    viewHolder.setText(R.id.tv_giving_goods_name, item.getPromotionName());
                    viewHolder.setText(R.id.tv_giving_num, context.getString(R.string.shopcar_giving_num, item.getGiving(), item.getGiftUnit()));
                } else {
                    viewHolder.setVisible(R.id.rl_giving_goods_info, false);
                    viewHolder.setVisible(R.id.tv_givinged, false);
                }
            } else {
                // Non-gift lines hide both gift rows so a reused row does not keep a previous
                // line's promotion.
                viewHolder.setVisible(R.id.rl_giving_tips, false);
                viewHolder.setVisible(R.id.rl_giving_goods_info, false);
            }


            //商品信息
            viewHolder.setText(R.id.tv_goodsname, item.getProductName());
            viewHolder.setText(R.id.tv_series, context.getString(R.string.shopcar_sseries, item.getProductDesc()));
            viewHolder.setText(R.id.tv_price, String.valueOf(item.getPrice()));
            // tv_edit shows the order count in units, and tapping it opens the count dialog.
            viewHolder.setText(R.id.tv_edit, String.valueOf(item.getCount()));

            // The total is printed with String.valueOf on a double, so a total of 36.0 shows as
            // ¥36.0.
            viewHolder.setText(R.id.tv_unit_total_price, "¥" + String.valueOf(unitTotalPrice));
            viewHolder.setText(R.id.tv_miniCount, context.getString(R.string.shopcar_minicount, String.valueOf(item.getMinCount()), item.getUnits()));
            // Captured for the delete click, which reports this cart line's id rather than its
            // product id.
            final String id = item.getId();
            viewHolder.setText(R.id.tv_unit_total_pcs, context.getString(R.string.shopcar_unit_total_piece, String.valueOf(canSeparateTotalCases), String.valueOf(restNumTotalCases), item.getUnits()));

            viewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCartError(id);
                }
            });
            // Add and subtract each report a one-unit delta with the bound position;
            // item.getCount() is left unchanged here.
            viewHolder.setOnClickListener(R.id.bt_add, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCartChanged(position, 1, item);
                    }
                }
            });
            viewHolder.setOnClickListener(R.id.bt_sub, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCartChanged(position, -1, item);
                    }
                }
            });

            viewHolder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read at tap time, so the dialog's delta is measured from the
                    // value on screen.
                    showChangeCountDialog(position, item.getCount(), item);
                }
            });
        }
    }

    /**
     * Opens a non-cancelable dialog holding an AddAndSubView seeded with the current count;
     * confirming reports the new number minus count, so changing 3 to 5 sends delta 2, and 5 to 3
     * sends -2.
     */
    private void showChangeCountDialog(final int position, final int count, final ShopCarList.ProductListBean item) {
        View view = View.inflate(context, R.layout.dialog_change_count, null);
        final AddAndSubView addAndSubView = (AddAndSubView) view.findViewById(R.id.addandsubview);
        addAndSubView.setNum(count);
        addAndSubView.requestEditTextFocus();

        new CommonDialog.Builder(context)
                .setCancelable(false)
                .setContentView(view)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int num = addAndSubView.getNum();
                        int delta = num - count;
                        // An unchanged count does not call the listener, so confirming without an
                        // edit changes nothing.
                        if (listener != null && delta != 0) {
                            listener.onCartChanged(position, delta, item);
                        }
                    }
                })
                .show2();
    }

    public void setListener(OnCartChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCartChangeListener {
        void onCartError(String cartId);

        /**
         * delta is signed and in order units: +1, -1, or the dialog difference.
         */
        void onCartChanged(int position, int delta, ShopCarList.ProductListBean item);
    }
}
