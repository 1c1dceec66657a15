/*
 * Loads receivable data over HTTP with OkGo and hands the results to the attached view. Both
 * requests identify the user with the account and buyer ids from the app info. Each shows a
 * loading dialog through a DialogCallback tied to the activity. Results are delivered only if a
 * view is still attached.
 */
package com.veldevia.b2b.ui.me.mybill.receivable;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.ReceivableListBean;
import com.veldevia.b2b.bean.WalletInfoBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 应收账款的presenter
 */

public class ReceivablePresenterImpl extends BasePresenter<ReceivableContract.ReceivableView> implements ReceivableContract.ReceivablePresenter {

    /**
     * 应收账款列表
     *
     * @param type type为0显示未出账,为1显示已出账
     */
    @Override
    public void fetchReceivableList(int type, int page, int pageSize, final boolean first) {
        // The tab type is sent as status and the page as pageNo. Tagging the request with this
        // presenter lets it be cancelled by that tag.
        OkGo.<Model<ReceivableListBean>>get("https://mapi.shop.example/buyer/account/receivable/list")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("pageNo", page)
                .params("pageSize", pageSize)
                .params("status", type)
                .execute(new DialogCallback<Model<ReceivableListBean>>(getActivity()) {
                    @Override
                    public void showLoadingDialog(boolean cancelable) {
                        // The first flag is passed in place of the cancelable argument, so the
                        // dialog's cancelable setting follows whether this is the initial load.
                        super.showLoadingDialog(first);
                    }

                    @Override
                    public void onSuccess(Response<Model<ReceivableListBean>> response) {
                        // The view may already be detached when the response returns, so it is
                        // checked for null before it is updated.
                        if (getView() != null) {
                            getView().showList(response.body().data, first);
                        }
                    }
                });
    }

    @Override
    public void fetchTotal() {
        OkGo.<Model<WalletInfoBean>>get("https://mapi.shop.example/buyer/account/info")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<WalletInfoBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<WalletInfoBean>> response) {
                        if (getView() != null) {
                            // Only the receivableTotal field of the account info is shown.
                            getView().showTotal(response.body().data.getReceivableTotal());
                        }
                    }
                });
    }
}
