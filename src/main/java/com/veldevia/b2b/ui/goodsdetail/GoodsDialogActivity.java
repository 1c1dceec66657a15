/*
 * Shows a full-window dialog where the buyer picks a quantity of one product, then either adds it
 * to the cart or requests an order and opens ConfirmOrderActivity. onCreate sizes the window,
 * binds the layout, runs initData, which reads the GoodsDetail and an optional price from the
 * launching intent and passes the detail to showGoodsDetail, and only then runs bindListeners. The
 * quantity is shared state changed by the plus and minus buttons and by typing. Each path checks
 * it against the promotion bounds and the stock cap stock / unitCount before refreshTotal redraws
 * the piece and price totals. onDestroy cancels requests tagged with this activity and detaches
 * the keyboard listener.
 */
package com.veldevia.b2b.ui.goodsdetail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PromotionBean;
import com.veldevia.b2b.databinding.GoodsDetailAddShopcarBinding;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.util.KeyboardVisibilityListener;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.statusbar.StatusBar;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;

public class GoodsDialogActivity extends Activity implements View.OnClickListener {


    private GoodsDetailAddShopcarBinding binding;
    //数量
    int quantity = 1;
    //限购数量最大 0则不限购
    private int maxQuantity = 0;
    //限购数量最小 0则不限购
    private int minQuantity = 0;
    /**
     * Read from the launching intent; refreshTotal and the submit button do nothing while it is
     * null.
     */
    private GoodsDetail goodsDetail;
    private Intent intent;
    /**
     * Price passed in the intent; 0 means the channel price of goodsDetail is used for both the
     * label and the total.
     */
    private double price;
    /**
     * Formats prices with two decimals, so 45 becomes "45.00" and 7.5 becomes "7.50".
     */
    private DecimalFormat priceFormat;
    /**
     * Moves the window to the centre when the keyboard hides and to the bottom when it shows.
     */
    private KeyboardVisibilityListener.Listener keyboardListener;
    private KeyboardVisibilityListener keyboardObserver;


    /**
     * Rechecks and rewrites typed quantities; an empty field is ignored, so quantity keeps its
     * last value until new text arrives.
     */
    TextWatcher quantityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                quantity = Integer.parseInt(s.toString());
                // The minimum is checked first, and a later maximum check can still lower the
                // value, so when the minimum is above the stock cap the result is the stock cap.
                if (minQuantity != 0 && quantity < minQuantity) {
                    ToastUtils.showToast("最小限购数量为" + minQuantity, GoodsDialogActivity.this);
                    quantity = minQuantity;
                }
                // The stock cap counts whole order steps: stock 100 with unitCount 6 gives 16, so
                // typing 20 becomes 16. The promotion maximum is checked only when the stock cap
                // is not hit or stock is 0.
                if (stock != 0 && quantity > stock / unitCount) {
                    ToastUtils.showToast("最大限购数量为" + stock / unitCount, GoodsDialogActivity.this);
                    quantity = stock / unitCount;
                } else if (maxQuantity != 0 && quantity > maxQuantity) {
                    ToastUtils.showToast("最大限购数量为" + maxQuantity, GoodsDialogActivity.this);
                    quantity = maxQuantity;
                }
                // The watcher is detached while the clamped value is written back, so setText does
                // not call afterTextChanged again; the cursor is then moved to the end of the
                // text.
                binding.etCount.removeTextChangedListener(quantityWatcher);
                binding.etCount.setText(quantity + "");
                binding.etCount.setSelection(binding.etCount.getText().toString().length());
                binding.etCount.addTextChangedListener(quantityWatcher);
                refreshTotal();
            }
        }
    };
    private int stock = 0;
    private int unitCount = 1;

    /**
     * Must run after the binding is created and before bindListeners, because it writes to views
     * and its setText calls must not reach quantityWatcher.
     */
    private void initData() {
        intent = getIntent();
        priceFormat = new DecimalFormat("0.00");
        if (intent != null) {
            goodsDetail = (GoodsDetail) intent.getSerializableExtra("GoodsDetail");
            price = intent.getDoubleExtra("price", 0);
            if (price == 0) {
                binding.tvPrice.setText("" + goodsDetail.getChannelDetails().getPrice());
            } else {
                binding.tvPrice.setText("" + priceFormat.format(price));
            }
            // Identity 1 relabels the submit button, and onClick then sends it to placeOrder
            // instead of addToCart.
            if (goodsDetail.getIdentity() == 1) {
                binding.tvAddShopcar.setText("立即购买");
            }
            showGoodsDetail(goodsDetail);
        }
    }


    /**
     * Fills the product views and sets unitCount and stock, which bound the quantity in the
     * watcher and the plus button.
     */
    private void showGoodsDetail(GoodsDetail detail) {
        if (detail == null)
            return;
        ImageLoad.loadImage(this, binding.ivGoods, detail.getPicture());
        // 起订量单位
        binding.tvUnit.setText("/" + detail.getUnits());
        // 设置起订量
        unitCount = detail.getChannelDetails().getCount();
        binding.tvMinOrder.setText("起订量: " + unitCount + detail.getUnits());
        binding.tvStepHint.setText("(购买数量每增加1为" + unitCount + detail.getUnits() + ")");
        //设置规格
        binding.tvSpecification.setText(detail.getSpecifications() + "*" + detail.getChannelDetails().getCount() + detail
                .getUnits());
        // 库存
        binding.tvStock.setText(getString(R.string.goods_detail_addshop_dialog_stock, detail.getStock() + detail
                .getUnits()));
        // A stock of 0 turns off the stock cap in every quantity check.
        stock = detail.getStock();

        // 判断是否有促销
        PromotionBean promotionBean = detail.getPromotionBean();
        // Promotion type 5 carries bounds as "min,max". The quantity starts at min (or 1 when min
        // is 0), and 0 on either side means no limit there.
        if (promotionBean != null && promotionBean.getPromotionType() == 5) {
            // 设置最大 最小起订量
            String[] ss = promotionBean.getBounds().split(",");
            // Bounds "2,10" give a minimum of 2 and a maximum of 10 with the quantity starting at
            // 2, while "0,10" starts it at 1.
            minQuantity = Integer.parseInt(ss[0]);
            maxQuantity = Integer.parseInt(ss[1]);
            quantity = minQuantity != 0 ? minQuantity : 1;
            binding.etCount.setText(quantity + "");
        }

        // Draws the totals for the starting quantity, which is 1 unless a promotion set it.
        refreshTotal();
    }


    /**
     * Wires the close, minus, plus and submit buttons to onClick; a tap outside the panel also
     * closes the activity.
     */
    private void bindListeners() {
        binding.ivClose.setOnClickListener(this);
        binding.tvLess.setOnClickListener(this);
        binding.tvPlus.setOnClickListener(this);
        binding.tvAddShopcar.setOnClickListener(this);
        binding.viewOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDialogActivity.this.finish();
            }
        });
        binding.etCount.addTextChangedListener(quantityWatcher);
        // Watches the root view so the window gravity follows the soft keyboard.
        keyboardObserver = new KeyboardVisibilityListener(binding.getRoot());
        keyboardListener = new KeyboardVisibilityListener.Listener() {
            @Override
            public void onKeyboardHidden() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.CENTER;
                getWindow().setAttributes(params);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.BOTTOM;
                getWindow().setAttributes(params);
            }
        };
        keyboardObserver.addListener(keyboardListener);
    }

    /**
     * With quantity 3 and channel count 6 the total is 18 units; a piece number of 12 gives 1
     * piece and 6 left over. A unit price of 2.5 gives 2.5 × 3 × 6, shown as 45.00.
     */
    private void refreshTotal() {
        //合计
        if (goodsDetail != null) {
            //总数量
            int total = quantity * goodsDetail.getChannelDetails().getCount();
            int unit = total / goodsDetail.getPieceNumber();
            int sub = total % goodsDetail.getPieceNumber();
            binding.tvTotalPiece.setText(getString(R.string.shopcar_unit_total_piece,
                    String.valueOf(unit), String.valueOf(sub), goodsDetail.getUnits()));
            double price = 0;
            //单价乘数量 再乘每件数量
            if (this.price == 0) {
                price = CalcUtils.multiply2(CalcUtils.multiply2(Double.parseDouble(goodsDetail
                        .getChannelDetails().getPrice()), quantity), goodsDetail.getChannelDetails()
                        .getCount());
            } else {
                price = CalcUtils.multiply2(CalcUtils.multiply2(this.price, quantity), goodsDetail
                        .getChannelDetails().getCount());
            }
            binding.tvTotalPrice.setText("\u00a5" + priceFormat.format(price));
        }
    }

    /**
     * Posts the product id and current quantity; on success it waits 200 ms, then shows a toast,
     * sets result code 101 and closes the dialog.
     */
    private void addToCart() {
        OkGo.<Model<Object>>post("https://mapi.shop.example/buyer/shoppingCart/add")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", goodsDetail.getId())
                .params("count", quantity)
                .execute(new DialogCallback<Model<Object>>(this) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        binding.tvAddShopcar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast("加入购物车成功", GoodsDialogActivity.this);
                                GoodsDialogActivity.this.setResult(101);
                                GoodsDialogActivity.this.finish();
                            }
                        }, 200);

                    }

                    @Override
                    public void onError(Call call, int errorType, String error) {
                        super.onError(call, errorType, error);
                        ToastUtils.showToast(error, GoodsDialogActivity.this);
                    }
                });
    }

    /**
     * Posts the product and quantity, then opens ConfirmOrderActivity with channel 1 and the
     * returned order list, leaving this dialog open underneath.
     */
    private void placeOrder() {
        OkGo.<Model<ArrayList<ConfirmOrder>>>post("https://mapi.shop.example/order/togo/product")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("count", quantity)
                .params("productId", goodsDetail.getId())
                .execute(new DialogCallback<Model<ArrayList<ConfirmOrder>>>(this) {
                    @Override
                    public void onSuccess(Response<Model<ArrayList<ConfirmOrder>>> response) {
                        Intent intent = new Intent(GoodsDialogActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("channel", 1);
                        intent.putExtra("goodslist", response.body().data);
                        startActivity(intent);
                        // Re-enables the submit button that onClick disabled before the request,
                        // on success and on error alike.
                        binding.tvAddShopcar.setEnabled(true);
                    }

                    @Override
                    public void onError(Call call, int errorType, String error) {
                        ToastUtils.showToast(error, GoodsDialogActivity.this);
                        binding.tvAddShopcar.setEnabled(true);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_plus:
                // Blocks a step past the stock cap or the promotion maximum with a toast.
                // Otherwise setText also fires quantityWatcher, which repeats the checks and
                // refreshes the totals again.
                if (stock != 0 && quantity + 1 > stock / unitCount) {
                    ToastUtils.showToast("最大限购数量为" + stock / unitCount, GoodsDialogActivity.this);
                } else if (maxQuantity != 0 && quantity + 1 > maxQuantity) {
                    ToastUtils.showToast("最大限购数量为" + maxQuantity, GoodsDialogActivity.this);
                } else {
                    quantity++;
                    binding.etCount.setText(quantity + "");
                    refreshTotal();
                }
                break;
            case R.id.tv_less:
                // Without a promotion minimum the quantity stops at 1.
                if (minQuantity != 0 && quantity - 1 < minQuantity) {
                    ToastUtils.showToast("最小限购数量为" + minQuantity, GoodsDialogActivity.this);
                } else if (quantity > 1) {
                    quantity--;
                    binding.etCount.setText(quantity + "");
                    refreshTotal();
                }
                break;
            case R.id.tv_add_shopcar:
                if (goodsDetail != null) {
                    // Reads the field text rather than quantity, because the watcher leaves
                    // quantity unchanged when the field is emptied.
                    if (TextUtils.isEmpty(binding.etCount.getText().toString().trim())) {
                        ToastUtils.showToast("请输入数量", this);
                        return;
                    }
                    if (Integer.parseInt(binding.etCount.getText().toString().trim()) <= 0) {
                        ToastUtils.showToast("输入数量要大于0", this);
                        return;
                    }
                    if (goodsDetail.getIdentity() == 1) {
                        placeOrder();
                        // The button stays disabled until placeOrder's callback re-enables it.
                        binding.tvAddShopcar.setEnabled(false);
                    } else {
                        addToCart();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(this).setTransparent();
        WindowManager.LayoutParams params;
        params = this.getWindow().getAttributes();
        // The window covers the whole screen and starts at the bottom; the keyboard listener later
        // switches between centre and bottom.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail_add_shopcar);
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending addToCart or placeOrder request, since both are tagged with this
        // activity.
        OkGo.getInstance().cancelTag(this);
        // The observer is null only if onCreate did not reach bindListeners.
        if (keyboardObserver != null) {
            keyboardObserver.removeListener(keyboardListener);
        }
    }

}
