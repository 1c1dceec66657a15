/*
 * Shows one merchant's store: a category list, a paged and sortable goods list, and a bottom-sheet
 * cart with checkout. initListeners reads merchantId, merchantCode and startDeliverAmount from the
 * intent, builds the adapters and asks the presenter for categories; showCategories picks the
 * first category and triggers the first goods load, whose pages arrive in showGoods. onResume and
 * addSuccess reload the cart, which arrives in showShopCart. Checkout asks the presenter to check
 * phone verification, then either opens real-name verification or submits cartProducts, ending in
 * showConfirmOrder. Every goods request goes through loadGoods using the shared page, sortId and
 * sortType fields.
 */
package com.veldevia.b2b.ui.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.databinding.ActivityMenuBinding;
import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.util.CartAnimation;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseSwipeBackActivity implements ShopCartContract.ShopCartViewContract {
    private EshopLogin login;
    /**
     * Requested page size; showGoods also compares each page's length with it to decide whether
     * more pages may exist.
     */
    private int pageSize = 20;
    private String merchantId = "";
    private String merchantCode = "";

    /**
     * Shared by reference with sortAdapter, so showCategories refills it in place rather than
     * replacing it.
     */
    List<SortData> sortList = new ArrayList<>();
    private SortAdapter sortAdapter;
    private GoodsAdapter goodsAdapter;
    private List<SortGoodsData.DataListBean> goodsList = new ArrayList<>();
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Sort code sent with each goods request, as set by the click handlers: "1" rank, "2" sales,
     * "4" price ascending, "3" price descending.
     */
    private String sortType = "1";
    private final String ascValue = "asc";
    private final String descValue = "desc";
    private final String noneValue = "none";
    /**
     * Only the price handler changes this; rank and sales clicks leave it as is, so the next price
     * click continues the cycle from the last direction.
     */
    private String priceOrder = noneValue;
    private ActivityMenuBinding binding;
    private BottomSheetBehavior<View> bottomSheetBehavior;

    private ShopCarAdapter cartAdapter;
    private List<ShopCarList.ProductListBean> cartProducts = new ArrayList<>();
    /**
     * Parsed with Double.parseDouble in several places, so it must hold numeric text; a missing
     * intent extra makes it null and the parse throws.
     */
    private String deliverAmount = "0.00";

    /**
     * Kept in a field so onDestroy can cancel a dialog that is still open.
     */
    private CommonDialog deleteDialog;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
    }

    /**
     * Checkout is disabled in showVerified while an order is submitted; this and showMessage
     * re-enable it so a failed or empty result does not leave it stuck.
     */
    @Override
    public void setEmptyClickListener(View.OnClickListener listener) {
        super.setEmptyClickListener(listener);
        binding.carPopBinding.checkoutButton.setEnabled(true);
    }

    /**
     * A null result is ignored, leaving the list and any swipe spinner as they were.
     */
    @Override
    public void showGoods(SortGoodsData data, boolean isRefresh) {
        if (data != null) {
            // The "no goods" layout is shown only for an empty first page; an empty later page
            // keeps the items already loaded.
            if (data.getDataList().size() <= 0 && isRefresh) {
                binding.noGoodsLayout.setVisibility(View.VISIBLE);
                binding.goodsList.setVisibility(View.GONE);
            } else {
                binding.noGoodsLayout.setVisibility(View.GONE);
                binding.goodsList.setVisibility(View.VISIBLE);
            }

            if (isRefresh) {
                goodsList.clear();
                if (data.getDataList().size() > 0) {
                    binding.goodsList.scrollToPosition(0);
                }
            }

            // A short page means the end was reached: with pageSize 20, a page of 7 items turns
            // load-more off, while a full 20 keeps it on.
            if (data.getDataList().size() < pageSize) {
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                loadMoreAdapter.setLoadMoreEnabled(true);
            }

            // Advances the page for the next load-more request; for example a refresh asks for
            // page 1, this makes it 2, and scrolling to the end requests page 2.
            page++;
            goodsList.addAll(data.getDataList());
            // goodsAdapter is wrapped by loadMoreAdapter, which is what the RecyclerView holds, so
            // the change is announced through the wrapper.
            loadMoreAdapter.notifyDataSetChanged();

            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void showConfirmOrder(ArrayList<ConfirmOrder> list) {
        Bundle bundle = new Bundle();
        // The order screen receives the fixed channel value 2 and the presenter's ConfirmOrder
        // list; the button is re-enabled because showVerified disabled it.
        bundle.putInt("channel", 2);
        bundle.putSerializable("goodslist", list);
        openActivityWithBundle(ConfirmOrderActivity.class, bundle);
        binding.carPopBinding.checkoutButton.setEnabled(true);
    }

    @Override
    public void showCategories(List<SortData> data) {
        sortList.clear();
        sortList.addAll(data);
        // Selection resets to the first category on every load, matching the sortId chosen below.
        sortAdapter.setSelectedPosition(0);
        sortAdapter.notifyDataSetChanged();
        // With no categories, no goods are requested and sortId keeps its previous value.
        if (data.size() > 0) {
            sortId = data.get(0).getId();
            loadGoods(true, true);
        }

    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        binding.carPopBinding.checkoutButton.setEnabled(true);
    }

    @Override
    public void addSuccess(View view) {
        // Animates from the tapped add button to the cart icon, then reloads the cart so the badge
        // and totals include the new item.
        CartAnimation.playAddToCartAnimation(view, binding.carPopBinding.cartView.location, activityContext, binding.coordinatorLayout);
        ((ShopCartContract.ShopCartPresenterContract) presenter).loadShopCart(false, merchantId);
    }

    /**
     * Uses sortAdapter and goodsAdapter, which initListeners creates, so those must exist before
     * this runs.
     */
    @Override
    protected void initData() {
        binding.titleBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        binding.titleCardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ShopCarActivity.class);
            }
        });

        binding.titleHomeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MainActivity.class);
            }
        });

        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(merchantId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantId", merchantId);
                    openActivityWithBundle(StoreSearchActivity.class, bundle);
                }
            }
        });

        binding.rankText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The active sort option is shown by disabling its label; choosing rank resets the
                // price arrow and reloads from page 1 with the loading dialog.
                binding.priceIcon.setImageResource(R.mipmap.pinpai_def);
                binding.salesText.setEnabled(true);
                binding.rankText.setEnabled(false);
                sortType = "1";
                loadGoods(true, true);
            }
        });

        binding.salesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.priceIcon.setImageResource(R.mipmap.pinpai_def);
                binding.salesText.setEnabled(false);
                binding.rankText.setEnabled(true);
                sortType = "2";
                loadGoods(true, true);
            }
        });

        // Price clicks go none → ascending ("4") → descending ("3") → ascending, with the arrow
        // icon following the direction.
        binding.priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.salesText.setEnabled(true);
                binding.rankText.setEnabled(true);
                switch (priceOrder) {
                    case noneValue:
                        priceOrder = ascValue;
                        sortType = "4";
                        binding.priceIcon.setImageResource(R.mipmap.price_up);
                        break;
                    case ascValue:
                        priceOrder = descValue;
                        sortType = "3";
                        binding.priceIcon.setImageResource(R.mipmap.price_down);
                        break;
                    case descValue:
                        priceOrder = ascValue;
                        sortType = "4";
                        binding.priceIcon.setImageResource(R.mipmap.price_up);
                        break;
                }
                loadGoods(true, true);
            }
        });

        sortAdapter.setListener(new SortAdapter.OnSortSelectListener() {
            @Override
            public void onSortSelected(int position) {
                // Switching category restarts paging from page 1 for the new sortId.
                sortId = sortList.get(position).getId();
                loadGoods(true, true);
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 without the loading dialog; showGoods stops the
                // swipe spinner.
                loadGoods(true, false);
            }
        });

        goodsAdapter.setListener(new GoodsAdapter.OnGoodsAddListener() {
            @Override
            public void onAddCartClick(SortGoodsData.DataListBean data, View view) {
                ((ShopCartContract.ShopCartPresenterContract) presenter).addToCartWithAnimation(data.getId(), view);
            }
        });

        binding.carBinding.expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the cart list is still settling from a fling, and the
                // same check guards the back button.
                if (binding.carBinding.cartList.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        binding.carPopBinding.checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cart only shows a toast; otherwise the presenter checks phone
                // verification first and calls showVerifyRequired or showVerified.
                if (cartProducts.size() == 0) {
                    showToast("您尚未选购商品");
                } else {
                    ((ShopCartContract.ShopCartPresenterContract) presenter).checkPhoneVerified(login.getBuyerId());
                }
            }
        });
    }

    @Override
    public void showShopCart(List<ShopCarList> data) {
        double goodsAmount = 0;
        if (data != null && data.size() > 0) {
            // Only the first ShopCarList entry is used; its products replace the cart contents.
            List<ShopCarList.ProductListBean> products = data.get(0).getProductList();
            cartProducts.clear();
            cartProducts.addAll(products);

            cartAdapter.notifyDataSetChanged();
            binding.carPopBinding.cartView.setBadgeCount(cartProducts.size());

            // The threshold from the cart data replaces the intent value; Double.toString renders
            // 50 as "50.0", so the label then reads 满50.0配送.
            deliverAmount = Double.toString(data.get(0).getStartDeliverAmount());
            if (Double.parseDouble(deliverAmount) == 0) {
                binding.upsendText.setVisibility(View.GONE);
            } else {
                binding.upsendText.setVisibility(View.VISIBLE);
                binding.upsendText.setText("满" + deliverAmount + "配送");
            }
            for (ShopCarList.ProductListBean productListBean : products) {
                goodsAmount = CalcUtils.add2(goodsAmount, productListBean.getTotal());
            }
            // Going through Double.toString keeps the double's shortest decimal text, so a total
            // of 12.5 becomes BigDecimal 12.5 rather than its exact binary expansion.
            binding.carPopBinding.cartView.updateCheckout(deliverAmount, new BigDecimal(Double.toString(goodsAmount)));
        } else {
            // A null or empty cart clears the list and badge, while the last known delivery
            // threshold is kept for the checkout bar.
            cartProducts.clear();
            cartAdapter.notifyDataSetChanged();
            binding.carPopBinding.cartView.setBadgeCount(0);
            binding.carPopBinding.cartView.updateCheckout(deliverAmount, new BigDecimal("0"));
        }
    }

    /**
     * Set by showCategories and by category selection; it stays null until categories arrive.
     */
    private String sortId;

    @Override
    protected void initListeners() {
        // Intent values must be read before the category request below, which sends merchantId.
        login = App.getInfo();
        Intent intent = getIntent();
        if (intent != null) {
            merchantId = intent.getStringExtra("merchantId");
            merchantCode = intent.getStringExtra("merchantCode");
            deliverAmount = intent.getStringExtra("startDeliverAmount");
        }

        binding.merchantCodeText.setText(merchantCode);
        if (Double.parseDouble(deliverAmount) == 0) {
            binding.upsendText.setVisibility(View.GONE);
        } else {
            binding.upsendText.setVisibility(View.VISIBLE);
            binding.upsendText.setText("满" + deliverAmount + "配送");
        }

        binding.leftList.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new SortAdapter(this, R.layout.item_list, sortList);
        binding.leftList.setAdapter(sortAdapter);


        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter(this, R.layout.item_sortgoods, goodsList);
        // The loading footer and load-more callback come from this wrapper; load-more keeps the
        // current page number and skips the dialog.
        loadMoreAdapter = new LoadMoreAdapter<>(goodsAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadGoods(false,false);
            }
        });
        binding.goodsList.setAdapter(loadMoreAdapter);

        ((ShopCartContract.ShopCartPresenterContract) presenter).loadCategories(true, login.getBuyerId(), merchantId);


        bottomSheetBehavior = BottomSheetBehavior.from(binding.carBinding.getBottomSheet());

        cartAdapter = new ShopCarAdapter(this, R.layout.item_sort_cart, cartProducts);
        cartAdapter.setListener(new ShopCarAdapter.OnCartChangeListener() {

            @Override
            public void onCartChanged(int position, int count, ShopCarList.ProductListBean bean) {
                ((ShopCartContract.ShopCartPresenterContract) presenter).addToCart(bean, count, merchantId);
            }

            @Override
            public void onCartError(final String cartId) {
                // Asks for confirmation before deleting the cart entry by cartId; cancelling only
                // dismisses the dialog.
                deleteDialog = new CommonDialog(activityContext)
                        .setMessage("是否删除该商品？")
                        .setCancelText("取消")
                        .setOkText("确定")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                                ((ShopCartContract.ShopCartPresenterContract) presenter).deleteCartsByIds(cartId, merchantId);
                            }
                        });
                deleteDialog.show();
            }
        });

        binding.carPopBinding.cartView.setBehavior(bottomSheetBehavior, binding.blackView, cartAdapter);
        binding.carBinding.cartList.setLayoutManager(new LinearLayoutManager(this));
        // With change animations off, a quantity update redraws the row in place instead of
        // crossfading it.
        if (((DefaultItemAnimator) binding.carBinding.cartList.getItemAnimator()) != null) {
            ((DefaultItemAnimator) binding.carBinding.cartList.getItemAnimator()).setSupportsChangeAnimations(false);
        }


        binding.carBinding.cartList.setAdapter(cartAdapter);

    }

    @Override
    protected View getLoadingTarget() {
        return binding.menuLayout;
    }

    @Override
    protected boolean needTranslucentStatusBar() {
        return true;
    }

    @Override
    protected boolean needStatusBarTint() {
        return false;
    }

    /**
     * Delegates to the protected factory so a subclass can supply a different presenter.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected ShopCartContract.ShopCartPresenterContract newPresenter(){
        return new ShopCartPresenter();
    }

    @Override
    public void showVerifyRequired() {
        Bundle bundle = new Bundle();
        // Opens real-name verification with status 0; the checkout button is left enabled.
        bundle.putInt("status", 0);
        openActivityWithBundle(RealNameActivity.class, bundle);
    }

    @Override
    public void showVerified() {
        // Disabled until showConfirmOrder, showMessage or setEmptyClickListener re-enables it,
        // which blocks repeated submissions.
        binding.carPopBinding.checkoutButton.setEnabled(false);
        ((ShopCartContract.ShopCartPresenterContract) presenter).submitSelectedCarts(cartProducts, merchantId);
    }

    @Override
    public void onBackPressed() {
        // While the cart list settles, back is ignored; an expanded cart sheet collapses instead
        // of closing the screen.
        if (binding.carBinding.cartList.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null) {
            deleteDialog.cancel();
            deleteDialog = null;
        }
    }

    /**
     * Repeats the intent handling of initListeners for a relaunch, then reloads categories, which
     * resets to the first category and reloads its goods.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            merchantId = intent.getStringExtra("merchantId");
            merchantCode = intent.getStringExtra("merchantCode");
            deliverAmount = intent.getStringExtra("startDeliverAmount");
        }
        binding.merchantCodeText.setText(merchantCode);
        if (Double.parseDouble(deliverAmount) == 0) {
            binding.upsendText.setVisibility(View.GONE);
        } else {
            binding.upsendText.setVisibility(View.VISIBLE);
            binding.upsendText.setText("满" + deliverAmount + "配送");
        }

        ((ShopCartContract.ShopCartPresenterContract) presenter).loadCategories(true, login.getBuyerId(), merchantId);
    }

    /**
     * The cart is reloaded each time the screen becomes visible, so changes made on other screens
     * appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((ShopCartContract.ShopCartPresenterContract) presenter).loadShopCart(true, merchantId);
    }

    /**
     * cleanLast restarts from page 1 and is passed on as the refresh flag that makes showGoods
     * replace rather than append.
     */
    private void loadGoods(boolean cleanLast, boolean showDialog) {
        if (cleanLast) {
            page = 1;
        }

        ((ShopCartContract.ShopCartPresenterContract) presenter).loadProductList(sortId, pageSize, page, cleanLast, "", sortType, "", showDialog, login.getBuyerId(), merchantId);
    }

    /**
     * Starts at 0, but every load path that can run first passes cleanLast true, so the first
     * request is for page 1.
     */
    private int page;
}
