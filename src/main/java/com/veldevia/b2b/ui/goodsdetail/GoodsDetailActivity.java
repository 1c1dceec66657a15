/*
 * Shows one product's detail screen and hands the product to a purchase dialog. Each resume asks
 * the presenter to load the product and the cart count. The presenter answers through
 * showGoodsDetail, which fills the views and then requests the promotion, and through
 * showCartCount. showPromotion runs after that request and works on the stored goodsDetail. It
 * sets the price and the promotion banner, and openGoodsDialog passes that price to the dialog. A
 * scroll listener fades the header in and out, and initData caps how many of these screens stay
 * open at once.
 */
package com.veldevia.b2b.ui.goodsdetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.GoodsDetailBinding;
import com.veldevia.b2b.databinding.IncludeGoodsDetailBinding;
import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.PromotionBean;
import com.veldevia.b2b.ui.goodsdetail.viewbigimage.ViewBigImageActivity;
import com.veldevia.b2b.ui.promotion.PromotionSearchActivity;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.b2b.ui.store.StoreActivity;
import com.veldevia.b2b.widgets.BannerGallery;
import com.veldevia.b2b.widgets.ObservableScrollView;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseSwipeBackActivity
        implements View.OnClickListener, GoodsDetailContract.View2 {

    private GoodsDetailBinding binding;
    private IncludeGoodsDetailBinding includedGoodsDetail;

    /**
     * Rebuilt from the picture details on each showGoodsDetail call. The same list instance goes
     * to the banner and, as "imageuri", to the big-image viewer.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private String goodsId;

    private List<GoodsDetail.PictureDetailsBean> pictureDetails = new ArrayList<>();
    /**
     * Scroll distance in pixels over which the header fades in, set in initViews as 336dp minus
     * 70dp, which is 266dp.
     */
    private int scrollThreshold;
    /**
     * Last product passed to showGoodsDetail; null until then. The purchase dialog and the store
     * link do nothing while it is null.
     */
    private GoodsDetail goodsDetail;
    /**
     * Promotion price from showPromotion. It stays 0 if no promotion has arrived and is passed to
     * the dialog as "price".
     */
    private double price = 0;

    protected GoodsDetailContract.Presenter createPresenter() {
        return new GoodsDetailPresenterImpl();
    }

    @Override
    protected View getLoadingTarget() {
        return includedGoodsDetail.getRoot();
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected boolean needTranslucentStatusBar() {
        // False only on API 19 and 20 (KitKat up to but not including Lollipop); true on every
        // other level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    /**
     * Refreshes only the cart badge, not the product.
     */
    public void reloadData() {
        ((GoodsDetailContract.Presenter) presenter).loadCartCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one openGoodsDialog uses. Only result code 101 triggers a badge
        // refresh; onResume then reloads the count again.
        if (requestCode == 0 && resultCode == 101) {
            reloadData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add-to-cart button and the series row open the same dialog.
            case R.id.tv_add_shopcar:
            case R.id.ll_goods_series:
                openGoodsDialog();
                break;
            case R.id.iv_shopcar:
                openActivity(ShopCarActivity.class);
                break;
        }
    }

    /**
     * 直接购买
     */
    private void openGoodsDialog() {
        // Status 0 is also the case where showGoodsDetail greys the button, so that button does
        // nothing. The dialog receives the whole product plus the promotion price.
        if (goodsDetail != null && goodsDetail.getStatus() != 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GoodsDetail", goodsDetail);
            bundle.putDouble("price", price);
            openActivityForResultWithBundle(GoodsDialogActivity.class,0, bundle);
        }
    }

    @Override
    protected void initViews() {
        // The listeners and show methods all go through binding and includedGoodsDetail, which are
        // assigned here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail);
        includedGoodsDetail = binding.includedGoodsDetail;
        WebSettings settings = includedGoodsDetail.wvGoodsDetail.getSettings();
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Wide viewport together with overview mode scales the loaded HTML to the screen width.
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // Header starts fully transparent; the scroll listener raises its alpha.
        binding.commonHeader.setAlpha(0);
        // Example: at a density of 3, this is 1008 − 210 = 798 pixels.
        scrollThreshold = DensityUtils.dp2px(336f) - DensityUtils.dp2px(70f);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            binding.line.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        binding.tvAddShopcar.setOnClickListener(this);
        includedGoodsDetail.llGoodsSeries.setOnClickListener(this);
        binding.ivShopcar.setOnClickListener(this);

        includedGoodsDetail.wvGoodsDetail.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the web view's own long-press
                // handling does not run.
                return true;
            }
        });


        includedGoodsDetail.banner.setMyOnItemClickListener(new BannerGallery.OnBannerClickListener() {
            @Override
            public void onItemClick2(int position) {
                Bundle bundle = new Bundle();
                // Extra keys are spelled as the viewer reads them; "code" is the tapped banner
                // position.
                bundle.putInt("selet", 2);
                bundle.putInt("code", position);
                bundle.putStringArrayList("imageuri", imageUrls);
                Intent view = new Intent(GoodsDetailActivity.this, ViewBigImageActivity.class);
                view.putExtras(bundle);
                GoodsDetailActivity.this.startActivity(view);
            }
        });

        includedGoodsDetail.scrollRoot.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // ff falls from 1 at the top to 0 at the threshold, and the header alpha is 1 −
                // ff. With a threshold of 798: y = 0 gives ff 1 (header invisible); y = 399 gives
                // ff 0.5; y = 798 gives ff 0. Past the threshold ff goes negative.
                float ff = (float) (scrollThreshold - y) / scrollThreshold;
                binding.commonHeader.setAlpha(1 - ff);
                binding.line.setAlpha(1 - ff);
                binding.line1.setAlpha(1 - ff);
                // While less than half the threshold is scrolled, the floating back icon shows and
                // the header is hidden. The icon's alpha is ff, so it goes from 1 at the top to
                // 0.5 at the switch point.
                if (ff > 0.5) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.commonHeader.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.GONE);
                    // Below KitKat, initViews hid the line permanently, so only newer versions
                    // toggle it here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        binding.line.setVisibility(View.INVISIBLE);
                    }
                    binding.ivBack.setAlpha(ff);
                } else {
                    binding.ivBack.setVisibility(View.GONE);
                    binding.commonHeader.setVisibility(View.VISIBLE);
                    binding.line1.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        binding.line.setVisibility(View.VISIBLE);
                    }
                    binding.ivBack.setAlpha(1 - ff);
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivBaseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the product has loaded.
                if (goodsDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantCode", goodsDetail.getMerchantCode());
                    bundle.putString("merchantId", goodsDetail.getMerchantId());
                    bundle.putString("startDeliverAmount", goodsDetail.getStartDeliverAmount());
                    openActivityWithBundle(StoreActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // When the shared list holds two or more entries, the oldest (index 0) is finished and
        // removed before this screen is added. Opening product after product therefore does not
        // pile up screens.
        if (App.activityList.size() < 2) {
            App.activityList.add(this);
        } else {
            App.activityList.get(0).finish();
            App.activityList.remove(0);
            App.activityList.add(this);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // goodsId stays null without this extra; onResume then shows an error instead of
            // loading.
            goodsId = intent.getStringExtra("goods_id");
        }
    }

    @Override
    public String getTitleText() {
        return "商品详情";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the shared list from holding destroyed screens. If this screen was already removed
        // in initData, the remove call finds nothing.
        App.activityList.remove(this);
    }

    @Override
    public void showGoodsDetail(final GoodsDetail goodsDetail) {
        // Stored before the null check, so a null product clears the old one and disables the
        // dialog and the store link.
        this.goodsDetail = goodsDetail;
        if (null != goodsDetail) {
            imageUrls.clear();
            pictureDetails = goodsDetail.getPictureDetails();
            // The banner is updated only when pictures exist; with none, the URL list is emptied
            // but the banner is not touched.
            if (null != pictureDetails && pictureDetails.size() > 0) {
                for (GoodsDetail.PictureDetailsBean detailsBean : pictureDetails) {
                    imageUrls.add(detailsBean.getUrl());
                }
                includedGoodsDetail.banner.setData(imageUrls, binding.includedGoodsDetail.positionLayout);
            }

            // Resale items get the "我想买" label and a past-date line, the cart entry is hidden, and
            // the name uses the resale format string.
            if(goodsDetail.getIdentity() ==1){ //视为转卖商品
                binding.tvAddShopcar.setText("我想买");
                includedGoodsDetail.tvTag.setVisibility(View.VISIBLE);
                includedGoodsDetail.tvPastDate.setVisibility(View.VISIBLE);
                includedGoodsDetail.tvPastDate.setText(getString(R.string.goods_detail_past_date,goodsDetail.getPastDate()));
                binding.rlShopcar.setVisibility(View.GONE);
                includedGoodsDetail.tvGoodsName.setText(getString(R.string.gooda_detail_resell_goods_name,goodsDetail.getProductName()));
            }else{
                includedGoodsDetail.tvGoodsName.setText(goodsDetail.getProductName());
            }

            if (TextUtils.isEmpty(goodsDetail.getProductDesc())) {
                includedGoodsDetail.tvGoodsDesc.setVisibility(View.GONE);
            } else {
                includedGoodsDetail.tvGoodsDesc.setText(goodsDetail.getProductDesc());
            }
            // Base channel price. Types 4 and 5 in showPromotion later overwrite this with the
            // promotion price.
            includedGoodsDetail.tvGoodsPrice.setText(goodsDetail.getChannelDetails().getPrice() + "");
            includedGoodsDetail.tvUnit.setText("/" + goodsDetail.getUnits() + "  ");
            includedGoodsDetail.tvMinCount.setText("起订量:" + goodsDetail.getChannelDetails().getCount() + goodsDetail.getUnits());
            includedGoodsDetail.tvPiece.setText(Html.fromHtml("<font color='#333333'>　箱系数: </font>" + "<font color='#333333'>" + goodsDetail.getPieceNumber() + goodsDetail.getUnits() + "/箱</font>"));
            includedGoodsDetail.tvStock.setText("库存: " + goodsDetail.getStock() + goodsDetail.getUnits());
            includedGoodsDetail.tvGoodsSeries.setText(goodsDetail.getSpecifications() + "*" + goodsDetail.getChannelDetails().getCount() + goodsDetail.getUnits());

            includedGoodsDetail.tvDelivery.setText(getString(R.string.goods_detail_delivery,goodsDetail.getMerchantCode()));
            if (goodsDetail.getMerchantName() != null) {
                includedGoodsDetail.tvShopname.setText(goodsDetail.getMerchantName());
            }
            includedGoodsDetail.tvBrand.setText(goodsDetail.getBrandName());
            includedGoodsDetail.tvQrcode.setText(goodsDetail.getBarcode());
            // Shelf-life unit code: "y", "m" and "d" add a year, month or day suffix to the
            // number. Any other value, null included, shows "无".
            if ("y".equals(goodsDetail.getShelfLife())) {
                includedGoodsDetail.tvShelf.setText(goodsDetail.getShelfLifeDate() + "年");
            } else if ("m".equals(goodsDetail.getShelfLife())) {
                includedGoodsDetail.tvShelf.setText(goodsDetail.getShelfLifeDate() + "月");
            } else if ("d".equals(goodsDetail.getShelfLife())) {
                includedGoodsDetail.tvShelf.setText(goodsDetail.getShelfLifeDate() + "天");
            } else {
                includedGoodsDetail.tvShelf.setText("无");
            }
            includedGoodsDetail.tvProdutionAddress.setText(goodsDetail.getAddress());
            // Turns paragraphs into centred divs, then unescapes entity-encoded quotes and angle
            // brackets so they render as markup. Example: "<p>a</p>" becomes "<div
            // style=\"text-align:center\">a</div>". Because the paragraph step runs first, an
            // escaped "&lt;p&gt;" ends up as a plain, uncentred "<p>".
            String tvContent = goodsDetail.getDetails().replaceAll("<p>", "<div style=\"text-align:center\">").
                    replaceAll("</p>", "</div>").replaceAll("&quot;", "\"").
                    replaceAll("&lt;", "<").replaceAll("&gt;", ">");
            // No separate encoding argument; the charset is carried in the MIME type string.
            includedGoodsDetail.wvGoodsDetail.loadData(tvContent, "text/html; charset=UTF-8", null);

            // Status 0 greys the button, and openGoodsDialog refuses that status too. The
            // promotion request comes only after goodsDetail is set, so showPromotion can call its
            // setter.
            if (goodsDetail.getStatus() == 0) {
                binding.tvAddShopcar.setBackgroundColor(getResources().getColor(R.color.background_default_color));
            }
            ((GoodsDetailContract.Presenter) presenter).loadPromotion(goodsDetail.getId(), goodsDetail.getMerchantId());
        }

    }

    @Override
    public void showPromotion(final PromotionBean promotion) {
        // A null promotion leaves the price and banners as they were.
        if (null != promotion) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Attached to the product, which is serialized into the dialog bundle, so the dialog
            // sees the promotion too.
            goodsDetail.setPromotionBean(promotion);
            int promotionType = promotion.getPromotionType();
            // The price is taken even when isBuy is not 0 and no banner is shown.
            price = promotion.getPrice();
            // Banners and price changes apply only when isBuy is 0; other values change nothing
            // visible.
            if (promotion.getIsBuy() == 0) {
                if (promotionType == 0) { //满赠
                    includedGoodsDetail.rlGoodsPromotion.setVisibility(View.VISIBLE);
                    includedGoodsDetail.tvGoodsPromotionIcon.setText("满赠");
                    includedGoodsDetail.tvGoodsPromotionTips.setText(getString(R.string.goodsdetail_giving_tips,promotion.getRule()));
                } else if (promotionType == 3) { //满减
                    // Rule format is "amount:subAmount". Example: "100:10" gives amount 100.0 and
                    // subAmount 10.0, shown as 满100元减10元. A non-numeric part makes parseDouble
                    // throw.
                    String[] split = promotion.getRule().split(":");
                    final double amount = Double.parseDouble(split[0]);
                    final double subAmount = Double.parseDouble(split[1]);
                    includedGoodsDetail.rlGoodsPromotion.setVisibility(View.VISIBLE);
                    includedGoodsDetail.tvGoodsPromotionIcon.setText("满减");
                    includedGoodsDetail.tvGoodsPromotionTips.setText("满" + split[0] + "元减" + split[1] + "元");
                    includedGoodsDetail.ivMj.setVisibility(View.VISIBLE);
                    // Tapping the banner opens the promotion search with the parsed amounts, a
                    // zero item total (passed as an int extra) and goCar true.
                    includedGoodsDetail.rlGoodsPromotion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(GoodsDetailActivity.this, PromotionSearchActivity.class);
                            intent.putExtra("endDate", promotion.getEndDate());
                            intent.putExtra("promotionId", promotion.getPromotionId());
                            intent.putExtra("subAmount", subAmount);
                            intent.putExtra("amount", amount);
                            intent.putExtra("itemAllAmount", 0);
                            intent.putExtra("goCar", true);

                            startActivity(intent);
                        }
                    });
                } else if (promotionType == 4) { //特价商品
                    // Strikes through the base channel price and shows the promotion price with
                    // two decimals, e.g. 12.5 becomes "12.50".
                    includedGoodsDetail.tvGoodsSourcePrice.setVisibility(View.VISIBLE);
                    includedGoodsDetail.tvGoodsSourcePrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    includedGoodsDetail.tvGoodsSourcePrice.setText("¥" + goodsDetail.getChannelDetails().getPrice());
                    includedGoodsDetail.tvGoodsPrice.setText(decimalFormat.format(price) + "");
                } else if (promotionType == 5) { //限购
                    includedGoodsDetail.tvGoodsSourcePrice.setVisibility(View.VISIBLE);
                    includedGoodsDetail.tvGoodsSourcePrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    includedGoodsDetail.tvGoodsSourcePrice.setText("¥" + goodsDetail.getChannelDetails().getPrice());
                    includedGoodsDetail.tvGoodsPrice.setText(decimalFormat.format(price) + "");
                    includedGoodsDetail.rlGoodsPromotion.setVisibility(View.VISIBLE);
                    includedGoodsDetail.tvGoodsPromotionIcon.setText("限购");
                    // Bounds format is "first,second". If second is "0", only first fills the
                    // single-value tip; otherwise both fill the two-value tip. Example: "5,0" uses
                    // tips1 with 5, and "5,2" uses tips2 with 5 and 2.
                    String[] split = promotion.getBounds().split(",");
                    if ("0".equals(split[1])) {
                        includedGoodsDetail.tvGoodsPromotionTips.setText(getString(R.string.goodsdetail_limited_tips1,split[0]));
                    } else {
                        includedGoodsDetail.tvGoodsPromotionTips.setText(getString(R.string.goodsdetail_limited_tips2,split[0],split[1]));
                    }
                }
            }
        }
    }

    @Override
    public void showCartCount(String totalNum) {
        // An empty, "0" or negative count hides the badge; "3" shows 3. A non-numeric string makes
        // parseInt throw.
        if (!TextUtils.isEmpty(totalNum) && Integer.parseInt(totalNum) > 0) {
            binding.tvShopcarNum.setVisibility(View.VISIBLE);
            binding.tvShopcarNum.setText(totalNum);
        } else {
            binding.tvShopcarNum.setVisibility(View.GONE);
        }
    }

    protected Presenter createViewDelegate() {
        return createPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the dialog, so the product and promotion
        // are fetched again. The cart count is requested even when goodsId is missing.
        if (TextUtils.isEmpty(goodsId)) {
            showMessage("商品异常!");
        } else {
            ((GoodsDetailContract.Presenter) presenter).loadGoodsDetail(goodsId, true);
        }
        ((GoodsDetailContract.Presenter) presenter).loadCartCount();
    }
}
