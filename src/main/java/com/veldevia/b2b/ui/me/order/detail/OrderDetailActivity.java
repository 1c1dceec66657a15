/*
 * Shows one order's details and offers the action that fits its status. initListeners reads the
 * login info and the intent extras "status" and "orderId", then asks OrderDetailPresenter to load
 * the order. The View2 callback showOrderDetail fills the binding and builds one row per product.
 * It also stores orderStatus, orderCode and linkPhone, sets the bottom bar for the status and
 * starts the payment countdown. The click handlers set in initData read those shared fields to
 * copy the code, call the merchant, cancel, confirm receipt, reorder or pay. The presenter
 * callbacks then move to the order list or the cart, and onFinish marks payment as timed out.
 */
package com.veldevia.b2b.ui.me.order.detail;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.OrderDetail;
import com.veldevia.b2b.bean.UnpaysuccessOrderBean;
import com.veldevia.b2b.databinding.OrderDetailBinding;
import com.veldevia.b2b.ui.checkstand.CheckStandActivity;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.widgets.TimeTextView;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.permission.PermissionRequest;
import com.veldevia.base.permission.PermissionSettingsDialog;
import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.TextHelper;

import java.util.List;

/**
 * 订单详情activity
 */
public class OrderDetailActivity extends BaseSwipeBackActivity implements OrderDetailContract.View2, TimeTextView.OnFinishListener {
    /**
     * Set in initViews; every other method reaches its views through this binding, so initViews
     * has to run before any of them.
     */
    private OrderDetailBinding binding;
    private CommonDialog dialog;
    /**
     * Starts empty, so the copy handler and onBasicPermissionSuccess do nothing until
     * showOrderDetail stores the loaded code.
     */
    private String orderCode = "";
    /**
     * First taken from the "status" extra (default 0), then replaced by the loaded order's status;
     * tvAction picks its behaviour from this value at click time.
     */
    private int orderStatus;
    /**
     * Read from the intent; loading, cancel and confirm receipt each check first that it is not
     * empty.
     */
    private String orderId;
    private String linkPhone = "";
    /**
     * Set true either when the order had already expired at load time or when the countdown
     * finishes; the pay click checks it before opening the checkout.
     */
    private boolean payTimedOut = false;//是否支付超时

    /**
     * Snapshot of App.getInfo() taken in initListeners; cancel and reorder read their account and
     * buyer ids from it, while loading and confirm receipt call App.getInfo() again.
     */
    private EshopLogin loginInfo;

    /**
     * Asks for CALL_PHONE under request code 105, the same code carried by the annotations on
     * onBasicPermissionSuccess and onBasicPermissionFailed.
     */
    private void requestCallPermission() {
        //使用请求权限库PermissionRequest
        PermissionRequest.from(this).setRequestCode(105).setPermissions(new String[]{Manifest.permission.CALL_PHONE}).request();
    }

    @Override
    protected void initViews() {
        // Inflates the layout and keeps the generated binding for all later view access.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_orderdetail);
    }

    @Override
    public void showOrderDetail(final OrderDetail detail) {
        // A null detail leaves the screen as it was.
        if (detail != null) {
            // Stores these three fields for the click handlers: tvAction reads the status, copy
            // reads the code, and the dial dialog reads the phone.
            orderStatus = detail.getOrderStatus();
            orderCode = detail.getOrderCode();
            linkPhone = detail.getLinkPhone();

            binding.tvReceiverName.setText(""+detail.getReceiverName());
            // Province, city, area and street are joined directly, with no separator between them.
            binding.tvReceiverAddress.setText(detail.getReceiverProvince()+detail.getReceiverCity()+detail.getReceiverArea()+detail.getReceiverAddress());
            binding.tvReceiverPhone.setText(detail.getReceiverPhone());
            binding.tvBankAmount.setText("-¥"+detail.getBankAmount());
            binding.tvOrderCode.setText(TextHelper.formatLabel("订单编号",detail.getOrderCode()));
            binding.tvCreateDate.setText(TextHelper.formatLabel("下单时间",detail.getCreateDate()));
            String payMode;
            // A cashPay of 0 shows offline transfer; any other value shows online payment.
            if(detail.getCashPay() == 0){
                payMode = "线下转款";
            }else {
                payMode = "在线支付";
            }
            binding.tvPayMode.setText(TextHelper.formatLabel("支付方式",payMode));
            binding.tvDeliveryMode.setText(TextHelper.formatLabel("配送方式",detail.getDeliveryMode()));
            binding.tvPickUpDate.setText(TextHelper.formatLabel("配送时间",detail.getPickUpDate()));

            // The remark row is shown only for a non-empty message; GONE removes it from the
            // layout so it leaves no gap.
            if (!TextUtils.isEmpty(detail.getCustomerMessage())) {//订单备注
                binding.layoutCustomerMessage.setVisibility(View.VISIBLE);
                binding.tvCustomerMessage.setText(detail.getCustomerMessage());
            } else {
                binding.layoutCustomerMessage.setVisibility(View.GONE);
            }
            binding.tvMerchantCode.setText(""+detail.getMerchantCode());
            binding.tvProductAmount.setText("¥" + detail.getProductAmount());
            binding.tvDiscountAmount.setText("-¥" + detail.getDiscountAmouny());
            binding.tvDeliveryAmount.setText("+¥" + detail.getDeliveryAmount());
            double marketingAmount = detail.getMarketingAmount();

            binding.tvMarketingAmount.setText("-¥" + marketingAmount);
            binding.tvNeedPayAmount.setText("¥" + detail.getNeedPayAmount());
            binding.tvBottomNeedPayAmount.setText("¥" + detail.getNeedPayAmount());
            // Declared once and reassigned for every product row inside the loop.
            TextView tvGoodsName, tvSeries, tvPrice;//商品信息包含：商品名称、规格、单价、数量
            RelativeLayout rlGivingGoodsInfo;//赠品布局整体
            TextView tvGivingGoodsName, tvGivingNum;//赠品信息商品名称，数量
            // Each snapshot becomes one inflated row appended to layoutGoods.
            final List<OrderDetail.SnapShotViewBean> snapShotViews = detail.getSnapShotView();
            for (int i = 0; i < snapShotViews.size(); i++) {
                //填充商品信息
                View view = View.inflate(this, R.layout.item_orderdetail_goods, null);
                ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
                tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
                tvSeries = (TextView) view.findViewById(R.id.tv_series);
                tvPrice = (TextView) view.findViewById(R.id.tv_price);
                TextView tvCount = (TextView) view.findViewById(R.id.tv_count);//商品份数
                TextView tvUnitTotalPrice = (TextView) view.findViewById(R.id.tv_unit_total_price);//合计金额
                TextView tvMiniCount = (TextView) view.findViewById(R.id.tv_miniCount);//最小起售及单位
                TextView tvUnitTotalPcs = (TextView) view.findViewById(R.id.tv_unit_total_pcs);//合计瓶数及单位

                //赠品信息
                tvGivingGoodsName = (TextView) view.findViewById(R.id.tv_giving_goods_name);
                tvGivingNum = (TextView) view.findViewById(R.id.tv_giving_num);
                rlGivingGoodsInfo = (RelativeLayout) view.findViewById(R.id.rl_giving_goods_info);

                tvGoodsName.setText(snapShotViews.get(i).getProdName());
                tvSeries.setText("规格:" + ContextUtils.getFormattedString(R.string.shopcar_sseries, snapShotViews.get(i).getSpecifications()));
                tvPrice.setText(String.valueOf(snapShotViews.get(i).getPrice()));
                //1份=几个最小起售的单位
                final int minCountNum = snapShotViews.get(i).getCount() / snapShotViews.get(i).getMinCount();
                final int count = snapShotViews.get(i).getCount();
                tvCount.setText("x" + String.valueOf(minCountNum));//商品份数
                // The line total is the count times the unit price, computed by
                // CalcUtils.multiply2.
                tvUnitTotalPrice.setText("¥" + String.valueOf(CalcUtils.multiply2(snapShotViews.get(i).getCount(), (snapShotViews.get(i).getPrice()))));//合计金额
                tvMiniCount.setText(ContextUtils.getFormattedString(R.string.shopcar_minicount, String.valueOf(snapShotViews.get(i).getMinCount()), snapShotViews.get(i).getUnits()));//最小起售
                // Splits the count into whole pieces and a remainder: 25 with a piece number of 12
                // gives 2 and 1, and both go into the shopcar_unit_total_piece string with the
                // units.
                int unitCount = count / snapShotViews.get(i).getPieceNumber();
                int left = count % snapShotViews.get(i).getPieceNumber();

                tvUnitTotalPcs.setText(ContextUtils.getFormattedString(R.string.shopcar_unit_total_piece, String.valueOf(unitCount), String.valueOf(left), snapShotViews.get(i).getUnits()));

                //有赠品
                OrderDetail.GitProduct gitProduct = snapShotViews.get(i).getGitProduct();
                // The gift row is made visible only when a gift product exists; otherwise it keeps
                // the visibility set in the item layout.
                if (gitProduct != null) {
                    rlGivingGoodsInfo.setVisibility(View.VISIBLE);
                    tvGivingGoodsName.setText(gitProduct.getName());
                    tvGivingNum.setText("x" + gitProduct.getGivingCount() + gitProduct.getGiftUnit());
                }
                ImageLoad.loadImage(this, ivPic, snapShotViews.get(i).getPicture());
                // Final copy of the index so the anonymous listener can capture it; a tap opens
                // GoodsDetailActivity with that row's product id under "goods_id".
                final int position = i;
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goods_id", snapShotViews.get(position).getProductId());
                        openActivityWithBundle(GoodsDetailActivity.class, bundle);
                    }
                });
                binding.layoutGoods.addView(view);
            }

            //根据不同状态显示与隐藏布局
            switch (orderStatus) {
                // Pending payment: the action becomes pay, and the countdown replaces the status
                // icon.
                case 1:
                    binding.tvOrderStatus.setText("待支付");
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.tvAction.setText("支付");
                    binding.tvAction.setTextColor(Color.parseColor("#FF7600"));
                    binding.tvAction.setBackgroundResource(R.drawable.shape_bk_order_pay);
                    binding.layoutStatusIcon.setVisibility(View.GONE);
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    //距离过期时间
                    long remainingMillis = detail.getExpiresTime() - System.currentTimeMillis();
                    if (remainingMillis <= 0) {
                        binding.tvCountdown.setTime(0, 0);
                        if (binding.tvCountdown.isRunning()) {
                            binding.tvCountdown.stop();
                        }
                        payTimedOut = true;
                    } else {
                        // Minutes are not capped at 60: 125000 ms gives 2 min 5 s, and 3700000 ms
                        // gives 61 min (3700000 / 60000) and 40 s (3700 % 60).
                        binding.tvCountdown.setTime((int) (remainingMillis / 60000), (int) (remainingMillis / 1000 % 60));
                        // Started only when not already running, so a repeated load does not
                        // restart a live countdown.
                        if (!binding.tvCountdown.isRunning()) {
                            binding.tvCountdown.start();
                        }
                    }
                    break;
                // Awaiting shipment: no bottom bar, and only the payment time is added.
                case 2:
                    binding.tvOrderStatus.setText("待发货");
                    binding.ivOrderStatus.setImageResource(R.mipmap.dfh);
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.tvPaymentDate.setVisibility(View.VISIBLE);
                    binding.tvPaymentDate.setText(TextHelper.formatLabel("付款时间",detail.getOrderPaymentDate()));
                    break;
                // Awaiting receipt: the action becomes confirm receipt, cancel is hidden, and the
                // payment and shipment times are shown.
                case 3:
                    binding.tvOrderStatus.setText("待收货");
                    binding.ivOrderStatus.setImageResource(R.mipmap.dsh);
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.tvCancelOrder.setVisibility(View.GONE);
                    binding.tvAction.setText("确认收货");
                    binding.tvPaymentDate.setVisibility(View.VISIBLE);
                    binding.tvPaymentDate.setText(TextHelper.formatLabel("付款时间",detail.getOrderPaymentDate()));
                    binding.tvDeliveryDate.setVisibility(View.VISIBLE);
                    binding.tvDeliveryDate.setText(TextHelper.formatLabel("发货时间",detail.getDeliveryDate()));
                    break;
                // Refund or return in progress: shows its icon and hides the bottom bar.
                case 4:
                    binding.tvOrderStatus.setText("退款退货中");
                    binding.ivOrderStatus.setImageResource(R.mipmap.jygb);
                    binding.layoutBottom.setVisibility(View.GONE);
                    break;
                // Completed: the action becomes buy again, and the payment, shipment and
                // completion times are all shown.
                case 5:
                    binding.tvOrderStatus.setText("交易完成");
                    binding.ivOrderStatus.setImageResource(R.mipmap.jywc);
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.tvCancelOrder.setVisibility(View.GONE);
                    binding.tvAction.setText("再次购买");
                    binding.tvPaymentDate.setVisibility(View.VISIBLE);
                    binding.tvPaymentDate.setText(TextHelper.formatLabel("付款时间",detail.getOrderPaymentDate()));
                    binding.tvDeliveryDate.setVisibility(View.VISIBLE);
                    binding.tvDeliveryDate.setText(TextHelper.formatLabel("发货时间",detail.getDeliveryDate()));
                    binding.tvCompleteTime.setVisibility(View.VISIBLE);
                    binding.tvCompleteTime.setText(TextHelper.formatLabel("完成时间",detail.getOrderCompleteTime()));
                    break;
                // Closed: hides both the bottom bar and the status icon.
                case 6:
                    binding.tvOrderStatus.setText("交易关闭");
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.layoutStatusIcon.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void showUnpaidOrder(UnpaysuccessOrderBean unpaidOrder) {

    }

    @Override
    public void setCanceled(boolean canceled) {
        showToast("取消成功");
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("statusarray", new int[]{0, 1});
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        //点击复制订单号
        binding.tvCopyOrderCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only once the order code has been loaded.
                if (!TextUtils.isEmpty(orderCode)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(orderCode);
                    showToast("复制订单编号成功");
                }
            }
        });

        //联系商家
        binding.layoutContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial dialog appears only after the permission is granted, in
                // onBasicPermissionSuccess.
                requestCallPermission();
            }
        });

        // 取消订单
        binding.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an order with an id can be cancelled.
                if (!TextUtils.isEmpty(orderId)) {
                    // Stored in the field so onDestroy can dismiss whichever dialog was opened
                    // last.
                    dialog = new CommonDialog(activityContext).setTitleText("提示")
                            .setMessage("确定要关闭此订单吗?")
                            .setCancelText("取消")
                            .setOkText("确认")
                            .setCancelListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setOkListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    // With no login info the OK press sends nothing and the dialog
                                    // stays open.
                                    if (loginInfo != null) {
                                        //发送取消请求
                                        ((OrderDetailPresenter) presenter).cancelOrder(loginInfo.getAccountId(), loginInfo.getBuyerId(), orderId);
                                        dialog.dismiss();
                                    }

                                }
                            });
                    dialog.show();
                }
            }
        });

        //支付、确认收货或再次购买
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待收货时，可以选择确认收货
                if (orderStatus == 3) {
                    if (!TextUtils.isEmpty(orderId)) {
                        dialog = new CommonDialog(activityContext).setTitleText("提示")
                                .setMessage("您是不是已经收到您购买的商品?")
                                .setCancelText("取消")
                                .setOkText("确认")
                                .setCancelListener(new CommonDialog.DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setOkListener(new CommonDialog.DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(CommonDialog dialog) {
                                        ((OrderDetailPresenter) presenter).confirmOrder(orderId, App.getInfo().getBuyerId());
                                        dialog.dismiss();
                                    }
                                });
                        dialog.show();
                    }
                } else if (orderStatus == 5) {//交易完成,再次购买
                    //再次购买请求
                    ((OrderDetailPresenter) presenter).reorder(loginInfo.getAccountId(), loginInfo.getBuyerId(), orderId);
                } else if (orderStatus == 1) {//待支付，支付
                    // Pays only before the timeout, opening CheckStandActivity with channel 102
                    // and this orderId.
                    if (!payTimedOut) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("channel", 102);
                        bundle.putString("orderId", orderId);
                        openActivityWithBundle(CheckStandActivity.class, bundle);
                    } else {
                        showToast("支付超时,请重新下单");
                    }
                }
            }
        });
        // Registers this activity so the countdown's end reaches onFinish.
        binding.tvCountdown.setOnFinishTimeListener(this);
    }


    @Override
    protected void initListeners() {
        loginInfo = App.getInfo();
        // Reads the "status" and "orderId" extras; the detail is requested only when an id was
        // passed.
        orderStatus = getIntent().getIntExtra("status", 0);
        orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            ((OrderDetailPresenter) presenter).loadOrderDetail(App.getInfo().getAccountId(), App.getInfo().getBuyerId(), orderId);
        }
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    protected View getLoadingTarget() {
        // Returns no loading target view.
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        // Delegates to createOrderDetailPresenter; the handlers cast presenter to
        // OrderDetailPresenter, so any override must return that type.
        return createOrderDetailPresenter();
    }

    /**
     * Protected factory that a subclass can override to supply its own OrderDetailPresenter.
     */
    protected OrderDetailPresenter createOrderDetailPresenter() {
        return new OrderDetailPresenter();
    }


    @Override
    public void onConfirmSuccess() {
        showToast("收货成功");
        //确认收货成功,跳转到我的订单页面
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("statusarray", new int[]{0, 3, 4});
        startActivity(intent);
        finish();
    }

    @Override
    public void onReorderSuccess() {
        openActivity(ShopCarActivity.class);
    }

    @Override
    public void onFinish() {
        //倒计时结束
        binding.tvCountdown.setText("支付超时");
        payTimedOut = true;
    }

    @Override
    public void onOrderNotFound() {
        dialog = new CommonDialog(activityContext).setTitleText("提示")
                .setMessage("抱歉,查无此订单号~!").setOkText("确认")
                .setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        finish();
                    }
                });
        dialog.show();
    }


    /**
     * 权限申请被拒绝时进行处理，比如弹出对话框提示
     */
    @OnNeverAskAgain(requestCode = 105)
    public void onBasicPermissionFailed() {
        // Runs when the call permission is denied with never ask again; offers to open the
        // settings page under the same code 105.
        new PermissionSettingsDialog.Builder(this, "当前App需要申请拨打电话权限,需要打开设置页面么?")
                .setTitle("权限申请")
                .setPositiveText("确认")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setRequestCode(105).build().show();
    }

    /**
     * 权限申请成功时进行处理
     */
    @OnPermissionGranted(requestCode = 105)
    public void onBasicPermissionSuccess() {
        // The dial dialog opens only after details have loaded, judged by a non-empty order code.
        if (!TextUtils.isEmpty(orderCode)) {
            dialog = new CommonDialog(this).setTitleText("温馨提示").setMessage("是否拨打该供货商的联系号码:" + linkPhone)
                    .setCancelText("取消")
                    .setOkText("拨打")
                    .setCancelListener(new CommonDialog.DialogButtonListener() {
                        @Override
                        public void onButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setOkListener(new CommonDialog.DialogButtonListener() {
                        @Override
                        public void onButtonClick(CommonDialog dialog) {
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + linkPhone));
                            // Starts the dialer in a new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and cancels the last dialog opened.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
        // Stops the countdown if it is still running, since the activity is going away.
        if (binding.tvCountdown.isRunning()) {
            binding.tvCountdown.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the results to PermissionRequest, which calls the method annotated with the
        // matching request code, 105 here.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
