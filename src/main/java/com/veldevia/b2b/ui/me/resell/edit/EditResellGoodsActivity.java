/*
 * Shows one resold product's details and offers two edit paths. The listing passed as the "data"
 * extra fills the price, quantity and date rows in initListeners. onResume asks
 * EditResellPresenter to load the product, and the reply arrives in showGoodsDetail, which fills
 * the descriptive rows and caches the description and past date. Editing price and quantity opens
 * ReleaseResellActivity for a result and writes the returned values into both the views and
 * resellGoods. Editing the description opens EditProductDescActivity, and the reload on the next
 * onResume picks up the change.
 */
package com.veldevia.b2b.ui.me.resell.edit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.b2b.databinding.EditResellGoodsBinding;
import com.veldevia.b2b.ui.me.resell.resellgoods.ReleaseResellActivity;
import com.veldevia.b2b.util.DateUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.image.ImageLoad;

public class EditResellGoodsActivity extends BaseSwipeBackActivity implements EditResellContract.EditResellView {


    private EditResellGoodsBinding binding;
    private EshopLogin eshopLogin;
    /**
     * Listing from the caller; updated in place after an edit so that a second edit starts from
     * the new values.
     */
    private ResellGoodsData.DataListBean resellGoods;
    /**
     * productDesc and pastDate are set only by showGoodsDetail and are forwarded to the edit
     * screens.
     */
    private String productDesc;
    private String pastDate;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editresellgoods);
    }

    @Override
    public void showGoodsDetail(GoodsDetail goodsDetail) {
        if(goodsDetail!=null) {
          productDesc = goodsDetail.getProductDesc();
            // Keeps the first ten characters of the past date, which ReleaseResellActivity shows
            // as its date in edit mode.
            pastDate = goodsDetail.getPastDate().substring(0,10);
            binding.ctvAddress.setText(goodsDetail.getAddress());
            binding.ctvBarcode.setText(goodsDetail.getBarcode());
            binding.ctvBrand.setText(goodsDetail.getBrandName());
            binding.ctvName.setText(goodsDetail.getProductName());
            binding.ctvSpecifications.setText(goodsDetail.getSpecifications());
            binding.ctvCoefficient.setText(goodsDetail.getPieceNumber() + "");
            binding.ctvUnit.setText(goodsDetail.getUnits());
            if(!TextUtils.isEmpty(productDesc)){
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvDesc.setText(productDesc);
            }
            // Source "0" selects one origin label; any other value, including null, selects the
            // other.
            if("0".equals(goodsDetail.getSource())){
                binding.ctvType.setText("国产");
            }else{
                binding.ctvType.setText("进口");
            }
        }
    }

    @Override
    protected void initData() {
        binding.tvEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(resellGoods!=null){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("edit",true);
                    bundle.putSerializable("data",resellGoods);
                    bundle.putString("productDesc",productDesc);
                    bundle.putString("pastDate",pastDate);
                    // Request code 0 is what onActivityResult matches, together with result code
                    // 7.
                    openActivityForResultWithBundle(ReleaseResellActivity.class,0,bundle);
                }
            }
        });
        binding.tvEditDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("productId",resellGoods.getProductId());
                bundle.putString("productDesc",productDesc);
                // Started without a result; the new description comes back through the reload in
                // onResume.
                openActivityWithBundle(EditProductDescActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initListeners() {
        eshopLogin = App.getInfo();
        resellGoods = (ResellGoodsData.DataListBean) getIntent().getSerializableExtra("data");
        if (resellGoods != null) {
            long addDate = DateUtils.parseDate(resellGoods.getAddDate().substring(0,10));
            // Shows the date 15 days after the listing's add date: 15 × 24 × 60 × 60 × 1000 =
            // 1,296,000,000 ms, and the trailing L makes that last multiplication long.
            binding.ctvDate.setText(DateUtils.formatTime(addDate + 15 * 24 * 60 * 60 * 1000L,"yyyy-MM-dd"));
            binding.ctvFreight.setText("0");
            binding.ctvMinimum.setText(resellGoods.getMinCount() + "");
            binding.ctvResaleNumber.setText(resellGoods.getStock() + "");
            binding.ctvResalePrice.setText(resellGoods.getPrice());
            binding.tvName.setText("" + resellGoods.getProductName());
            binding.tvNum.setText("最低起订数量:  " + resellGoods.getMinCount());
            binding.tvPrice.setText("甩卖价格:  " + "¥" + resellGoods.getPrice());
            ImageLoad.loadImage150(this,binding.ivGoodsPic,resellGoods.getPicture());
        }
    }

    @Override
    public String getTitleText() {
        return "商品明细";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected EditResellPresenter createPresenter() {
        return new EditResellPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the request-0 launch that returned code 7 is applied; "count" carries
        // the minimum order count.
        if(resultCode ==7 &&requestCode==0){
            if(data!=null){
                String price = data.getStringExtra("price");
                String count = data.getStringExtra("count");
                resellGoods.setPrice(price);
                // Updating resellGoods as well as the labels means the next edit opens with these
                // values.
                resellGoods.setMinCount(Integer.parseInt(count));
                binding.ctvMinimum.setText(count);
                binding.ctvResalePrice.setText(price);
                binding.tvNum.setText("最低起订数量:  " + count);
                binding.tvPrice.setText("甩卖价格:  " + "¥" + price);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from EditProductDescActivity, so the details
        // reflect edits made there.
        if(!TextUtils.isEmpty(resellGoods.getProductId())){
            ((EditResellPresenter) presenter).loadGoodsDetail(resellGoods.getProductId());
        }
    }
}
