/*
 * Builds the home screen as one RecyclerView under a vlayout VirtualLayoutManager, with a
 * DelegateAdapter stacking banner, menu, recommend title, goods grid and footer sections. The list
 * is assembled in lazyLoad, after which a refresh is started; each pull-to-refresh asks the
 * presenter for banners, recommended goods and store info. Presenter answers arrive through the
 * HomeView callbacks, which refill the lists shared with the adapters and notify them. The store
 * info section is inserted only when the first non-null info arrives. Add-to-cart taps from the
 * goods grid come back here and are forwarded to the presenter.
 */
package com.veldevia.b2b.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BannerBean;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.bean.RecommendGoodsBean;
import com.veldevia.b2b.databinding.FragmentHomeBinding;
import com.veldevia.b2b.ui.qrcode.QRCodeActivity;
import com.veldevia.b2b.ui.search.SearchActivity;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 主页
 *
 */

public class HomeFragment extends LazyFragment<HomeContract.HomeView, HomePresenterImpl> implements HomeContract.HomeView, HomeAdapters.GoodsAdapter.OnAddCartListener {

    private RecyclerView recyclerView;
    private DelegateAdapter adapter;

    /**
     * Shared by reference with bannerAdapter and goodsAdapter. They are cleared and refilled in
     * place, never replaced, so the adapters keep seeing the same lists.
     */
    private List<BannerBean.DataListBean> banners = new ArrayList<>();
    private List<RecommendGoodsBean> goods = new ArrayList<>();

    /**
     * Section order handed to the delegate. It is kept as a field so showPersonalInfo can insert
     * into it and pass it back.
     */
    private List<DelegateAdapter.Adapter> adapters;


    private HomeAdapters.GoodsAdapter goodsAdapter;
    private HomeAdapters.BannerAdapter bannerAdapter;
    private HomeAdapters.StoreInfoAdapter storeInfoAdapter;
    private HomeAdapters.MenuAdapter menuAdapter;
    /**
     * Parallel to menuIcons: index i gives one menu cell's title and icon. The five entries line
     * up with the five click cases in MenuAdapter and with the five-column grid, so they fill a
     * single row.
     */
    private String[] menuTitles={"我要订货","找品牌","资金账单","常购清单", "我的订单",};
    private int[] menuIcons={R.mipmap.icon_dh,R.mipmap.icon_pp,
                             R.mipmap.home_zc,R.mipmap.icon_cg,R.mipmap.icon_dd};
    private FragmentHomeBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        recyclerView = binding.listView;
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The three requests run independently. Only the goods answer, or an error
                // reported through showMessage, stops the spinner.
                presenter.loadBanners();
                presenter.loadRecommendGoods();
                presenter.loadPersonalInfo();
            }
        });
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(QRCodeActivity.class);
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SearchActivity.class);
            }
        });
    }

    @Override
    public void lazyLoad() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // one recycled pool slot count per view type
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 5);
        viewPool.setMaxRecycledViews(3, 1);
        viewPool.setMaxRecycledViews(4, 6);
        viewPool.setMaxRecycledViews(5, 1);

        adapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(adapter);

        adapters = new LinkedList<>();
        // Banner goes first with one cell; it holds the same banners list this fragment later
        // refills.
        bannerAdapter = new HomeAdapters.BannerAdapter(context, new LinearLayoutHelper(), 1, banners);
        adapters.add(bannerAdapter);
        // Five columns for the five menu entries, so the menu forms one row.
        GridLayoutHelper menuLayoutHelper = new GridLayoutHelper(5);
        menuAdapter = new HomeAdapters.MenuAdapter(context,menuLayoutHelper,
                menuIcons.length,menuTitles,menuIcons);
        adapters.add(menuAdapter);
        View recommendTitle = View.inflate(context, R.layout.item_home_recommend_title, null);
        adapters.add(DelegateAdapter.simpleAdapter(recommendTitle, new LinearLayoutHelper()));
        GridLayoutHelper goodsLayoutHelper = new GridLayoutHelper(2);
        goodsLayoutHelper.setGap(DensityUtils.dp2px(5.0F));
        // With auto expand off, a lone goods cell in the last row keeps one column's width instead
        // of stretching across both columns.
        goodsLayoutHelper.setAutoExpand(false);
        goodsAdapter = new HomeAdapters.GoodsAdapter(context, goodsLayoutHelper, goods);
        goodsAdapter.setOnAddCartListener(this);
        adapters.add(goodsAdapter);
        adapters.add(new HomeAdapters.FooterAdapter(context, new LinearLayoutHelper(), 1));
        adapter.setAdapters(adapters);

        // Comes after setAdapters, so callbacks from any load it starts find goodsAdapter,
        // bannerAdapter and adapters already built.
        binding.swipeRefreshLayout.autoRefresh();
    }

    @Override
    protected HomePresenterImpl createPresenter() {
        return new HomePresenterImpl();
    }

    @Override
    public void showRecommendGoods(List<RecommendGoodsBean> list) {
        // A null or empty answer keeps the goods already shown; the spinner is stopped either way.
        if(list != null && list.size() > 0) {
            goods.clear();
            goods.addAll(list);
            goodsAdapter.notifyDataSetChanged();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showPersonalInfo(PersonalInfo info) {
        if(info != null) {
            // The first non-null info inserts the store section at index 1, between banner and
            // menu, and rebuilds the delegate; later calls only update and notify it. Null info is
            // ignored.
            if (storeInfoAdapter == null) {
                storeInfoAdapter = new HomeAdapters.StoreInfoAdapter(context, new LinearLayoutHelper(), info);
                adapters.add(1, storeInfoAdapter);
                adapter.setAdapters(adapters);
            } else {
                storeInfoAdapter.setInfo(info);
                storeInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showBanners(List<BannerBean.DataListBean> list) {
        // The list must be non-null, since addAll throws on null. It is refilled in place, then
        // the gallery receives it through the views cached at the banner's last bind.
        banners.clear();
        banners.addAll(list);
        bannerAdapter.notifyDataSetChanged();
        bannerAdapter.setBannerData();
    }

    @Override
    public void onAddCartClick(RecommendGoodsBean bean) {
        presenter.addToCart(bean.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops banner auto scrolling; this does nothing if no banner cell was ever bound.
        if(bannerAdapter != null){
            bannerAdapter.stopAutoScroll();
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Also ends a running refresh, since failed loads report through this method and would
        // otherwise leave the spinner turning.
        if(binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Visibility hooks take no action here.
     */
    @Override
    public void onVisible() {}

    @Override
    public void onFirstInvisible() {}

    @Override
    public void onInvisible() {}
}
