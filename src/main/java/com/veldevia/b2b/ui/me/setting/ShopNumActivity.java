/*
 * Lists the shop's staff accounts in pages, deletes one after a confirm dialog, and opens
 * AddNumActivity to add one. The presenter loads pages and reports back through showList,
 * removeItem and showMessage. page holds the next page to ask for, and dataList is the same list
 * the adapter shows. Pull-to-refresh and a qualifying return from the add screen both restart at
 * page 1.
 */
package com.veldevia.b2b.ui.me.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.NumListBean;
import com.veldevia.b2b.databinding.ActivityShopnumBinding;
import com.veldevia.base.adapter.recycler.LoadMoreAdapter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号列表
 */

public class ShopNumActivity extends BaseSwipeBackActivity implements ShopNumContract.View2 {
    private ActivityShopnumBinding binding;

    /**
     * Holds the next page to request, starting at 1; showList advances it after every non-null
     * reply.
     */
    private int page = 1;
    /**
     * Also sets the last-page threshold: a reply with fewer rows than this turns load-more off.
     */
    private int pageSize = 10;
    private EshopLogin login;
    /**
     * The adapter is built over this very list, so the list is cleared and appended to in place
     * and never replaced.
     */
    private List<NumListBean.DataListBean> dataList = new ArrayList<>();
    private ShopNumAdapter adapter;
    private CommonDialog dialog;
    private LoadMoreAdapter loadMoreAdapter;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopnum);
    }

    @Override
    protected void initData() {
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 0; the result is handled in onActivityResult.
                openActivityForResult(AddNumActivity.class, 0);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before loading makes the refresh ask for page 1 and, through
                // isRefresh true, replace the list.
                page = 1;
                ((ShopNumContract.Presenter) presenter).loadList(page, pageSize, true);
            }
        });
        // adapter and loadMoreAdapter are dereferenced here, so initListeners must already have
        // built them.
        adapter.setListener(new ShopNumAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final String id, final int position) {
                dialog = new CommonDialog(activityContext)
                        .setMessage("是否删除该店铺账号?")
                        .setCancelText("取消").setOkText("确定")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                // Without login info no request is sent, but the dialog is still
                                // closed. The row position travels through deleteAccount and back
                                // to removeItem.
                                if (login != null) {
                                    ((ShopNumContract.Presenter) presenter).deleteAccount(login.getAccountId(), id, login.getBuyerId(), position);
                                }
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        });
        // Load-more asks for the current page with isRefresh false, so the result is appended
        // rather than replacing the list.
        loadMoreAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ShopNumContract.Presenter) presenter).loadList(page, pageSize, false);
            }
        });
    }

    @Override
    protected void initListeners() {
        // login is kept for the delete dialog, and the first page is requested with isRefresh
        // true.
        login = App.getInfo();
        ((ShopNumContract.Presenter) presenter).loadList(page, pageSize, true);
        adapter = new ShopNumAdapter(activityContext, dataList);
        binding.rvRight.setLayoutManager(new LinearLayoutManager(activityContext));

        // The load-more wrapper, not the plain adapter, is set on the list, so change
        // notifications go through loadMoreAdapter.
        loadMoreAdapter = new LoadMoreAdapter<>(adapter);
        loadMoreAdapter.setLoadingLayout(R.layout.default_loading);
        binding.rvRight.setAdapter(loadMoreAdapter);
    }

    @Override
    public String getTitleText() {
        return "店铺账号";
    }

    @Override
    protected View getLoadingTarget() {
        return binding.rvRight;
    }

    @Override
    protected com.veldevia.base.base.Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses can override this method to supply a different presenter.
     */
    protected ShopNumPresenter newPresenter() {
        return new ShopNumPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 7 reloads; any other result, including a cancel, leaves the list as it
        // is.
        if (resultCode == 7) {
            page = 1;
            ((ShopNumContract.Presenter) presenter).loadList(page, pageSize, true);
        }
    }

    @Override
    public void showList(NumListBean listBean, boolean isRefresh) {
        // A null body changes nothing, neither the list nor page.
        if (listBean != null) {
            if (isRefresh) {
                dataList.clear();
            }
            // An empty first page shows the empty state. An empty later page only clears loading
            // and keeps the earlier rows.
            if (listBean.getDataList().size() > 0 || !isRefresh) {
                dismissLoading();
            } else {
                showEmptyState(R.mipmap.noorder, "暂无数据~");
            }
            // page advances even for a short page. For example, page 1 with 10 rows moves page to
            // 2 and keeps load-more on; then page 2 with 4 rows moves it to 3 and turns load-more
            // off.
            page++;
            if (listBean.getDataList().size() < pageSize) {
                loadMoreAdapter.setLoadMoreEnabled(false);
            } else {
                loadMoreAdapter.setLoadMoreEnabled(true);
            }
            dataList.addAll(listBean.getDataList());
            loadMoreAdapter.notifyDataSetChanged();
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void removeItem(int position) {
        showToast("删除成功");
        // position is the one captured when the row was bound and carried through deleteAccount;
        // the whole list is redrawn afterwards.
        dataList.remove(position);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a confirm dialog that is still open when the screen goes away.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    @Override
    public void showMessage(String message) {
        // Presenter errors arrive here, so the refresh spinner stops on failure as well as in
        // showList.
        super.showMessage(message);
        binding.swipeRefresh.setRefreshing(false);
    }
}
