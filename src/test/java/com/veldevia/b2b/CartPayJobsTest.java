/*
 * Drives the cart, order-confirmation and checkout screens under Robolectric against a scripted
 * test shop, and checks both what the screens show and what they send. Each test registers JSON
 * answers per path with TestShop.answer, starts a screen, taps views, then waits with
 * TestShop.idleUntil for a request, toast or text before reading the recorded request params.
 * Reply bodies are assembled by string concatenation on the OK envelope prefix, so each one must
 * close its own brace. The confirmOrder and checkstand helpers start a screen with the extras its
 * predecessor would pass, so later tests begin mid-flow. Before each test the shop is reset and a
 * user is signed in.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.CouponBean;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.b2b.ui.checkstand.CheckStandActivity;
import com.veldevia.b2b.ui.checkstand.PayValidateActivity;
import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.ui.confirmorder.listing.ConfirmListingActivity;
import com.veldevia.b2b.ui.me.address.AddressActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.ui.pay.PayChooseActivity;
import com.veldevia.b2b.ui.pay.PaySuccessActivity;
import com.veldevia.b2b.ui.pay.TransferInfoActivity;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.base.event.Result;
import com.veldevia.base.loading.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, order confirmation and payment jobs J23..J30, and the money rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CartPayJobsTest {

    /**
     * Unclosed success envelope: callers append the data value and the final brace, as in OK +
     * "null}".
     */
    private static final String OK = "{\"success\":true,\"code\":0,\"message\":\"操作成功\",\"data\":";

    /** One merchant (起送 50) with c1 (2 x 24.0, ticked) and c2 (1 x 30.0). */
    private static final String CART = OK + "[{\"merchantId\":\"m1\",\"merchantCode\":\"M0001\",\"startDeliverAmount\":50.0,"
            + "\"promotionInfoList\":[{\"type\":0,\"promotionId\":\"\",\"productList\":["
            + product("c1", "p1", 2, 24.0, true) + "," + product("c2", "p2", 1, 30.0, false) + "]}]}]}";

    /**
     * One cart line with fixed stock 100, minCount 1 and pieceNumber 24; only id, product, count,
     * price and tick vary. The full-reduction test turns a line off-shelf by replacing "status":1
     * with "status":0, so that spelling must stay exact.
     */
    private static String product(String id, String productId, int count, double price, boolean selected) {
        return "{\"id\":\"" + id + "\",\"productId\":\"" + productId + "\",\"productName\":\"" + productId + "\",\"productDesc\":\"箱\","
                + "\"units\":\"箱\",\"count\":" + count + ",\"price\":" + price + ",\"pieceNumber\":24,\"minCount\":1,"
                + "\"productStock\":100,\"status\":1,\"type\":1,\"selected\":" + selected + "}";
    }

    /** The cart's one merchant block as /order/togo/cart answers it: c1 and c2 are cash goods. */
    private static final String CONFIRM = "[{\"merchantId\":\"m1\",\"merchantCode\":\"M0001\",\"createOrderToken\":\"tok1\","
            + "\"total\":78.0,\"deliveryAmount\":5.0,\"urgentAmount\":10.0,\"discountAmount\":\"0\","
            + "\"sellProductList\":{\"payType\":1,\"productView\":[]},\"unSellProductList\":{\"payType\":1,\"productView\":["
            + view("c1", 2, 24.0) + "," + view("c2", 1, 30.0) + "]}}]";

    /**
     * productTotal is computed here as count * price, so view("c1", 2, 24.0) carries 48.0;
     * minCount 6 and pieceNumber 4 are fixed. The listing total J26 expects, 2 x 6 x 24.0 = 288.0,
     * uses minCount rather than this productTotal.
     */
    private static String view(String id, int count, double price) {
        return "{\"id\":\"" + id + "\",\"productId\":\"p" + id + "\",\"productName\":\"" + id + "\",\"productDesc\":\"箱\",\"units\":\"箱\","
                + "\"count\":" + count + ",\"minCount\":6,\"pieceNumber\":4,\"price\":" + price + ",\"productTotal\":" + count * price + "}";
    }

    @Before
    public void server() {
        // Reset comes before sign-in so every test starts from the same shop with a signed-in
        // user, then registers only the answers it needs.
        TestShop.reset();
        Screens.signIn();
    }

    @After
    public void settleCalls() {
        // JUnit runs this after every test, failed ones included, so calls a screen left running
        // are dealt with before the next test resets the shop.
        TestShop.settle();
    }

    /** Views with id under root, in drawing order, after a layout pass. */
    private static List<View> views(View root, int id) {
        // The short wait lets a pending layout pass run, since isShown and the RecyclerView's
        // children only reflect the latest layout.
        Screens.waitFor(100);
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    /**
     * Depth-first, parent before children, siblings in child order; index picks such as get(2) in
     * J23 depend on this order.
     */
    private static void collect(View view, int id, List<View> found) {
        // isShown also rejects views under a hidden ancestor, so collapsed or GONE rows do not
        // shift the indexes.
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing or not a TextView, which fails the test at the lookup.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the OK button of the dialog on screen, after checking its message. */
    private static void confirm(String message) {
        // Assumes the confirmation is the most recently shown dialog; the message check fails the
        // test if another dialog is on top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
    }

    private static long calls(String path) {
        // Each recorded request line is split on tabs with the path as its second field. Counting
        // every call, not just the last, lets tests wait for a second call to a path already
        // requested once.
        return TestShop.requests().stream().filter(line -> line.split("\t")[1].equals(path)).count();
    }

    /** Waits until every request the screen sent has been answered (their loading dialogs are gone). */
    private static void settle() {
        // A showing LoadingDialog is taken as the sign of an unanswered request; dialogs shown
        // earlier and already dismissed do not count.
        TestShop.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()), 10000);
    }

    private static void waitFor(String path) {
        // Returns once the path has been requested at least once; after its first call it returns
        // at once, so repeat calls are awaited with calls() instead.
        TestShop.idleUntil(() -> TestShop.lastRequest(path) != null, 10000);
    }

    @Test
    public void J23_managesTheCart() {
        TestShop.answer("/buyer/shoppingCart/list", CART);
        TestShop.answer("/buyer/shoppingCart/selected", OK + "null}");
        TestShop.answer("/buyer/shoppingCart/add", OK + "null}");
        TestShop.answer("/buyer/shoppingCart/info", OK + "{\"count\":3}}");
        ShopCarActivity cart = Screens.start(ShopCarActivity.class);
        waitFor("/buyer/shoppingCart/list");
        // ¥48.0 is c1 alone, 2 x 24.0, because c2 comes unticked.
        TestShop.idleUntil(() -> text(cart, R.id.tv_total_price).equals("¥48.0"), 10000);
        View list = cart.findViewById(R.id.elv_goods_list);

        views(list, R.id.iv_check).get(2).performClick(); // 0 merchant, 1 c1, 2 c2
        waitFor("/buyer/shoppingCart/selected");
        // Ticking one line sends just that line's id with selected "1".
        assertEquals("c2", TestShop.lastRequest("/buyer/shoppingCart/selected").params.get("cartIds"));
        assertEquals("1", TestShop.lastRequest("/buyer/shoppingCart/selected").params.get("selected"));
        // 48 + 30 with c2 ticked.
        TestShop.idleUntil(() -> text(cart, R.id.tv_total_price).equals("¥78.0"), 10000);

        // The first shown plus button is c1's; the test waits on the /info call rather than /add
        // before reading /add's params.
        views(list, R.id.bt_add).get(0).performClick();
        waitFor("/buyer/shoppingCart/info");
        assertEquals("p1", TestShop.lastRequest("/buyer/shoppingCart/add").params.get("productId"));
        // count carries the increment, not the new quantity.
        assertEquals("1", TestShop.lastRequest("/buyer/shoppingCart/add").params.get("count"));
        // The list answer never changes, so 3 x 24.0 + 30.0 = 102.0 comes from the screen's own
        // count.
        TestShop.idleUntil(() -> text(cart, R.id.tv_total_price).equals("¥102.0"), 10000);
        views(list, R.id.tv_edit).get(0).performClick(); // the count dialog sends the change: 3 -> 5 is +2
        Dialog count = ShadowDialog.getLatestDialog();
        Screens.type((EditText) count.findViewById(R.id.edittext), "5");
        count.findViewById(R.id.positiveButton).performClick();
        // /add was already requested once, so waitFor would return at once; the call count waits
        // for the second one.
        TestShop.idleUntil(() -> calls("/buyer/shoppingCart/add") == 2, 10000);
        assertEquals("2", TestShop.lastRequest("/buyer/shoppingCart/add").params.get("count"));

        TestShop.answer("/buyer/shoppingCart/del/batch", "{\"success\":true,\"code\":0,\"message\":\"删除成功\"}");
        TestShop.answer("/buyer/shoppingCart/del/all", "{\"success\":true,\"code\":0,\"message\":\"已清空\"}");
        cart.findViewById(R.id.tv_edit).performClick(); // edit mode starts with nothing ticked
        cart.findViewById(R.id.bt_delete).performClick();
        // Deleting with nothing ticked is refused on the screen with a toast.
        assertEquals("请先选择您要删除的商品", Screens.lastToast());
        // The second shown delete control; the cartIds check below ties it to c2.
        views(list, R.id.ll_delete).get(1).performClick();
        confirm("是否删除该商品");
        TestShop.idleUntil(() -> "删除成功".equals(Screens.lastToast()), 10000);
        // The batch delete sends the one id as cartIds.
        assertEquals("c2", TestShop.lastRequest("/buyer/shoppingCart/del/batch").params.get("cartIds"));

        // After the delete the screen reloads the list, and since the answer still holds both
        // lines, two delete controls come back.
        TestShop.idleUntil(() -> calls("/buyer/shoppingCart/list") == 2 && views(list, R.id.ll_delete).size() == 2, 10000);
        // findViewById returns the first iv_check in the view tree, which the test takes as the
        // select-all box.
        cart.findViewById(R.id.iv_check).performClick(); // all
        cart.findViewById(R.id.bt_delete).performClick();
        confirm("是否删除所有勾选商品");
        // The 已清空 toast is the message of the del/all answer, showing that deleting everything
        // ticked goes to del/all, not del/batch.
        TestShop.idleUntil(() -> "已清空".equals(Screens.lastToast()), 10000);
    }

    @Test
    public void J24_checksOutTheTickedGoods() {
        TestShop.answer("/buyer/shoppingCart/list", CART);
        TestShop.answer("/buyer/shoppingCart/selected", OK + "null}");
        TestShop.answer("/app/verified/phone/check", OK + "null}");
        TestShop.answer("/order/togo/cart", OK + CONFIRM + "}");
        ShopCarActivity cart = Screens.start(ShopCarActivity.class);
        TestShop.idleUntil(() -> text(cart, R.id.tv_total_price).equals("¥48.0"), 10000);
        cart.findViewById(R.id.bt_settle_account).performClick(); // 48 < 起送 50
        // Checkout is refused on the screen while a merchant's ticked total is under its
        // startDeliverAmount.
        assertEquals("有商品未满足供货商起送要求", Screens.lastToast());

        // Ticking c2 brings the total to 78, over the 50 minimum.
        views(cart.findViewById(R.id.elv_goods_list), R.id.iv_check).get(2).performClick();
        TestShop.idleUntil(() -> text(cart, R.id.tv_total_price).equals("¥78.0"), 10000);
        cart.findViewById(R.id.bt_settle_account).performClick();
        // Waits until the screen has queued its next activity.
        TestShop.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null, 10000);
        assertEquals("1001", TestShop.lastRequest("/app/verified/phone/check").params.get("bizUserId"));
        // Each ticked id is followed by a comma, the last one included.
        assertEquals("c1,c2,", TestShop.lastRequest("/order/togo/cart").params.get("cartIds"));
        Intent next = Screens.nextIntent();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // Channel 2 is what the cart passes; confirmOrder starts the screen with the same value.
        assertEquals(2, next.getIntExtra("channel", 0));
        // goodslist is the parsed /order/togo/cart data, here CONFIRM's single M0001 block.
        assertEquals("M0001", ((List<ConfirmOrder>) next.getSerializableExtra("goodslist")).get(0).getMerchantCode());
    }

    /** ConfirmOrderActivity as the cart starts it, with the shop's delivery days, no default address and no coupon. */
    private ConfirmOrderActivity confirmOrder(String blocks) {
        return confirmOrder(blocks, "周一,周二,周三,周四,周五,周六,周日");
    }

    private ConfirmOrderActivity confirmOrder(String blocks, String deliveryDays) {
        // An empty address list leaves no default address, and an empty coupon list makes the
        // coupon row read 无可用.
        TestShop.answer("/buyer/address/findAll", OK + "{\"content\":[]}}");
        TestShop.answer("/app/platform/coupon/info", OK + "{\"coupons\":[]}}");
        // dateList is a comma-separated day list; J25 also passes an empty one.
        TestShop.answer("/buyer/delivery/getOneByMerchant", OK + "[{\"type\":0,\"dateList\":\"" + deliveryDays + "\"}]}");
        // The TypeToken gives Gson the generic list type; an ArrayList is Serializable, so it goes
        // into the intent as the cart sends it.
        ArrayList<ConfirmOrder> goods = new Gson().fromJson(blocks, new TypeToken<ArrayList<ConfirmOrder>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("channel", 2).putExtra("goodslist", goods);
        ConfirmOrderActivity order = Screens.start(ConfirmOrderActivity.class, intent);
        // The order total here has no ¥ sign, unlike the per-shop settle row checked in the
        // scrolling test.
        TestShop.idleUntil(() -> text(order, R.id.tv_total_price).equals("83.0") // 78 + 5 standard delivery
                && text(order, R.id.tv_coupon_r).equals("无可用"), 10000);
        // Lets the calls started on load finish so the tests begin on a settled screen.
        settle();
        return order;
    }

    @Test
    public void J25_confirmsAndSubmitsTheOrder() {
        TestShop.answer("/order/create/cart", OK + "{\"id\":\"o1\",\"tradeCode\":\"T1\"}}");
        ConfirmOrderActivity order = confirmOrder(CONFIRM);
        order.findViewById(R.id.tv_commit_order).performClick();
        // Submitting without an address is refused on the screen.
        assertEquals("请选择收货地址!", Screens.lastToast());

        // The address row opens AddressActivity with channel 1 to pick an address.
        order.findViewById(R.id.root).performClick();
        Intent pick = Screens.nextIntent();
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("channel", 0));
        AddressList.ContentBean address = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000000\"}",
                AddressList.ContentBean.class);
        // Delivered with result code 0, the value of RESULT_CANCELED, and the screen still takes
        // the address from the data extra.
        shadowOf(order).receiveResult(pick, 0, new Intent().putExtra("data", address));
        assertEquals("张三", text(order, R.id.tv_name));

        order.findViewById(R.id.tv_commit_order).performClick();
        TestShop.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null, 10000);
        TestShop.Request sent = TestShop.lastRequest("/order/create/cart");
        assertEquals("a1", sent.params.get("addressId"));
        assertEquals("tok1", sent.params.get("createOrderToken"));
        // Every goods line in CONFIRM is in unSellProductList with payType 1, and the order is
        // sent with cashPay "1".
        assertEquals("1", sent.params.get("cashPay"));
        // cartInfos is a JSON string; passing it as the message prints it when the check fails.
        assertTrue(sent.params.get("cartInfos"), sent.params.get("cartInfos").contains("\"cashPayIds\":\"c1,c2,\""));
        Intent next = Screens.nextIntent();
        assertEquals(CheckStandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("orderId"));
        // Channel 101 is what ConfirmOrderActivity passes; the checkstand helper starts the screen
        // the same way.
        assertEquals(101, next.getIntExtra("channel", 0));
    }

    @Test
    public void J25_aShopWithNoDeliveryDayThisWeekStillShowsTheOrder() {
        ConfirmOrderActivity order = confirmOrder(CONFIRM, "");
        // One listing row is still drawn for the shop even with no delivery day.
        assertEquals(1, views(order.findViewById(R.id.recyclerView), R.id.ll_golisting).size());
    }

    @Test
    public void J25_eachShopsSettleRowKeepsItsTotalOnceTheListHasScrolled() {
        // Drops the closing bracket so more blocks can be appended before it is added back.
        StringBuilder blocks = new StringBuilder(CONFIRM.substring(0, CONFIRM.length() - 1));
        for (int i = 2; i <= 40; i++) { // shops with nothing to pay, enough rows to recycle item views
            // Each copy is CONFIRM's block renamed to mN with zero total and delivery, so only m1
            // carries the 83.0.
            blocks.append(',').append(CONFIRM.substring(1, CONFIRM.length() - 1).replace("\"m1\"", "\"m" + i + "\"")
                    .replace("\"total\":78.0,\"deliveryAmount\":5.0", "\"total\":0,\"deliveryAmount\":0"));
        }
        RecyclerView list = (RecyclerView) confirmOrder(blocks.append(']').toString()).findViewById(R.id.recyclerView);
        // Scrolling well past the 40 shops makes the list recycle m1's item views for other shops.
        for (int i = 0; i < 100; i++) {
            list.scrollBy(0, 500);
        }
        list.scrollToPosition(0); // a fling back to the top
        Screens.waitFor(100);
        View settle = list.findViewHolderForAdapterPosition(3).itemView; // address, then m1's title, goods and settle rows
        // After rebinding, m1's settle row must show its own 78 + 5 = 83.0, not the zero of the
        // shops bound to that view while scrolling.
        assertEquals("¥83.0", ((TextView) settle.findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void J26_listsTheGoodsOfAnOrderBlock() {
        ConfirmOrderActivity order = confirmOrder(CONFIRM);
        // Opens the listing for the first block, m1.
        views(order.findViewById(R.id.recyclerView), R.id.ll_golisting).get(0).performClick();
        ConfirmListingActivity listing = (ConfirmListingActivity) Screens.next();
        assertEquals("商家:M0001", text(listing, R.id.tv_list_orderno));
        RecyclerView goods = (RecyclerView) listing.findViewById(R.id.rv_goods);
        // One item per goods line, c1 and c2.
        assertEquals(2, goods.getAdapter().getItemCount());
        List<View> totals = views(goods, R.id.tv_unit_total_price);
        assertEquals("¥288.0", ((TextView) totals.get(0)).getText().toString()); // 2 x 6 units x 24.0
    }

    /** Order o1 (trade T1) as /buyer/order/pay/info answers it, with its offline-transfer account. */
    private static String order(double total, int cashPay, long timeDiff) {
        // cashPay 1 keeps the checkstand on its online payment, while 0 sends it to the transfer
        // screen (J29). The timeout test treats timeDiff as milliseconds: 2000 runs out within a
        // 3000 ms wait, and a negative value is already past the deadline.
        return OK + "{\"id\":\"o1\",\"tradeCode\":\"T1\",\"totalAmount\":" + total + ",\"cashPay\":" + cashPay + ",\"timeDiff\":" + timeDiff
                + ",\"name\":\"张三\",\"phone\":\"13800000000\",\"bankAccount\":\"示例商贸\",\"bankBranch\":\"示例支行\","
                + "\"bankNumber\":\"6222000011112222\",\"transferCode\":\"TC01\",\"transferRemark\":\"备注订单号\"}}";
    }

    /**
     * One bound card; screens show the last four digits of bankNo and of phone, and the bank
     * payment sends encryptBankNo and bankCode.
     */
    private static final String CARDS = OK + "{\"dataList\":[{\"cardId\":\"k1\",\"bankName\":\"农业银行\",\"bankNo\":\"6228480000001234\","
            + "\"encryptBankNo\":\"ENC1234\",\"bankCode\":\"ABC\",\"phone\":\"13800005678\"}]}}";

    /** CheckStandActivity as ConfirmOrderActivity starts it, once the order has loaded. */
    private CheckStandActivity checkstand(String order, String cards) {
        TestShop.answer("/app/order/pay/wechat/status", OK + "{\"wechatPayStatus\":1}}");
        TestShop.answer("/app/bank/info/list", cards);
        TestShop.answer("/buyer/order/pay/info", order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckStandActivity.class)
                .putExtra("orderId", "o1").putExtra("channel", 101);
        CheckStandActivity checkstand = Screens.start(CheckStandActivity.class, intent);
        settle();
        return checkstand;
    }

    @Test
    public void J27_paysByBankCardAtTheCheckstand() {
        // The card list answer is a failure envelope, so the checkstand loads with no card.
        CheckStandActivity checkstand = checkstand(order(83.0, 1, 125000), "{\"success\":false,\"code\":1,\"message\":\"网络繁忙\"}");
        assertEquals("83.0", text(checkstand, R.id.tv_payprice));
        checkstand.findViewById(R.id.tv_pay).performClick();
        assertEquals("请选择银行卡", Screens.lastToast());

        TestShop.answer("/app/bank/info/list", CARDS); // a card added on AddCardActivity, which posts 10012
        // Posting Result(10012) on the default EventBus makes the checkstand ask for the card list
        // again, now answering CARDS.
        EventBus.getDefault().post(new Result(10012));
        TestShop.idleUntil(() -> text(checkstand, R.id.tv_bankno).equals("储蓄卡(1234)"), 10000);
        TestShop.answer("/app/order/tonglian/pay/bank", OK + "{\"bizOrderNo\":\"B1\",\"tradeNo\":\"N1\"}}");
        checkstand.findViewById(R.id.tv_pay).performClick();
        TestShop.idleUntil(() -> shadowOf(checkstand).peekNextStartedActivity() != null, 10000);
        TestShop.Request sent = TestShop.lastRequest("/app/order/tonglian/pay/bank");
        assertEquals("T1", sent.params.get("tradeCode"));
        // The encrypted number is sent, not the plain bankNo.
        assertEquals("ENC1234", sent.params.get("bankNo"));
        assertEquals("ABC", sent.params.get("bankCode"));
        Intent next = Screens.nextIntent();
        assertEquals(PayValidateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N1", ((PayBean) next.getSerializableExtra("PayBean")).getTradeNo());
        assertEquals("k1", ((BankListBean.DataListBean) next.getSerializableExtra("bindCardListBean")).getCardId());
        assertEquals("T1", ((CommitOrder) next.getSerializableExtra("CommitOrder")).getTradeCode());
        // The checkstand finishes once it hands over to PayValidateActivity.
        assertTrue(checkstand.isFinishing());
    }

    @Test
    public void J28_confirmsTheCardPaymentWithTheSmsCode() {
        CheckStandActivity checkstand = checkstand(order(83.0, 1, 125000), CARDS);
        TestShop.answer("/app/order/tonglian/pay/bank", OK + "{\"bizOrderNo\":\"B1\",\"tradeNo\":\"N1\"}}");
        checkstand.findViewById(R.id.tv_pay).performClick();
        TestShop.idleUntil(() -> shadowOf(checkstand).peekNextStartedActivity() != null, 10000);
        PayValidateActivity validate = (PayValidateActivity) Screens.next();
        // The SMS hint names the last four digits of the card's phone.
        assertEquals("5678接收到的短信验证码", text(validate, R.id.tv_phone));
        validate.findViewById(R.id.tv_pay).performClick();
        assertEquals("请输入验证码", Screens.lastToast());

        TestShop.answer("/app/order/tonglian/pay/bank", OK + "{\"bizOrderNo\":\"B2\",\"tradeNo\":\"N2\"}}");
        validate.findViewById(R.id.tv_code).performClick(); // a new code
        settle();
        // Asking for a new code repeats the bank payment call, whose answer now carries B2 and N2.
        assertEquals(2, calls("/app/order/tonglian/pay/bank"));
        TestShop.answer("/app/order/tonglian/pay/bank/confirm", OK + "{\"payAmount\":\"81.00\",\"preferential\":\"2.00\"}}");
        Screens.type((EditText) validate.findViewById(R.id.et_code), "123456");
        validate.findViewById(R.id.tv_pay).performClick();
        TestShop.idleUntil(() -> text(validate, R.id.tv_pay_price).equals("¥81.00"), 10000);
        TestShop.Request sent = TestShop.lastRequest("/app/order/tonglian/pay/bank/confirm");
        // The confirmation uses the newer B2 and N2, not B1 and N1 from the first call.
        assertEquals("B2", sent.params.get("bizOrderNo"));
        assertEquals("N2", sent.params.get("tradeNo"));
        assertEquals("123456", sent.params.get("verificationCode"));
        assertEquals("银行卡优惠 ¥2.00", text(validate, R.id.tv_bankcoupon));
        // The code entry is hidden once the payment is confirmed.
        assertEquals(View.GONE, validate.findViewById(R.id.ll_validate).getVisibility());

        validate.findViewById(R.id.tv_order).performClick();
        Intent next = Screens.nextIntent();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // After a card payment the order list opens on status 2.
        assertEquals(2, next.getIntExtra("status", 0));
    }

    @Test
    public void J29_showsTheOfflineTransferInstructions() {
        CheckStandActivity checkstand = checkstand(order(83.0, 0, 125000), CARDS);
        // With cashPay 0 the checkstand goes straight to the transfer instructions and finishes
        // itself.
        TransferInfoActivity transfer = (TransferInfoActivity) Screens.next();
        assertTrue(checkstand.isFinishing());
        assertEquals("83.0", text(transfer, R.id.tv_pay_price));
        assertEquals("示例商贸", text(transfer, R.id.tv_bankaccount));
        assertEquals("6222000011112222", text(transfer, R.id.tv_banknumber));
        assertEquals("TC01", text(transfer, R.id.tv_transfercode));
        transfer.findViewById(R.id.tv_order).performClick();
        Intent next = Screens.nextIntent();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("status", 0));
        // Besides status 1, the transfer screen passes the status set {0, 1} to the order list.
        assertArrayEquals(new int[]{0, 1}, next.getIntArrayExtra("statusarray"));
    }

    @Test
    public void checkstandRecordsANothingToPayOrderAsPaidAndShowsTheResult() {
        TestShop.answer("/app/order/pay/result", OK + "null}");
        CheckStandActivity checkstand = checkstand(order(0, 1, 125000), CARDS);
        // With a total of 0 the checkstand records the payment without a tap.
        TestShop.idleUntil(() -> shadowOf(checkstand).peekNextStartedActivity() != null, 10000);
        // The zero-total order is recorded with payType "0".
        assertEquals("0", TestShop.lastRequest("/app/order/pay/result").params.get("payType"));
        assertEquals("T1", TestShop.lastRequest("/app/order/pay/result").params.get("tradeCode"));
        PaySuccessActivity result = (PaySuccessActivity) Screens.next();
        result.findViewById(R.id.tv_order).performClick();
        assertEquals(2, Screens.nextIntent().getIntExtra("status", 0));
    }

    @Test
    public void checkstandWechatPaymentAnswersUnpaid() {
        TestShop.answer("/app/order/tonglian/pay/wechat", OK + "{\"orderNo\":\"W1\",\"weChatAPPInfo\":{\"weixinstr\":{\"appid\":\"wx1\"}}}}");
        CheckStandActivity checkstand = checkstand(order(83.0, 1, 125000), OK + "{\"dataList\":[]}}"); // no card: WeChat
        checkstand.findViewById(R.id.tv_pay).performClick();
        // The toast is awaited after the WeChat call; no payment result is recorded and no screen
        // follows.
        TestShop.idleUntil(() -> "微信支付不可用".equals(Screens.lastToast()), 10000);
        TestShop.Request sent = TestShop.lastRequest("/app/order/tonglian/pay/wechat");
        assertEquals("T1", sent.params.get("tradeCode"));
        // WeChat payment is requested with appType "2".
        assertEquals("2", sent.params.get("appType"));
        assertNull(TestShop.lastRequest("/app/order/pay/result"));
        assertNull(shadowOf(checkstand).peekNextStartedActivity());
    }

    @Test
    public void checkstandRefusesToPayOnceTimeRunsOut() {
        CheckStandActivity checkstand = checkstand(order(83.0, 1, 2000), CARDS);
        // 3000 ms outlasts the 2000 ms left on the order.
        Screens.waitFor(3000);
        assertEquals("支付超时", text(checkstand, R.id.tv_time_tips));
        checkstand.findViewById(R.id.tv_pay).performClick();
        assertEquals("支付超时", Screens.lastToast());
        // A tap after the timeout sends no bank payment.
        assertNull(TestShop.lastRequest("/app/order/tonglian/pay/bank"));

        // An order loaded after its deadline (a negative time left) is refused at once.
        CheckStandActivity late = checkstand(order(83.0, 1, -65000), CARDS);
        // A negative time left shows the timeout at once, without waiting.
        assertEquals("支付超时", text(late, R.id.tv_time_tips));
        late.findViewById(R.id.tv_pay).performClick();
        // Settling first means a payment sent by the tap would already be recorded when the null
        // check runs.
        settle();
        assertNull(TestShop.lastRequest("/app/order/tonglian/pay/bank"));
    }

    @Test
    public void J30_legacyPayChooseScreenLoadsTheOrderAndWechatAnswersUnpaid() {
        TestShop.answer("/buyer/order/pay/info", order(83.0, 1, 125000));
        TestShop.answer("/app/order/tonglian/pay/wechat", OK + "{\"orderNo\":\"W1\",\"weChatAPPInfo\":{\"weixinstr\":{\"appid\":\"wx1\"}}}}");
        PayChooseActivity choose = Screens.start(PayChooseActivity.class); // no channel
        // Started without a channel, the screen toasts the system error string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pay_choose_system_error), Screens.lastToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayChooseActivity.class)
                .putExtra("channel", 102).putExtra("orderId", "o1");
        // Channel 102 with an order id loads the order through /buyer/order/pay/info.
        PayChooseActivity pay = Screens.start(PayChooseActivity.class, intent);
        TestShop.idleUntil(() -> text(pay, R.id.tv_payprice).equals("83.0"), 10000);
        assertEquals("o1", TestShop.lastRequest("/buyer/order/pay/info").params.get("orderId"));
        pay.findViewById(R.id.wechat_layout).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // The failure layout becomes visible once the WeChat call is answered.
        TestShop.idleUntil(() -> pay.findViewById(R.id.ll_pay_fail).getVisibility() == View.VISIBLE, 10000);
        assertEquals("T1", TestShop.lastRequest("/app/order/tonglian/pay/wechat").params.get("tradeCode"));
        assertNull(TestShop.lastRequest("/app/order/pay/result"));
    }

    @Test
    public void cartTotalsAreRoundedToCentsAndTakeOffAReachedFullReduction() {
        // 满0.5减0.2 over 0.1 x 3 and 0.2 x 1 (0.5 reached); an off-shelf line (status 0) does not count
        TestShop.answer("/buyer/shoppingCart/list", OK + "[{\"merchantId\":\"m1\",\"merchantCode\":\"M0001\",\"startDeliverAmount\":0,"
                + "\"promotionInfoList\":[{\"type\":3,\"promotionId\":\"pr1\",\"amount\":0.5,\"subAmount\":0.2,\"productList\":["
                + product("c1", "p1", 3, 0.1, true) + "," + product("c2", "p2", 1, 0.2, true) + "," + product("c3", "p3", 1, 9.0, true)
                .replace("\"status\":1", "\"status\":0") + "]}]}]}");
        ShopCarActivity cart = Screens.start(ShopCarActivity.class);
        // c1 and c2 come to 0.1 x 3 + 0.2 = 0.5, reaching the 0.5 threshold, so 0.2 is taken off;
        // c3 at status 0 is left out.
        TestShop.idleUntil(() -> text(cart, R.id.tv_reduction_price).equals("店铺减¥ 0.2"), 10000);
        // 0.5 - 0.2 shown rounded to cents, so decimal binary tails left by double sums do not
        // reach the text.
        assertEquals("¥0.3", text(cart, R.id.tv_total_price));
        // The first line's total, 3 x 0.1, rounded the same way.
        assertEquals("¥0.3", ((TextView) views(cart.findViewById(R.id.elv_goods_list), R.id.tv_unit_total_price).get(0)).getText().toString());
    }

    @Test
    public void confirmOrderTakesTheCouponOffTheTotalAndSendsBeddingGoodsApart() {
        TestShop.answer("/order/create/cart", OK + "{\"id\":\"o1\",\"tradeCode\":\"T1\"}}");
        ConfirmOrderActivity order = confirmOrder(CONFIRM.replace("\"sellProductList\":{\"payType\":1,\"productView\":[]}",
                "\"sellProductList\":{\"payType\":2,\"productView\":[" + view("s1", 1, 10.0) + "]}")); // s1 paid from 铺底
        order.findViewById(R.id.rl_coupon_type).performClick();
        Intent pick = Screens.nextIntent();
        // The coupon picker is passed the current total, 78 + 5 = 83.0.
        assertEquals(83.0, pick.getDoubleExtra("price", 0), 0);
        CouponBean.CouponsBean coupon = new Gson().fromJson("{\"couponId\":\"cp1\",\"couponValue\":\"20.5\",\"couponLimit\":\"1\","
                + "\"limitValue\":\"50\",\"availability\":1}", CouponBean.CouponsBean.class);
        // Coupons come back with result code 1, addresses with 0.
        shadowOf(order).receiveResult(pick, 1, new Intent().putExtra("data", coupon));
        // 83.0 - 20.5 = 62.5 once the coupon is applied.
        assertEquals("62.5", text(order, R.id.tv_total_price));
        assertEquals("优惠20.5元", text(order, R.id.tv_coupon_r));

        order.findViewById(R.id.root).performClick();
        shadowOf(order).receiveResult(Screens.nextIntent(), 0, new Intent().putExtra("data",
                new Gson().fromJson("{\"id\":\"a1\"}", AddressList.ContentBean.class)));
        order.findViewById(R.id.tv_commit_order).performClick();
        waitFor("/order/create/cart");
        // The chosen coupon's id goes as marketingId.
        assertEquals("cp1", TestShop.lastRequest("/order/create/cart").params.get("marketingId"));
        String cartInfos = TestShop.lastRequest("/order/create/cart").params.get("cartInfos");
        // Cash goods c1 and c2 and bedding good s1 are sent in separate id lists, each id followed
        // by a comma.
        assertTrue(cartInfos, cartInfos.contains("\"cashPayIds\":\"c1,c2,\"") && cartInfos.contains("\"beddingPayIds\":\"s1,\""));
    }
}
