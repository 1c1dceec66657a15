/*
 * Renders the product row of a confirm-order list and manages that row's choice of payment method.
 * bind draws a thumbnail strip from the unsold list, or from the sold list when the unsold one is
 * empty, and wires the strip header to open ConfirmListingActivity. State for each position lives
 * in the holders map: bind stores the order and view holder, showTradeTypeDialog lazily builds a
 * bottom dialog and binding for it, and onClick finds the entry again through the position stored
 * as each view's tag. Choosing a method updates the order's pay type, recomputes the settlement
 * amount and posts the order on EventBus.
 */
package com.veldevia.b2b.ui.confirmorder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.databinding.DialogConfirmOrderTradeTypeBinding;
import com.veldevia.b2b.ui.confirmorder.listing.ConfirmListingActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.widgets.dialog.BottomDialog;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.base.ItemDelegate;
import com.veldevia.base.event.Result;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 确认订单的总商品
 */

public class ConfirmOrderGoodsDelegate implements View.OnClickListener, ItemDelegate<ConfirmOrder> {

    /**
     * Used to inflate views, load images, start the listing screen and read string resources.
     */
    private Context context;

    /**
     * Keyed by adapter position; an entry is created on the first bind at a position and later
     * binds there reuse it, so the order and view holder stored then are what the dialog and click
     * handlers work on.
     */
    private HashMap<Integer, PayTypeHolder> holders = new HashMap<>();

    public ConfirmOrderGoodsDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_confirm_orde_goods;
    }

    @Override
    public void bind(BaseViewHolder holder, final ConfirmOrder order, int position) {
        PayTypeHolder payHolder = holders.get(position);
        if (payHolder == null) {
            payHolder = new PayTypeHolder();
            payHolder.order = order;
            payHolder.holder = holder;
            holders.put(position, payHolder);
        }

        order.getProductViewBean();
        order.getContentViewType();
        order.isSell();

        holder.setVisible(R.id.ll_sell_title, false);

        holder.setVisible(R.id.rl_pay_type, false);
        holder.setVisible(R.id.ll_sell_title, false);

        // The strip is cleared before refilling because a recycled row would otherwise keep the
        // thumbnails of its earlier bind.
        LinearLayout ll_gallery = (LinearLayout) holder.getView(R.id.ll_gallery);
        ll_gallery.removeAllViews();
        // The count comes from the unsold list unless it is empty; for example 0 unsold and 3 sold
        // products give 3 thumbnails and the text 共3种, while 2 unsold and 5 sold give 2.
        int counts;
        if (order.getUnSellProductList().getProductView().size() == 0) {
            counts = order.getSellProductList().getProductView().size();
        } else {
            counts = order.getUnSellProductList().getProductView().size();

        }

        holder.setText(R.id.tv_seed, "共" + counts + "种");
        for (int i = 0; i < counts; i++) {
            View view = View.inflate(context, R.layout.item_orderdetail_horizontal, null);
            ImageView iv_goodspic = (ImageView) view.findViewById(R.id.iv_goodspic);
            String productpic;
            if (order.getUnSellProductList().getProductView().size() == 0) {
                productpic = order.getSellProductList().getProductView().get(i).getProductPic();
            } else {
                productpic = order.getUnSellProductList().getProductView().get(i).getProductPic();
            }
            // Empty picture paths are skipped, leaving that thumbnail without a loaded image.
            if (!TextUtils.isEmpty(productpic)) {
                ImageLoad.loadImage(context, iv_goodspic, productpic);
            }
            ll_gallery.addView(view);
        }

        holder.setOnClickListener(R.id.ll_golisting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the listing only when there are unsold products; the merchant code and
                // unsold list travel as the MerchantCode and data extras that
                // ConfirmListingActivity reads back.
                if (order.getUnSellProductList().getProductView().size() != 0) {
                    Intent intent = new Intent(context, ConfirmListingActivity.class);
                    intent.putExtra("MerchantCode", order.getMerchantCode());
                    intent.putExtra("data", order.getUnSellProductList());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public boolean isForViewType(ConfirmOrder item, int position) {
        // Type 2 items are drawn by this delegate; ConfirmOrderTitleDelegate takes type 1.
        return item.getViewType() == 2;
    }

    /**
     * 选择支付方式
     */
    private void showTradeTypeDialog(int tag) {
        PayTypeHolder payHolder = holders.get(tag);
        if (payHolder != null) {
            // The dialog and its binding are built once per position and then reused, so each
            // later call just refreshes their state before showing.
            if (payHolder.dialog == null) {
                // 初始化交易类型，只有初次进入的时候需要初始化
                initTradeDialog(context, payHolder);
            }

            // 根据当前支付方式设置选中状态
            int payType = payHolder.order.getSellProductList().getPayType();
            // Pay type 1 marks cash as chosen, 2 or 3 mark the non-cash row; any other value
            // leaves the icons as they were.
            if (payType == 1) {
                payHolder.binding.ivCashPay.setImageResource(R.mipmap.confirm_order_readed);
                payHolder.binding.ivUncashPay.setImageResource(R.mipmap.sure_y);
            } else if (payType == 2 || payType == 3) {
                payHolder.binding.ivCashPay.setImageResource(R.mipmap.sure_y);
                payHolder.binding.ivUncashPay.setImageResource(R.mipmap.confirm_order_readed);
            }

            // 赊销还是铺底
            if (payHolder.order.isSell()) {
                payHolder.binding.tvUncashPay.setText("赊销支付");
                String mysell = payHolder.order.getSellProductList().getSellAmount() + "";
                payHolder.binding.tvUncashAmount.setText(context.getResources().getString(R.string.confirm_order_bedding_amount, mysell));

            } else {
                payHolder.binding.tvUncashPay.setText("铺底支付");
                String mylayer = payHolder.order.getSellProductList().getBeddingAmount() + "";
                payHolder.binding.tvUncashAmount.setText(context.getResources().getString(R.string.confirm_order_bedding_amount, mylayer));
            }

            // 判断 赊销结款或者铺底结款
            if (payHolder.order.isSell()) {
                // The non-cash row is hidden when the amount matching the order kind is zero, e.g.
                // a non-sell order with bedding amount 0; onClick later reads this visibility.
                if (payHolder.order.getSellProductList().getSellAmount() == 0) {
                    payHolder.binding.rlUncashPay.setVisibility(View.GONE);
                } else {
                    payHolder.binding.rlUncashPay.setVisibility(View.VISIBLE);
                }
            } else {
                if (payHolder.order.getSellProductList().getBeddingAmount() == 0) {
                    payHolder.binding.rlUncashPay.setVisibility(View.GONE);
                } else {
                    payHolder.binding.rlUncashPay.setVisibility(View.VISIBLE);
                }
            }

            // Each clickable view carries the position as its tag, which is how the shared onClick
            // finds the matching holder.
            payHolder.binding.rlCashPay.setTag(tag);
            payHolder.binding.rlCashPay.setOnClickListener(this);
            payHolder.binding.rlUncashPay.setTag(tag);
            payHolder.binding.rlUncashPay.setOnClickListener(this);
            payHolder.binding.tvTradeTypeConfirm.setTag(tag);
            payHolder.binding.tvTradeTypeConfirm.setOnClickListener(this);
            payHolder.binding.ivTradeDialogClose.setTag(tag);
            payHolder.binding.ivTradeDialogClose.setOnClickListener(this);
            payHolder.dialog.show();
        }
    }


    /**
     * 初始化交易选择
     */
    private void initTradeDialog(Context context, PayTypeHolder payHolder) {
        // The binding is made from a fresh inflation of the dialog layout, and its root becomes
        // the dialog content.
        payHolder.dialog = new BottomDialog(context);
        payHolder.binding = (DialogConfirmOrderTradeTypeBinding) DataBindingUtil.bind(View.inflate(context, R.layout.dialog_confirm_order_trade_type, null));
        payHolder.dialog.setContentView(payHolder.binding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // Every view routed here must carry an Integer position tag, because the tag is unboxed
        // before the id is checked.
        int tag = (int) v.getTag();
        PayTypeHolder payHolder = holders.get(tag);
        switch (v.getId()) {
            case R.id.rl_pay_type: // 点击选择交易方式
                showTradeTypeDialog((int) v.getTag());
                break;
            case R.id.iv_trade_dialog_close://关闭dialog
            case R.id.tv_trade_type_confirm://交易类型 确定按钮
                payHolder.dialog.dismiss();
                break;
            case R.id.rl_cash_pay: // 交易方式 --> 现金支付
                // Cash is only applied while the non-cash row is visible; when that row is hidden,
                // the tap changes nothing.
                if (payHolder.binding.rlUncashPay.getVisibility() != View.GONE) {
                    payHolder.order.getSellProductList().setPayType(1);
                    payHolder.order.setPayType(1);
                    payHolder.binding.ivCashPay.setImageResource(R.mipmap.confirm_order_readed);
                    payHolder.binding.ivUncashPay.setImageResource(R.mipmap.sure_y);
                    applyPayTypeAmount(payHolder);
                    postPayTypeEvent(payHolder);
                }
                break;
            case R.id.rl_uncash_pay:// 交易方式 --> 赊销结款||铺底结款
                // Rejected with a toast when both bedding and sell balances are zero or less, and
                // also for sell orders; otherwise the bedding path is taken, setting pay type 2 on
                // both the sell list and the order.
                if (payHolder.order.getSellProductList().getBeddingPay() <= 0 && payHolder.order.getSellProductList().getSellPay() <= 0) {
                    ToastUtils.showToast("金额不足，请选择其他付款方式", ContextUtils.getContext());
                } else if (payHolder.order.isSell()) {
                    ToastUtils.showToast("暂不支持赊销", ContextUtils.getContext());
                } else {
                    payHolder.order.getSellProductList().setPayType(2);
                    payHolder.order.setPayType(2);
                    payHolder.binding.ivCashPay.setImageResource(R.mipmap.sure_y);
                    payHolder.binding.ivUncashPay.setImageResource(R.mipmap.confirm_order_readed);
                    applyPayTypeAmount(payHolder);
                    postPayTypeEvent(payHolder);
                }
                break;
            default:
                break;
        }
    }

    private void applyPayTypeAmount(PayTypeHolder payHolder) {
        if (payHolder.order.getPayType() == 1) {//现金支付
            double total = calculateTotal(payHolder);
            payHolder.order.getSellProductList().setPayTypeTotalPrice(total);
            payHolder.holder.setText(R.id.tv_pay_type, context.getString(R.string.confirm_order_cash_pay));
        } else if (payHolder.order.getPayType() == 2) { // 铺底
            double total = calculateTotal(payHolder);
            //结算金额生成负数
            payHolder.order.getSellProductList().setPayTypeTotalPrice(total / -1);
            // The stored amount is the negated total while the label shows it positive: a total of
            // 70.0 is stored as -70.0 and shown as 70.0.
            payHolder.holder.setText(R.id.tv_pay_type, context.getResources().getString(R.string.confirm_order_bedding_pay, "" + total));
        } else if (payHolder.order.getPayType() == 3) { // 赊销
            double total = calculateTotal(payHolder);
            //结算金额生成负数
            payHolder.order.getSellProductList().setPayTypeTotalPrice(total / -1);
            payHolder.holder.setText(R.id.tv_pay_type, context.getResources().getString(R.string.confirm_order_sell_pay, "" + total));
        }
    }

    /**
     * Sums productTotal over the sold list only, then subtracts the rebate delivery amount;
     * products of 50 and 30 with a rebate of 10 give 70, and an empty list gives the negated
     * rebate.
     */
    private double calculateTotal(PayTypeHolder payHolder) {
        ConfirmOrder.SellProductListBean spb = payHolder.order.getSellProductList();
        double total = 0;
        List<ConfirmOrder.SellProductListBean.ProductViewBean> productViewBeen = spb.getProductView();
        for (ConfirmOrder.SellProductListBean.ProductViewBean pvb : productViewBeen) {
            total = CalcUtils.add2(total, pvb.getProductTotal());
        }
        return CalcUtils.subtract2(total, spb.getRebateDeliveryAmount());//减掉返货抵扣金额

    }

    /**
     * Posts code 10001 with the updated order on the default EventBus so subscribers can react to
     * the new pay type.
     */
    private void postPayTypeEvent(PayTypeHolder payHolder) {
        Result result = new Result<>(10001, payHolder.order);
        EventBus.getDefault().post(result);
    }

    /**
     * State for one position: order and holder are set at first bind, while dialog and binding
     * stay null until the dialog is first shown.
     */
    private class PayTypeHolder {
        BottomDialog dialog;
        DialogConfirmOrderTradeTypeBinding binding;
        ConfirmOrder order;
        BaseViewHolder holder;
    }
}
