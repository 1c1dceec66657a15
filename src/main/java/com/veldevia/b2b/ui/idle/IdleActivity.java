/*
 * Lists idle (clearance) goods page by page, with pull-to-refresh, load-more paging and a popup
 * filter on release time. The refresh layout's onRefresh resets paging and asks the presenter for
 * page 1. The load-more adapter's onLoadMore asks for the next page. Both pass the current day
 * filter, and showGoods replaces or appends the results. The popup offers the day options 0 (no
 * limit), 3, 5, 7 and 12. Choosing one stores it in day, marks it as the selected option, closes
 * the popup and starts a refresh. The title-bar right action opens the resell screen.
 */
package com.veldevia.b2b.ui.idle;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityIdleBinding;
import com.veldevia.b2b.databinding.PopIdleFilterBinding;
import com.veldevia.b2b.bean.IdleGoodsList;
import com.veldevia.b2b.ui.me.resell.resellgoods.ResellGoodsActivity;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class IdleActivity extends BaseSwipeBackActivity implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, IdleContract.View2, LoadMoreAdapter.LoadMoreListener {
    private ActivityIdleBinding binding;
    private IdleListAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;
    private PopupWindow filterPopup;
    private PopIdleFilterBinding filterBinding;
    private View filterView;

    /**
     * Shared with the adapter by reference. showGoods changes this list in place and then notifies
     * the load-more wrapper.
     */
    private List<IdleGoodsList.DataListBean> goodsList = new ArrayList<>();
    /**
     * The next page to request: reset to 1 on refresh and advanced by showGoods while more pages
     * remain.
     */
    private int pageNo = 1;
    /**
     * Current release-time filter in days, where 0 means no limit. The presenter sends 0 as an
     * empty day parameter.
     */
    private int day = 0;

    /**
     * Re-enables every option and then disables only the one matching type, so a disabled option
     * marks the active filter. The popup is dismissed at the end, which means the caller must have
     * created filterPopup first.
     */
    private void updateFilterState(int type) {
        filterBinding.noDay.setEnabled(true);
        filterBinding.day3.setEnabled(true);
        filterBinding.day5.setEnabled(true);
        filterBinding.day7.setEnabled(true);
        filterBinding.day12.setEnabled(true);
        switch (type) {
            case 0:
                filterBinding.noDay.setEnabled(false);
                break;
            case 3:
                filterBinding.day3.setEnabled(false);
                break;
            case 5:
                filterBinding.day5.setEnabled(false);
                break;
            case 7:
                filterBinding.day7.setEnabled(false);
                break;
            case 12:
                filterBinding.day12.setEnabled(false);
                break;
        }
        filterPopup.dismiss();
        // After dismiss() isShowing() is false, so this restores the unhighlighted label colour
        // and the closed arrow.
        updateArrowState(filterPopup.isShowing());
    }

    /**
     * Highlights the release-time label in the primary colour with one arrow image while the popup
     * is open. Otherwise it uses the black text colour and the other arrow.
     */
    private void updateArrowState(boolean isShowing) {
        if (isShowing) {
            binding.releaseTimeText.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.arrowImage.setImageResource(R.mipmap.pinpai_xl);
        } else {
            binding.releaseTimeText.setTextColor(getResources().getColor(R.color.text_black_color));
            binding.arrowImage.setImageResource(R.mipmap.pinpai_xlm);
        }
    }

    /**
     * The view, binding and popup are each built once and then reused. Later opens first run
     * updateFilterState(day) and then show the popup again, so the selected option stays marked.
     */
    private void showFilterPopup() {
        if (filterView == null)
            filterView = View.inflate(this, R.layout.pop_idle_filter, null);
        if (filterBinding == null) {
            filterBinding = DataBindingUtil.bind(filterView);
            // On the first bind the filter starts at 0, so the no-limit option starts out disabled
            // as the selected one.
            filterBinding.noDay.setEnabled(false);
            filterBinding.noDay.setOnClickListener(this);
            filterBinding.day3.setOnClickListener(this);
            filterBinding.day5.setOnClickListener(this);
            filterBinding.day7.setOnClickListener(this);
            filterBinding.day12.setOnClickListener(this);
        }
        if (filterPopup == null) {
            filterPopup = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable together with focusable and outside-touchable lets a tap
            // outside close the popup. The dismiss listener then resets the arrow.
            filterPopup.setBackgroundDrawable(new BitmapDrawable());
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(true);
            // On first creation the popup is shown right away. The else branch covers every later
            // open.
            filterPopup.showAsDropDown(binding.filterLayout);
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    updateArrowState(filterPopup.isShowing());
                }
            });
        } else {
            // updateFilterState dismisses the popup as a side effect. showAsDropDown on the next
            // line then reopens it.
            updateFilterState(day);
            filterPopup.showAsDropDown(binding.filterLayout);
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idle);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IdleListAdapter(activityContext, R.layout.item_idle_list, goodsList);
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.goodsList.setAdapter(loadMoreAdapter);
    }

    @Override
    public void showGoods(IdleGoodsList idleGoodsList, boolean isRefresh) {
        if (idleGoodsList == null) return;
        List<IdleGoodsList.DataListBean> goods = idleGoodsList.getDataList();
        if (goods == null) return;
        if (binding.idleGoodsRefresh.isRefreshing()) binding.idleGoodsRefresh.setRefreshing(false);
        // pageNo ends up as the next page to fetch. Example: with totalPages 3, the page 1
        // response moves pageNo to 2 and enables load more. The page 3 response finds 3 <= 3 and
        // disables load more.
        if (idleGoodsList.getTotalPages() <= pageNo) {
            loadMoreAdapter.setLoadMoreEnabled(false);
        } else {
            pageNo++;
            loadMoreAdapter.setLoadMoreEnabled(true);
        }
        if (isRefresh) goodsList.clear();
        goodsList.addAll(goods);
        // An empty first page shows the empty state. Any other result hides the loading view.
        if (goodsList.size() == 0 && isRefresh) {
            showEmptyState(0, "暂无数据~");
        } else dismissLoading();
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if (binding.idleGoodsRefresh.isRefreshing()) binding.idleGoodsRefresh.setRefreshing(false);
    }

    @Override
    protected void initData() {
        binding.idleGoodsRefresh.setOnRefreshListener(this);
        loadMoreAdapter.setLoadMoreListener(this);
        binding.releaseTimeText.setOnClickListener(this);
        binding.searchImage.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // Triggers the refresh layout's auto refresh, which is how this screen makes its first
        // load. Each filter choice calls it too.
        binding.idleGoodsRefresh.autoRefresh();
    }

    @Override
    public String getTitleText() {
        return "甩卖大厅";
    }

    @Override
    public String getRightText() {
        return "我要甩卖";
    }

    @Override
    protected View getLoadingTarget() {
        return binding.goodsList;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected IdleContract.Presenter newPresenter() {
        return new IdlePresenter();
    }

    @Override
    public boolean isDividerVisible() {
        return false;
    }

    /**
     * Requests pageNo, which showGoods has already advanced, with no name filter and a page size
     * of 10. isRefresh is false, so the result is appended.
     */
    @Override
    public void onLoadMore() {
        ((IdleContract.Presenter) presenter).loadGoodsList(day, "", pageNo, 10, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_release_time:
                showFilterPopup();
                // Called after showFilterPopup has opened the popup, so the label and arrow switch
                // to the open look.
                updateArrowState(filterPopup.isShowing());
                break;
            case R.id.iv_search:
                openActivity(IdleSearchActivity.class);
                break;
            //筛选---------------------------------------------------
            case R.id.tv_no_day:
                // Each filter option sets its label, stores its day value, marks itself selected
                // and closes the popup, then refreshes from page 1 with the new filter.
                binding.releaseTimeText.setText("不限");
                day = 0;
                updateFilterState(day);
                binding.idleGoodsRefresh.autoRefresh();
                break;
            case R.id.tv_day_3:
                binding.releaseTimeText.setText("近3天");
                day = 3;
                updateFilterState(day);
                binding.idleGoodsRefresh.autoRefresh();
                break;
            case R.id.tv_day_5:
                binding.releaseTimeText.setText("近5天");
                day = 5;
                updateFilterState(day);
                binding.idleGoodsRefresh.autoRefresh();
                break;
            case R.id.tv_day_7:
                binding.releaseTimeText.setText("近7天");
                day = 7;
                updateFilterState(day);
                binding.idleGoodsRefresh.autoRefresh();
                break;
            case R.id.tv_day_12:
                binding.releaseTimeText.setText("近12天");
                day = 12;
                updateFilterState(day);
                binding.idleGoodsRefresh.autoRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filterPopup != null && filterPopup.isShowing()) filterPopup.dismiss();
    }

    @Override
    public void onRefresh() {
        // The page counter is reset before the request, so the response's paging check starts from
        // page 1.
        pageNo = 1;
        ((IdleContract.Presenter) presenter).loadGoodsList(day, "", pageNo, 10, true);
    }

    @Override
    public void onRightClick(View v) {
        openActivity(ResellGoodsActivity.class);
    }
}
