/*
 * Shows the goods list and amounts of one order. initListeners reads the order id from the
 * launching intent. It asks OrderListingPresenter for the detail, using the account and buyer ids
 * from App.getInfo(). The presenter calls back showOrderDetail, which fills the summary fields of
 * the data-bound layout and inflates one goods row per snapshot. Tapping a row's picture opens
 * GoodsDetailActivity for that product.
 */
package com.veldevia.b2b.ui.me.order.listing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.OrderDetail;
import com.veldevia.b2b.databinding.ActivityOrderlistingBinding;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.TextHelper;

import java.util.List;

public class OrderListingActivity extends BaseSwipeBackActivity implements OrderListingContract.View {
    private String orderId;
    /**
     * Set by initViews and read by showOrderDetail; it is null until the layout has been inflated.
     */
    private ActivityOrderlistingBinding binding;

    @Override
    public String getTitleText() {
        return "商品清单";
    }

    @Override
    protected void initViews() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_orderlisting);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The load is skipped when the extra is missing or empty, so the screen then stays on the
        // bare layout and no request is made.
        orderId=getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)){
            ((OrderListingPresenter) presenter).loadOrderDetail(App.getInfo().getAccountId(),App.getInfo().getBuyerId(),orderId);
        }
    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        // A null detail, which the presenter passes on when the response carries no data, leaves
        // the screen unchanged.
        if (orderDetail!=null){
            binding.tvDeliveryMode.setText(TextHelper.formatLabel("配送方式",orderDetail.getDeliveryMode()));
            binding.tvPickUpDate.setText(TextHelper.formatLabel("配送时间",orderDetail.getPickUpDate()));
            // The message block is shown only for a non-empty customer message and hidden
            // otherwise, so an order without one takes no space.
            if (!TextUtils.isEmpty(orderDetail.getCustomerMessage())){
                binding.llCustomerMessage.setVisibility(View.VISIBLE);
                binding.tvCustomerMessage.setText(orderDetail.getCustomerMessage());
            }else {
                binding.llCustomerMessage.setVisibility(View.GONE);
            }
            binding.tvMerchant.setText("商家:"+orderDetail.getMerchantCode());
            // Amounts are concatenated as returned, with no number formatting; discount and
            // marketing get a minus sign and delivery a plus, so they read as terms of the payable
            // total.
            binding.tvProductAmount.setText("¥"+orderDetail.getProductAmount());
            binding.tvDiscountAmount.setText("-¥"+orderDetail.getDiscountAmouny());
            binding.tvDeliveryAmount.setText("+¥"+orderDetail.getDeliveryAmount());
            binding.tvMarketingAmount.setText("-¥"+orderDetail.getMarketingAmount());
            binding.tvNeedPayAmount.setText("¥"+orderDetail.getNeedPayAmount());

            final List<OrderDetail.SnapShotViewBean> snapShotViews = orderDetail.getSnapShotView();
            // One row per snapshot is inflated from item_orderdetail_goods and appended to llGoods
            // after whatever it already holds.
            for (int i=0;i<snapShotViews.size();i++){
                View view=View.inflate(this,R.layout.item_orderdetail_goods,null);
                ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                TextView tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
                TextView tv_series = (TextView) view.findViewById(R.id.tv_series);
                TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
                TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
                TextView tv_unit_total_price = (TextView) view.findViewById(R.id.tv_unit_total_price);
                TextView tv_miniCount = (TextView) view.findViewById(R.id.tv_miniCount);
                TextView tv_unit_total_pcs = (TextView) view.findViewById(R.id.tv_unit_total_pcs);
                TextView tv_giving_goods_name = (TextView) view.findViewById(R.id.tv_giving_goods_name);
                TextView tv_giving_num = (TextView) view.findViewById(R.id.tv_giving_num);
                RelativeLayout rl_giving_goods_info = (RelativeLayout) view.findViewById(R.id.rl_giving_goods_info);
                tv_goods_name.setText(snapShotViews.get(i).getProdName());
                tv_series.setText("规格:"+ContextUtils.getFormattedString(R.string.shopcar_sseries, snapShotViews.get(i).getSpecifications()));
                tv_price.setText(String.valueOf(snapShotViews.get(i).getPrice()));
                // The figure after x is the count in minimum-order units, by integer division:
                // count 24 with minCount 6 shows x4, and count 25 also shows x4 because the
                // remainder is dropped.
                int x = snapShotViews.get(i).getCount() / snapShotViews.get(i).getMinCount();
                int fenshu = snapShotViews.get(i).getCount();
                tv_count.setText("x"+String.valueOf(x));
                // The row total uses the raw count, not the unit figure, passed with the price to
                // CalcUtils.multiply2.
                tv_unit_total_price.setText("¥"+String.valueOf(CalcUtils.multiply2(snapShotViews.get(i).getCount(),snapShotViews.get(i).getPrice())));
                tv_miniCount.setText(ContextUtils.getFormattedString(R.string.shopcar_minicount,String.valueOf(snapShotViews.get(i).getMinCount()),snapShotViews.get(i).getUnits()));
                // Splits the count into whole pieces and a remainder for shopcar_unit_total_piece:
                // count 25 with pieceNumber 12 gives 2 and 1, formatted with the snapshot's units.
                int zhishu = fenshu / snapShotViews.get(i).getPieceNumber();
                int yushu = fenshu % snapShotViews.get(i).getPieceNumber();
                tv_unit_total_pcs.setText(ContextUtils.getFormattedString(R.string.shopcar_unit_total_piece,String.valueOf(zhishu),String.valueOf(yushu),snapShotViews.get(i).getUnits()));
                OrderDetail.GitProduct gitProduct=snapShotViews.get(i).getGitProduct();
                // The gift line is made visible only when the snapshot carries a gift product;
                // otherwise it keeps the visibility set in the item layout.
                if (gitProduct!=null){
                    rl_giving_goods_info.setVisibility(View.VISIBLE);
                    tv_giving_goods_name.setText(gitProduct.getName());
                    tv_giving_num.setText("x"+gitProduct.getGivingCount()+gitProduct.getGiftUnit());
                }
                ImageLoad.loadImage(this,iv_pic,snapShotViews.get(i).getPicture());
                // A final copy of the index is needed because the anonymous listener cannot
                // capture the loop variable; each click then reads the product id of its own
                // snapshot.
                final int finalI = i;
                iv_pic.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("goods_id",snapShotViews.get(finalI).getProductId());
                        openActivityWithBundle(GoodsDetailActivity.class,bundle);
                    }
                });
                binding.llGoods.addView(view);
            }

        }
    }

    @Override
    protected View getLoadingTarget() {
        // Supplies no view for the base class's loading state.
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Kept apart from createPresenter so a subclass can supply another presenter. The cast in
     * initListeners needs an OrderListingPresenter, which this return type enforces.
     */
    protected OrderListingPresenter newPresenter() {
        return new OrderListingPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
