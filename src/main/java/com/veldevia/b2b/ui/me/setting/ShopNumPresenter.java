/*
 * Fetches pages of staff accounts and deletes one, using the logged-in account and buyer ids held
 * by App. Each request is tagged with this presenter, and each reply reaches the view only while a
 * view is attached. On errors the callback's own handling runs first, and then the message is
 * shown.
 */
package com.veldevia.b2b.ui.me.setting;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.NumListBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * 子账号列表
 */

public class ShopNumPresenter extends BasePresenter<ShopNumContract.View2> implements ShopNumContract.Presenter {

    @Override
    public void loadList(int page, int pageSize, final boolean isRefresh) {
        // page and pageSize are sent as given. isRefresh is not sent; it is handed back with the
        // reply so the view knows whether to replace or append.
        OkGo.<Model<NumListBean>>get("https://mapi.store.example/buyer/sub/list")
                .tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("accountId", App.getInfo().getAccountId())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<NumListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<NumListBean>> response) {
                        // response.body().data may be null; showList ignores a null body.
                        if (getView() != null) getView().showList(response.body().data, isRefresh);
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void deleteAccount(String accountId, String subId, String buyerId, final int position) {
        // Unlike loadList, the ids come from the caller here. position is not sent and only goes
        // to removeItem on success.
        OkGo.<Model<Object>>post("https://mapi.store.example/buyer/del/account")
                .tag(this)
                .params("accountId", accountId)
                .params("subId", subId)
                .params("buyerId", buyerId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().removeItem(position);
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }
                });
    }
}
