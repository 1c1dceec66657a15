/*
 * Lists the buyer's platform coupons and, in choose mode, hands one back to the caller.
 * handleExtras reads the mode, the order price and the coupon already picked. The adapter renders
 * every coupon with its value, limit and availability, marking the one whose id matches the picked
 * coupon. Pull to refresh reloads the whole list through loadCoupons. A tap runs chooseCoupon,
 * which checks fitsPrice before returning a result.
 */
package com.veldevia.b2b.ui.me.coupons;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.CouponBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.databinding.ActivityCouponssBinding;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 优惠券. With "isAvailable" 1 (from Me) it only lists the coupons. With 0 (from ConfirmOrder, with
 * "price" and the current "couponsBean") a tap on a coupon that fits the price returns it as
 * "data" with result code 1; "不使用优惠券" returns result code 1 without a coupon.
 */
public class CouponsActivity extends BaseSwipeBackActivity {

    private ActivityCouponssBinding binding;
    private List<CouponBean.CouponsBean> coupons = new ArrayList<>();
    private BaseRecyclerAdapter<CouponBean.CouponsBean> adapter;
    private boolean choose;
    private double price;
    private CouponBean.CouponsBean selectedCoupon;

    @Override
    public String getTitleText() {
        return "优惠券";
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // A missing isAvailable defaults to 1, so choose mode is on only when the caller passes 0.
        // price defaults to 0, and selectedCoupon may be null.
        choose = extras.getInt("isAvailable", 1) == 0;
        price = extras.getDouble("price", 0);
        selectedCoupon = (CouponBean.CouponsBean) extras.getSerializable("couponsBean");
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_couponss);
        binding.supplierRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<CouponBean.CouponsBean>(this, android.R.layout.simple_list_item_2, coupons) {
            @Override
            protected void convert(BaseViewHolder holder, final CouponBean.CouponsBean item, int position) {
                String value = "¥" + item.getCouponValue();
                // Matched by couponId. An item with a null id is never marked, and a null
                // selectedCoupon marks none.
                if (selectedCoupon != null && item.getCouponId() != null && item.getCouponId().equals(selectedCoupon.getCouponId())) {
                    value = value + "  (已选)";
                }
                // A limit of "0" means no threshold; any other limit shows limitValue as the
                // amount the order must reach.
                String limit = "0".equals(item.getCouponLimit()) ? "无门槛" : "满" + item.getLimitValue() + "元可用";
                holder.setText(android.R.id.text1, value)
                        .setText(android.R.id.text2, limit + (item.getAvailability() == 1 ? "" : "  (不可用)"));
                // The listener is set on every row in both modes; chooseCoupon ignores taps
                // outside choose mode.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseCoupon(item);
                    }
                });
            }
        };
        binding.supplierRecyclerView.setAdapter(adapter);
        // The no-coupon bar is shown only in choose mode, where a caller waits for a result.
        binding.enterLayout.setVisibility(choose ? View.VISIBLE : View.GONE);
        binding.enterText.setText("不使用优惠券");
    }

    @Override
    protected void initListeners() {
        binding.enterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 1 with no data extra tells the caller that no coupon is used.
                setResult(1, new Intent());
                finish();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCoupons();
            }
        });
    }

    @Override
    protected void initData() {
        // loadCoupons runs only from the refresh listener set in initListeners, so the first list
        // is loaded through this refresh.
        binding.swipeRefreshLayout.autoRefresh();
    }

    /**
     * The same rule ConfirmOrderActivity counts with: an available coupon without limit ("0") fits
     * when the price covers its value, one with a limit when the price reaches the limit.
     */
    private boolean fitsPrice(CouponBean.CouponsBean coupon) {
        // Coupons not marked available (availability other than 1) never fit, whatever the price.
        // Example: no limit, value 10, price 8 gives 8 >= 10, which is false; limit 100, price 120
        // gives 100 <= 120, so it fits.
        if (coupon.getAvailability() != 1) {
            return false;
        }
        if ("0".equals(coupon.getCouponLimit())) {
            return price >= Double.parseDouble(coupon.getCouponValue());
        }
        return Double.parseDouble(coupon.getLimitValue()) <= price;
    }

    private void chooseCoupon(CouponBean.CouponsBean coupon) {
        if (!choose) {
            return;
        }
        if (fitsPrice(coupon)) {
            Intent intent = new Intent();
            intent.putExtra("data", coupon);
            setResult(1, intent);
            finish();
        } else {
            // A coupon that does not fit keeps the page open and only shows a toast.
            showToast("该优惠券不满足使用条件");
        }
    }

    private void loadCoupons() {
        OkGo.<Model<CouponBean>>get("https://mapi.shop.example/app/platform/coupon/info")
                .tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new BaseCallback<Model<CouponBean>>() {
                    @Override
                    public void onSuccess(Response<Model<CouponBean>> response) {
                        // The list is cleared before adding, so each refresh replaces it rather
                        // than appending. A null data or coupon list leaves it empty and shows the
                        // empty layout.
                        coupons.clear();
                        if (response.body().data != null && response.body().data.getCoupons() != null) {
                            coupons.addAll(response.body().data.getCoupons());
                        }
                        adapter.notifyDataSetChanged();
                        binding.noOrderLayout.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        // The spinner is stopped on both paths; on error the old list is kept
                        // because nothing was cleared.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        showToast(message);
                    }
                });
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter: requests are made here directly with BaseCallback, which takes no
        // activity.
        return null;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }
}
