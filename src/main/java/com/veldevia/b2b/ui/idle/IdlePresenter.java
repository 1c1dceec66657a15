/*
 * Fetches one page of idle goods with an OkGo GET request. It sends the buyer id and area code
 * from the app info along with the page number, page size, day filter and product name. The
 * response body's data is passed to the view's showGoods, and errors go to showMessage. Each
 * callback runs only if a view is still attached. isRefresh is carried through unchanged so the
 * view knows whether to replace or append.
 */
package com.veldevia.b2b.ui.idle;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.IdleGoodsList;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IdlePresenter extends BasePresenter<IdleContract.View2> implements IdleContract.Presenter {

    @Override
    public void loadGoodsList(int day, String productName, int pageNo, int pageSize, final boolean isRefresh) {
        // A day of 0 means no limit and is sent as an empty string. Any other value is sent as its
        // number, so 7 becomes "7".
        String day2 = day != 0 ? String.valueOf(day) : "";
        OkGo.<Model<IdleGoodsList>>get("https://api.shop.example/buyer/product/buyerList")
                .tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("code", "" + App.getInfo().getAreaCode())
                .params("pageNo", String.valueOf(pageNo))
                .params("pageSize", String.valueOf(pageSize))
                .params("day", day2)
                .params("productName", productName)
                .execute(new DialogCallback<Model<IdleGoodsList>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<IdleGoodsList>> response) {
                        if (getView() != null) getView().showGoods(response.body().data, isRefresh);
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, String msg) {
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
}
