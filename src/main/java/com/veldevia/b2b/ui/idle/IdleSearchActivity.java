/*
 * Searches idle goods by a typed keyword and lists the matches with refresh and load-more paging.
 * Nothing is loaded when the screen opens. A search from the button or the keyboard's search
 * action stores the trimmed keyword and starts a refresh. onRefresh resets paging and asks the
 * presenter for page 1 with no day filter. onLoadMore asks for the next page, and showGoods
 * replaces or appends the results. Touches outside the focused text field hide the soft keyboard.
 */
package com.veldevia.b2b.ui.idle;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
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
import com.veldevia.b2b.databinding.ActivityIdleSearchBinding;
import com.veldevia.b2b.bean.IdleGoodsList;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class IdleSearchActivity extends BaseSwipeBackActivity implements
        SwipeRefreshLayout.OnRefreshListener, IdleContract.View2, LoadMoreAdapter.LoadMoreListener {
    private ActivityIdleSearchBinding binding;
    private IdleListAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;

    private List<IdleGoodsList.DataListBean> goodsList = new ArrayList<>();
    private int pageNo = 1;
    /**
     * The keyword last submitted, not the live text in the field. Refresh and load more both send
     * this value, so later typing has no effect until a new search.
     */
    private String keyword = "";

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idle_search);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IdleListAdapter(activityContext, R.layout.item_idle_list, goodsList);
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    public void showGoods(IdleGoodsList idleGoodsList, boolean isRefresh) {
        if (idleGoodsList == null) return;
        // The spinner is stopped before the empty check, so an empty result also ends the refresh
        // animation.
        if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
        List<IdleGoodsList.DataListBean> goods = idleGoodsList.getDataList();
        // A missing or empty page returns here; on a refresh the previous keyword's goods and
        // load more are cleared first. The refresh spinner is already stopped above.
        if (goods == null || goods.size() == 0) {
            if (isRefresh) {
                goodsList.clear();
                loadMoreAdapter.setLoadMoreEnabled(false);
            }
            return;
        }
        if (isRefresh) {
            goodsList.clear();
            // A refresh writes the searched keyword back into the field, replacing any text typed
            // since the search.
            binding.searchEditText.setText(keyword);
        }
        goodsList.addAll(goods);
        loadMoreAdapter.notifyDataSetChanged();

        // Same paging rule as the main idle list: with totalPages 2, the page 1 response moves
        // pageNo to 2, and the page 2 response disables load more.
        if (idleGoodsList.getTotalPages() <= pageNo) {
            loadMoreAdapter.setLoadMoreEnabled(false);
        } else {
            pageNo++;
            loadMoreAdapter.setLoadMoreEnabled(true);
        }
    }

    /**
     * 判定触摸的区域是否Editext
     * 之后是否隐藏键盘
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch with the focused EditText's box in window coordinates. Example: a
        // field at left 100, top 200, 300 wide and 80 high spans x 100 to 400 and y 200 to 280. A
        // tap at (150, 250) keeps the keyboard, and a tap at (150, 300) hides it. The comparisons
        // are strict, so a tap exactly on the edge counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留键盘
                return false;
            } else {
                return true;
            }
        }
        // If nothing has focus, or the focus is not an EditText, the keyboard is left alone.
        return false;
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if (binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void initData() {
        binding.swipeRefresh.setOnRefreshListener(this);
        loadMoreAdapter.setLoadMoreListener(this);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only input only shows a toast. A valid keyword is stored
                // before the refresh so that onRefresh sends it.
                String text = binding.searchEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    keyword = text;
                    binding.swipeRefresh.autoRefresh();
                } else {
                    showToast("请输入搜索商品名称或者条形码");
                }
            }
        });
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed (true). Other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = binding.searchEditText.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        keyword = text;
                        binding.swipeRefresh.autoRefresh();
                    } else {
                        showToast("请输入搜索商品名称或者条形码");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs on ACTION_DOWN only, and the touch is then dispatched normally.
        // shouldHideKeyboard returns true only for a non-null EditText, so v is set when its
        // window token is read.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //如果不是落在EditText区域，则需要关闭键盘
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // Events other than ACTION_DOWN go straight to the window's views and fall back to the
            // activity's onTouchEvent when no view consumes them.
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected IdleContract.Presenter newPresenter() {
        return new IdlePresenter();
    }

    /**
     * Requests the already advanced pageNo for the stored keyword, with no day filter and 10 items
     * per page, to be appended.
     */
    @Override
    public void onLoadMore() {
        ((IdleContract.Presenter) presenter).loadGoodsList(0, keyword, pageNo, 10, false);
    }

    @Override
    public void onRefresh() {
        // The page counter is reset before the request so the new keyword's results start from
        // page 1.
        pageNo = 1;
        ((IdleContract.Presenter) presenter).loadGoodsList(0, keyword, pageNo, 10, true);
    }

}
