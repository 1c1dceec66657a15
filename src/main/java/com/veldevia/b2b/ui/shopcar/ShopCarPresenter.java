/*
 * Drives the shopping cart screen: loads the cart list, keeps the three check levels (shop,
 * promotion group, product) of the ShopCarList models in step, and sends add, select, delete and
 * checkout requests. Each request is tagged with this presenter and carries account and buyer ids
 * from App.getInfo(). Results come back through a DialogCallback, and those callbacks null-check
 * getView() before use. Write operations chain into reads: addToCart ends in refreshCartItem,
 * deletions end in loadShopCart, and checkout passes its cart id string to goToOrderConfirm.
 * Selection methods change the passed model objects in place, so the view re-renders the same
 * instances.
 */
package com.veldevia.b2b.ui.shopcar;

import android.text.TextUtils;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.ShopCarGoodInfo;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.LogUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * getView() and getActivity(), used by every method below, come from BasePresenter; the view must
 * be attached before the methods that call getView() without a null check.
 */
public class ShopCarPresenter extends BasePresenter<ShopCarContract.ShopCarView2> implements ShopCarContract.ShopCarPresenter{


    /**
     * 同步各个选择框的状态
     * @param data  购物车列表数据
     * @return      同步完状态后的购物车列表数据
     */
    @Override
    public List<ShopCarList> syncCheckState(List<ShopCarList> data) {
        //全选状态
        boolean allCheck=true;
        // The first pass derives each promotion's check from its products. Only products with
        // status 1 and stock above 0 take part. Each selected one sets the promotion checked, and
        // the first unselected one sets it unchecked and ends the scan. Example: [A selected, B
        // unselected] gives true, then false. A promotion with no eligible products keeps its
        // previous check value.
        for (ShopCarList shopModel : data) {
            for (ShopCarList.PromotionInfoListBean promotionModel : shopModel.getPromotionInfoList()) {
                for (ShopCarList.PromotionInfoListBean.ProductListBeanX productModel : promotionModel.getProductList()) {
                    if (productModel.getStatus()==1 && productModel.getProductStock()>0){   //正常+有库存
                        if (!productModel.isSelected()){                                   //不选中
                            promotionModel.setCheck(false);
                            break;
                        }
                        promotionModel.setCheck(true);
                    }
                }
            }
            // The second pass derives the shop's check: the first unchecked promotion clears it,
            // otherwise it is set true. A shop with no promotions keeps its previous value.
            for (ShopCarList.PromotionInfoListBean promotionModel : shopModel.getPromotionInfoList()) {
                if (!promotionModel.isCheck()){                        //不选中
                    shopModel.setCheck(false);
                    break;
                }
                shopModel.setCheck(true);
            }
            // 遇到未全选的店铺即停止同步
            if (!shopModel.isCheck()){
                allCheck=false;
                break;
            }
        }
        // With an empty list the loops never run, so allCheck stays true and the view is told
        // everything is checked.
        getView().showEditMode(allCheck);
        return data;

    }

    /**
     * 往购物车添加数量后，获取该商品的最新数量并更新
     * @param productItemModel      购物车列表商品item数据模型
     */
    @Override
    public void refreshCartItem(ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel) {
        // Asks the server for a single cart line by its cart id, so the displayed count matches
        // the server after an add.
        GetRequest req = OkGo.get("https://mapi.shop.example/buyer/shoppingCart/info").tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("cartIds",productItemModel.getId());
        req.execute(new DialogCallback<Model<ShopCarGoodInfo>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<ShopCarGoodInfo>> response) {
                // The returned count is written into the same model object the list shows, and the
                // line is marked selected.
                ShopCarGoodInfo result = response.body().data;
                // 刷新商品数量
                productItemModel.setCount(result.getCount());
                productItemModel.setSelected(true);
                if(getView()!=null){
                    getView().showEmptyView();

                }
            }
            @Override
            public void onError(Call call, int code, String msg) {
                if(getView()!=null){
                    getView().showMessage(msg);

                }
            }
        });

    }

    @Override
    public void addToCart(final ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel, int goodCount) {
        // The count goes out as a string; "" + goodCount turns 5 into "5".
        PostRequest req = OkGo.post("https://mapi.shop.example/buyer/shoppingCart/add").tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", productItemModel.getProductId())
                .params("count", "" + goodCount);
        req.execute(new DialogCallback<Model<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Object>> response) {
                // Codes 20013 and 20014 still arrive as success. Their server message is shown,
                // and the refresh below runs in every success case, so the local count comes from
                // the server rather than from goodCount.
                if(response.body().code==20013 || response.body().code==20014){
                    if(getView()!=null){
                        getView().showMessage(response.body().message);

                    }
                }
                //刷新商品数量
                refreshCartItem(productItemModel);
            }
            @Override
            public void onError(Call call, int code, String msg) {
                if(getView()!=null){
                    getView().showMessage(msg);

                }
            }
        });
    }


    /**
     *检查手机实名认证
     */
    @Override
    public void checkVerifiedPhone(String buyerId) {
        // Sends the buyer id as bizUserId and only notifies the view on success or failure; it
        // changes no model state.
        GetRequest req = OkGo.get("https://mapi.shop.example/app/verified/phone/check").tag(this)
                .params("bizUserId", buyerId);
        req.execute(new DialogCallback<Model<Object>>(getActivity()) {

            @Override
            public void onSuccess(Response<Model<Object>> response) {
                if (getView() != null) getView().onLoadComplete();
            }

            @Override
            public void onError(Call call, int code, String msg) {
                // The base DialogCallback error handling runs first. Codes 80002 and 3 then hide
                // the empty view instead of showing the message.
                super.onError(call, code, msg);
                if(code==80002||code==3){
                    if (getView() != null) getView().hideEmptyView();
                }else{
                    if (getView() != null) getView().showMessage(msg);
                }

            }
        });
    }

    /**
     * 设置商品选中状态
     */
    @Override
    public void setSelected(final String cartIds, final String merchantId, final String selected, final int position, final ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel,final ShopCarList shopItemModel) {
        // cartIds takes precedence over merchantId. When both are empty, only account, buyer and
        // the selected flag are sent. selected is forwarded as the caller's string.
        PostRequest req = OkGo.post("https://mapi.shop.example/buyer/shoppingCart/selected").tag(this);
        req.params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("selected", selected);
        if (!TextUtils.isEmpty(cartIds)) {
            req.params("cartIds", cartIds);
        }else if (!TextUtils.isEmpty(merchantId)){
            req.params("merchantId", merchantId);
        }
        req.execute(new DialogCallback<Model<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Object>> response) {
                // Success takes the same branch as the request. A cart id updates the one product
                // row at position, and a merchant id refreshes that shop. With neither, the view
                // is not updated.
                if (!TextUtils.isEmpty(cartIds)) {
                    if (getView() != null) getView().showProductChanged(position,productItemModel);
                } else if (!TextUtils.isEmpty(merchantId)) {
                    if (getView() != null) getView().showShopCar(shopItemModel);
                }
            }
            @Override
            public void onError(Call call, int code, String msg) {
                if(getView()!=null){
                    getView().showMessage(msg);

                }
            }
        });
    }

    /**
     * 删除购物车商品
     */
    @Override
    public void deleteCartItems(final boolean isClear, List<ShopCarList> result) {
        // With isClear the delete-all endpoint is used and no cartIds are sent. Otherwise every
        // selected product in every shop is collected, whatever its status or stock, each followed
        // by a comma. Example: ids 7 and 9 give "7,9,". With nothing selected an empty string is
        // sent.
        Map<String, String> params = new HashMap<>();
        params.put("accountId", App.getInfo().getAccountId());
        params.put("buyerId", App.getInfo().getBuyerId());
        String url = "https://mapi.shop.example/buyer/shoppingCart/del/batch";
        StringBuffer cartIds = new StringBuffer();
        if (isClear) {
            url = "https://mapi.shop.example/buyer/shoppingCart/del/all";
        } else {
            for (int i = 0; i < result.size(); i++) {
                ShopCarList shopModel = result.get(i);
                List<ShopCarList.PromotionInfoListBean> salePromotioninfo = shopModel.getPromotionInfoList();
                for (int j = 0; j < salePromotioninfo.size(); j++) {
                    ShopCarList.PromotionInfoListBean promotion = salePromotioninfo.get(j);
                    List<ShopCarList.PromotionInfoListBean.ProductListBeanX> models = promotion.getProductList();
                    for (int k = 0; k < models.size(); k++) {
                        ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel = models.get(k);
                        if (productItemModel.isSelected()) {
                            cartIds.append(productItemModel.getId() + ",");
                        }
                    }
                }
            }
            params.put("cartIds", cartIds.toString());
        }
        PostRequest req = OkGo.post(url).tag(this);
        req.params(params);
        // Model<Objects> only carries code and message here; the data field is not read.
        req.execute(new DialogCallback<Model<Objects>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Objects>> response) {
                // After the toast, the cart reloads with the loading dialog shown. A full clear
                // passes false as the second flag and a batch delete passes true.
                ToastUtils.showToast(response.body().message, getActivity());
                if (isClear) {
                    loadShopCart(true, false);
                } else {
                    loadShopCart(true, true);
                }
            }
            @Override
            public void onError(Call call, int code, String msg) {
                if(getView()!=null){
                    getView().showMessage(msg);

                }
            }
        });
    }

    /**
     * 设置全选状态
     * @param isCheck       全选选中状态
     * @param listData      购物车列表
     * @param isEditeMd     是否是删除编辑模式
     */
    @Override
    public void setCheckState(boolean isCheck, List<ShopCarList> listData, boolean isEditeMd) {
        // Edit mode only marks items for deletion, so every shop and product is flipped locally
        // without a server call, including off-shelf or out-of-stock ones. Outside edit mode the
        // change goes to the server first, and the models change only after it succeeds.
        if (isEditeMd) {
            for (int i = 0; i < listData.size(); i++) {
                ShopCarList shopModel = listData.get(i);
                // 同步更改shopItemModel选择状态
                shopModel.setCheck(isCheck);
                List<ShopCarList.PromotionInfoListBean> salePromotioninfo = shopModel.getPromotionInfoList();
                for (int j = 0; j < salePromotioninfo.size(); j++) {
                    ShopCarList.PromotionInfoListBean promotion = salePromotioninfo.get(j);
                    // 同步更改productItemModel选择状态
                    List<ShopCarList.PromotionInfoListBean.ProductListBeanX> models = promotion.getProductList();
                    for (int k = 0; k < models.size(); k++) {
                        ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel = models.get(k);
                        productItemModel.setSelected(isCheck);
                    }
                }
            }
            getView().showEditMode(isCheck);
        } else {
            LogUtils.logDebug("isCheck2:" + isCheck);
            updateSelectedOnServer(isCheck, listData);
        }
    }

    /**
     * 加载购物车列表
     * @param isRefresh         是否显示加载框
     * @param isLoadMore       随列表数据一并交给视图的标记
     */
    @Override
    public void loadShopCart(boolean isRefresh, final boolean isLoadMore) {
        // With no login info nothing is requested and the view gets no callback.
        final EshopLogin eshopLogin = App.getInfo();
        if (eshopLogin != null) {
            GetRequest req = OkGo.get("https://mapi.shop.example/buyer/shoppingCart/list").tag(this).params("accountId", eshopLogin.getAccountId())
                    .params("buyerId", eshopLogin.getBuyerId());
            req.execute(new DialogCallback<Model<List<ShopCarList>>>(getActivity()) {
                @Override
                public void onSuccess(Response<Model<List<ShopCarList>>> response) {
                    if(getView()!=null){
                        // The flag is passed through unchanged, alongside the server's list.
                        getView().showShopCarList(response.body().data,isLoadMore);

                    }
                }
                @Override
                public void onError(Call call, int code, String msg) {
                    if(getView()!=null){
                        getView().showMessage(msg);

                    }
                }

                // The callback's own showDialog argument is ignored, so isRefresh alone decides
                // whether the loading dialog appears.
                @Override
                public void showLoadingDialog(boolean showDialog) {
                    super.showLoadingDialog(isRefresh);
                }
            });
        }
    }

    /**
     * 删除购物车商品，并重新加载购物车数据
     */
    @Override
    public void deleteCartIds(String cartIds) {
        // The caller supplies the comma-separated id string. On success the cart reloads with the
        // second flag set to true, the same way a batch delete in deleteCartItems does.
        PostRequest req = OkGo.post("https://mapi.shop.example/buyer/shoppingCart/del/batch").tag(this)
                .params("cartIds",cartIds)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId());
        req.execute(new DialogCallback<Model<Objects>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Objects>> response) {
                ToastUtils.showToast(response.body().message,getActivity());
                loadShopCart(true,true);

            }
            @Override
            public void onError(Call call, int code, String msg) {
                if(getView()!=null){
                    getView().showMessage(msg);

                }
            }
        });
    }

    /**
     * 点击去结算
     */
    @Override
    public void checkout(List<ShopCarList> listData) {
        // Only lines that are selected and have status 1 go to settlement; stock is not checked
        // here, unlike updateSelectedOnServer. Ids keep a trailing comma, e.g. "3,5,".
        boolean isCanPay = false;
        final StringBuffer goSettleCartIds = new StringBuffer();
        for (int i = 0; i < listData.size(); i++) {
            ShopCarList shopModel = listData.get(i);
            List<ShopCarList.PromotionInfoListBean> promotioninfoList = shopModel.getPromotionInfoList();
            for (int j = 0; j < promotioninfoList.size(); j++) {
                ShopCarList.PromotionInfoListBean promotion = promotioninfoList.get(j);
                List<ShopCarList.PromotionInfoListBean.ProductListBeanX> models = promotion.getProductList();
                for (int k = 0; k < models.size(); k++) {
                    ShopCarList.PromotionInfoListBean.ProductListBeanX goods = models.get(k);
                    if (goods.isSelected() && goods.getStatus() == 1) {
                        goSettleCartIds.append(goods.getId() + ",");
                        isCanPay = true;
                    }
                }
            }
        }

        // If nothing qualifies, no request is sent and the user is asked to pick goods.
        if (isCanPay) {
            // 去结算
            goToOrderConfirm(goSettleCartIds.toString());
        } else {
            if (getView() != null) {
                getView().showMessage("请先选择您要结算的商品");
            }
        }
    }


    /**
     * 从服务器更新所选商品状态
     * @param isCheck       商品选中状态
     * @param listData      购物车列表数据
     */
    @Override
    public void updateSelectedOnServer(final boolean isCheck, final List<ShopCarList> listData) {
        // No cartIds or merchantId is sent, so the selected flag ("1" or "0") applies to the whole
        // cart of this buyer.
        LogUtils.logDebug("isCheck3:" + isCheck);

        PostRequest req = OkGo.post("https://mapi.shop.example/buyer/shoppingCart/selected").tag(this);
        req.params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("selected", isCheck ? "1" : "0");
        req.execute(new DialogCallback<Model<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Object>> response) {

                // Local state is updated only after the server accepts. Each shop first takes
                // isCheck. Products with status 1 and stock above 0 take isCheck, and all others
                // are forced unselected.
                for (int i = 0; i < listData.size(); i++) {
                    ShopCarList shopModel = listData.get(i);

                    // 同步更改shopItemModel选择状态
                    shopModel.setCheck(isCheck);
                    List<ShopCarList.PromotionInfoListBean> salePromotioninfo = shopModel.getPromotionInfoList();
                    for (int j = 0; j < salePromotioninfo.size(); j++) {
                        ShopCarList.PromotionInfoListBean promotion = salePromotioninfo.get(j);
                        // 同步更改productItemModel选择状态

                        List<ShopCarList.PromotionInfoListBean.ProductListBeanX> models = promotion.getProductList();
                        for (int k = 0; k < models.size(); k++) {
                            ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel = models.get(k);
                            // 如果商品下架则不允许设置商品选中和不选中
                            if (productItemModel.getStatus() == 1 && productItemModel.getProductStock() > 0) {
                                productItemModel.setSelected(isCheck);
                            } else {
                                productItemModel.setSelected(false);
                            }

                            // A product whose status is not 1 forces its shop unchecked even when
                            // selecting all. A status-1 product with zero stock does not. Example:
                            // isCheck true with [status 1 stock 5, status 1 stock 0] leaves the
                            // shop checked, the first product selected and the second not.
                            if (productItemModel.getStatus() != 1) {
                                shopModel.setCheck(false);
                            }
                        }
                    }
                }
                // The view gets isCheck itself, not a value recomputed from the per-shop overrides
                // above.
                if (getView() != null) getView().showEditMode(isCheck);
            }
            @Override
            public void onError(Call call, int code, String msg) {
                if(getView()!=null){
                    getView().showMessage(msg);

                }
            }
        });


    }

    /**
     * 去确认订单
     */
    @Override
    public void goToOrderConfirm(String goSettleCartIds) {
        // The cart id string built by checkout is sent as is, trailing comma included.
        PostRequest req = OkGo.post("https://mapi.shop.example/order/togo/cart").tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("cartIds", goSettleCartIds);
        req.execute(new DialogCallback<Model<ArrayList<ConfirmOrder>>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<ArrayList<ConfirmOrder>>> response) {
                if(getView()!=null){
                    // Both the order list and the response code go to the view, so it can branch
                    // on non-zero success codes.
                    getView().showConfirmOrder(response.body().data,response.body().code);

                }
            }
            @Override
            public void onError(Call call, int code, String msg) {
                if(getView()!=null){
                    // For code 20017 the message is shown and the cart reloads with the second
                    // flag false. Every other error goes to showMessage2 with no reload.
                    if (code==20017){
                        getView().showMessage(msg);
                        loadShopCart(true,false);
                    }else {
                        getView().showMessage2(msg);
                    }

                }
            }
        });
    }

    /**
     * 计算总价
     * @param data  购物车数据
     */
    @Override
    public void calculateTotal(List<ShopCarList> data) {
        // Totals every shop in one pass and reports once through showCheckout; nothing is stored
        // on the presenter.
        double priceCount=0;        //价格计数
        int goodsCount=0;           //商品件数
        int goodsNum=0;             //商品数量
        double discountCount=0;     //优惠总额
        boolean canCheckout=true;   //是否可以结算
        int positon=0;              //起送金额没达到的商家position
        for (int i = 0; i < data.size(); i++) {
            double priceCountItem=0;
            double moneyToSend=0;
            int goodsCount2Item=0;
            ShopCarList shopModel = data.get(i);
            List<ShopCarList.PromotionInfoListBean> salePromotioninfo= shopModel.getPromotionInfoList();

            // Each promotion is scanned twice: once for its discount threshold when it is type 3,
            // and once to add to the shop subtotal.
            for (int j = 0; j < salePromotioninfo.size(); j++) {
                ShopCarList.PromotionInfoListBean promotion = salePromotioninfo.get(j);

                double amount = promotion.getAmount();              //促销门槛金额
                double subAmount = promotion.getSubAmount();        //达到门槛后计入的优惠金额
                double promotionPrice = 0;
                //type为3的促销：累计选中商品金额
                if (promotion.getType() == 3) {
                    List<ShopCarList.PromotionInfoListBean.ProductListBeanX> models = promotion.getProductList();
                    for (int k = 0; k < models.size(); k++) {
                        ShopCarList.PromotionInfoListBean.ProductListBeanX goods = models.get(k);
                        double price = goods.getPrice();
                        int count = goods.getCount();
                        int minCount = goods.getMinCount();
                        if (goods.isSelected()) {
                            double price2 = CalcUtils.multiply2(CalcUtils.multiply2(price, count), minCount);
                            promotionPrice = CalcUtils.add2(promotionPrice, price2);
                        }
                    }
                    if (promotionPrice >= amount) {
                        discountCount = CalcUtils.add2(discountCount, subAmount);
                    }
                }

                // This subtotal pass covers every promotion type, but only products that are
                // selected and have status 1, so a product can count toward a type 3 threshold yet
                // not toward the price.
                List<ShopCarList.PromotionInfoListBean.ProductListBeanX> models = promotion.getProductList();
                for (int k = 0; k < models.size(); k++) {
                    ShopCarList.PromotionInfoListBean.ProductListBeanX goods =models.get(k);
                    double price = goods.getPrice();
                    int count = goods.getCount();
                    int minCount = goods.getMinCount();
                    if (goods.isSelected() && goods.getStatus() == 1) {
                        double price2 = CalcUtils.multiply2(CalcUtils.multiply2(price, count), minCount);
                        priceCountItem = CalcUtils.add2(priceCountItem, price2);
                        // goodsCount counts product lines and goodsCount2Item sums their counts.
                        // Example: two lines with counts 3 and 2 give goodsCount 2 and a shop
                        // contribution of 5 to goodsNum.
                        goodsCount++;
                        goodsCount2Item += count;
                    }
                }
            }
            //判断金额是否达到起送标准，记录第一个未达到的商家
            moneyToSend=shopModel.getStartDeliverAmount();
            // A negative difference means the shop's subtotal is below its minimum delivery
            // amount. Example: subtotal 80 with minimum 100 gives -20.
            double tempCanCheckout = CalcUtils.subtract2(priceCountItem, moneyToSend);
            // Only the first short shop is recorded, because canCheckout turns false at once.
            // Shops with nothing selected (subtotal 0) are never flagged. If no shop is short,
            // positon stays 0 and canCheckout stays true.
            if (tempCanCheckout < 0 && canCheckout && priceCountItem > 0) {
                positon=i;
                canCheckout = false;
            }
            priceCount = CalcUtils.add2(priceCount, priceCountItem);
            goodsNum += goodsCount2Item;
        }
        // Price and discount are reported separately; the discount is not subtracted from
        // priceCount here.
        getView().showCheckout(goodsCount, goodsNum, priceCount, canCheckout, positon,discountCount);
    }

}
