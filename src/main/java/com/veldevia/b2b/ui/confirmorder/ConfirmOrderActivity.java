/*
 * Drives the order confirmation screen. It reads the goods list, channel and salesman order id
 * from the launching intent and asks the presenter to load address, goods and coupons. The results
 * fill a list whose header shows address, pay type and coupon and whose footer shows the price
 * summary. Per-merchant delivery, remark and pay-type edits from the settle rows are written back
 * into goodsList, the list passed to every price refresh and to the final commit. The chosen
 * coupon, the last total and the coupon list are shared state that showPrice, refreshCouponCount
 * and onActivityResult keep in step.
 */
package com.veldevia.b2b.ui.confirmorder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityConfirmOrderBinding;
import com.veldevia.b2b.databinding.DialogConfirmOrderPayTypeBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrderAddressBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrderOrderSettleBinding;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.CouponBean;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.ui.checkstand.CheckStandActivity;
import com.veldevia.b2b.ui.me.address.AddressActivity;
import com.veldevia.b2b.ui.me.bankcard.BankCardActivity;
import com.veldevia.b2b.ui.me.coupons.CouponsActivity;
import com.veldevia.b2b.ui.me.mysell.MySellActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.widgets.GoodsPopup;
import com.veldevia.b2b.widgets.dialog.BottomSheetDialog;
import com.veldevia.base.adapter.recyclerview.MultiTypeAdapter;
import com.veldevia.base.adapter.recyclerview.WrapperAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends BaseSwipeBackActivity implements View.OnClickListener, ConfirmOrderContract.View2, UnitSettleDelegate.OrderChangeListener {


    private ActivityConfirmOrderBinding orderBinding;
    private MultiTypeAdapter<ConfirmOrder> goodsAdapter;
    private EshopLogin userInfo;
    /**
     * Orders from the intent; the settle row callbacks change its entries in place, and it is what
     * refreshPrice and commitOrder receive.
     */
    private ArrayList<ConfirmOrder> goodsList;
    /**
     * The adapter is built on this list, so showGoods replaces its contents in place instead of
     * assigning a new list.
     */
    private List<ConfirmOrder> displayGoods = new ArrayList<>();
    /**
     * Stays empty until showAddress gets a non-null address; while empty, submitting is refused.
     */
    private String addressId = "";
    /**
     * Defaults to -1 when the intent carries no channel; a value of 1 skips building the pay type
     * dialog.
     */
    private int channel;
    private WrapperAdapter wrapperAdapter;
    private UnitSettleDelegate unitSettleDelegate;
    private ItemConfirmOrderAddressBinding addressBinding;
    private ItemConfirmOrderOrderSettleBinding settleBinding;
    private CommonDialog alertDialog;
    private DialogConfirmOrderPayTypeBinding payTypeBinding;
    private BottomSheetDialog payTypeDialog;
    /**
     * Stays 1 when channel is 1, because no dialog exists to change it.
     */
    private int payType = 1; //在线支付:1 线下转账:0
    /**
     * Only set here, so refreshPrice and commitOrder always receive false from this class.
     */
    private boolean isSplitOrder = false;
    /**
     * Null until showCoupons runs and again after resetOrder; refreshCouponCount does nothing
     * while it is null.
     */
    private List<CouponBean.CouponsBean> coupons;
    private CouponBean.CouponsBean selectedCoupon;
    /**
     * Last totalPrice passed to showPrice; it is 0 before the first price arrives, which blocks
     * the coupon picker.
     */
    private double orderPrice;
    private int availableCouponCount;
    private String salesmanOrderId = "";

    /**
     * Builds the bottom sheet once. The two rows behave as a radio pair by swapping their icons,
     * setting payType and copying the label into the header. Confirm and close both just dismiss,
     * so a choice takes effect on tap. Needs addressBinding, so initViews must have run first.
     */
    private void initPayTypeDialog() {

        payTypeDialog = new BottomSheetDialog(this);
        payTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_confirm_order_pay_type, null, false);

        payTypeBinding.rlOnlinePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeBinding.ivOfflinePay.setImageResource(R.mipmap.sure_y);
                payTypeBinding.ivOnlinePay.setImageResource(R.mipmap.confirm_order_readed);
                payType = 1;
                addressBinding.payStatusText.setText("在线支付");
            }
        });

        payTypeBinding.rlOfflinePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeBinding.ivOfflinePay.setImageResource(R.mipmap.confirm_order_readed);
                payTypeBinding.ivOnlinePay.setImageResource(R.mipmap.sure_y);
                payType = 0;
                addressBinding.payStatusText.setText("线下转账");
            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeDialog.dismiss();
            }
        };

        payTypeBinding.tvConfirm.setOnClickListener(listener);
        payTypeBinding.ivClose.setOnClickListener(listener);

        payTypeDialog.setContentView(payTypeBinding.getRoot());
    }

    /**
     * Header and footer are inflated without a parent because WrapperAdapter attaches them later;
     * initData and initListeners use both bindings, so this must run before them.
     */
    @Override
    protected void initViews() {

        orderBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);

        addressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_confirm_order_address, null, false);
        settleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_confirm_order_order_settle, null, false);

    }

    @Override
    protected ConfirmOrderContract.Presenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "确认订单";
    }


    @Override
    protected void initData() {

        addressBinding.rootView.setOnClickListener(this);
        addressBinding.checkPayLayout.setOnClickListener(this);
        orderBinding.commitOrderText.setOnClickListener(this);

        // Opens the picker with request code 3, passing the current total and selection. A total
        // of 0, which is also the value before any price arrives, shows a toast instead.
        addressBinding.couponTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderPrice > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isAvailable", 0);
                    bundle.putDouble("price", orderPrice);
                    bundle.putSerializable("couponsBean", selectedCoupon);
                    openActivityForResultWithBundle(CouponsActivity.class, 3, bundle);
                } else {
                    showToast("0元无法使用优惠券");
                }
            }
        });
    }


    /**
     * Reads the intent, builds the adapter chain and starts the address, goods and coupon loads.
     * loadCoupons needs App.getInfo() to return a user.
     */
    @Override
    protected void initListeners() {

        userInfo = App.getInfo();

        Intent i = getIntent();
        if (i != null) {
            goodsList = (ArrayList<ConfirmOrder>) i.getSerializableExtra("goodslist");
            if (goodsList.size() == 0) {
                showToast("没有获取到对应商品,请退出重新加载");
            }
            // -1 when absent, which is not 1, so the pay type dialog is still built.
            channel = i.getIntExtra("channel", -1);
            salesmanOrderId = i.getStringExtra("salemanorderid");
        }

        if (channel != 1) {
            initPayTypeDialog();
        }

        // Keys 1, 2 and 3 register the title, goods and settle row delegates. The settle delegate
        // gets this activity as its presenter, and its callbacks arrive in the OrderChangeListener
        // methods below.
        goodsAdapter = new MultiTypeAdapter<>(this, displayGoods);
        goodsAdapter.addItemViewDelegate(1, new ConfirmOrderTitleDelegate());
        goodsAdapter.addItemViewDelegate(2, new ConfirmOrderGoodsDelegate(this));
        unitSettleDelegate = new UnitSettleDelegate(this);
        unitSettleDelegate.setPresenter(this);
        goodsAdapter.addItemViewDelegate(3, unitSettleDelegate);

        orderBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Wraps the goods adapter so the address view sits above the rows and the settle summary
        // below them.
        wrapperAdapter = new WrapperAdapter(goodsAdapter);
        wrapperAdapter.addHeaderView(addressBinding.getRoot());
        wrapperAdapter.addFootView(settleBinding.getRoot());
        orderBinding.recyclerView.setAdapter(wrapperAdapter);
        // Keeps up to 100 off-screen item views cached instead of recycling them.
        orderBinding.recyclerView.setItemViewCacheSize(100);

        ((ConfirmOrderContract.Presenter) presenter).loadOrderInfo();
        ((ConfirmOrderContract.Presenter) presenter).loadOrders(goodsList);
        ((ConfirmOrderContract.Presenter) presenter).loadCoupons(userInfo.getBuyerId());

    }

    /**
     * A null address swaps in the placeholder text but keeps any addressId set earlier.
     */
    @Override
    public void showAddress(AddressList.ContentBean address) {

        if (address != null) {
            addressId = address.getId();
            addressBinding.addressLayout.setVisibility(View.VISIBLE);
            addressBinding.addressNullText.setVisibility(View.GONE);
            addressBinding.nameText.setText(address.getName());
            addressBinding.phoneText.setText(address.getMobile());
            // The parts are joined with no separator between them.
            addressBinding.addressText.setText(address.getProvinceName() + address.getCityName() + address.getDistrictName() + address.getAddress());
        } else {
            addressBinding.addressLayout.setVisibility(View.GONE);
            addressBinding.addressNullText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty input leaves the current rows as they are.
     */
    @Override
    public void showGoods(List<ConfirmOrder> goods) {
        if (goods != null) {
            if (goods.size() > 0) {
                displayGoods.clear();
                displayGoods.addAll(goods);
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Only totalPrice is used. Example: total 100 and coupon value 30 give 70 as the amount to
     * pay. A coupon worth 120 on the same total gives an amount of 0 or less, which is shown as
     * "0.00".
     */
    @Override
    public void showPrice(double fakeTotalPrice, double couponValue, double totalPrice) {

        settleBinding.goodsTotalPriceValueText.setText("¥" + totalPrice);
        orderPrice = totalPrice;
        // A coupon with limit type "1" whose threshold is now above the total is dropped. For
        // example, a threshold of 150 on a total of 100 clears the selection before the discount
        // is applied.
        if (selectedCoupon != null && selectedCoupon.getCouponLimit().equals("1") && orderPrice < Double.parseDouble(selectedCoupon.getLimitValue())) {
            selectedCoupon = null;
        }
        if (selectedCoupon != null) {
            double amount = CalcUtils.subtract2(totalPrice, Double.parseDouble(selectedCoupon.getCouponValue()));
            if (amount <= 0) {
                orderBinding.totalPriceText.setText("0.00");
            } else {
                orderBinding.totalPriceText.setText("" + amount);
            }
            settleBinding.couponValueText.setText("-¥" + selectedCoupon.getCouponValue());
        } else {
            // The count badge is refreshed only when no coupon is chosen, because otherwise the
            // header shows the discount label set in onActivityResult.
            refreshCouponCount();
            orderBinding.totalPriceText.setText("" + totalPrice);
            settleBinding.couponValueText.setText("-¥0.00");
        }
    }

    /**
     * Only the first entry with this merchant id is updated; the price is then recalculated from
     * the whole list.
     */
    @Override
    public void onDeliverySelected(long selectDate, int deliveryType, String merchantId) {
        for (ConfirmOrder confirmOrder : goodsList) {
            if (merchantId.equals(confirmOrder.getMerchantId())) {
                confirmOrder.setSelectDate(selectDate);
                confirmOrder.setDeliveryType(deliveryType);
                break;
            }
        }
        ((ConfirmOrderContract.Presenter) presenter).refreshPrice(goodsList, isSplitOrder);
    }

    /**
     * Only the stored remark changes; no price refresh follows.
     */
    @Override
    public void onRemarksChanged(String remarks, String merchantId) {
        for (ConfirmOrder confirmOrder : goodsList) {
            if (merchantId.equals(confirmOrder.getMerchantId())) {
                confirmOrder.setRemarks(remarks);
                break;
            }
        }
    }

    /**
     * Stores the pay type on the matching merchant's product list, then refreshes the price.
     */
    @Override
    public void onPayTypeSelected(int payType, String merchantdId) {
        for (ConfirmOrder confirmOrder : goodsList) {
            if (merchantdId.equals(confirmOrder.getMerchantId())) {
                confirmOrder.getSellProductList().setPayType(payType);
                break;
            }
        }
        ((ConfirmOrderContract.Presenter) presenter).refreshPrice(goodsList, isSplitOrder);
    }

    @Override
    public void showCommitResult(CommitOrder commitOrder, int code) {
        // A null result re-enables the submit button and shows a generic error toast.
        if (commitOrder != null) {

            // For code 20009, entries are rebuilt from the response's data list with only name,
            // picture and count, and shown in a GoodsPopup. Choosing to go to the cart closes this
            // screen.
            if (code == 20009) {
                GoodsPopup goodsPopup = new GoodsPopup();
                List<CommitOrder.DataListBean> list = commitOrder.getDataList();
                ArrayList<ConfirmOrder> confirmOrders = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ConfirmOrder confirmOrder = new ConfirmOrder();
                    confirmOrder.setProductName(list.get(i).getProductName());
                    confirmOrder.setPicture(list.get(i).getPicture());
                    confirmOrder.setCount(list.get(i).getCount());
                    confirmOrders.add(confirmOrder);
                }
                goodsPopup.show(this, orderBinding.getRoot(), confirmOrders, false);
                goodsPopup.setListener(new GoodsPopup.GoToCartListener() {
                    @Override
                    public void onGoToCart() {
                        finish();
                    }
                });
                // Submission stays possible after the popup, since this screen remains open.
                orderBinding.commitOrderText.setEnabled(true);
            } else {

                // Success path: opens the checkout screen with the new order id and channel 101,
                // then closes this screen.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", commitOrder.getId());
                bundle.putSerializable("channel", 101);
                openActivityWithBundle(CheckStandActivity.class, bundle);
                finish();

            }

        } else {
            orderBinding.commitOrderText.setEnabled(true);
            showToast("系统异常!");
        }
    }

    /**
     * Each of the dialog callbacks first re-enables the submit button that onClick disabled, then
     * keeps the dialog in alertDialog so onDestroy can cancel it.
     */
    @Override
    public void showOwedDialog() {
        orderBinding.commitOrderText.setEnabled(true);
        alertDialog = new CommonDialog(activityContext)
                .setMessage("对不起,您本期赊销欠款尚未还清!")
                .setCancelText("取消")
                .setOkText("去还款")
                .setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // Only the confirm button opens the repayment screen; cancel just closes
                        // the dialog.
                        openActivity(MySellActivity.class);
                    }
                });

        alertDialog.show();
    }

    @Override
    public void showBindCardDialog() {
        orderBinding.commitOrderText.setEnabled(true);
        alertDialog = new CommonDialog(activityContext)
                .setMessage("请先完善银行卡信息,方便后期结算")
                .setCancelText("取消")
                .setOkText("去绑定")
                .setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        openActivity(BankCardActivity.class);
                    }
                });

        alertDialog.show();
    }

    @Override
    public void resetOrder() {
        selectedCoupon = null;
        coupons = null;
        ((ConfirmOrderContract.Presenter) presenter).refreshPrice(goodsList, isSplitOrder);
        ((ConfirmOrderContract.Presenter) presenter).loadCoupons(userInfo.getBuyerId());
    }

    @Override
    public void showPriceChangedDialog() {
        orderBinding.commitOrderText.setEnabled(true);
        alertDialog = new CommonDialog(activityContext)
                .setMessage("商家配送价已修改,请退出重新下单")
                .setCancelText("取消")
                .setOkText("确定")
                .setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });

        alertDialog.show();
    }

    @Override
    public void showDuplicateOrderDialog() {
        orderBinding.commitOrderText.setEnabled(true);
        alertDialog = new CommonDialog(activityContext)
                .setMessage("请勿重复提交订单,请前往订单页面查看订单")
                .setCancelText("取消")
                .setOkText("确定")
                .setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("status", 0);
                        openActivityWithBundle(OrderActivity.class, bundle);
                        finish();
                    }
                });

        alertDialog.show();
    }

    /**
     * Expects a non-null bean; the badge is recounted against the current orderPrice.
     */
    @Override
    public void showCoupons(CouponBean couponBean) {
        coupons = couponBean.getCoupons();
        refreshCouponCount();
    }

    /**
     * Counts coupons with availability 1 that the current total satisfies. Example: with a total
     * of 50, a coupon with limit "0" and value 60 is skipped, while a limited coupon with
     * threshold 50 counts, because the threshold check is inclusive.
     */
    public void refreshCouponCount() {
        if (coupons != null) {
            availableCouponCount = 0;
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getAvailability() == 1) {
                    if ("0".equals(coupons.get(i).getCouponLimit())) { //无限制
                        if (orderPrice >= Double.parseDouble(coupons.get(i).getCouponValue())) {
                            availableCouponCount++;
                        }
                    } else {
                        if (Double.parseDouble(coupons.get(i).getLimitValue()) <= orderPrice) {
                            availableCouponCount++;
                        }
                    }
                }
            }
            // A count of zero shows the muted "none" style; otherwise the count is shown on the
            // highlighted background.
            if (availableCouponCount == 0) {
                addressBinding.couponText.setText("无可用");
                addressBinding.couponText.setTextColor(getResources().getColor(R.color.text_light_color));
                addressBinding.couponText.setBackgroundResource(R.color.transparent);
            } else {
                addressBinding.couponText.setText(availableCouponCount + "张可用");
                addressBinding.couponText.setTextColor(getResources().getColor(R.color.white));
                addressBinding.couponText.setBackgroundResource(R.drawable.shape_bt_confirmcupon);
            }
        }
    }

    /**
     * Re-enables submission and shows the message in a dialog that has only a back button.
     */
    @Override
    public void showToast2(String msg) {
        orderBinding.commitOrderText.setEnabled(true);
        alertDialog = new CommonDialog(this).setMessage(msg).setCancelText("返回");
        alertDialog.show();
    }


    /**
     * Failure messages from the base class also re-enable the submit button.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        orderBinding.commitOrderText.setEnabled(true);
    }

    /**
     * Request 1 is the address picker and expects result code 0. Request 3 is the coupon picker
     * and expects result code 1. Results with no data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && requestCode == 1 && resultCode == 0) {
            AddressList.ContentBean address = (AddressList.ContentBean) data.getSerializableExtra("data");
            showAddress(address);
        } else if (data != null && requestCode == 3 && resultCode == 1) {
            selectedCoupon = (CouponBean.CouponsBean) data.getSerializableExtra("data");
            // A null coupon from the picker means no selection, so the header goes back to the
            // available-count badge.
            if (selectedCoupon == null) {
                refreshCouponCount();
            } else {
                addressBinding.couponText.setText("优惠" + selectedCoupon.getCouponValue() + "元");
                addressBinding.couponText.setTextColor(getResources().getColor(R.color.white));
                addressBinding.couponText.setBackgroundResource(R.drawable.shape_bt_confirmcupon);
            }
            ((ConfirmOrderContract.Presenter) presenter).refreshPrice(goodsList, isSplitOrder);
        }

    }

    /**
     * The header views and the submit button share this listener. The pay-type row is checked for
     * null because channel 1 never builds its dialog.
     */
    @Override
    public void onClick(View v) {

        Bundle bundle;

        switch (v.getId()) {
            case R.id.tv_commit_order:

                // The address is checked before goods, so an empty address shows its own prompt
                // first.
                if (TextUtils.isEmpty(addressId)) {
                    showToast("请选择收货地址!");
                    return;
                }

                if (goodsList == null || goodsList.size() == 0) {
                    showToast("系统异常,请稍后重试!");
                    return;
                }

                // Disabled until a result callback re-enables it or the screen finishes, so taps
                // during the request do not send a second commit.
                orderBinding.commitOrderText.setEnabled(false);

                // The order token is taken from the first goods entry. With no coupon selected, an
                // empty coupon id is sent.
                if (selectedCoupon != null) {
                    ((ConfirmOrderContract.Presenter) presenter).commitOrder(channel, addressId, goodsList, isSplitOrder, payType, selectedCoupon.getCouponId(), goodsList.get(0).getCreateOrderToken(), salesmanOrderId);
                } else {
                    ((ConfirmOrderContract.Presenter) presenter).commitOrder(channel, addressId, goodsList, isSplitOrder, payType, "", goodsList.get(0).getCreateOrderToken(), salesmanOrderId);
                }

                break;

            case R.id.root:
                bundle = new Bundle();
                bundle.putInt("channel", 1);
                // Request code 1 ties the picked address back to onActivityResult.
                openActivityForResultWithBundle(AddressActivity.class, 1, bundle);
                break;

            case R.id.ll_checkpay:
                if (payTypeDialog != null) {
                    payTypeDialog.show();
                }
                break;
        }
    }

    /**
     * Cancels only the most recently shown dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.cancel();
        }
        // The settle rows registered in initViews stop receiving order updates with the screen.
        EventBus.getDefault().unregister(unitSettleDelegate);
    }
}
