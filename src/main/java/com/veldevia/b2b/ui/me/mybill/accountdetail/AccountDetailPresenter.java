/*
 * Loads a buyer's wallet history and turns it into rows for a sectioned list. loadDetails first
 * fetches each year's monthly totals into monthBillsCache and only then calls
 * loadDetailsAndRefresh for a page of detail records. convertToDetails flattens grouped details
 * into rows, putting one header before each month that shows the month's spending and income from
 * the cache. Only loadDetails fills the cache, so header totals stay unset when pages are loaded
 * before it has succeeded.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import android.text.TextUtils;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.AccountAllBillBean;
import com.veldevia.b2b.bean.AccountDetailListBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.util.DateUtils;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.AccountDetailViewContract> implements AccountDetailContract.AccountDetailPresenterContract {
    /**
     * Maps a year key (the first four characters of a bill's year string) to a map from each month
     * string to that month's totals; each successful loadDetails replaces a year's whole entry.
     */
    private Map<String, Map<String,AccountAllBillBean.MonthBillsBean>> monthBillsCache = new HashMap<>();

    @Override
    public List<AccountDetailListBean.DataListBean.DetailListBean> convertToDetails(List<AccountDetailListBean.DataListBean> data) {
        List<AccountDetailListBean.DataListBean.DetailListBean> details = new ArrayList<>();
        for(AccountDetailListBean.DataListBean dataListBean : data) {
            List<AccountDetailListBean.DataListBean.DetailListBean> detailListBean = dataListBean.getDetailList();
            // A group that already starts with a header row (view type 1) loses it first, so
            // converting the same lists again does not stack headers; the input lists are changed
            // in place.
            if(detailListBean.size() > 0 && detailListBean.get(0).getViewType() == 1) {
                detailListBean.remove(0);
            }
            for(AccountDetailListBean.DataListBean.DetailListBean detail : detailListBean) {
                detail.setViewType(0);
                // Each row stores the index its header will take and the index just past its
                // section. With 5 rows added to a list that already holds 10, the section starts
                // at 10 and the next one at 16, because the header adds one row.
                detail.setSectionPosition(details.size());
                detail.setNextSectionPosition(details.size()+detailListBean.size()+1);
            }
            // An empty group produces neither a header nor rows.
            if(detailListBean.size() > 0) {
                AccountDetailListBean.DataListBean.DetailListBean item = new AccountDetailListBean.DataListBean.DetailListBean();
                String yearMonth = dataListBean.getYearStr();
                item.setYearStr(yearMonth);
                item.setViewType(1);
                item.setSectionPosition(details.size());
                item.setNextSectionPosition(details.size()+detailListBean.size()+1);
                if(monthBillsCache != null && monthBillsCache.size() > 0) {
                    // The totals are looked up by the year prefix and then by the full year string
                    // used as the month key; a missing year or month leaves spending and income
                    // unset.
                    Map<String,AccountAllBillBean.MonthBillsBean> monthBillsMap = monthBillsCache.get((yearMonth).substring(0, 4));
                    if(monthBillsMap != null && monthBillsMap.size() > 0) {
                        AccountAllBillBean.MonthBillsBean monthBillsBean = monthBillsMap.get(yearMonth);
                        if(monthBillsBean != null) {
                            item.setSpending(monthBillsBean.getPayAmount());
                            item.setIncome(monthBillsBean.getIncomeAmount());
                        }
                    }

                }
                detailListBean.add(0, item);
                details.addAll(detailListBean);
            }

        }
        return details;
    }

    @Override
    public void loadDetails(final int type, final String month, final int page, final int pageSize) {
        GetRequest<Model<List<AccountAllBillBean>>> request = OkGo.<Model<List<AccountAllBillBean>>>get("https://mapi.market.example/buyer/wallet/app/month/bills")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId());
        request.execute(new DialogCallback<Model<List<AccountAllBillBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<List<AccountAllBillBean>>> response) {
                List<AccountAllBillBean> accountAllBillBeans = response.body().data;
                for(AccountAllBillBean accountAllBillBean : accountAllBillBeans) {
                    Map<String,AccountAllBillBean.MonthBillsBean> cacheTarget = new HashMap<>();
                    for(AccountAllBillBean.MonthBillsBean monthBillsBean : accountAllBillBean.getMonthBills()) {
                        cacheTarget.put(monthBillsBean.getMonth(), monthBillsBean);
                    }
                    monthBillsCache.put(accountAllBillBean.getYearStr().substring(0,4), cacheTarget);
                }
                // The detail request runs only after the totals have arrived, so the headers built
                // later can show them; if this request fails, no detail load starts from here.
                loadDetailsAndRefresh(type, month, page, pageSize, true);
            }
        });
    }

    /**
     * type:
     *      0:all
     *      1:spend
     *      2:income
     */
    @Override
    public void loadDetailsAndRefresh(final int type, String month, int page, int pageSize, final boolean refresh) {
        HttpParams params = new HttpParams();
        params.put("accountId", App.getInfo().getAccountId());
        params.put("buyerId", App.getInfo().getBuyerId());
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The tab type is translated for the server: spending (1) is sent as 2, income (2) as 1,
        // and all stays 0; any other value sends no type parameter.
        if(type == 0) {
            params.put("type", 0);
        } else if(type == 1) {
            params.put("type", 2);
        } else if(type == 2) {
            params.put("type", 1);
        }
        if(!TextUtils.isEmpty(month)) {
            String startDatetime;
            String endDatetime;
            int year = Integer.parseInt(month.substring(0,4));
            // The month number comes from the last two characters with any dash removed, so a
            // trailing "03" gives 3 and a trailing "-3" also gives 3.
            int monthInt = Integer.parseInt(month.substring(month.length()-2,month.length()).replace("-",""));
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthInt-1, 1, 0, 0, 0);
            startDatetime = DateUtils.formatTime(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
            // Setting month index monthInt on the lenient Calendar rolls December (index 12) over
            // to January of the next year, so the range still ends at midnight on the first day of
            // the following month.
            calendar.set(year, monthInt, 1, 0, 0, 0);
            endDatetime = DateUtils.formatTime(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
            params.put("beginDate", startDatetime);
            params.put("endDate", endDatetime);
        }
        GetRequest<Model<AccountDetailListBean>> request = OkGo.<Model<AccountDetailListBean>>get("https://mapi.market.example/buyer/wallet/app/detail/list")
                .tag(this)
                .params(params);
        request.execute(new DialogCallback<Model<AccountDetailListBean>>(getActivity()) {
            @Override
            public void onError(okhttp3.Call call, int code, String message) {
                // An error message is shown only while a view is still attached.
                if(getView() != null) {
                    getView().showMessage(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<Model<AccountDetailListBean>> response) {
                if(getView() != null) {
                    // The requested tab type and the refresh flag are passed back unchanged
                    // together with the data.
                    getView().showDetails(type, response.body().data, refresh);
                }
            }
        });
    }

}
