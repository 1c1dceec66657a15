/*
 * Turns a list of per-merchant orders into the confirm-order screen's rows, prices and server
 * requests. loadOrders runs loadDeliveryOptions for each order on an io thread, which blocks on a
 * network call to attach delivery dates, a default date and a default delivery type. It then
 * flattens the orders into header, unsold-product and footer rows and shows them with refreshed
 * totals on the UI thread. The other calls are independent asynchronous requests: the default
 * address, the coupons, and commitOrder, which sends a product order or a cart order depending on
 * orderMode. Results go to the view only while getView() is non-null.
 */
package com.veldevia.b2b.ui.confirmorder;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.AddressList.ContentBean;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.ConfirmOrder.SellProductListBean.ProductViewBean;
import com.veldevia.b2b.bean.CouponBean;
import com.veldevia.b2b.bean.DeliveryBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.util.CartInfoUtils;
import com.veldevia.b2b.util.DateUtils;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.loading.LoadingDialog;
import com.veldevia.base.utils.LogUtils;
import com.veldevia.base.utils.SystemUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * ************************************************
 * <p/>
 * file: ConfirmOrderPresenter
 * <p/>
 * 确认订单Presenter
 * <p/>
 * ************************************************
 */

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.View2>
        implements ConfirmOrderContract.Presenter {

    /**
     * Created anew by each loadOrders call, shown from onSubscribe and dismissed from onError or
     * onComplete, always on the UI thread.
     */
    private LoadingDialog loadingDialog;

    /**
     * Fills the order's delivery data in place and does nothing for a null order; IOException is
     * printed and swallowed, leaving the order without a DeliveryBean. The request uses the
     * blocking execute(), so this must run off the main thread, as it does in loadOrders.
     */
    private void loadDeliveryOptions(ConfirmOrder confirmOrder) {
        if (confirmOrder == null) {
            return;
        }
        try {

            // Uses the current time of day, so every candidate date below keeps this hour and
            // minute.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            StringBuffer buffer = new StringBuffer();
            String[] dates = new String[7];
            //获取一周内的普通配送时间
            for (int i = 0; i < 7; i++) {
                // Calendar is lenient here, so adding one to DATE rolls over month ends: a 31st
                // becomes the 1st of the next month. After the loop, dates holds the next seven
                // days as millisecond strings, tomorrow first.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
                dates[i] = calendar.getTimeInMillis() + "";
                if (i == 0) {
                    // The buffer collects the same seven values comma-joined, as "t1,t2,...,t7",
                    // for the fallback list built below.
                    buffer.append(calendar.getTimeInMillis());
                } else {
                    buffer.append("," + calendar.getTimeInMillis());
                }
            }

            GetRequest request = OkGo.get("https://mapi.shop.example/buyer/delivery/getOneByMerchant")
                    .tag(this);

            request.headers("access_token", App.getInfo().getToken());
            request.params("clientType", "2");
            request.params("traceId", UUID.randomUUID().toString().replace("-", ""));
            if (App.getInfo() != null && App.getInfo().getSubAccountId() != null
                    && !TextUtils.isEmpty(App.getInfo().getSubAccountId())) {
                request.params("subAccountId", App.getInfo().getSubAccountId());
            }
            request.params("buyerId", App.getInfo().getBuyerId());
            request.params("merchantId", confirmOrder.getMerchantId());
            okhttp3.Response response = request.execute();
            DeliveryBean deliveryBean;
            try {
                // Response is closed in finally whether parsing succeeds or throws.
                JsonReader reader = new JsonReader(response.body().charStream());
                deliveryBean = new Gson()
                                .fromJson(reader, DeliveryBean.class);
            } finally {
                response.close();
            }
            // With no delivery configurations the method returns before setting a date, type or
            // DeliveryBean on the order.
            if (deliveryBean.getData() == null) {
                return;
            }
            // Each configuration's dateList is replaced by the subset of the seven candidate days
            // whose weekday name it contains, then indexed in the data map by its type; key 0 is
            // the standard list and key 1 the urgent list read by UnitSettleDelegate.
            for (DeliveryBean.DataBean dataBean : deliveryBean.getData()) {
                String originDate = dataBean.getDateList();
                StringBuffer sellDateBuffer = new StringBuffer();
                for (int i = 0; i < dates.length; i++) {
                    calendar.setTimeInMillis(Long.parseLong(dates[i]));
                    if (originDate.contains(DateUtils.weekdayName(calendar.get(Calendar.DAY_OF_WEEK)))) {
                        sellDateBuffer.append(dates[i] + ",");
                    }
                }
                // Trims the trailing comma left by the append above; an empty result stays "".
                if (sellDateBuffer.length() > 0 && sellDateBuffer.lastIndexOf(",") == sellDateBuffer.length() - 1) {
                    sellDateBuffer.deleteCharAt(sellDateBuffer.length() - 1);
                }
                dataBean.setDateList(sellDateBuffer.toString());
                deliveryBean.getDataMap().put(dataBean.getType(), dataBean);
            }

            //未配置普通配送时,使用默认的配送日期
            if (deliveryBean.getDataMap().get(0) == null) {
                // Fallback when no standard configuration came back: it drops tomorrow and appends
                // one more day. Example: "t1,...,t7" becomes "t2,...,t7" and then "t2,...,t8",
                // where t8 = t7 + 86,400,000 ms.
                buffer.delete(0, buffer.indexOf(",") + 1);
                long lastDate = Long.parseLong(buffer.substring(buffer.lastIndexOf(",") + 1, buffer.length())) + (1000 * 60 * 60 * 24);
                buffer.append("," + lastDate);
                // This flag makes UnitSettleDelegate always show the standard delivery cost for
                // this order.
                confirmOrder.setIsConfigDeliveryType(false);
                DeliveryBean.DataBean sellProductTime = new DeliveryBean.DataBean();
                sellProductTime.setType(0);
                sellProductTime.setDateList(buffer.toString());
                ArrayList<DeliveryBean.DataBean> dataBeen = new ArrayList<>();
                dataBeen.add(sellProductTime);
                deliveryBean.setData(dataBeen);
                deliveryBean.getDataMap().put(0, sellProductTime);
            } else {
                confirmOrder.setIsConfigDeliveryType(true);
            }
            // Picks as the default date the first non-empty standard date later than now; if none
            // qualifies, selectDate keeps its previous value.
            String[] sell = deliveryBean.getDataMap().get(0).getDateList().split(",");
            //获取默认配送时间
            for (int i = 0; i < sell.length; i++) {
                if (TextUtils.isEmpty(sell[i])) {
                    continue;
                }
                if (Long.parseLong(sell[i]) > System.currentTimeMillis()) {
                    confirmOrder.setSelectDate(Long.parseLong(sell[i]));
                    break;
                }
            }

            // Every loaded order starts on delivery type 1, which is priced with
            // getDeliveryAmount; type 2 uses getUrgentAmount.
            confirmOrder.setDeliveryType(1);
            confirmOrder.setDeliveryBean(deliveryBean);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Flattens each order into rows told apart by viewType: 1 is the merchant header, 2 is the
     * unsold-products block (only when that list is non-empty) and 3 is the footer handled by
     * UnitSettleDelegate. Because the same order object is mutated between rows, each row is a
     * clone taken at that moment. Example: two orders, the first with unsold products, give 3 + 2
     * = 5 rows.
     */
    private List<ConfirmOrder> buildViewList(ArrayList<ConfirmOrder> orders) {
        List<ConfirmOrder> viewList = new ArrayList<>();
        for (ConfirmOrder order : orders) {
            //构建供应商head
            order.setViewType(1);
            // The source order is still changed: it ends with viewType 3 and, if it had unsold
            // products, with sell false and pay type 1.
            viewList.add(order.clone());
            //构建非售卖商品
            List<ProductViewBean> unSell = order.getUnSellProductList().getProductView();
            if (unSell.size() != 0)
                for (int i = 0; i < 1; i++) {
                    order.setViewType(2);
                    order.setSell(false);
                    order.setPayType(1);
                    order.getUnSellProductList().setPayType(1);
                    if (i == 0) {
                        // The loop body runs once, with i == 0, so the unsold block gets content
                        // type 1, or 2 when it holds exactly one product.
                        order.setContentViewType(1);
                        if (unSell.size() == 1) {
                            order.setContentViewType(2);
                        }
                    } else if (i == unSell.size() - 1) {
                        order.setContentViewType(3);
                    } else {
                        order.setContentViewType(-1);
                    }
                    viewList.add(order.clone());
                }
            //构建供应商Foot
            order.setViewType(3);
            viewList.add(order.clone());
        }
        return viewList;
    }

    /**
     * Asks for one page of size one of the buyer's default addresses; showAddress gets the first
     * entry, or null when the list is missing or empty.
     */
    @Override
    public void loadOrderInfo() {
        //获取地址信息
        OkGo.<Model<AddressList>>get("https://mapi.shop.example/buyer/address/findAll")
                .tag(this)
                .params("buyerInfoId", App.getInfo().getBuyerId())
                .params("isDefault", "1")
                .params("pageNO", "1")
                .params("pageSize", "1")
                .execute(new DialogCallback<Model<AddressList>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<AddressList>> response) {
                        ContentBean consigneeInfo = null;
                        if (response.body().data != null && response.body().data.getContent() != null && response.body().data.getContent().size() > 0) {
                            consigneeInfo = response.body().data.getContent().get(0);
                        }
                        if (getView() != null) {
                            getView().showAddress(consigneeInfo);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String msg) {
                        super.onError(call, errorCode, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });

    }

    /**
     * Builds the form for one of two endpoints: orderMode 1 posts a single product order from
     * orders.get(0), and orderMode 2 posts every order as a cart entry. Any other mode leaves
     * requestUrl empty, shows a toast and sends nothing.
     */
    @Override
    public void commitOrder(
            final int orderMode,
            String consigneeId,
            List<ConfirmOrder> orders,
            boolean isUseBalance,
            int cashPay,
            String marketingId,
            String createOrderToken,
            String salemanOrderId) {

        Map<String, String> params = new HashMap<>();
        params.put("accountId", App.getInfo().getAccountId());
        params.put("addressId", consigneeId);
        params.put("marketingId", marketingId);
        params.put("salemanOrderId", salemanOrderId);
        params.put("createOrderToken", createOrderToken);
        params.put("source", "2");
        params.put("buyerId", App.getInfo().getBuyerId());
        params.put("clientIp", SystemUtils.getLocalIpAddress());
        params.put("useBalance", isUseBalance ? "1" : "0");
        String requestUrl = "";

        if (orderMode == 1) {
            ConfirmOrder order = orders.get(0);
            params.put("deliveryType", "2");
            params.put("orderType", "" + order.getDeliveryType());
            int payType = order.getPayType();
            // Maps the order's pay type to the request code, swapping 2 and 3: pay type 2 is sent
            // as "3", 3 as "2", and any other value as "1".
            if (payType == 2) {
                params.put("payType", "3");
            } else if (payType == 3) {
                params.put("payType", "2");
            } else {
                params.put("payType", "1");
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(order.getSelectDate());
            // The selected delivery date in milliseconds is sent as a DateUtils-formatted date
            // string.
            params.put("pickedUpDate", DateUtils.formatDate(calendar.getTime().getTime()));
            params.put("customerMessage", order.getRemarks());

            for (ProductViewBean bean : order.getUnSellProductList().getProductView()) {
                params.put("productId", bean.getProductId());
                params.put("count", bean.getCount() + "");
            }

            for (ProductViewBean bean : order.getSellProductList().getProductView()) {
                params.put("productId", bean.getProductId());
                params.put("count", bean.getCount() + "");
            }

            requestUrl = "https://mapi.shop.example/order/create/product";
        } else if (orderMode == 2) {
            // Each order becomes a map serialized into the single cartInfos parameter. Item ids
            // are comma-joined with a trailing comma, as "a,b,".
            params.put("cashPay", cashPay + "");
            List<Map<String, String>> cartInfos = new ArrayList<>();
            for (ConfirmOrder order : orders) {
                Map<String, String> cartInfo = new HashMap<>();
                cartInfo.put("merchantId", order.getMerchantId());
                cartInfo.put("orderType", order.getDeliveryType() + "");
                cartInfo.put("deliveryType", "2");
                cartInfo.put("customerMessage", order.getRemarks());
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(order.getSelectDate());
                cartInfo.put("pickedUpDate", DateUtils.formatDate(calendar.getTime().getTime()));
                StringBuilder bedding = new StringBuilder();
                StringBuilder cash = new StringBuilder();
                for (ProductViewBean bean : order.getUnSellProductList().getProductView()) {
                    cash.append(bean.getId() + ",");
                }
                // Unsold items always count as cash; when the sold list's pay type is 1, its ids
                // are appended to the same builder and cashPayIds is overwritten with both sets.
                cartInfo.put("cashPayIds", cash.toString());
                for (ProductViewBean bean : order.getSellProductList().getProductView()) {
                    if (order.getSellProductList().getPayType() == 1) {
                        cash.append(bean.getId() + ",");
                    } else {
                        bedding.append(bean.getId() + ",");
                    }
                }
                if (order.getSellProductList().getPayType() == 1) {
                    cartInfo.put("cashPayIds", cash.toString());
                } else if (order.getSellProductList().getPayType() == 2) {
                    // Pay types 2 and 3 send the sold ids under different keys, and any other pay
                    // type sends no sold ids at all.
                    cartInfo.put("beddingPayIds", bedding.toString());
                } else if (order.getSellProductList().getPayType() == 3) {
                    cartInfo.put("sellPayIds", bedding.toString());
                }
                cartInfos.add(cartInfo);
            }
            params.put("cartInfos", CartInfoUtils.toJson(cartInfos));
            requestUrl = "https://mapi.shop.example/order/create/cart";
        }
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求参数异常!", getActivity());
            return;
        }
        OkGo.<Model<CommitOrder>>post(requestUrl).tag(this).params(params).execute(new DialogCallback<Model<CommitOrder>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<CommitOrder>> response) {
                if (getView() != null) {
                    getView().showCommitResult(response.body().data, response.body().code);
                }
            }

            @Override
            public void onError(okhttp3.Call call, int errorCode, String msg) {
                if (getView() != null) {
                    // The server's error codes choose the dialog; code 1 shows the message and
                    // then resets the order through the view, and any other code shows it with
                    // showToast2.
                    if (errorCode == 20012) {
                        getView().showOwedDialog();
                    } else if (errorCode == 20016) {
                        getView().showBindCardDialog();
                    } else if (errorCode == 20017) {
                        getView().showPriceChangedDialog();
                    } else if (errorCode == 20030) {
                        getView().showDuplicateOrderDialog();
                    } else if (errorCode == 1) {
                        getView().showMessage(msg);
                        getView().resetOrder();
                    } else {
                        getView().showToast2(msg);
                    }
                }
            }
        });
    }

    /**
     * Fetches coupon info for the given buyer and passes its data to the view; errors are shown as
     * a message.
     */
    @Override
    public void loadCoupons(String buyerId) {
        OkGo.<Model<CouponBean>>get("https://mapi.shop.example/app/platform/coupon/info")
                .tag(this)
                .params("buyerId", buyerId)
                .execute(new BaseCallback<Model<CouponBean>>() {
                    @Override
                    public void onSuccess(Response<Model<CouponBean>> response) {
                        if (getView() != null) {
                            getView().showCoupons(response.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorCode, String msg) {
                        super.onError(call, errorCode, msg);
                        if (getView() != null) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void loadOrders(final ArrayList<ConfirmOrder> orders) {
        // Orders are processed one at a time on the io scheduler, so the blocking
        // loadDeliveryOptions never runs on the main thread; view work is posted back with
        // runOnUiThread.
        loadingDialog = new LoadingDialog(getActivity());
        Flowable.fromIterable(orders)
                .subscribeOn(Schedulers.io())
                .subscribe(new FlowableSubscriber<ConfirmOrder>() {

                    private List<ConfirmOrder> viewList;

                    @Override
                    public void onSubscribe(Subscription c) {
                        // Requests Integer.MAX_VALUE items at once, which is more than the list of
                        // orders can hold, so no later request calls are needed.
                        c.request(Integer.MAX_VALUE);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.show();
                            }
                        });
                    }

                    @Override
                    public void onNext(ConfirmOrder confirmOrder) {
                        loadDeliveryOptions(confirmOrder);
                        // The whole list is rebuilt after each order, so the list built after the
                        // last order, with all delivery data loaded, is the one shown in
                        // onComplete.
                        viewList = buildViewList(orders);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.logDebug(t.getMessage());
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() != null) {
                                    // Totals are computed from the original orders, not the cloned
                                    // rows, so they reflect the delivery type and amounts set in
                                    // loadDeliveryOptions.
                                    refreshPrice(orders, false);
                                    getView().showGoods(viewList);
                                }
                                loadingDialog.dismiss();
                            }
                        });
                    }
                });
    }

    @Override
    public void refreshPrice(List<ConfirmOrder> orders, boolean useBalance) {
        double sellTotal = 0;//商品总金额
        double deliveryTotal = 0;//运费总金额
        for (ConfirmOrder order : orders) {
            sellTotal = CalcUtils.add2(sellTotal, order.getTotal());
            if (order.getDeliveryType() == 2) {
                deliveryTotal = CalcUtils.add2(order.getUrgentAmount(), deliveryTotal);
            } else {
                deliveryTotal = CalcUtils.add2(order.getDeliveryAmount(), deliveryTotal);
            }
        }

        double amount = CalcUtils.add2(sellTotal, deliveryTotal);

        if (getView() != null) {
            getView().showPrice(sellTotal, deliveryTotal, amount);
        }
    }
}
