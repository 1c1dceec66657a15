/*
 * Shows one tab of account details as a paged list, with a loading footer that fetches the next
 * page. createView reads the month and type from the arguments and builds a BillListAdapter over
 * detailList. lazyLoad requests the current page, and binding the footer requests later pages with
 * refresh set to false. showDetails merges the received year groups into groupList, has the
 * presenter flatten all of groupList into detailList, and advances page while pages remain.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AccountDetailListBean;
import com.veldevia.b2b.databinding.FragmentAccountDetailListBinding;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailFragment extends LazyFragment implements AccountDetailContract.AccountDetailViewContract {

    private FragmentAccountDetailListBinding binding;
    private String month;
    /**
     * Stays -1 only when there are no arguments; if the arguments lack "type", Bundle.getInt
     * returns 0.
     */
    private int type = -1;
    private BillListAdapter adapter;
    /**
     * The next page to request. It starts at 1 and advances only in showDetails, after a response
     * that reports more pages.
     */
    private int page = 1;

    private List<AccountDetailListBean.DataListBean.DetailListBean> detailList = new ArrayList<>();
    /**
     * The grouped source data across every loaded page; detailList is rebuilt from it in full on
     * each response.
     */
    private List<AccountDetailListBean.DataListBean> groupList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            this.month = arguments.getString("month");
            this.type = arguments.getInt("type");
        }

        binding = FragmentAccountDetailListBinding.inflate(inflater, container, false);
        binding.prv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps this exact detailList, so the list is cleared and refilled, never
        // reassigned.
        adapter = new BillListAdapter(context,detailList,type);
        // Setting a footer layout makes the adapter's hasFooter true; the footer still shows only
        // while hasMore is set.
        adapter.setFooterLayoutRes(R.layout.default_loading);
        binding.prv.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        //加载更多
        adapter.setLoadMoreListener(new BillListAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((AccountDetailContract.AccountDetailPresenterContract) presenter).loadDetailsAndRefresh(type,month,page,10,false);
            }
        });
    }

    @Override
    public void lazyLoad() {
        ((AccountDetailContract.AccountDetailPresenterContract) presenter).loadDetails(type,month,page,10);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected AccountDetailContract.AccountDetailPresenterContract newPresenter() {
        return new AccountDetailPresenter();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onFirstInvisible() {
        
    }

    @Override
    public void onInvisible() {
        
    }

    @Override
    public void showDetails(int type,AccountDetailListBean data, boolean refresh) {

        if (data != null) {
            
            if (refresh) {//刷新
                // A refresh drops every loaded group and keeps only this response's groups.
                groupList.clear();
                groupList.addAll(data.getDataList());
            } else {//添加
                List<AccountDetailListBean.DataListBean> group = data.getDataList();
                // When paging splits a year group, the first new group has the same year label as
                // the last held group. Its rows are appended into that group so no duplicate
                // header appears; for example, a last group of 8 rows plus a matching new group of
                // 2 becomes one group of 10.
                if (group.size()==1) {
                    if (groupList.get(groupList.size()-1).getYearStr().equals(group.get(0).getYearStr())) {
                        groupList.get(groupList.size()-1).getDetailList().addAll(group.get(0).getDetailList());
                    } else {
                        groupList.addAll(group);
                    }
                } else {
                    if (groupList.get(groupList.size()-1).getYearStr().equals(group.get(0).getYearStr())) {
                        groupList.get(groupList.size()-1).getDetailList().addAll(group.get(0).getDetailList());
                        // The merged group is removed from the response's own list, so only the
                        // groups that follow it are added as new groups.
                        group.remove(0);
                        groupList.addAll(group);
                    } else {
                        groupList.addAll(group);
                    }
                }
            }

            //解析成list<detailsBean>
            List<AccountDetailListBean.DataListBean.DetailListBean> convertDetails = ((AccountDetailContract.AccountDetailPresenterContract) presenter).convertToDetails(groupList);
            // The flat list is rebuilt from every loaded group, so headers and section positions
            // cover all pages, not only the newest one.
            detailList.clear();
            detailList.addAll(convertDetails);
            adapter.notifyDataSetChanged();

            // With totalPages 3 and page 1, page becomes 2 and the footer stays. When page 3
            // arrives, 3 <= 3 turns the footer off and page stays at 3.
            if (data.getTotalPages() <= page) adapter.setHasMore(false);
            else {
                page++;
                adapter.setHasMore(true);
            }
        }
    }
}
