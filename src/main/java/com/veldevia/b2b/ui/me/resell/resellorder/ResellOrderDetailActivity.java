/*
 * Shows one resell order's receiver, timeline, amounts and goods, and lets the seller confirm or
 * ship it. initListeners reads the login info and the "orderId" extra and asks
 * ResellOrderPresenter for the detail. showDetail fills the screen and stores comfirmStatus, which
 * the action button set up in initData uses to pick its prompt and the action it submits. On
 * success, onActionSuccess reopens ResellOrderActivity with the tabs to refresh and closes this
 * screen.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.ResellDetailData;
import com.veldevia.b2b.databinding.ResellOrderDetailBinding;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.StringUtils;

import java.util.List;

/**
 * 甩卖订单详情Activity
 **/

public class ResellOrderDetailActivity extends BaseSwipeBackActivity implements ResellOrderDetailContract.ResellOrderDetailView {

    private ResellOrderDetailBinding binding;
    private String orderId;
    /**
     * Zero until a detail has loaded, and the action button does nothing while it is zero. A value
     * of 1 makes the button confirm the order; 2 makes it ship.
     */
    private int comfirmStatus = 0;
    private CommonDialog dialog;
    private EshopLogin login;


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resellorderdetail);
    }

    @Override
    public void onActionSuccess(int comfirmStatus) {
        Intent intent = new Intent(this,ResellOrderActivity.class);
        // The tab indices tell ResellOrderActivity which lists to reload: 0, 1, 2 after a
        // confirmation and 0, 2, 3 after a shipment.
        if (comfirmStatus == 1){
            Toast.makeText(this,"确认成功",Toast.LENGTH_SHORT).show();
            intent.putExtra("statusarray",new int[]{0,1,2});
        }else {
            Toast.makeText(this,"发货成功",Toast.LENGTH_SHORT).show();
            intent.putExtra("statusarray",new int[]{0,2,3});
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showDetail(ResellDetailData resellDetailData) {
        // A null detail leaves the screen untouched and comfirmStatus at its previous value, so on
        // first load the button stays inert.
        if (resellDetailData == null){
            return;
        }
        comfirmStatus = resellDetailData.getComfirmStatus();
        int orderStatus = resellDetailData.getOrderStatus();
        binding.nameValue.setText(resellDetailData.getReceiverName());
        binding.shopNameValue.setText(resellDetailData.getShopName());
        // The full address is the province, city, area and street strings joined with no
        // separator.
        binding.addressValue.setText(resellDetailData.getReceiverProvince() + resellDetailData.getReceiverCity() + resellDetailData.getReceiverArea() + resellDetailData.getReceiverAddress());
        binding.phoneValue.setText(StringUtils.maskMiddle(resellDetailData.getReceiverPhone()));
        binding.phoneValue.setText(resellDetailData.getReceiverPhone());
        binding.createTimeValue.setText(resellDetailData.getCreateDate());
        binding.paymentTimeValue.setText(resellDetailData.getOrderPaymentDate());
        binding.confirmTimeValue.setText(resellDetailData.getComfirmDate());
        binding.deliveryTimeValue.setText(resellDetailData.getDeliveryDate());
        binding.receiptTimeValue.setText(resellDetailData.getOrderCompleteTime());
        binding.orderNoValue.setText(resellDetailData.getOrderCode());
        binding.distributionTimeValue.setText(resellDetailData.getPickUpDate());
        binding.goodsPriceValue.setText("¥" + resellDetailData.getProductAmount());
        binding.freightValue.setText("+¥" + resellDetailData.getDeliveryAmount());
        // The real payment shown is CalcUtils.add3 applied to the need-pay and balance amounts.
        binding.realPaymentValue.setText("¥" + CalcUtils.add3(resellDetailData.getNeedPayAmount(), resellDetailData.getBalanceAmount()));


        // One row per snapshot is appended to llGoods; nothing clears it first, so each call to
        // showDetail adds another full set of rows.
        final List<ResellDetailData.SnapShotViewBean> snapShots = resellDetailData.getSnapShotView();

        for (int i = 0; i < snapShots.size(); i++) {
            View pItem = View.inflate(this, R.layout.item_orderdetail_goods, null);

            ImageView pPic = (ImageView) pItem.findViewById(R.id.iv_pic);
            TextView pGoodsName = (TextView) pItem.findViewById(R.id.tv_goods_name);
            TextView tvSeries = (TextView) pItem.findViewById(R.id.tv_series);
            TextView tvPrice = (TextView) pItem.findViewById(R.id.tv_price);
            TextView tvBuyCount = (TextView) pItem.findViewById(R.id.tv_count);
            TextView pCount = (TextView) pItem.findViewById(R.id.tv_unit_total_price);
            TextView miniCount = (TextView) pItem.findViewById(R.id.tv_miniCount);
            TextView totalCount = (TextView) pItem.findViewById(R.id.tv_unit_total_pcs);
            pGoodsName.setText(snapShots.get(i).getProdName());
            tvSeries.setText(ContextUtils.getFormattedString(R.string.shopcar_sseries, snapShots.get(i).getSpecifications()));
            tvPrice.setText(String.valueOf(snapShots.get(i).getPrice()));
            // Integer division gives whole packs: a count of 24 with a min count of 6 shows x4.
            // The min count must be non-zero.
            int packCount = snapShots.get(i).getCount() / snapShots.get(i).getMinCount();
            int tCount = snapShots.get(i).getCount();
            tvBuyCount.setText("x" + String.valueOf(packCount));
            // The line total is count times unit price via CalcUtils.multiply2, not packs times
            // price.
            pCount.setText("¥" + String.valueOf(CalcUtils.multiply2(snapShots.get(i).getCount(), snapShots.get(i).getPrice())));
            miniCount.setText(ContextUtils.getFormattedString(R.string.shopcar_minicount, String.valueOf(snapShots.get(i).getMinCount()), snapShots.get(i).getUnits()));
            // Splits the total count into full pieces and a remainder: 25 units with a piece
            // number of 12 gives 2 and 1. The piece number must be non-zero.
            int packCount1 = tCount / snapShots.get(i).getPieceNumber();
            int takePiece = tCount % snapShots.get(i).getPieceNumber();
            totalCount.setText(ContextUtils.getFormattedString(R.string.shopcar_unit_total_piece, String.valueOf(packCount1), String.valueOf(takePiece), snapShots.get(i).getUnits()));
            ImageLoad.loadImage(this, pPic, snapShots.get(i).getPicture());
            // The loop index is copied into a final local so each click listener opens the goods
            // detail for its own row's product.
            final int position = i;
            pPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goods_id", snapShots.get(position).getProductId());
                    openActivityWithBundle(GoodsDetailActivity.class, bundle);
                }
            });
            binding.llGoods.addView(pItem);
        }

        // Only statuses 1 to 5 set the state text; any other value leaves it as the layout has it.
        // Time rows are revealed cumulatively: confirm time from the pending-shipment stage on,
        // delivery time from shipped on, and receipt time only on success.
        switch (orderStatus) {
            case 1:
                binding.stateValue.setText("待支付");
                break;

            case 2:
                // The action button is made visible only for status 2. Its label follows
                // comfirmStatus, the same field the click handler checks.
                binding.btValue.setVisibility(View.VISIBLE);
                if (resellDetailData.getComfirmStatus()==1){
                    binding.stateValue.setText("待确认");
                    binding.btValue.setText("确认订单");
                }else{
                    binding.stateValue.setText("待发货");
                    binding.btValue.setText("发货");
                    binding.confirmTimeLabel.setVisibility(View.VISIBLE);
                    binding.confirmTimeValue.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                binding.stateValue.setText("已发货");
                binding.confirmTimeLabel.setVisibility(View.VISIBLE);
                binding.confirmTimeValue.setVisibility(View.VISIBLE);
                binding.deliveryTimeLabel.setVisibility(View.VISIBLE);
                binding.deliveryTimeValue.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.stateValue.setText("退款退货中");
                break;
            case 5:
                binding.stateValue.setText("交易成功");
                binding.confirmTimeLabel.setVisibility(View.VISIBLE);
                binding.confirmTimeValue.setVisibility(View.VISIBLE);
                binding.deliveryTimeLabel.setVisibility(View.VISIBLE);
                binding.deliveryTimeValue.setVisibility(View.VISIBLE);
                binding.receiptTimeLabel.setVisibility(View.VISIBLE);
                binding.receiptTimeValue.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void initData() {
        binding.btValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the detail has loaded or when no order id was passed.
                if (TextUtils.isEmpty(orderId)||comfirmStatus == 0){
                    return;
                }
                // Only statuses 1 and 2 have a prompt; any other non-zero status leaves the
                // message empty.
                String s = "";
                if (comfirmStatus == 1){
                    s = "买家已付款,请您及时备货以免耽误发货";
                }else if (comfirmStatus == 2){
                    s = "是否确认发货,请在规定时间完成配送";
                }
                dialog = new CommonDialog(ResellOrderDetailActivity.this)
                        .setMessage(s)
                        .setCancelText("取消")
                        .setOkText("确认")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            // OK passes the current comfirmStatus as the action argument, together
                            // with the order id and the account and buyer ids from the login info.
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                               ((ResellOrderPresenter) presenter).submitOrderAction(login.getAccountId() ,orderId,login.getBuyerId(),comfirmStatus);
                                dialog.dismiss();
                            }
                        });
                dialog.show();

            }
        });
    }

    @Override
    protected void initListeners() {
        // login is read here, and the button handler in initData reads it later when OK is
        // pressed.
        login = App.getInfo();
        orderId = getIntent().getStringExtra("orderId");
        // Without an orderId no detail is requested, so comfirmStatus stays 0 and the action
        // button stays inert.
        if (!TextUtils.isEmpty(orderId)){
            ((ResellOrderPresenter) presenter).loadOrderDetail(App.getInfo().getAccountId() ,App.getInfo().getBuyerId() ,orderId);

        }

    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Both casts to ResellOrderPresenter in this class rely on createPresenter returning this
     * type.
     */
    protected ResellOrderPresenter newPresenter(){
        return new ResellOrderPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and cancels any action dialog still open, so it does not outlive the activity.
        if (dialog != null){
            dialog.dismiss();
            dialog.cancel();
        }
    }
}
