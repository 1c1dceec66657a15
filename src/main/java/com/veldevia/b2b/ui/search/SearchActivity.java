/*
 * Runs a keyword product search with paging, sort tabs, a three-tab dropdown filter (brand,
 * source, category), a side drawer filter and a saved search history. Every search path ends in
 * loadGoods, which sends the keyword plus the current brandId, source, sortType, categoryId and
 * price fields to the presenter. Results come back in showProducts, which fills the list and
 * refreshes the dropdown options. The filter fields are shared state written by the dropdown
 * callbacks, by handleEvent and by resetFilters, and each of these writers also calls
 * updateFilterHighlight. A new keyword search first resets all filters and sets searchPending, so
 * that its result is also handed to the drawer fragment.
 */
package com.veldevia.b2b.ui.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.DdmSortData;
import com.veldevia.b2b.bean.ScreenEvenBusData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.databinding.DdmSearchBinding;
import com.veldevia.b2b.databinding.SearchBinding;
import com.veldevia.b2b.ui.sort.SortGoodsAdapter;
import com.veldevia.base.utils.DensityUtils;
import com.veldevia.b2b.util.SearchHistory;
import com.veldevia.b2b.widgets.DropDownMenu;
import com.veldevia.b2b.widgets.sort.SortViewFactory;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.event.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, SearchContract.SearchView {

    private SearchBinding searchBinding;
    private DdmSearchBinding ddmBinding;
    /**
     * Next page number to request, starting at 1. It is reset to 1 on refresh and moved on by one
     * after each result that carries a list.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, and also used as the threshold for further pages: a page shorter than
     * this turns load-more off.
     */
    private int pageSize = 20;
    /**
     * Snapshot of the stored history. It is cleared and refilled together with the history chips,
     * so the index each chip's listener captured stays valid.
     */
    private List<String> historyList = new ArrayList<>();
    private SortGoodsAdapter goodsAdapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Backing list given to goodsAdapter in initListeners. It is changed in place with
     * clear/addAll so the adapter keeps seeing the same list object.
     */
    private List<SortGoodsData.DataListBean> goodsList = new ArrayList<>();

    // ========== 多级筛选菜单 ==========
    private SortViewFactory filterMenu;
    /**
     * Tab order must match tabViews and the positions handled in onTabClick: 0 is brand, 1 is
     * source, 2 is category.
     */
    private String[] tabTitles = {"品牌", "进口/国产", "分类"};
    private List<View> tabViews = new ArrayList<>();
    /**
     * Entries of the source tab. In onResetClick, confirmed position 0 maps to source "1" and
     * position 1 maps to "0".
     */
    private String[] sourceTitles = {"进口", "国产"};

    // ========== 筛选状态 ==========
    private String brandId = "";
    /**
     * Sort code sent with each request: "1" with the tvRank tab, "2" with tvSales, "4" for price
     * ascending and "3" for price descending.
     */
    private String sortType = "1";
    private String source = "";
    private String price = "";
    private String categoryId = "";

    // ========== 筛选数据 ==========
    private List<DdmSortData> categoryList = new ArrayList<>();
    /**
     * This list and categoryList are handed to filterMenu once, when the dropdown views are built.
     * showProducts therefore refills them in place and notifies the adapters rather than replacing
     * them.
     */
    private List<SortGoodsData.BrandListBean> brandList = new ArrayList<>();

    // ========== 侧边筛选 Fragment ==========
    private SearchFilterFragment filterFragment;
    /**
     * These three fields are final with literal values, which makes them compile-time constants.
     * That is required because the llPrice click handler uses them as switch case labels.
     */
    private final String sortAsc = "asc";
    private final String sortDesc = "desc";
    private final String sortNone = "none";
    /**
     * Price sort state. It starts at sortNone and is set back to sortNone only in resetFilters.
     */
    private String priceSortState = sortNone;
    /**
     * Set true just before a fresh keyword search and cleared at the end of showProducts. As a
     * result, only the first result of that search reaches the drawer fragment's setData.
     */
    private boolean searchPending = false;

    /**
     * 加载搜索商品（自动合并所有筛选条件）
     */
    private void loadGoods(boolean isRefresh, boolean showLoading) {
        // A refresh restarts from page 1. A load-more call keeps pageIndex, which showProducts has
        // already moved past the last loaded page.
        if (isRefresh) {
            pageIndex = 1;
        }
        String keyword = searchBinding.searchEditText.getText().toString().trim();
        // With an empty keyword no request is sent, even though a refresh has already set
        // pageIndex back to 1.
        if (!TextUtils.isEmpty(keyword)) {
            ((SearchContract.SearchPresenter) presenter).loadProducts(
                    keyword, pageIndex, pageSize, isRefresh, showLoading,
                    brandId, source, sortType, categoryId, price);
        }
    }

    /**
     * 重置所有筛选条件
     */
    private void resetFilters() {
        // Each filter field is cleared together with the adapter selection that displays it, so
        // the tabs and the next request agree. This needs filterMenu and filterFragment to exist,
        // which means it must run after initViews and initListeners.
        source = "";
        filterMenu.getTextAdapter().clearSelection();
        brandId = "";
        filterMenu.getBrandAdapter().clearSelection();
        // The sort goes back to "1", with the sort tabs and priceSortState reset to match.
        sortType = "1";
        priceSortState = sortNone;
        // A disabled tvRank and an enabled tvSales is how the active rank sort is shown. This
        // matches the state the tvRank click handler sets.
        searchBinding.ivPrice.setImageResource(R.mipmap.pinpai_def);
        searchBinding.tvSales.setEnabled(true);
        searchBinding.tvRank.setEnabled(false);
        categoryId = "";
        filterMenu.getDdmAdapter().clearSelection();
        price = "";
        filterFragment.clearPrice();
        updateFilterHighlight();
    }

    @Override
    protected void initViews() {
        // ddmBinding is inflated without a parent because setDropDownMenu in initListeners places
        // its root as the dropdown's content area.
        searchBinding = (SearchBinding) DataBindingUtil.setContentView(this, R.layout.activity_search);
        ddmBinding = (DdmSearchBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_ddm_search, null, false);
        // Locked closed so the drawer cannot be swiped open. It is opened only from the filter
        // button in initData and is unlocked while it is open.
        searchBinding.mRootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterFragment = new SearchFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBrandSearch", false);
        filterFragment.setArguments(bundle);
        // The fragment goes into drawer_content, the view that the filter button opens and that
        // finish and handleEvent close.
        getSupportFragmentManager().beginTransaction().replace(R.id.drawer_content, filterFragment).commit();
    }

    @Override
    public void showProducts(SortGoodsData result, boolean isRefresh) {
        List<SortGoodsData.DataListBean> list = result.getDataList();
        // Only the first result after a new keyword search goes to the fragment. Because
        // resetFilters ran before that request, these are the options for the unfiltered keyword.
        if (searchPending) {
            filterFragment.setData(result);
        }
        if (null != list) {
            // An empty first page shows the empty state. An empty load-more page takes the else
            // branch, and the check below then turns load-more off.
            if (list.size() <= 0 && isRefresh) {
                showEmptyState(R.mipmap.search_nogoods, "没有搜索到商品");
            } else {
                searchBinding.ddm.setVisibility(View.VISIBLE);
                dismissLoading();
            }
            searchBinding.ddm.setVisibility(View.VISIBLE);
            searchBinding.llTab.setVisibility(View.VISIBLE);
            searchBinding.svSearchHistory.setVisibility(View.GONE);
            // For example, a page of 20 items keeps load-more on, while a page of 7 turns it off.
            if (list.size() < pageSize) {
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                loadMoreAdapter.setLoadMoreEnabled(true);
            }
            if (isRefresh) {
                goodsList.clear();
                goodsList.addAll(list);
                // Setting the adapter again after a refresh rebuilds the whole list from the
                // refilled goodsList, instead of only notifying it.
                ddmBinding.recyclerView.setAdapter(loadMoreAdapter);
            } else {
                goodsList.addAll(list);
                loadMoreAdapter.notifyDataSetChanged();
            }
            // pageIndex advances only when a list arrived. After a null list, or a load that never
            // reaches here, the next load-more asks for the same page.
            pageIndex++;
            if (ddmBinding.swipeRefresh.isRefreshing()) {
                ddmBinding.swipeRefresh.setRefreshing(false);
            }

        }
        // Dropdown options are refreshed only while no category is chosen, and brands only while
        // no brand is chosen either. This keeps the options the user picked from when they narrow
        // the search.
        if (TextUtils.isEmpty(categoryId)) {
            if (null != result.getBrandList() && TextUtils.isEmpty(brandId)) {
                brandList.clear();
                brandList.addAll(result.getBrandList());
                filterMenu.getBrandAdapter().notifyDataSetChanged();
            }
            List<SortGoodsData.CategoryList> categoryLists = result.getCategoryList();
            if (null != categoryLists) {
                categoryList.clear();
                // Server categories are converted into DdmSortData id/name pairs, which is the
                // element type of the list given to createDdmSortView.
                List<DdmSortData> ddmSortData = new ArrayList<>();
                for (int i = 0; i < categoryLists.size(); i++) {
                    DdmSortData ddmSort = new DdmSortData();
                    ddmSort.setId(categoryLists.get(i).getCategoryId());
                    ddmSort.setName(categoryLists.get(i).getCategoryName());
                    ddmSortData.add(ddmSort);
                }
                categoryList.addAll(ddmSortData);
                filterMenu.getDdmAdapter().notifyDataSetChanged();
            }
        }
        // Cleared even when the list is null, so a later page or filter change never re-sends data
        // to the fragment.
        searchPending = false;
    }

    @Override
    protected void handleEvent(Result event) {
        // An event with code 10010 carries ScreenEvenBusData from which all four filter fields are
        // replaced at once. sortType is left as it is.
        if (event.getCode() == 10010) {
            ScreenEvenBusData data = (ScreenEvenBusData) event.getData();
            brandId = data.getBrandId();
            categoryId = data.getCategoryId();
            source = data.getSource();
            price = data.getPrice();
            updateFilterHighlight();
            // The dropdown adapters are set to the same values so the tabs reflect the drawer's
            // choices before the reload.
            filterMenu.getBrandAdapter().setSelectedBrandId(brandId);
            filterMenu.getDdmAdapter().setSelectedId(categoryId);
            filterMenu.getTextAdapter().setSelectedValue(source);
            searchBinding.mRootLayout.closeDrawer(searchBinding.drawerContent);
            loadGoods(true, true);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates. A null or non-EditText view gives false.
     */
    public boolean shouldHideKeyboard(View view, MotionEvent ev) {
        boolean isInputEvent = false;
        if (view != null && (view instanceof EditText)) {
            int[] viewLocation = new int[]{0, 0};
            view.getLocationInWindow(viewLocation);
            int y = viewLocation[1];
            int left = viewLocation[0];
            int top = y;
            int bottom = view.getHeight() + top;
            int right = view.getWidth() + left;
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // with left 40 and width 600, right is 640, so x = 640 returns true and hides the
            // keyboard.
            if (ev.getX() > (float) left && ev.getX() < (float) right && ev.getY() > (float) top && ev.getY() < (float) bottom) {
                isInputEvent = false;
            } else {
                isInputEvent = true;
            }
        }
        return isInputEvent;
    }

    @Override
    protected void initData() {
        // Before the drawer opens, the dropdown is closed and the fragment receives the current
        // brand, category and source; refreshPrice is called on it as well.
        searchBinding.llScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBinding.ddm.closeMenu();
                filterFragment.setBrandKeyword(brandId);
                filterFragment.setCategoryKeyword(categoryId);
                filterFragment.setSourceKeyword(source);
                filterFragment.refreshPrice();
                searchBinding.mRootLayout.openDrawer(searchBinding.drawerContent);
            }
        });
        // The drawer is unlocked only while open, so it can be swiped shut. Swipe-back is turned
        // off during that time so the two gestures do not compete.
        searchBinding.mRootLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                searchBinding.mRootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                setSwipeBackEnabled(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                searchBinding.mRootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                setSwipeBackEnabled(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Pull-to-refresh calls onRefresh, which reloads page 1 without the loading view.
        ddmBinding.swipeRefresh.setOnRefreshListener(this);
        searchBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the overridden finish, so the back button first closes an open
                // drawer or dropdown.
                finish();
            }
        });
        searchBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the search box swaps the results and tabs for the history panel.
                if (hasFocus) {
                    showSearchHistory();
                }
            }
        });
        searchBinding.tvRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBinding.ddm.closeMenu();
                // Choosing rank or sales resets the price icon but not priceSortState, so the next
                // price tap continues the cycle from its previous state.
                searchBinding.ivPrice.setImageResource(R.mipmap.pinpai_def);
                searchBinding.tvSales.setEnabled(true);
                searchBinding.tvRank.setEnabled(false);
                sortType = "1";
                loadGoods(true, true);
            }
        });
        searchBinding.tvSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBinding.ddm.closeMenu();
                searchBinding.ivPrice.setImageResource(R.mipmap.pinpai_def);
                searchBinding.tvSales.setEnabled(false);
                searchBinding.tvRank.setEnabled(true);
                sortType = "2";
                loadGoods(true, true);
            }
        });
        searchBinding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBinding.ddm.closeMenu();
                searchBinding.tvSales.setEnabled(true);
                searchBinding.tvRank.setEnabled(true);
                // Price taps cycle none → ascending ("4", up icon) → descending ("3", down icon) →
                // ascending, and never return to none here. Both other tabs are enabled to show
                // that neither is active.
                switch (priceSortState) {
                    case sortNone:
                        priceSortState = sortAsc;
                        sortType = "4";
                        searchBinding.ivPrice.setImageResource(R.mipmap.price_up);
                        break;
                    case sortAsc:
                        priceSortState = sortDesc;
                        sortType = "3";
                        searchBinding.ivPrice.setImageResource(R.mipmap.price_down);
                        break;
                    case sortDesc:
                        priceSortState = sortAsc;
                        sortType = "4";
                        searchBinding.ivPrice.setImageResource(R.mipmap.price_up);
                        break;
                }
                loadGoods(true, true);
            }
        });
        searchBinding.searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchHistory();
            }
        });
        searchBinding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button and the keyboard search action follow the same steps: reset
                // filters, mark the search pending, then search only with a non-empty trimmed
                // keyword, saving it to history first.
                resetFilters();
                searchPending = true;
                searchBinding.ddm.closeMenu();
                String key = searchBinding.searchEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    SearchHistory.add(key);
                    loadGoods(true, true);
                } else {
                    showToast("请输入搜索商品名称或者条形码");
                }
            }
        });
        searchBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming clears the stored history and rebuilds the panel, which then shows
                // the no-history view.
                new CommonDialog(SearchActivity.this).setMessage("确定删除全部历史记录").setCancelText("取消").setOkText("确认").setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                }).setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        SearchHistory.clear();
                        showSearchHistory();
                        dialog.dismiss();
                    }

                }).show();
            }
        });
        searchBinding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is consumed. Any other action returns false so its
                // default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        resetFilters();
                        searchPending = true;
                        String key = searchBinding.searchEditText.getText().toString().trim();
                        if (!TextUtils.isEmpty(key)) {
                            InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                            if (manager.isActive()) {
                                manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                            }
                            SearchHistory.add(key);
                            loadGoods(true, true);
                        } else {
                            showToast("请输入搜索商品名称或者条形码");
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        // goodsAdapter is created in initListeners, so it must already exist when this line runs.
        goodsAdapter.setAddCartListener(new SortGoodsAdapter.OnAddCartListener() {
            @Override
            public void onAddCartClick(SortGoodsData.DataListBean goods) {
                ((SearchContract.SearchPresenter) presenter).addToCart(goods.getId());
            }
        });
    }

    @Override
    protected void initListeners() {
        // ========== 多级筛选菜单数据初始化 ==========
        filterMenu = new SortViewFactory();
        // The views are built over categoryList and brandList, which start empty and are filled in
        // place by showProducts.
        View ddmSortView = filterMenu.createDdmSortView(activityContext, categoryList);
        View brandSortView = filterMenu.createBrandSortView(activityContext, brandList);
        View sourceSortView = filterMenu.createTextSortView(activityContext, sourceTitles);
        // onItemSelected only marks a pending position. onResetClick commits the pending choice
        // and reloads, and onConfirmClick reverts the adapter to its last committed choice.
        filterMenu.setListener(new SortViewFactory.OnSortActionListener() {
            @Override
            public void onResetClick(int type) {
                if (type == filterMenu.ddmSortType) {
                    filterMenu.getDdmAdapter().confirmSelection();
                    // Confirmed position -1 clears categoryId. Otherwise the id is read at that
                    // position, unless the list is empty, in which case categoryId keeps its old
                    // value.
                    if (filterMenu.getDdmAdapter().getConfirmedPosition() == -1) {
                        categoryId = "";
                    } else if (categoryList.size() != 0) {
                        categoryId = categoryList.get(filterMenu.getDdmAdapter().getConfirmedPosition()).getId();
                    }
                } else if (type == filterMenu.brandSortType) {
                    filterMenu.getBrandAdapter().confirmSelection();
                    // Committing a brand also clears source and category, so only the brand filter
                    // remains in the request.
                    source = "";
                    filterMenu.getTextAdapter().clearSelection();
                    filterMenu.getTextAdapter().setSelectedValue(source);
                    categoryId = "";
                    filterMenu.getDdmAdapter().clearSelection();
                    if (filterMenu.getBrandAdapter().getConfirmedPosition() == -1) {
                        brandId = "";
                    } else if (brandList.size() != 0) {
                        brandId = brandList.get(filterMenu.getBrandAdapter().getConfirmedPosition()).getBrandId();
                    }
                } else {
                    // Committing a source clears category. For example, confirmed position 1 (the
                    // second entry of sourceTitles) gives source "0", and any position other than
                    // 0 or 1 gives "".
                    categoryId = "";
                    filterMenu.getDdmAdapter().clearSelection();
                    filterMenu.getTextAdapter().confirmSelection();
                    if (filterMenu.getTextAdapter().getConfirmedPosition() == 0) {
                        source = "1";
                    } else if (filterMenu.getTextAdapter().getConfirmedPosition() == 1) {
                        source = "0";
                    } else {
                        source = "";
                    }
                }
                // The menu is closed and page 1 is reloaded, then the filter button colour is
                // updated.
                searchBinding.ddm.closeMenu();
                loadGoods(true, true);
                updateFilterHighlight();
            }

            @Override
            public void onItemSelected(int code, int type) {
                if (type == filterMenu.ddmSortType) {
                    filterMenu.getDdmAdapter().setSelectedPosition(code);
                } else if (type == filterMenu.brandSortType) {
                    filterMenu.getBrandAdapter().setSelectedPosition(code);
                } else {
                    filterMenu.getTextAdapter().setSelectedPosition(code);
                }
            }

            @Override
            public void onConfirmClick(int type) {
                if (type == filterMenu.ddmSortType) {
                    filterMenu.getDdmAdapter().revertSelection();
                } else if (type == filterMenu.brandSortType) {
                    filterMenu.getBrandAdapter().revertSelection();
                } else {
                    filterMenu.getTextAdapter().revertSelection();
                }
            }
        });
        // Added in the same order as tabTitles: brand, source, category.
        tabViews.add(brandSortView);
        tabViews.add(sourceSortView);
        tabViews.add(ddmSortView);
        searchBinding.ddm.setTabOnclickListen(new DropDownMenu.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Positions map to the adapters in the same order as tabViews.
                if (position == 0) {
                    filterMenu.getBrandAdapter().confirmSelection();
                } else if (position == 1) {
                    filterMenu.getTextAdapter().confirmSelection();
                } else if (position == 2) {
                    filterMenu.getDdmAdapter().confirmSelection();
                }
            }
        });
        searchBinding.ddm.setDropDownMenu(Arrays.asList(tabTitles), tabViews, ddmBinding.getRoot());
        goodsAdapter = new SortGoodsAdapter(activityContext, R.layout.item_sortgoods, goodsList);
        // The load-more wrapper asks for the next page without the loading view, and reuses the
        // current filters through loadGoods.
        loadMoreAdapter = new LoadMoreAdapter<>(goodsAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadGoods(false, false);
            }
        });
        ddmBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ddmBinding.recyclerView.setAdapter(loadMoreAdapter);
        // Horizontal and vertical spacing of 15 dp, converted to pixels, for the history chips in
        // fl.
        searchBinding.fl.setSpace(DensityUtils.dp2px(this, 15.0F), DensityUtils.dp2px(this, 15.0F));
        // A keyword in the "result_string" extra is saved to history and searched at once. The
        // filters are still at their defaults here, so no reset is needed.
        String keyword = getIntent().getStringExtra("result_string");
        if (!TextUtils.isEmpty(keyword)) {
            SearchHistory.add(keyword);
            searchBinding.searchEditText.setText(keyword);
            searchPending = true;
            loadGoods(true, true);
        } else {
            // Without a keyword, focus and the soft keyboard are requested 100 ms later through
            // the decor view, after the window has been set up.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (null != inputManager) {
                        searchBinding.searchEditText.requestFocus();
                        inputManager.showSoftInput(searchBinding.searchEditText, 0);
                    }
                }
            }, 100L);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can hide the keyboard. shouldHideKeyboard returns true only for a
        // non-null view, so getWindowToken is always called on a real view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != im) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and then to onTouchEvent if it does not consume
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected View getLoadingTarget() {
        return ddmBinding.swipeRefresh;
    }

    @Override
    public void finish() {
        // Each call closes one layer: the drawer if visible, otherwise an open dropdown, and only
        // then does the activity finish.
        if (searchBinding.drawerContent.getVisibility() == View.VISIBLE) {
            searchBinding.mRootLayout.closeDrawer(searchBinding.drawerContent);
        } else if (searchBinding.ddm.isMenuOpen()) {
            searchBinding.ddm.closeMenu();
        } else {
            super.finish();
        }
    }

    @Override
    protected Presenter createPresenter() {
        // Built through createSearchPresenter so a subclass can supply another
        // SearchContract.SearchPresenter. loadGoods and the add-cart listener cast presenter to
        // that type.
        return createSearchPresenter();
    }

    protected SearchContract.SearchPresenter createSearchPresenter() {
        return new SearchPresenterImpl();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    public void showAddSuccess() {
        showToast("加入购物车成功");
    }

    @Override
    public void showLoadError() {
        // After a failure the results area is shown again and the spinner stopped. pageIndex is
        // unchanged, so a retry requests the same page.
        ddmBinding.swipeRefresh.setVisibility(View.VISIBLE);
        ddmBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the dropdown on pause means it is not left open when the screen returns.
        searchBinding.ddm.closeMenu();
    }

    @Override
    public void onRefresh() {
        // No loading view here because the swipe spinner already shows progress.
        loadGoods(true, false);
    }

    /**
     * 更新筛选按钮高亮状态：有筛选条件时变色提示用户
     */
    public void updateFilterHighlight() {
        // sortType is not counted. For example, with only price set, the button turns
        // colorPrimary; with all four fields empty, it uses text_light_color.
        boolean hasFilter = !TextUtils.isEmpty(brandId)
                || !TextUtils.isEmpty(categoryId)
                || !TextUtils.isEmpty(source)
                || !TextUtils.isEmpty(price);
        if (hasFilter) {
            searchBinding.tvScreen.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            searchBinding.tvScreen.setTextColor(getResources().getColor(R.color.text_light_color));
        }
    }


    /**
     * 历史记录
     */
    public void showSearchHistory() {
        // Showing history hides the dropdown, tabs and results. showProducts makes them visible
        // again when results arrive.
        searchBinding.ddm.closeMenu();
        searchBinding.llTab.setVisibility(View.GONE);
        searchBinding.fl.removeAllViews();
        historyList.clear();
        String[] history = SearchHistory.getAll();
        // A null or empty history shows only the no-history message inside the history panel.
        if (history == null || history.length < 1) {
            searchBinding.llNoHistory.setVisibility(View.VISIBLE);
            searchBinding.ddm.setVisibility(View.GONE);
            searchBinding.llSearchRecords.setVisibility(View.GONE);
            searchBinding.svSearchHistory.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < history.length; i++) {
                historyList.add(history[i]);
            }
            dismissLoading();
            searchBinding.ddm.setVisibility(View.GONE);
            searchBinding.svSearchHistory.setVisibility(View.VISIBLE);
            searchBinding.llSearchRecords.setVisibility(View.VISIBLE);
            searchBinding.llNoHistory.setVisibility(View.GONE);
            for (int i = 0; i < historyList.size(); i++) {
                View view = View.inflate(this, R.layout.item_fl, null);
                TextView tv = (TextView) view.findViewById(R.id.tv_content);
                // Each chip captures its index. Clicking it resets filters, fills the box and
                // searches, without adding the keyword to history again.
                final int index = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetFilters();
                        searchPending = true;
                        searchBinding.searchEditText.setText(historyList.get(index));
                        loadGoods(true, true);
                    }
                });
                tv.setText(historyList.get(i));
                searchBinding.fl.addView(view);
            }
        }
    }
}
