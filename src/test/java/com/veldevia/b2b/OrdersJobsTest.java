/*
 * Runs the Me tab, order and after-sales screens under Robolectric. Before each test TestShop is
 * reset, loaded with the data under stubs/server/data and the buyer signed in; tests then queue
 * their own JSON answers by path and start one screen at a time. Because requests and list loads
 * are asynchronous, every check first polls with TestShop.idleUntil for up to 10000 ms until a
 * request, toast, row count or finishing screen shows up. Confirmations go through the shared
 * dialog with content_text and ok ids, and the screens opened next are read from
 * Screens.nextIntent one at a time.
 */
package com.veldevia.b2b;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.ui.checkstand.CheckStandActivity;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.ui.me.aftersales.apply.ApplyAfterSalesActivity;
import com.veldevia.b2b.ui.me.aftersales.apply.ApplySuccessActivity;
import com.veldevia.b2b.ui.me.aftersales.detail.AfterSalesDetailActivity;
import com.veldevia.b2b.ui.me.aftersales.list.AfterSalesActivity;
import com.veldevia.b2b.ui.me.aftersales.list.AfterSalesListFragment;
import com.veldevia.b2b.ui.me.aftersales.list.AfterSalesListFragment2;
import com.veldevia.b2b.ui.me.aftersales.search.AfterSalesSearchActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.ui.me.order.detail.DfkOrderDetailActivity;
import com.veldevia.b2b.ui.me.order.detail.OrderDetailActivity;
import com.veldevia.b2b.ui.me.order.listing.OrderListingActivity;
import com.veldevia.b2b.ui.qrcode.QRCodeActivity;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.b2b.widgets.InstructionDialog;

import com.veldevia.base.event.Result;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 12: the Me tab, orders and after-sales (J31..J39), each run from its own screen against
 * the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    /**
     * Plain success with null data, for calls whose answer carries nothing.
     */
    private static final String OK = "{\"success\":true,\"code\":0,\"data\":null}";
    /**
     * Order row template: orderId, pCode and a numeric status, in that order; 30.00 in total for
     * two pieces of one item.
     */
    private static final String ORDER = "{\"orderId\":\"%s\",\"pCode\":\"%s\",\"status\":%d,\"cashPay\":1,\"merchantCode\":\"M1\","
            + "\"total\":\"30.00\",\"snapShotList\":[{\"picture\":\"\",\"count\":2}]}";
    /**
     * Order detail template filled with orderStatus and expiresTime in ms. Its one line is 24
     * bottles at 2.5, which the screen totals to ¥60.0.
     */
    private static final String DETAIL = "{\"orderStatus\":%d,\"orderCode\":\"OC100\",\"linkPhone\":\"01088886666\",\"cashPay\":1,"
            + "\"expiresTime\":%d,\"merchantCode\":\"M1\",\"receiverName\":\"张三\",\"needPayAmount\":\"30.00\",\"deliveryMode\":\"送货上门\","
            + "\"snapShotView\":[{\"productId\":\"p9\",\"prodName\":\"可乐\",\"specifications\":\"500ml\",\"price\":2.5,\"count\":24,"
            + "\"minCount\":12,\"pieceNumber\":12,\"units\":\"瓶\",\"picture\":\"\"}]}";
    /**
     * Merged unpaid order P1 with an expiry to fill in; its two sub-orders, o1 of merchant M1 at
     * 30.00 and o3 of M2 at 50.00, add up to the 80.00 total.
     */
    private static final String UNPAID = "{\"cashPay\":1,\"total\":\"80.00\",\"orderCode\":\"P1\",\"expiresTime\":%d,"
            + "\"receiverName\":\"张三\",\"orderList\":[{\"orderId\":\"o1\",\"merchantCode\":\"M1\",\"needPayAmount\":\"30.00\","
            + "\"totalGoods\":1,\"pics\":[\"\"]},{\"orderId\":\"o3\",\"merchantCode\":\"M2\",\"needPayAmount\":\"50.00\",\"totalGoods\":2,\"pics\":[]}]}";
    /**
     * Two returnable goods, s1 and s2, used by both the list and the search screens.
     */
    private static final String GOODS = "{\"dataList\":[{\"id\":\"s1\",\"name\":\"可乐\",\"value\":\"\"},{\"id\":\"s2\",\"name\":\"雪碧\",\"value\":\"\"}]}";

    @Before
    public void server() {
        TestShop.reset();
        // Shared data answers any path a test does not queue itself; the sign-in gives the account
        // that requests carry.
        TestShop.load("stubs/server/data");
        Screens.signIn();
    }

    @After
    public void settle() {
        TestShop.settle();
    }

    private static String ok(String data) {
        return "{\"success\":true,\"code\":0,\"data\":" + data + "}";
    }

    /**
     * Failure envelope whose message the screens show as a toast or dialog.
     */
    private static String error(int code, String message) {
        return "{\"success\":false,\"code\":" + code + ",\"message\":\"" + message + "\"}";
    }

    /**
     * Waits for the request before returning it, so the caller need not know when the screen sends
     * it.
     */
    private static TestShop.Request sent(String path) {
        TestShop.idleUntil(() -> TestShop.lastRequest(path) != null, 10000);
        return TestShop.lastRequest(path);
    }

    private static void waitForToast(String text) {
        TestShop.idleUntil(() -> text.equals(Screens.lastToast()), 10000);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The common dialog on top: checks its message and taps its ok button. */
    private static void confirm(String message) {
        // Waits for a dialog that has a content_text view, so a loading dialog shown on top is
        // never mistaken for the confirmation.
        TestShop.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content_text) != null, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.content_text));
        dialog.findViewById(R.id.ok).performClick();
    }

    /** Lays the list out once it holds count items, so its rows can be tapped. */
    private static RecyclerView rows(RecyclerView list, int count) {
        // RecyclerView only creates rows during layout, so each poll measures and lays it out at
        // 1080x4000, tall enough for every test's rows, before the item count is compared.
        TestShop.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }, 10000);
        return list;
    }

    /**
     * Takes the next started intent, failing if it opens a different screen.
     */
    private static Intent started(Class<?> screen) {
        Intent next = Screens.nextIntent();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> cls) {
        // Returns the first attached fragment of the class, and fails the test if none is
        // attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Answers the screen's last permission request as the user does, allowing or denying it. */
    private static void answerPermission(Activity screen, boolean allow) {
        if (allow) {
            Screens.allowPermissions(screen);
            return;
        }
        // A denial answers the last request with PERMISSION_DENIED for each permission asked,
        // under that request's own code, as the system would.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, results);
    }

    /**
     * Page 3 of the main pager is the Me tab; selecting it sends the info request, which is
     * awaited before returning.
     */
    private static MainActivity meTab(String info) {
        TestShop.answer("/buyer/app/index/info", info);
        MainActivity main = Screens.start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        sent("/buyer/app/index/info");
        return main;
    }

    /** The Me tab of MainActivity: counts from /buyer/app/index/info, rows open the order tabs. */
    @Test
    public void J31_dashboardShowsTheCountsAndOpensTheOrderTabs() {
        MainActivity main = meTab(ok("{\"resaleOrderCount\":\"2\",\"resalePorductCount\":\"5\",\"sellUseTotal\":\"12.00\","
                + "\"waitPayCount\":120,\"paySuccessCount\":0,\"waitConfrimCount\":3}"));
        // Counts are shown as given up to a limit: waitConfrimCount 3 shows "3", waitPayCount 120
        // shows "...", and paySuccessCount 0 hides its badge.
        TestShop.idleUntil(() -> "3".equals(text(main, R.id.tv_receivenum)), 10000);
        assertEquals("...", text(main, R.id.tv_paymentnum));
        assertEquals(View.GONE, main.findViewById(R.id.tv_shippednum).getVisibility());
        assertEquals("示例便利店", text(main, R.id.tv_name));
        assertEquals("13800000000", text(main, R.id.tv_phone));
        // The info request carries the signed-in account's id.
        assertEquals("2001", TestShop.lastRequest("/buyer/app/index/info").params.get("accountId"));

        main.findViewById(R.id.ll_dfh).performClick();
        // Each entry opens OrderActivity on its own tab through the "status" extra: 2 for this
        // one, 0 for the whole list.
        assertEquals(2, started(OrderActivity.class).getIntExtra("status", -1));
        main.findViewById(R.id.ctv_order).performClick();
        assertEquals(0, started(OrderActivity.class).getIntExtra("status", -1));
        main.findViewById(R.id.ll_aftersales).performClick();
        started(AfterSalesActivity.class);

        // The tab reloads each time it shows again; a server error is shown as its message.
        TestShop.answer("/buyer/app/index/info", error(500, "系统繁忙"));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(0);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitForToast("系统繁忙");
    }

    /** 客服电话: CALL_PHONE asked; a plain denial offers the settings, a grant dials 4000000000. */
    @Test
    public void J32_callsCustomerServiceAfterThePhonePermission() {
        MainActivity main = meTab(ok("{}"));
        // The grid needs a layout before getChildAt(7) returns the entry the test taps.
        GridView grid = (GridView) main.findViewById(R.id.gv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);

        // Taps grid position 7, with view, position and id all given as in a real tap.
        grid.performItemClick(grid.getChildAt(7), 7, 7);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        answerPermission(main, false);
        // After a denial with the rationale flag set, an alert offers to open the settings.
        assertEquals("当前App需要申请拨打电话权限,需要打开设置页面么?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        grid.performItemClick(grid.getChildAt(7), 7, 7);
        answerPermission(main, true);
        // The number is confirmed in the shared dialog before the dialer opens with a tel: URI.
        confirm("4000000000");
        Intent dial = Screens.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    private OrderActivity orderList(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("status", tab);
        return Screens.start(OrderActivity.class, intent);
    }

    /** The 待付款 tab lists the orders; close, pay and delete act on their rows. */
    @Test
    public void J33_listsOrdersAndClosesPaysOrDeletesOne() {
        // Two rows: o1 in status 1 and o6 in status 6, so the first offers pay and close and the
        // second delete.
        TestShop.answer("/buyer/order/list", ok("{\"dataList\":[" + String.format(ORDER, "o1", "P1", 1) + ","
                + String.format(ORDER, "o6", "P6", 6) + "]}"));
        TestShop.answer("/buyer/order/canel", OK);
        TestShop.answer("/buyer/order/del", OK);
        OrderActivity screen = orderList(1);
        RecyclerView list = rows((RecyclerView) screen.getFragment(1).getView().findViewById(R.id.rlv_order), 2);
        // The 待付款 tab loads page data with status 1 and a page size of 20.
        assertEquals("1", sent("/buyer/order/list").params.get("status"));
        assertEquals("20", TestShop.lastRequest("/buyer/order/list").params.get("pageSize"));
        View unpaid = list.getChildAt(0);
        assertEquals("待付款", text(unpaid, R.id.tv_state));
        assertEquals("¥30.00", text(unpaid, R.id.tv_totalprice));

        unpaid.findViewById(R.id.tv_bt2).performClick();
        Intent pay = started(CheckStandActivity.class);
        // The row's pay button opens the checkstand with channel 103 and its orderId; the detail
        // screen passes 102 instead.
        assertEquals(103, pay.getIntExtra("channel", 0));
        assertEquals("o1", pay.getStringExtra("orderId"));

        unpaid.findViewById(R.id.tv_bt1).performClick();
        confirm("确定要关闭此订单吗?");
        waitForToast("取消成功");
        assertEquals("o1", TestShop.lastRequest("/buyer/order/canel").params.get("orderId"));

        // The list is laid out again, since closing o1 reloads it and replaces the old child
        // views.
        rows(list, 2).getChildAt(1).findViewById(R.id.tv_bt1).performClick();
        confirm("确定删除此订单吗？");
        waitForToast("删除成功");
        assertEquals("o6", TestShop.lastRequest("/buyer/order/del").params.get("orderId"));
        // The deleted order leaves the list: 2 rows become 1.
        assertEquals(1, list.getAdapter().getItemCount());

        // A payment made elsewhere (event 10011) reloads the 待付款 tab (and 全部).
        long loads = unpaidTabLoads();
        EventBus.getDefault().post(new Result(10011));
        TestShop.idleUntil(() -> unpaidTabLoads() == loads + 1, 10000);
    }

    private static long unpaidTabLoads() {
        // Each logged request is a tab-separated line; counting the page-1 status-1 loads shows
        // whether the event set off exactly one reload.
        return TestShop.requests().stream().filter(line -> line.contains("\t/buyer/order/list\tpage=1&status=1&")).count();
    }

    /** Receipt, buy again and the row taps, by the order's status; an empty tab shows its hint. */
    @Test
    public void orderRowsActAndOpenTheirDetailByStatus() {
        // Three rows in statuses 3, 5 and 1, each with its own second button and row tap.
        TestShop.answer("/buyer/order/list", ok("{\"dataList\":[" + String.format(ORDER, "o3", "P3", 3) + ","
                + String.format(ORDER, "o5", "P5", 5) + "," + String.format(ORDER, "o1", "P1", 1) + "]}"));
        TestShop.answer("/buyer/order/comfirm", OK);
        TestShop.answer("/buyer/order/onemore", OK);
        OrderActivity screen = orderList(0);
        RecyclerView list = rows((RecyclerView) screen.getFragment(0).getView().findViewById(R.id.rlv_order), 3);
        // Tab 0, the whole list, sends an empty status.
        assertEquals("", sent("/buyer/order/list").params.get("status"));

        list.getChildAt(0).findViewById(R.id.tv_bt2).performClick();
        confirm("您是不是已经收到您购买的商品?");
        waitForToast("确认收货成功");
        assertEquals("o3", TestShop.lastRequest("/buyer/order/comfirm").params.get("orderId"));

        rows(list, 3).getChildAt(1).findViewById(R.id.tv_bt2).performClick();
        // Buy again both calls the server and then opens the cart, so it waits for both.
        TestShop.idleUntil(() -> TestShop.lastRequest("/buyer/order/onemore") != null && shadowOf(screen).peekNextStartedActivity() != null, 10000);
        assertEquals("o5", TestShop.lastRequest("/buyer/order/onemore").params.get("orderId"));
        started(ShopCarActivity.class);

        list.getChildAt(0).findViewById(R.id.ll_detail).performClick();
        Intent detail = started(OrderDetailActivity.class);
        assertEquals("o3", detail.getStringExtra("orderId"));
        assertEquals(3, detail.getIntExtra("status", 0));
        // Tapping the pictures of a status-1 row opens the merged detail by pCode, not the single
        // order.
        list.getChildAt(2).findViewById(R.id.ll_gallery).performClick();
        Intent merged = started(DfkOrderDetailActivity.class);
        assertEquals("P1", merged.getStringExtra("code"));
        assertEquals(1, merged.getIntExtra("status", 0));

        TestShop.answer("/buyer/order/list", ok("{\"dataList\":[]}"));
        // Refreshing with an empty answer clears the rows and shows the empty hint.
        screen.getFragment(0).refresh();
        TestShop.idleUntil(() -> list.getAdapter().getItemCount() == 0, 10000);
        TestShop.idleUntil(() -> hasText(screen.getWindow().getDecorView(), "亲,你还没有订单哦~"), 10000);
    }

    private static boolean hasText(View view, String text) {
        // Searches the tree for a shown TextView with exactly this text; hidden views do not
        // count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static OrderDetailActivity orderDetail(int status, long expires) {
        // Status and expiry go into both the answer and the extras, and the detail is ready once
        // its one goods row is added.
        TestShop.answer("/buyer/order/detail", ok(String.format(DETAIL, status, expires)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", "o3").putExtra("status", status);
        OrderDetailActivity screen = Screens.start(OrderDetailActivity.class, intent);
        TestShop.idleUntil(() -> ((LinearLayout) screen.findViewById(R.id.layout_goods)).getChildCount() == 1, 10000);
        return screen;
    }

    /** A 待收货 order: goods shown, code copied, receipt confirmed and the order tabs refreshed. */
    @Test
    public void J34_orderDetailConfirmsReceipt() {
        OrderDetailActivity screen = orderDetail(3, 0);
        TestShop.answer("/buyer/order/comfirm", OK);
        assertEquals("o3", TestShop.lastRequest("/buyer/order/detail").params.get("orderId"));
        assertEquals("待收货", text(screen, R.id.tv_order_status));
        assertEquals("可乐", text(screen.findViewById(R.id.layout_goods), R.id.tv_goods_name));
        // 2.5 each times 24 bottles gives ¥60.0.
        assertEquals("¥60.0", text(screen.findViewById(R.id.layout_goods), R.id.tv_unit_total_price));

        screen.findViewById(R.id.tv_copy_order_code).performClick();
        assertEquals("复制订单编号成功", Screens.lastToast());
        assertEquals("OC100", ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        assertEquals("确认收货", text(screen, R.id.tv_action));
        screen.findViewById(R.id.tv_action).performClick();
        confirm("您是不是已经收到您购买的商品?");
        TestShop.idleUntil(screen::isFinishing, 10000);
        assertEquals("收货成功", Screens.lastToast());
        assertEquals("o3", TestShop.lastRequest("/buyer/order/comfirm").params.get("orderId"));
        // After receipt the screen reopens the order list and asks tabs 0, 3 and 4 to reload;
        // singleTask sends that intent to the list already open.
        assertArrayEquals(new int[]{0, 3, 4}, started(OrderActivity.class).getIntArrayExtra("statusarray"));
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(OrderActivity.class));
    }

    /** Pay while the clock runs (102), not after it; close; buy again; dial; an unknown order. */
    @Test
    public void orderDetailActsByStatusAndTime() {
        // Expiry 600000 ms, ten minutes, ahead, so the pay button still works.
        OrderDetailActivity open = orderDetail(1, System.currentTimeMillis() + 600000);
        open.findViewById(R.id.tv_action).performClick();
        assertEquals(102, started(CheckStandActivity.class).getIntExtra("channel", 0));
        TestShop.answer("/buyer/order/canel", OK);
        open.findViewById(R.id.tv_cancel_order).performClick();
        confirm("确定要关闭此订单吗?");
        TestShop.idleUntil(open::isFinishing, 10000);
        // Closing an unpaid order asks tabs 0 and 1 to reload.
        assertArrayEquals(new int[]{0, 1}, started(OrderActivity.class).getIntArrayExtra("statusarray"));

        // Expiry one second past: pay only toasts and opens nothing.
        OrderDetailActivity expired = orderDetail(1, System.currentTimeMillis() - 1000);
        expired.findViewById(R.id.tv_action).performClick();
        assertEquals("支付超时,请重新下单", Screens.lastToast());
        assertNull(Screens.nextIntent());

        // A status-5 order's action is buy again, which opens the cart once the server answers.
        OrderDetailActivity done = orderDetail(5, 0);
        TestShop.answer("/buyer/order/onemore", OK);
        done.findViewById(R.id.tv_action).performClick();
        TestShop.idleUntil(() -> shadowOf(done).peekNextStartedActivity() != null, 10000);
        started(ShopCarActivity.class);
        done.findViewById(R.id.layout_contact).performClick();
        Screens.allowPermissions(done);
        // The supplier's number comes from linkPhone in the detail.
        confirm("是否拨打该供货商的联系号码:01088886666");
        assertEquals("tel:01088886666", Screens.nextIntent().getDataString());

        // An unknown order id shows the not-found dialog, and confirming it finishes the screen.
        TestShop.answer("/buyer/order/detail", error(1, "no such order"));
        OrderDetailActivity missing = Screens.start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "x"));
        confirm("抱歉,查无此订单号~!");
        assertTrue(missing.isFinishing());
    }

    private static DfkOrderDetailActivity merged(long expires) {
        TestShop.answer("/buyer/order/detail/unpaysuccess", ok(String.format(UNPAID, expires)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DfkOrderDetailActivity.class)
                .putExtra("code", "P1").putExtra("status", 1);
        DfkOrderDetailActivity screen = Screens.start(DfkOrderDetailActivity.class, intent);
        // Four rows: row 0 carries the status, rows 1 and 2 the two sub-orders, and row 3 the code
        // and instructions.
        rows((RecyclerView) screen.findViewById(R.id.recyclerView), 4);
        return screen;
    }

    /** The merged unpaid order by pCode: both sub-orders shown, paid or closed together. */
    @Test
    public void J35_mergedUnpaidOrderPaysOrClosesAllItsOrders() {
        DfkOrderDetailActivity screen = merged(System.currentTimeMillis() + 600000);
        TestShop.Request load = TestShop.lastRequest("/buyer/order/detail/unpaysuccess");
        assertEquals("P1", load.params.get("pCode"));
        // The merged order is fetched by pCode with subOffer true.
        assertEquals("true", load.params.get("subOffer"));
        assertEquals("¥80.00", text(screen, R.id.tv_realpayment));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        assertEquals("商家:M2", text(list.getChildAt(2), R.id.tv_no));

        View bottom = list.getChildAt(3);
        bottom.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制订单编号成功", Screens.lastToast());
        bottom.findViewById(R.id.tv_instructions).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InstructionDialog && ShadowDialog.getLatestDialog().isShowing());
        // The instructions dialog closes through its own tv_ok button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        list.getChildAt(1).findViewById(R.id.ll_golisting).performClick();
        assertEquals("o1", started(OrderListingActivity.class).getStringExtra("orderId"));
        screen.findViewById(R.id.tv_bt2).performClick();
        Intent pay = started(CheckStandActivity.class);
        assertEquals(102, pay.getIntExtra("channel", 0));
        // Pay and close act on every sub-order at once, their ids joined with a trailing comma:
        // "o1,o3,".
        assertEquals("o1,o3,", pay.getStringExtra("orderId"));

        TestShop.answer("/buyer/order/canel", OK);
        screen.findViewById(R.id.tv_bt1).performClick();
        confirm("确定要关闭此订单吗?");
        TestShop.idleUntil(screen::isFinishing, 10000);
        assertEquals("取消成功", Screens.lastToast());
        assertEquals("o1,o3,", TestShop.lastRequest("/buyer/order/canel").params.get("orderId"));
        Intent back = started(OrderActivity.class);
        assertEquals(1, back.getIntExtra("status", 0));
        // After closing, the list opens on tab 1 and asks tabs 0 and 1 to reload.
        assertArrayEquals(new int[]{0, 1}, back.getIntArrayExtra("statusarray"));
    }

    /** Past its expiry the merged order is not paid; a closed one (status 6) has no buttons. */
    @Test
    public void mergedOrderRefusesPayAfterExpiryAndHidesButtonsWhenClosed() {
        DfkOrderDetailActivity expired = merged(System.currentTimeMillis() - 1000);
        expired.findViewById(R.id.tv_bt2).performClick();
        assertEquals("支付超时,请重新下单", Screens.lastToast());
        assertNull(Screens.nextIntent());

        Intent closed = new Intent(RuntimeEnvironment.getApplication(), DfkOrderDetailActivity.class)
                .putExtra("code", "P6").putExtra("status", 6);
        // No new answer is queued, so the merged answer from before still fills the screen; status
        // 6 from the extras hides the buttons and sets the state text.
        DfkOrderDetailActivity screen = Screens.start(DfkOrderDetailActivity.class, closed);
        rows((RecyclerView) screen.findViewById(R.id.recyclerView), 4);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bt).getVisibility());
        assertEquals("交易关闭", text(((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0), R.id.tv_state));
    }

    /** One order's goods listing, with the tap on a picture opening the goods. */
    @Test
    public void J36_orderListingShowsTheGoods() {
        TestShop.answer("/buyer/order/detail", ok(String.format(DETAIL, 2, 0)));
        OrderListingActivity screen = Screens.start(OrderListingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListingActivity.class).putExtra("orderId", "o1"));
        LinearLayout goods = (LinearLayout) screen.findViewById(R.id.ll_goods);
        TestShop.idleUntil(() -> goods.getChildCount() == 1, 10000);
        assertEquals("o1", TestShop.lastRequest("/buyer/order/detail").params.get("orderId"));
        assertEquals("可乐", text(goods, R.id.tv_goods_name));
        assertEquals("x2", text(goods, R.id.tv_count));
        goods.findViewById(R.id.iv_pic).performClick();
        // A goods picture opens the goods by its productId, passed as a Serializable.
        assertEquals("p9", started(GoodsDetailActivity.class).getSerializableExtra("goods_id"));

        TestShop.answer("/buyer/order/detail", error(500, "系统繁忙"));
        // A failed detail request shows its message as a toast.
        Screens.start(OrderListingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListingActivity.class).putExtra("orderId", "o2"));
        waitForToast("系统繁忙");
    }

    /** Returnable goods listed; the search popup refuses an empty word, then searches or scans. */
    @Test
    public void J37_browsesReturnableGoodsAndSearchesForOne() {
        TestShop.answer("/buyer/backorder/product/list", ok(GOODS));
        AfterSalesActivity screen = Screens.start(AfterSalesActivity.class);
        RecyclerView list = rows((RecyclerView) fragment(screen, AfterSalesListFragment.class).getView()
                .findViewById(R.id.rlv_supplier), 2);
        // The list starts at page 1.
        assertEquals("1", sent("/buyer/backorder/product/list").params.get("page"));
        assertEquals("雪碧", text(list.getChildAt(1), R.id.tv_goodsname));
        list.getChildAt(1).findViewById(R.id.tv_apply).performClick();
        // A row's apply button passes that goods' id as "code".
        assertEquals("s2", started(ApplyAfterSalesActivity.class).getStringExtra("code"));

        screen.findViewById(R.id.iv_right).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.searchTextView).performClick();
        // An empty keyword only toasts and opens nothing.
        assertEquals("请输入搜索关键字", Screens.lastToast());
        Screens.type((EditText) popup.findViewById(R.id.searchEditText), "可乐");
        popup.findViewById(R.id.searchTextView).performClick();
        Intent search = started(AfterSalesSearchActivity.class);
        assertEquals("可乐", search.getStringExtra("keyWord"));

        AfterSalesSearchActivity results = Screens.start(AfterSalesSearchActivity.class, search);
        rows((RecyclerView) results.findViewById(R.id.rv), 2);
        // A typed search sends the keyword as productName.
        assertEquals("可乐", TestShop.lastRequest("/buyer/backorder/product/list").params.get("productName"));

        screen.findViewById(R.id.iv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_scan).performClick();
        // The popup's scan button opens the scanner with status 2.
        assertEquals(2, started(QRCodeActivity.class).getIntExtra("status", 0));
    }

    /** A scanned code (status 2, as QRCodeActivity starts it) searches by barcode. */
    @Test
    public void scannedCodeSearchesReturnableGoodsByBarcode() {
        TestShop.answer("/buyer/backorder/product/list", ok(GOODS));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesSearchActivity.class)
                .putExtra("keyWord", "6901234567890").putExtra("status", 2);
        AfterSalesSearchActivity results = Screens.start(AfterSalesSearchActivity.class, intent);
        rows((RecyclerView) results.findViewById(R.id.rv), 2);
        TestShop.Request request = TestShop.lastRequest("/buyer/backorder/product/list");
        assertEquals("6901234567890", request.params.get("barcode"));
        // Status 2 marks the keyword as a scanned barcode: it goes out as barcode and productName
        // is not sent.
        assertNull(request.params.get("productName"));
    }

    /** The quantity is checked, priced by the server, then the return is submitted. */
    @Test
    public void J38_appliesForAReturn() {
        // The product allows at most 5 back and has two snaps, 11 and 12.
        TestShop.answer("/buyer/backorder/product/info", ok("{\"maxBackCount\":5,\"productName\":\"可乐\",\"picture\":\"\","
                + "\"snapList\":[{\"snapId\":\"11\"},{\"snapId\":\"12\"}]}"));
        TestShop.answer("/buyer/to/backorder/info", ok("{\"backAmount\":\"7.50\",\"backCount\":\"3\",\"snapList\":["
                + "{\"snapId\":\"11\",\"merchantCode\":\"M1\",\"price\":\"2.50\",\"payPrice\":\"2.50\",\"backCount\":\"3\",\"backAmount\":\"7.50\"}]}"));
        TestShop.answer("/buyer/backorder/submit", OK);
        ApplyAfterSalesActivity screen = Screens.start(ApplyAfterSalesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyAfterSalesActivity.class).putExtra("code", "s1"));
        TestShop.idleUntil(() -> "可乐".equals(text(screen, R.id.tv_goodsname)), 10000);
        assertEquals("s1", TestShop.lastRequest("/buyer/backorder/product/info").params.get("barcode"));
        EditText count = (EditText) screen.findViewById(R.id.et_num);

        Screens.type(count, "0");
        screen.findViewById(R.id.tv_commit).performClick();
        // Quantities are checked locally: 0 and 6, over the maximum of 5, are refused, and so is
        // empty input, before any pricing request.
        assertEquals("输入数量不能为0", Screens.lastToast());
        Screens.type(count, "6");
        screen.findViewById(R.id.tv_commit).performClick();
        assertEquals("不能超过最大可退货量", Screens.lastToast());
        Screens.type(count, "");
        screen.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入正确的数量", Screens.lastToast());
        assertNull(TestShop.lastRequest("/buyer/to/backorder/info"));

        Screens.type(count, "3");
        screen.findViewById(R.id.tv_commit).performClick();
        TestShop.idleUntil(() -> screen.findViewById(R.id.ll_root2).getVisibility() == View.VISIBLE, 10000);
        TestShop.Request priced = TestShop.lastRequest("/buyer/to/backorder/info");
        assertEquals("3", priced.params.get("backCount"));
        // Pricing sends all the product's snap ids, "11,12"; the answer keeps only snap 11, so one
        // refund row shows and the submit sends "11".
        assertEquals("11,12", priced.params.get("snapIds"));
        assertEquals("退款金额:7.50元", text(screen, R.id.tv_back_amount));
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.ll_addlist)).getChildCount());

        Screens.type((EditText) screen.findViewById(R.id.et_because), "破损");
        // The counter shows the reason's length against its 500 limit: two characters give
        // "2/500".
        assertEquals("2/500", text(screen, R.id.tv_etmax));
        screen.findViewById(R.id.tv_commit2).performClick();
        TestShop.idleUntil(screen::isFinishing, 10000);
        TestShop.Request submit = TestShop.lastRequest("/buyer/backorder/submit");
        assertEquals("3", submit.params.get("backCount"));
        assertEquals("11", submit.params.get("snapIds"));
        assertEquals("破损", submit.params.get("remark"));

        ApplySuccessActivity success = (ApplySuccessActivity) Screens.next();
        success.findViewById(R.id.tv_detail).performClick();
        Intent records = started(AfterSalesActivity.class);
        assertEquals(1, records.getIntExtra("status", 0));
        // AfterSalesActivity is already open under the form: the intent reaches it and picks the records tab.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(AfterSalesActivity.class));
        // A separately built AfterSalesActivity gets the intent through newIntent, as singleTask
        // delivers it, and switches to page 1.
        ActivityController<AfterSalesActivity> open = Robolectric.buildActivity(AfterSalesActivity.class).setup();
        open.newIntent(records);
        assertEquals(1, ((ViewPager) open.get().findViewById(R.id.vp_supplier)).getCurrentItem());
    }

    private static int launchMode(Class<?> screen) {
        // Reads the launch mode declared for the screen in the manifest.
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), screen), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Two return records: b1 in status 1, which can be cancelled, and b2 in status 5, which
     * cannot.
     */
    private static final String RECORDS = "{\"dataList\":[{\"id\":\"b1\",\"status\":1,\"merchantCode\":\"M1\",\"productName\":\"可乐\","
            + "\"picture\":\"\",\"backCount\":\"3\"},{\"id\":\"b2\",\"status\":5,\"merchantCode\":\"M2\",\"productName\":\"雪碧\",\"picture\":\"\",\"backCount\":\"1\"}]}";

    /** The records tab: an open return is cancelled from its row; details open with its extras. */
    @Test
    public void J39_tracksReturnRecordsAndCancelsOne() {
        TestShop.answer("/buyer/backorder/product/list", ok(GOODS));
        TestShop.answer("/buyer/backorder/list", ok(RECORDS));
        TestShop.answer("/buyer/backorder/cancel", OK);
        AfterSalesActivity screen = Screens.start(AfterSalesActivity.class);
        ((ViewPager) screen.findViewById(R.id.vp_supplier)).setCurrentItem(1);
        // The search button is hidden on the records tab.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_right).getVisibility());
        RecyclerView list = rows((RecyclerView) fragment(screen, AfterSalesListFragment2.class).getView()
                .findViewById(R.id.rlv_order), 2);
        assertEquals("处理中", text(list.getChildAt(0), R.id.tv_state));
        // The status-5 record shows no cancel button.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_bt2).getVisibility());

        list.getChildAt(1).findViewById(R.id.tv_bt1).performClick();
        Intent detail = started(AfterSalesDetailActivity.class);
        assertEquals("b2", detail.getStringExtra("backId"));
        // Details open with the record's id and status as extras.
        assertEquals(5, detail.getIntExtra("status", 0));

        int loads = TestShop.requests().size();
        list.getChildAt(0).findViewById(R.id.tv_bt2).performClick();
        confirm("是否取消售后");
        waitForToast("取消成功");
        assertEquals("b1", TestShop.lastRequest("/buyer/backorder/cancel").params.get("backId"));
        // A cancel is followed by a list reload, so it waits for at least two new requests with
        // the list load last.
        TestShop.idleUntil(() -> TestShop.requests().size() > loads + 1
                && TestShop.requests().get(TestShop.requests().size() - 1).contains("/buyer/backorder/list"), 10000);

        // A refused cancel shows the server's message as a toast.
        TestShop.answer("/buyer/backorder/cancel", error(20001, "售后已处理"));
        rows(list, 2).getChildAt(0).findViewById(R.id.tv_bt2).performClick();
        confirm("是否取消售后");
        waitForToast("售后已处理");
    }

    /** A return's detail: steps and refund rows shown, the supplier dialled, the return cancelled. */
    @Test
    public void returnDetailShowsProgressAndCancels() {
        TestShop.answer("/buyer/backorder/info", ok("{\"merchantCode\":\"M1\",\"merchantPhone\":\"01066667777\",\"backAmount\":\"7.50\","
                + "\"code\":\"TH001\",\"runningList\":[{\"name\":\"提交申请\",\"type\":1},{\"name\":\"供货商确认\",\"type\":2}],"
                + "\"snapList\":[{\"productName\":\"可乐\",\"picture\":\"\",\"orderCode\":\"OC100\",\"price\":\"2.50\",\"payPrice\":\"2.50\","
                + "\"backCount\":\"3\",\"backAmount\":\"7.50\"}]}"));
        TestShop.answer("/buyer/backorder/cancel", OK);
        AfterSalesDetailActivity screen = Screens.start(AfterSalesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSalesDetailActivity.class).putExtra("backId", "b1").putExtra("status", 2));
        TestShop.idleUntil(() -> "TH001".equals(text(screen, R.id.tv_after_no)), 10000);
        assertEquals("b1", TestShop.lastRequest("/buyer/backorder/info").params.get("backId"));
        // Status 2 from the extras picks this progress text.
        assertEquals("您的退货申请供货商已确认,等待供货商取回退货商品", text(screen, R.id.tv_statustip));
        // The two running steps become two progress rows, and the one snap becomes one refund row.
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.ll_pro)).getChildCount());
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.ll_addlist)).getChildCount());

        screen.findViewById(R.id.iv_phone).performClick();
        confirm("是否要拨该供货商电话");
        assertEquals("tel:01066667777", Screens.nextIntent().getDataString());

        TextView right = (TextView) screen.findViewById(R.id.tv_base_right);
        // While the return can still be cancelled, the title bar's right button offers it.
        assertEquals("取消申请", right.getText().toString());
        right.performClick();
        confirm("是否取消售后");
        TestShop.idleUntil(screen::isFinishing, 10000);
        assertEquals("取消成功", Screens.lastToast());
        assertEquals("b1", TestShop.lastRequest("/buyer/backorder/cancel").params.get("backId"));
    }
}
