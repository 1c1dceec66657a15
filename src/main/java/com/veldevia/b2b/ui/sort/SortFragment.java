/*
 * Shows a category list beside a paged goods list, with a drop-down menu of four filters above
 * them, and lets SortPresenter do the loading. lazyLoad builds the filter views and adapters and
 * asks for categories. showCategories then picks a category and requests its subcategories and
 * first goods page. The filters live in sortOrder, categoryId, brandId and sourceFilter, plus
 * pageNo. Category taps, filter actions, pull-to-refresh and load-more change those fields and
 * call loadData, which reads them for every goods request.
 */
package com.veldevia.b2b.ui.sort;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.DdmSortData;
import com.veldevia.b2b.bean.SortData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.databinding.FragmentSortBinding;
import com.veldevia.b2b.databinding.SortListviewBinding;
import com.veldevia.b2b.ui.qrcode.QRCodeActivity;
import com.veldevia.b2b.ui.search.SearchActivity;
import com.veldevia.b2b.widgets.DropDownMenu;
import com.veldevia.b2b.widgets.sort.SortViewFactory;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, SortContract.SortViewContract {
    /**
     * Next page to request; loadData resets it to 1 on reload and showGoods advances it after each
     * delivered page.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for more pages: a page shorter than this turns load-more off.
     */
    private int pageSize = 10;
    private SortGoodsAdapter goodsAdapter;
    private LoadMoreAdapter loadMoreAdapter;

    private ListView sortOptionView;

    private List<SortData> categories = new ArrayList<>();
    private List<SortGoodsData.DataListBean> goodsList = new ArrayList<>();

    /**
     * Index into categories of the chosen top category, kept across category reloads unless the
     * new list is too short.
     */
    private int selectedCategoryIndex = 0;

    private SortCategoryAdapter categoryAdapter;

    /**
     * Tab order matches menuViews: 0 sort options, 1 subcategories, 2 brands, 3 origin; onTabClick
     * relies on these indices.
     */
    private String[] tabTitles = {"综合", "分类", "品牌", "产地"};

    private List<View> menuViews = new ArrayList<>();
    private String[] originOptions = {"进口", "国产"};
    /**
     * sortOrder is the 1-based position in this array, so the default "1" is the first option.
     */
    private String[] sortOptions = {"综合排序", "销量排序", "价格高到低", "价格低到高"};

    /**
     * An empty string means the filter is off; categoryId stays empty until categories arrive, and
     * loadData requests nothing while it is.
     */
    private String brandId = "";
    private String sortOrder = "1";
    private String sourceFilter = "";
    private String categoryId = "";

    /**
     * These lists are handed to the filter views once in lazyLoad and afterwards only refilled
     * with clear and addAll, never reassigned.
     */
    private List<DdmSortData> subCategories = new ArrayList<>();
    private List<SortGoodsData.BrandListBean> brands = new ArrayList<>();
    private SortViewFactory filterMenu;
    private FragmentSortBinding topBinding;
    /**
     * Holds the category and goods lists; createView does not attach it, and lazyLoad makes it the
     * content view of the drop-down menu.
     */
    private SortListviewBinding listBinding;

    /**
     * reload restarts at page 1; showloading is passed on to the presenter, which decides from it
     * whether the loading dialog appears.
     */
    private void loadData(boolean reload, boolean showloading) {
        if (reload) {
            pageNo = 1;
        }
        if (!TextUtils.isEmpty(categoryId)) {
            ((SortPresenter) presenter).loadGoods(categoryId, pageSize, pageNo, reload, brandId, sortOrder, sourceFilter, showloading);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        topBinding = FragmentSortBinding.inflate(inflater, null);
        listBinding = DataBindingUtil.inflate(inflater, R.layout.sort_listview, null, false);
        return topBinding.getRoot();
    }

    @Override
    protected void initViews() {
        topBinding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(QRCodeActivity.class);
            }
        });
        topBinding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchActivity.class);
            }
        });
        listBinding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void showGoods(SortGoodsData sortDataList, boolean isRefresh) {
        if (sortDataList != null) {
            List<SortGoodsData.DataListBean> dataList = sortDataList.getDataList();
            if (dataList != null) {
                // An empty result shows the no-goods view only on a refresh; an empty load-more
                // page leaves the existing rows visible.
                if (dataList.size() <= 0 && isRefresh) {
                    listBinding.noGoods.setVisibility(View.VISIBLE);
                    listBinding.rightList.setVisibility(View.GONE);
                }else {
                    listBinding.noGoods.setVisibility(View.GONE);
                    listBinding.rightList.setVisibility(View.VISIBLE);
                }
                // With pageSize 10, a page of 7 rows disables load-more, while a full page of 10
                // keeps it on.
                if (dataList.size() < pageSize) {
                    loadMoreAdapter.setLoadMoreEnabled(false);
                } else {
                    loadMoreAdapter.setLoadMoreEnabled(true);
                }
                // A refresh clears the old rows first and scrolls back to the top only when there
                // is something to show.
                if (isRefresh) {
                    goodsList.clear();
                    if (dataList.size() > 0)
                        listBinding.rightList.scrollToPosition(0);
                }
                goodsList.addAll(dataList);
                loadMoreAdapter.notifyDataSetChanged();
                // Advanced after a refresh too, so a reload that asked for page 1 leaves pageNo at
                // 2 for the next load-more.
                pageNo++;
                if (listBinding.swipeRefresh.isRefreshing()) {
                    listBinding.swipeRefresh.setRefreshing(false);
                }
                // Brands are replaced only while no origin or brand filter is set, so choosing a
                // brand keeps the brand options from the last unfiltered load instead of narrowing
                // them.
                if (TextUtils.isEmpty(sourceFilter) && TextUtils.isEmpty(brandId)) {
                    brands.clear();
                    brands.addAll(sortDataList.getBrandList());
                }

                filterMenu.getBrandAdapter().notifyDataSetChanged();

            }
        }
    }


    @Override
    public void showCategories(List<SortData> sortPageData) {
        if (sortPageData != null && sortPageData.size() > 0) {
            // Keeps the previous choice when it still fits; for example, index 4 with a new list
            // of 3 categories falls back to 0.
            if (sortPageData.size() <= selectedCategoryIndex) {
                selectedCategoryIndex = 0;
            }
            categories.clear();
            categories.addAll(sortPageData);
            categoryAdapter.setSelectedPosition(selectedCategoryIndex);
            categoryAdapter.notifyDataSetChanged();
            pageNo = 1;
            // The goods load below starts from the top category, while loadSubCategories refills
            // the subcategory menu separately.
            categoryId = sortPageData.get(selectedCategoryIndex).getId();
            ((SortPresenter) presenter).loadSubCategories(categoryId);
            loadData(true, true);
        }
        // Runs for a null or empty list as well, so a pull-to-refresh that fell back to
        // loadCategories ends its spinner once the categories arrive.
        listBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSubCategories(List<DdmSortData> sortPageData) {
        subCategories.clear();
        subCategories.addAll(sortPageData);
        // Clears the pending subcategory position, since the positions now refer to a different
        // list.
        filterMenu.getDdmAdapter().clearSelection();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onFirstInvisible() {

    }

    @Override
    public void onInvisible() {
        topBinding.ddm.closeMenu();
    }

    @Override
    protected Presenter createPresenter() {
        // The casts to SortPresenter elsewhere depend on this returning a SortPresenter.
        return createPresenter3();
    }

    @Override
    public void onAddCartSuccess() {
        showToast("加入购物车成功");
    }

    protected SortPresenter createPresenter3() {
        return new SortPresenter();
    }

    @Override
    public void lazyLoad() {
        // showGoods, showSubCategories and every listener below use filterMenu and its adapters,
        // so they are built first.
        filterMenu = new SortViewFactory();
        sortOptionView = filterMenu.createRankList(context, sortOptions);
        View ddmView = filterMenu.createDdmSortView(context, subCategories);
        View brandView = filterMenu.createBrandSortView(context, brands);
        View textView = filterMenu.createTextSortView(context, originOptions);
        sortOptionView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filterMenu.getRankListAdapter().setSelectedPosition(position);
                topBinding.ddm.closeMenu();
                // Maps list position to the 1-based sort code; for example, the third option
                // (position 2) gives "3".
                sortOrder = (position + 1) + "";
                loadData(true, true);
            }
        });

        filterMenu.setListener(new SortViewFactory.OnSortActionListener() {


            @Override
            public void onResetClick(int item) {
                // This callback commits the pending choice with confirmSelection. A subcategory
                // choice drops the origin and brand filters, then uses the confirmed subcategory
                // id, or the selected top category id when the confirmed position is -1.
                if (item == filterMenu.ddmSortType) {
                    filterMenu.getDdmAdapter().confirmSelection();


                    sourceFilter = "";
                    filterMenu.getTextAdapter().clearSelection();

                    brandId = "";
                    filterMenu.getBrandAdapter().clearSelection();

                    if (filterMenu.getDdmAdapter().getConfirmedPosition() == -1) {
                        if (categories.size() != 0 && categories != null)
                            categoryId = categories.get(selectedCategoryIndex).getId();
                    } else {
                        if (subCategories.size() != 0)
                            categoryId = subCategories.get(filterMenu.getDdmAdapter().getConfirmedPosition()).getId();
                    }

                } else if (item == filterMenu.brandSortType) {
                    // A brand choice clears only the origin filter; a confirmed position of -1
                    // means no brand.
                    filterMenu.getBrandAdapter().confirmSelection();

                    sourceFilter = "";
                    filterMenu.getTextAdapter().clearSelection();

                    if (filterMenu.getBrandAdapter().getConfirmedPosition() == -1) {
                        brandId = "";

                    } else {
                        if (brands.size() != 0)
                            brandId = brands.get(filterMenu.getBrandAdapter().getConfirmedPosition()).getBrandId();
                    }

                } else {
                    filterMenu.getTextAdapter().confirmSelection();
                    // first origin option is imported ("1"), second is domestic ("0")
                    if (filterMenu.getTextAdapter().getConfirmedPosition() == 0) {
                        sourceFilter = "1";
                    } else if (filterMenu.getTextAdapter().getConfirmedPosition() == 1) {
                        sourceFilter = "0";
                    } else {
                        sourceFilter = "";
                    }
                }

                // Every commit closes the menu and reloads from page 1 with the loading dialog.
                topBinding.ddm.closeMenu();
                loadData(true, true);

            }

            // Only marks the tapped position in that tab's adapter; no filter field changes and
            // nothing loads until onResetClick.
            @Override
            public void onItemSelected(int position, int item) {
                if (item == filterMenu.ddmSortType) {
                    filterMenu.getDdmAdapter().setSelectedPosition(position);

                } else if (item == filterMenu.brandSortType) {
                    filterMenu.getBrandAdapter().setSelectedPosition(position);

                } else {
                    filterMenu.getTextAdapter().setSelectedPosition(position);

                }
            }

            // Calls revertSelection on the tab's adapter and leaves the filter fields and goods
            // untouched.
            @Override
            public void onConfirmClick(int item) {
                if (item == filterMenu.ddmSortType) {
                    filterMenu.getDdmAdapter().revertSelection();

                } else if (item == filterMenu.brandSortType) {
                    filterMenu.getBrandAdapter().revertSelection();

                } else {
                    filterMenu.getTextAdapter().revertSelection();                }
            }
        });

        menuViews.add(sortOptionView);
        menuViews.add(ddmView);
        menuViews.add(brandView);
        menuViews.add(textView);

        topBinding.ddm.setTabOnclickListen(new DropDownMenu.OnTabClickListener() {

            @Override
            public void onTabClick(int position) {
                // Opening tabs 1 to 3 calls revertSelection on that tab's adapter; tab 0, the sort
                // list, applies taps at once and has nothing to revert.
                if (position == 3) {
                    filterMenu.getTextAdapter().revertSelection();

                } else if (position == 1) {
                    filterMenu.getDdmAdapter().revertSelection();

                } else if (position == 2) {
                    filterMenu.getBrandAdapter().revertSelection();

                }
            }
        });

        topBinding.ddm.setDropDownMenu(Arrays.asList(tabTitles), menuViews, listBinding.getRoot());

        ((SortPresenter) presenter).loadCategories(false);

        categoryAdapter = new SortCategoryAdapter(context, R.layout.item_list, categories);
        listBinding.category.setAdapter(categoryAdapter);

        goodsAdapter = new SortGoodsAdapter(context, R.layout.item_sortgoods, goodsList);
        goodsAdapter.setAddCartListener(new SortGoodsAdapter.OnAddCartListener() {
            @Override
            public void onAddCartClick(SortGoodsData.DataListBean goods) {
                ((SortPresenter) presenter).addToCart(goods.getId());
            }
        });
        // Wraps the goods adapter to add a loading layout and a load-more callback; showGoods
        // sends its notifications to this wrapper.
        loadMoreAdapter = new LoadMoreAdapter<>(goodsAdapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more continues at the current pageNo without a dialog.
                loadData(false, false);
            }
        });
        listBinding.rightList.setLayoutManager(new LinearLayoutManager(context));
        listBinding.rightList.setAdapter(loadMoreAdapter);
        // Picking a category resets origin, brand and sort order to their defaults, then loads
        // that category's subcategories and first goods page.
        categoryAdapter.setOnItemSelectListener(new SortCategoryAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(int position) {
                if (categories != null) {
                    selectedCategoryIndex = position;

                    sourceFilter = "";
                    filterMenu.getTextAdapter().clearSelection();

                    brandId = "";
                    filterMenu.getBrandAdapter().clearSelection();

                    sortOrder = "1";
                    filterMenu.getRankListAdapter().setSelectedPosition(0);

                    categoryId = categories.get(position).getId();
                    ((SortPresenter) presenter).loadSubCategories(categoryId);
                    loadData(true, true);
                }
            }
        });
    }

    @Override
    protected View getRootView() {
        return topBinding.ddm;
    }

    @Override
    public void onRefresh() {
        // With categories present, a pull-to-refresh reloads page 1 of the current filters without
        // a dialog; otherwise it retries the categories.
        if (categories != null && !categories.isEmpty()) {
            pageNo = 1;
            loadData(true, false);
        } else {
            ((SortPresenter) presenter).loadCategories(false);
        }
    }
}
