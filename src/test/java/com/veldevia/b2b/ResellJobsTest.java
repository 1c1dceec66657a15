/*
 * Robolectric tests that drive the resell screens as a signed-in shop. Each test first registers
 * canned JSON replies per request path on TestShop, then opens activities through controllers kept
 * in `opened`, taps views, and waits on the requests sent or the toasts shown before asserting on
 * request params and displayed text. When a tap starts another screen, Robolectric only records
 * the intent, so the test opens that screen itself with the recorded intent. A reply is registered
 * before the screen or tap that asks for it. Before each test TestShop is reset and the shop
 * signed in; after it, every opened controller is torn down.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.ui.idle.IdleActivity;
import com.veldevia.b2b.ui.idle.IdleSearchActivity;
import com.veldevia.b2b.ui.me.bankcard.BankCardActivity;
import com.veldevia.b2b.ui.me.resell.edit.EditProductDescActivity;
import com.veldevia.b2b.ui.me.resell.edit.EditResellGoodsActivity;
import com.veldevia.b2b.ui.me.resell.resellgoods.ReleaseResellActivity;
import com.veldevia.b2b.ui.me.resell.resellgoods.ResellGoodsActivity;
import com.veldevia.b2b.ui.me.resell.resellgoods.ResellGoodsFragment;
import com.veldevia.b2b.ui.me.resell.resellgoods.ResellGoodsListFragment;
import com.veldevia.b2b.ui.me.resell.resellorder.ResellOrderActivity;
import com.veldevia.b2b.ui.me.resell.resellorder.ResellOrderDetailActivity;
import com.veldevia.base.dialog.CommonDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J51..J54: resell my goods, edit a resell offer, handle resale orders as seller, browse the
 * idle market; each from its own screen against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class ResellJobsTest {

    /**
     * Success envelope with null data, used where the test only needs a call to succeed and reads
     * nothing from the reply.
     */
    private static final String OK = "{\"success\":true,\"code\":0,\"data\":null}";
    /**
     * One goods row, used both as a list entry in the selfList and resaleList replies and as the
     * "data" extra parsed into ResellGoodsData.DataListBean; its stock 40 and minCount 2 reappear
     * in later assertions as the maximum count and the minimum order.
     */
    private static final String GOODS = "{\"productId\":\"p1\",\"productName\":\"可乐\",\"picture\":\"\",\"price\":\"3.50\","
            + "\"stock\":40,\"minCount\":2,\"addDate\":\"2024-05-01 10:00:00\"}";

    /** Screens this test opened; closed after it, so their EventBus subscribers don't outlive it. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Resets TestShop so no earlier test's replies or recorded requests leak in, then signs in so
     * screens send buyerId 1001 and accountId 2001, which the request assertions expect.
     */
    @Before
    public void server() {
        TestShop.reset();
        Screens.signIn();
    }

    /**
     * Settles the shop before teardown, then pauses, stops and destroys every opened controller in
     * the order the screens were opened.
     */
    @After
    public void close() {
        TestShop.settle();
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible; the
     * controller is recorded so close() can destroy it and so a test can later send it a new
     * intent.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private <T extends Activity> T open(Class<T> cls) {
        // A bare intent without extras, for screens that read none at start.
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * The data text is spliced in raw, so it must already be JSON; for example ok("[]") gives a
     * success envelope whose data is an empty array.
     */
    private static String ok(String data) {
        return "{\"success\":true,\"code\":0,\"data\":" + data + "}";
    }

    /**
     * The message is inserted without escaping, so it must not contain quotes or backslashes or
     * the reply stops being valid JSON.
     */
    private static String error(int code, String message) {
        return "{\"success\":false,\"code\":" + code + ",\"message\":\"" + message + "\"}";
    }

    /**
     * Waits until any request to path has been recorded, then returns the latest one, so a path
     * asked several times yields the most recent params.
     */
    private static TestShop.Request sent(String path) {
        TestShop.idleUntil(() -> TestShop.lastRequest(path) != null, 10000);
        return TestShop.lastRequest(path);
    }

    /**
     * Compares only the latest toast, so a toast with the same text left from an earlier step
     * would end the wait at once.
     */
    private static void waitForToast(String text) {
        TestShop.idleUntil(() -> text.equals(Screens.lastToast()), 10000);
    }

    /** The row at position once the list has count rows, laid out as on a phone screen. */
    private static View row(RecyclerView list, int count, int position) {
        // Measuring and laying out on every check lets view holders be created for adapter data
        // that arrived after the last pass; findViewHolderForAdapterPosition returns null for
        // positions that have not been laid out, so both the count and the holder are waited for.
        TestShop.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(position) != null;
        }, 10000);
        // Read again after the wait, because the lambda's result is only a boolean.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the next screen the app starts and gives its intent. */
    private static Intent nextScreen() {
        // A one-slot array holds the intent because a lambda can only capture effectively final
        // locals; Screens.nextIntent consumes each intent it returns and skips permission
        // requests, so a second call yields the screen after this one.
        Intent[] next = new Intent[1];
        TestShop.idleUntil(() -> (next[0] = Screens.nextIntent()) != null, 10000);
        return next[0];
    }

    private static int count(String path) {
        // Each recorded request is a tab-separated line with the path in field 1; an exact match
        // keeps paths that share a prefix from being counted.
        return (int) TestShop.requests().stream().filter(line -> line.split("\t")[1].equals(path)).count();
    }

    private static void type(Activity screen, int id, String text) {
        Screens.type((EditText) screen.findViewById(id), text);
    }

    /** The text a view shows; for a ResellGoodsTextView row, its value after the label. */
    private static String text(Activity screen, int id) {
        // A view that is not a TextView is taken as a label-and-value row whose child 1 holds the
        // value, so ctv_brand, for example, gives the brand name without its label.
        View view = screen.findViewById(id);
        return ((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(1))).getText().toString();
    }

    /** Opens the expiry date picker and takes the date it shows. */
    private static void pickDate(Activity screen) {
        // Tapping the expiry row opens the picker, which is then the latest dialog.
        screen.findViewById(R.id.ll_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 11 selects the twelfth month, as the later
        // "-12-31" in the shown date confirms.
        picker.updateDate(2026, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling zero millis runs the main-looper tasks already due without moving the clock, so
        // work posted by the button click finishes before the caller reads the fields.
        Screens.waitFor(0);
    }

    @Test
    public void J51_publishesAResellOfferForOneOfMyGoods() {
        TestShop.answer("/buyer/product/selfList", ok("{\"dataList\":[" + GOODS + "]}"));
        TestShop.answer("/buyer/product/resaleList", ok("{\"dataList\":[]}"));
        // A non-empty bank list lets the tv_cheap tap go straight on to the release screen; the
        // bank-card test answers this path with an error to get the add-card dialog instead.
        TestShop.answer("/buyer/bank/list", ok("[{\"id\":\"b1\",\"bankName\":\"工商银行\"}]"));
        // count 40 becomes the maximum shown in tv_maxnum and caps et_num; snapshotId s9 is echoed
        // back in the save request.
        TestShop.answer("/buyer/product/resale/info", ok("{\"count\":40,\"price\":\"3.50\",\"snapshotId\":\"s9\"}"));
        TestShop.answer("/buyer/product/resale/save", OK);
        ResellGoodsActivity goods = open(ResellGoodsActivity.class);
        // The first tab (ResellGoodsFragment) lists the selfList goods; row() waits for exactly
        // one row at position 0.
        View first = row(list(goods, ResellGoodsFragment.class, R.id.rlv_supplier), 1, 0);
        assertEquals("1001", sent("/buyer/product/selfList").params.get("buyerId"));
        assertEquals("最近购买价格:  ¥3.50", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());

        first.findViewById(R.id.tv_cheap).performClick();
        // The tap only records the start intent, so the release screen is opened here with the
        // extras the row built.
        Activity release = open(ReleaseResellActivity.class, nextScreen());
        TestShop.idleUntil(() -> text(release, R.id.tv_maxnum).contains("40"), 10000);
        assertEquals("p1", sent("/buyer/product/resale/info").params.get("productId"));

        // "4.256" is cut to "4.25", as asserted below: the third decimal is dropped rather than
        // rounded, since rounding would give 4.26.
        type(release, R.id.et_price, "4.256");
        type(release, R.id.et_num, "30");
        type(release, R.id.et_minnum, "5");
        pickDate(release);
        assertEquals("4.25|2026-12-31", text(release, R.id.et_price) + "|" + text(release, R.id.tv_time));
        release.findViewById(R.id.tv_release).performClick();
        waitForToast("发布成功");
        // The regex strips clientType and everything after it up to the closing brace;
        // distribution=0 and freight=0 are the delivery defaults when no freight option was
        // chosen, code is the signed-in areaCode, and productDesc is empty because the bean has
        // none.
        assertEquals("{buyerId=1001, accountId=2001, productId=p1, snapshotId=s9, productDesc=, pastDate=2026-12-31, stock=30, "
                        + "minCount=5, price=4.25, distribution=0, freight=0, code=110101, agentChannelId=1}",
                TestShop.lastRequest("/buyer/product/resale/save").params.toString().replaceAll(", clientType.*}", "}"));
        // A successful save closes the release screen.
        assertTrue(release.isFinishing());
        // The publish (event 10008) reloads the tab of goods on sale.
        TestShop.idleUntil(() -> count("/buyer/product/resaleList") == 2, 10000);
    }

    @Test
    public void J52_editsAPublishedOfferAndItsDescription() {
        // source "0" makes ctv_type show the label asserted below, whereas J54's source 1 shows
        // the other label; pastDate carries a time, which the release screen drops.
        TestShop.answer("/buyer/product/byId", ok("{\"productName\":\"可乐\",\"brandName\":\"可口可乐\",\"productDesc\":\"冰爽\","
                + "\"pastDate\":\"2026-06-30 00:00:00\",\"source\":\"0\",\"pieceNumber\":24,\"units\":\"瓶\"}"));
        TestShop.answer("/buyer/product/resale/update", OK);
        TestShop.answer("/buyer/product/update/productDesc", OK);
        // Starts the edit screen as a resell goods row would, with the GOODS bean as the data
        // extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditResellGoodsActivity.class)
                .putExtra("data", new Gson().fromJson(GOODS, ResellGoodsData.DataListBean.class));
        EditResellGoodsActivity edit = open(EditResellGoodsActivity.class, start);
        // The description arrives only with the byId reply, so its appearance marks the detail as
        // loaded.
        TestShop.idleUntil(() -> "冰爽".equals(text(edit, R.id.tv_desc)), 10000);
        assertEquals("p1", TestShop.lastRequest("/buyer/product/byId").params.get("productId"));
        assertEquals("可口可乐|国产|2024-05-16|最低起订数量:  2", text(edit, R.id.ctv_brand) + "|" + text(edit, R.id.ctv_type)
                + "|" + text(edit, R.id.ctv_date) + "|" + text(edit, R.id.tv_num));

        edit.findViewById(R.id.tv_edit_info).performClick();
        // The intent is kept so that receiveResult can later match the release screen's result to
        // this request.
        Intent offer = nextScreen();
        Activity release = open(ReleaseResellActivity.class, offer);
        // The stock comes from the bean and the date from byId's pastDate without its time, so an
        // edit starts from the current offer.
        assertEquals("40|2026-06-30", text(release, R.id.et_num) + "|" + text(release, R.id.tv_time));
        type(release, R.id.et_price, "5");
        type(release, R.id.et_minnum, "4");
        release.findViewById(R.id.tv_release).performClick();
        waitForToast("发布成功");
        TestShop.Request update = TestShop.lastRequest("/buyer/product/resale/update");
        // The update carries the unchanged stock 40, the new minimum and price, the description
        // from byId and the unchanged date.
        assertEquals("40|4|5|冰爽|2026-06-30", update.params.get("stock") + "|" + update.params.get("minCount") + "|"
                + update.params.get("price") + "|" + update.params.get("productDesc") + "|" + update.params.get("pastDate"));
        // Robolectric does not route results between activities, so the release screen's result
        // code and intent are handed to the edit screen as if it had returned; the edit screen
        // then shows the new values, with price 5 shown without decimals.
        shadowOf(edit).receiveResult(offer, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        assertEquals("最低起订数量:  4|甩卖价格:  ¥5", text(edit, R.id.tv_num) + "|" + text(edit, R.id.tv_price));

        edit.findViewById(R.id.tv_edit_desc).performClick();
        Activity desc = open(EditProductDescActivity.class, nextScreen());
        assertEquals("冰爽", text(desc, R.id.et_desc));
        // A description of only whitespace is rejected with a toast before any request; the toast
        // is read without waiting, so the check happens within the click.
        type(desc, R.id.et_desc, " ");
        desc.findViewById(R.id.tv_base_right).performClick();
        assertEquals("请填写商品简介", Screens.lastToast());
        type(desc, R.id.et_desc, "新鲜到货");
        desc.findViewById(R.id.tv_base_right).performClick();
        waitForToast("保存成功");
        TestShop.Request save = TestShop.lastRequest("/buyer/product/update/productDesc");
        assertEquals("p1|新鲜到货", save.params.get("productId") + "|" + save.params.get("productDesc"));
        assertTrue(desc.isFinishing());
    }

    /**
     * status 2 with comfirmStatus 1 is the combination the list shows with the
     * awaiting-confirmation text asserted in J53; the field names are spelled as the server sends
     * them.
     */
    private static final String ORDER = "{\"dataList\":[{\"orderId\":\"o1\",\"orderNo\":\"N1\",\"receiverName\":\"王五\","
            + "\"status\":2,\"comfirmStatus\":1,\"total\":\"84.00\",\"snapShotList\":[{\"picture\":\"\"}]}]}";

    /**
     * comfirmStatus chooses the detail's action: 1 gives the confirm button in J53, and 2 gives
     * the ship button in the last test, with orderStatus 2 in both.
     */
    private static String orderDetail(int comfirmStatus) {
        return ok("{\"orderStatus\":2,\"comfirmStatus\":" + comfirmStatus + ",\"receiverName\":\"王五\",\"needPayAmount\":\"84\","
                + "\"balanceAmount\":\"0\",\"snapShotView\":[{\"prodName\":\"可乐\",\"productId\":\"p1\",\"count\":24,"
                + "\"minCount\":12,\"pieceNumber\":12,\"price\":3.5,\"units\":\"瓶\"}]}");
    }

    /** The common dialog on top: checks its message and taps its ok button. */
    private static void confirm(String message) {
        // The dialog on top must be the common dialog; its content_text must match exactly before
        // ok is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
    }

    @Test
    public void J53_confirmsAResaleOrderAsSeller() throws Exception {
        TestShop.answer("/buyer/sale/order/list", ok(ORDER));
        TestShop.answer("/buyer/sale/order/detail", orderDetail(1));
        TestShop.answer("/buyer/sale/order/comfirm", OK);
        ResellOrderActivity orders = open(ResellOrderActivity.class);
        // Page 0 is the all-orders tab; its list is reached through the fragment's view.
        RecyclerView list = orders.getPageFragment(0).getView().findViewById(R.id.rlv_order);
        View first = row(list, 1, 0);
        assertEquals("待确认", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        // The all-orders tab sends an empty status rather than leaving the param out.
        assertEquals("", sent("/buyer/sale/order/list").params.get("status"));

        first.findViewById(R.id.ll_detail).performClick();
        Activity detail = open(ResellOrderDetailActivity.class, nextScreen());
        assertEquals("o1", sent("/buyer/sale/order/detail").params.get("orderId"));
        // The single snapShotView entry yields one goods child, so a child count of 1 marks the
        // detail as rendered.
        TestShop.idleUntil(() -> ((ViewGroup) detail.findViewById(R.id.ll_goods)).getChildCount() == 1, 10000);
        assertEquals("待确认|确认订单", text(detail, R.id.tv_state) + "|" + text(detail, R.id.tv_bt));
        detail.findViewById(R.id.iv_pic).performClick();
        // Consuming the goods detail intent here also keeps it from being taken for the list
        // intent read after the confirm.
        Intent item = nextScreen();
        assertEquals(GoodsDetailActivity.class.getName() + "|p1", item.getComponent().getClassName() + "|" + item.getStringExtra("goods_id"));
        detail.findViewById(R.id.tv_bt).performClick();
        confirm("买家已付款,请您及时备货以免耽误发货");
        waitForToast("确认成功");
        assertEquals("o1", TestShop.lastRequest("/buyer/sale/order/comfirm").params.get("orderId"));
        Intent back = nextScreen();
        // After confirming, the detail starts the order list again, naming in statusarray the tabs
        // to reload.
        assertEquals("[0, 1, 2]", Arrays.toString(back.getIntArrayExtra("statusarray")));

        // singleTask: the open list gets the intent and reloads those tabs.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), 0).launchMode);
        // ResellOrderActivity is singleTask, so the running list gets the intent through
        // onNewIntent; Robolectric does not route it, so the first opened controller, the list, is
        // given it directly, and one list request is expected for each of the three tabs.
        int before = count("/buyer/sale/order/list");
        opened.get(0).newIntent(back);
        TestShop.idleUntil(() -> count("/buyer/sale/order/list") == before + 3, 10000);
    }

    @Test
    public void J54_browsesFiltersAndSearchesTheIdleMarket() {
        // source 1 makes tv_source show the label asserted below; totalPages 1 leaves no further
        // page to load.
        TestShop.answer("/buyer/product/buyerList", ok("{\"totalPages\":1,\"dataList\":[{\"productId\":\"g1\",\"productName\":\"雪碧\","
                + "\"price\":2.5,\"stock\":10,\"minCount\":6,\"units\":\"瓶\",\"source\":1}]}"));
        Activity idle = open(IdleActivity.class);
        View first = row((RecyclerView) idle.findViewById(R.id.rv_idle_goods_list), 1, 0);
        assertEquals("雪碧|进口", ((TextView) first.findViewById(R.id.tv_goods_name)).getText() + "|"
                + ((TextView) first.findViewById(R.id.tv_source)).getText());
        // The first load asks page 1 of size 10 with empty day and productName filters; clientType
        // and what follows are cut off before comparing.
        assertEquals("{buyerId=1001, code=110101, pageNo=1, pageSize=10, day=, productName=}",
                sent("/buyer/product/buyerList").params.toString().replaceAll(", clientType.*}", "}"));

        // The release-time header opens a popup; choosing tv_day_3 reloads with day=3, and the
        // header then shows the matching label.
        idle.findViewById(R.id.tv_release_time).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_day_3).performClick();
        TestShop.idleUntil(() -> "3".equals(TestShop.lastRequest("/buyer/product/buyerList").params.get("day")), 10000);
        assertEquals("近3天", text(idle, R.id.tv_release_time));

        // The row view captured before the filter reload is tapped, so the row must still open
        // goods detail for g1.
        first.performClick();
        Intent goods = nextScreen();
        assertEquals(GoodsDetailActivity.class.getName() + "|g1", goods.getComponent().getClassName() + "|" + goods.getStringExtra("goods_id"));
        idle.findViewById(R.id.tv_base_right).performClick();
        assertEquals(ResellGoodsActivity.class.getName(), nextScreen().getComponent().getClassName());

        idle.findViewById(R.id.iv_search).performClick();
        Activity search = open(IdleSearchActivity.class, nextScreen());
        // Searching with an empty keyword shows a toast instead of sending a request.
        search.findViewById(R.id.searchTextView).performClick();
        assertEquals("请输入搜索商品名称或者条形码", Screens.lastToast());
        // The surrounding spaces are trimmed, so productName is sent as the bare name.
        type(search, R.id.searchEditText, " 雪碧 ");
        search.findViewById(R.id.searchTextView).performClick();
        TestShop.idleUntil(() -> "雪碧".equals(TestShop.lastRequest("/buyer/product/buyerList").params.get("productName")), 10000);
        View found = row((RecyclerView) search.findViewById(R.id.rv), 1, 0);
        assertEquals("雪碧", ((TextView) found.findViewById(R.id.tv_goods_name)).getText().toString());

        // A keyword with no goods clears the previous keyword's results.
        TestShop.answer("/buyer/product/buyerList", ok("{\"totalPages\":0,\"dataList\":[]}"));
        // The reply registered above has no rows, so the earlier result must be cleared to zero
        // items; this wait uses a 5000 limit.
        type(search, R.id.searchEditText, "芬达");
        search.findViewById(R.id.searchTextView).performClick();
        RecyclerView results = (RecyclerView) search.findViewById(R.id.rv);
        TestShop.idleUntil(() -> results.getAdapter().getItemCount() == 0, 5000);
    }

    /**
     * The intent a goods row builds, for tests that open the release screen directly.
     */
    private static Intent releaseIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ReleaseResellActivity.class)
                .putExtra("data", new Gson().fromJson(GOODS, ResellGoodsData.DataListBean.class));
    }

    @Test
    public void releaseFormChecksItsNumbersAndAsksFreightForDelivery() {
        TestShop.answer("/buyer/product/resale/info", ok("{\"count\":40,\"price\":\"3.50\",\"snapshotId\":\"s9\"}"));
        TestShop.answer("/buyer/product/resale/save", error(30001, "商品已下架"));
        Activity release = open(ReleaseResellActivity.class, releaseIntent());
        TestShop.idleUntil(() -> text(release, R.id.tv_maxnum).contains("40"), 10000);
        View submit = release.findViewById(R.id.tv_release);
        // 75 exceeds the count 40 from resale/info, so the field is replaced by the maximum.
        type(release, R.id.et_num, "75");
        assertEquals("40", text(release, R.id.et_num));
        type(release, R.id.et_price, "0");
        type(release, R.id.et_minnum, "5");
        // The submit button stays disabled until an expiry date is picked, even with price and
        // numbers filled.
        assertFalse(submit.isEnabled());
        pickDate(release);
        assertTrue(submit.isEnabled());
        submit.performClick();
        // A zero price passes the enable check but is rejected at the click with a toast.
        assertEquals("转卖价格必须大于0", Screens.lastToast());
        type(release, R.id.et_price, "4");
        // A count of 3 below the minimum order of 5 is rejected the same way.
        type(release, R.id.et_num, "3");
        submit.performClick();
        assertEquals("起订数量不能大于转卖数量", Screens.lastToast());

        type(release, R.id.et_num, "30");
        // Choosing fixed freight disables submit again until et_freight has a value.
        release.findViewById(R.id.rb_fixed).performClick();
        assertFalse(submit.isEnabled());
        type(release, R.id.et_freight, "6");
        submit.performClick();
        waitForToast("商品已下架");
        TestShop.Request save = TestShop.lastRequest("/buyer/product/resale/save");
        // Fixed freight sends distribution 1 with the typed freight.
        assertEquals("1|6", save.params.get("distribution") + "|" + save.params.get("freight"));
        // A failed save shows the server's message and keeps the screen open for another try.
        assertFalse(release.isFinishing());
    }

    /** The list of the given page fragment of a pager screen. */
    private static RecyclerView list(Activity screen, Class<?> page, int id) {
        // Both tabs hold an rlv_supplier list, so the fragment's class picks the tab; the first
        // fragment that is an instance of page is used.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        // Reached when no such fragment has been added yet.
        throw new AssertionError("no " + page);
    }

    @Test
    public void resellGoodsAskForABankCardSearchByNameAndTakeGoodsOffSale() {
        TestShop.answer("/buyer/product/selfList", ok("{\"dataList\":[" + GOODS + "]}"));
        TestShop.answer("/buyer/product/resaleList", ok("{\"dataList\":[" + GOODS + "]}"));
        // An error from the bank list makes the tv_cheap tap show the add-card dialog instead of
        // the release screen.
        TestShop.answer("/buyer/bank/list", error(10005, "未绑定银行卡"));
        TestShop.answer("/buyer/product/delete", OK);
        Activity goods = open(ResellGoodsActivity.class);
        row(list(goods, ResellGoodsFragment.class, R.id.rlv_supplier), 1, 0).findViewById(R.id.tv_cheap).performClick();
        // The dialog appears only after the bank list reply, hence the wait.
        TestShop.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog, 10000);
        confirm("您尚未添加银行卡，请添加银行卡。\n方便商品甩卖成功后货款能够及时到账。");
        assertEquals(BankCardActivity.class.getName(), nextScreen().getComponent().getClassName());

        // The search icon opens a popup whose keyword reloads the selfList with productName set.
        goods.findViewById(R.id.iv_right).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.type((EditText) popup.findViewById(R.id.searchEditText), "可乐");
        popup.findViewById(R.id.searchTextView).performClick();
        TestShop.idleUntil(() -> "可乐".equals(TestShop.lastRequest("/buyer/product/selfList").params.get("productName")), 10000);

        // The on-sale tab's tv_cheap takes the goods off sale after a confirmation.
        RecyclerView onSale = list(goods, ResellGoodsListFragment.class, R.id.rlv_supplier);
        row(onSale, 1, 0).findViewById(R.id.tv_cheap).performClick();
        confirm("确定下架该商品吗?");
        waitForToast("下架成功");
        TestShop.Request delete = TestShop.lastRequest("/buyer/product/delete");
        assertEquals("p1|2001", delete.params.get("productId") + "|" + delete.params.get("accountId"));
        // resaleList still answers with one row, so a count of 0 shows the row was dropped from
        // the adapter, not reloaded.
        assertEquals(0, onSale.getAdapter().getItemCount());
    }

    @Test
    public void resaleOrderTabsAskByStatusAndShippingGoesToTheDeliverPath() {
        TestShop.answer("/buyer/sale/order/list", ok(ORDER));
        Activity orders = open(ResellOrderActivity.class);
        TabLayout tabs = orders.findViewById(R.id.tl_status);
        // Waits for the first tab's load so that the per-tab counts start from it.
        sent("/buyer/sale/order/list");
        // The params expected for each tab index, with paging cut off; index 0 is the already
        // checked first load, and the regex drops everything from the first page key to the end.
        String[] asked = {"", "{comfirmStatus=1}", "{comfirmStatus=2, status=2}", "{status=3}", "{status=5}"};
        for (int tab = 1; tab < 5; tab++) {
            // Taken before each select, so the wait sees that tab's own new request.
            int before = count("/buyer/sale/order/list");
            tabs.getTabAt(tab).select();
            TestShop.idleUntil(() -> count("/buyer/sale/order/list") > before, 10000);
            assertEquals(asked[tab], TestShop.lastRequest("/buyer/sale/order/list").params.toString().replaceAll(", page=.*}", "}"));
        }

        TestShop.answer("/buyer/sale/order/detail", orderDetail(2));
        TestShop.answer("/buyer/sale/order/deliver", error(40001, "订单已取消"));
        // Opened directly with the orderId extra the list passes.
        Activity detail = open(ResellOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResellOrderDetailActivity.class).putExtra("orderId", "o1"));
        TestShop.idleUntil(() -> ((ViewGroup) detail.findViewById(R.id.ll_goods)).getChildCount() == 1, 10000);
        assertEquals("待发货|发货", text(detail, R.id.tv_state) + "|" + text(detail, R.id.tv_bt));
        detail.findViewById(R.id.tv_bt).performClick();
        confirm("是否确认发货,请在规定时间完成配送");
        // A failed deliver shows the server's message and leaves the detail open; the answer is
        // then replaced and the same button tried again.
        waitForToast("订单已取消");
        assertFalse(detail.isFinishing());
        TestShop.answer("/buyer/sale/order/deliver", OK);
        detail.findViewById(R.id.tv_bt).performClick();
        confirm("是否确认发货,请在规定时间完成配送");
        waitForToast("发货成功");
        assertEquals("o1", TestShop.lastRequest("/buyer/sale/order/deliver").params.get("orderId"));
        // After shipping, the list is started with tabs 0, 2 and 3 to reload.
        assertEquals("[0, 2, 3]", Arrays.toString(nextScreen().getIntArrayExtra("statusarray")));
    }
}
