package com.veldevia.b2b;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldevia.b2b.bean.RebateBillBean;
import com.veldevia.b2b.bean.SupplierListBean;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.ui.me.aftersales.detail.AfterSalesDetailActivity;
import com.veldevia.b2b.ui.me.mybedding.MyBeddingActivity;
import com.veldevia.b2b.ui.me.mybedding.MyBeddingBillActivity;
import com.veldevia.b2b.ui.me.mybill.MyWalletActivity;
import com.veldevia.b2b.ui.me.mybill.accountdetail.AccountAllBillActivity;
import com.veldevia.b2b.ui.me.mybill.accountdetail.AccountDetailActivity;
import com.veldevia.b2b.ui.me.mybill.billdetail.BillDetailActivity;
import com.veldevia.b2b.ui.me.mybill.rebatereceivable.RebateBillDetailActivity;
import com.veldevia.b2b.ui.me.mybill.rebatereceivable.RebateDetailActivity;
import com.veldevia.b2b.ui.me.mybill.rebatereceivable.RebateRecelvableActivity;
import com.veldevia.b2b.ui.me.mybill.receivable.ReceivableActivity;
import com.veldevia.b2b.ui.me.mybill.sell.SellBillListActivity;
import com.veldevia.b2b.ui.me.mybill.unsettle.UnsettleOrderActivity;
import com.veldevia.b2b.ui.me.mysell.MySellActivity;
import com.veldevia.b2b.ui.me.mysell.mysellbill.AllBillActivity;
import com.veldevia.b2b.ui.me.mysell.mysellbill.MyBillActivity;
import com.veldevia.b2b.ui.me.mysell.mysellbill.SellBillDetailActivity;
import com.veldevia.b2b.ui.me.mysell.repayment.RepaymentActivity;
import com.veldevia.b2b.ui.me.mysell.repayment.RepaymentSuccessActivity;
import com.veldevia.b2b.ui.me.oftenbuy.OftenBuyActivity;
import com.veldevia.b2b.ui.me.order.detail.OrderDetailActivity;
import com.veldevia.b2b.ui.me.resell.resellorder.ResellOrderDetailActivity;
import com.veldevia.b2b.ui.me.supplier.SupplierActivity;
import com.veldevia.b2b.ui.me.supplier.SupplierDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs J40..J50 (issue 13): often-bought list, funds hub, bills, receivables, credit, bedding and
 * suppliers, each started as its callers start it, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Before
    public void server() {
        TestShop.reset();
        Screens.signIn();
    }

    @After
    public void settle() {
        TestShop.settle();
    }

    private static String ok(String data) {
        return "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code, String message) {
        return "{\"success\":false,\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}";
    }

    /** The row at position of the recycler view rv, laid out. */
    private static View row(RecyclerView rv, int position) {
        TestShop.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The right-hand text of the RAndLTextView id. */
    private static String rText(Activity screen, int id) {
        return ((TextView) ((ViewGroup) screen.findViewById(id)).getChildAt(1)).getText().toString();
    }

    /** Whether a view under root shows text. */
    private static boolean shows(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(Activity screen, int id) {
        return (T) screen.findViewById(id);
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void J40_addsAnOftenBoughtProductToTheCartAndOpensItsDetail() {
        TestShop.answer("/buyer/product/oftenBuyProductList", ok("{\"totalPages\":1,\"dataList\":[{\"productId\":\"p1\","
                + "\"productName\":\"矿泉水\",\"price\":\"2.5\",\"units\":\"瓶\",\"minCount\":1,\"stock\":5,\"type\":-1,\"source\":1}]}"));
        TestShop.answer("/buyer/shoppingCart/add", ok("null"));
        OftenBuyActivity screen = Screens.start(OftenBuyActivity.class);
        RecyclerView rv = find(screen, R.id.rv);
        TestShop.idleUntil(() -> rv.getAdapter().getItemCount() == 1, 10000);
        assertEquals("10", TestShop.lastRequest("/buyer/product/oftenBuyProductList").params.get("pagesize"));
        View row = row(rv, 0);
        assertEquals("矿泉水", text(row, R.id.tv_goods_name));
        assertEquals("进口", text(row, R.id.tv_source));

        row.findViewById(R.id.iv_addshop).performClick();
        TestShop.idleUntil(() -> "加入购物车成功".equals(Screens.lastToast()), 10000);
        TestShop.Request add = TestShop.lastRequest("/buyer/shoppingCart/add");
        assertEquals("p1", add.params.get("productId"));
        assertEquals("1", add.params.get("count"));

        row.performClick();
        Intent detail = Screens.nextIntent();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("goods_id"));
    }

    @Test
    public void J40_showsTheServersMessageWhenAddingFails() {
        TestShop.answer("/buyer/product/oftenBuyProductList", ok("{\"totalPages\":1,\"dataList\":[{\"productId\":\"p1\","
                + "\"productName\":\"矿泉水\",\"price\":\"2.5\",\"units\":\"瓶\",\"minCount\":1,\"stock\":0,\"type\":-1}]}"));
        TestShop.answer("/buyer/shoppingCart/add", error(30001, "库存不足"));
        OftenBuyActivity screen = Screens.start(OftenBuyActivity.class);
        RecyclerView rv = find(screen, R.id.rv);
        TestShop.idleUntil(() -> rv.getAdapter().getItemCount() == 1, 10000);
        row(rv, 0).findViewById(R.id.iv_addshop).performClick();
        TestShop.idleUntil(() -> "库存不足".equals(Screens.lastToast()), 10000);
    }

    @Test
    public void J41_fundsHubOpensEachBillScreen() {
        MyWalletActivity screen = Screens.start(MyWalletActivity.class);
        RecyclerView rv = find(screen, R.id.recyclerView);
        Class<?>[] opened = {AccountDetailActivity.class, UnsettleOrderActivity.class, RebateRecelvableActivity.class, ReceivableActivity.class};
        assertEquals(opened.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < opened.length; i++) {
            row(rv, i).performClick();
            assertEquals(opened[i].getName(), Screens.nextIntent().getComponent().getClassName());
        }
        assertNull(TestShop.lastRequest("/buyer/account/info"));
    }

    /** The view id of the fragment on page position of the pager pagerId. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T onPage(Activity screen, int pagerId, int position, int id) {
        ViewPager pager = find(screen, pagerId);
        return (T) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(id);
    }

    @Test
    public void J42_showsTransactionsByMonthWithSumsAndOpensTheirBills() {
        TestShop.answer("/buyer/wallet/app/month/bills", ok("[{\"yearInfo\":\"2024年\",\"monthBills\":"
                + "[{\"month\":\"2024-03\",\"payAmount\":\"30.00\",\"incomeAmount\":\"8.00\"}]}]"));
        TestShop.answer("/buyer/wallet/app/detail/list", ok("{\"totalPages\":1,\"dataList\":[{\"yearStr\":\"2024-03\",\"detailList\":["
                + "{\"action\":2,\"amount\":12.5,\"id\":\"d1\",\"createDate\":\"2024-03-05\"},"
                + "{\"action\":7,\"amount\":17.5,\"id\":\"d2\",\"repaymentNo\":\"R9\",\"createDate\":\"2024-03-06\"}]}]}"));
        AccountDetailActivity screen = Screens.start(AccountDetailActivity.class);
        RecyclerView rv = onPage(screen, R.id.vp_bill_list, 0, R.id.prv);
        TestShop.idleUntil(() -> rv.getAdapter().getItemCount() == 3, 10000);
        TestShop.Request list = TestShop.lastRequest("/buyer/wallet/app/detail/list");
        assertEquals("0", list.params.get("type"));
        assertEquals("1", list.params.get("page"));
        assertNull(list.params.get("beginDate"));
        assertEquals("2024/03", text(row(rv, 0), R.id.tv_month));
        assertEquals("支出¥30.00 收入¥8.00", text(row(rv, 0), R.id.tv_sum));
        assertEquals("-12.5", text(row(rv, 1), R.id.tv_amount));

        row(rv, 1).performClick();
        Intent bill = Screens.nextIntent();
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(2, bill.getIntExtra("formKey", 0));
        assertEquals("d1", bill.getStringExtra("detailIdKey"));
        row(rv, 2).performClick();
        bill = Screens.nextIntent();
        assertEquals(7, bill.getIntExtra("formKey", 0));
        assertEquals("R9", bill.getStringExtra("detailIdKey"));

        // the spend tab asks the server for type 2
        ((ViewPager) find(screen, R.id.vp_bill_list)).setCurrentItem(1);
        TestShop.idleUntil(() -> "2".equals(TestShop.lastRequest("/buyer/wallet/app/detail/list").params.get("type")), 10000);

        // 全部账单 lists the months; a month opens its own transactions
        find(screen, R.id.tv_choose_month).performClick();
        Activity all = Screens.next();
        assertEquals(AccountAllBillActivity.class, all.getClass());
        ExpandableListView months = find(all, R.id.elv_month_list);
        TestShop.idleUntil(() -> months.getChildCount() == 2, 10000);
        months.getChildAt(1).performClick();
        AccountDetailActivity march = (AccountDetailActivity) Screens.next();
        assertEquals(View.GONE, find(march, R.id.tv_choose_month).getVisibility());
        TestShop.idleUntil(() -> TestShop.lastRequest("/buyer/wallet/app/detail/list").params.containsKey("beginDate"), 10000);
        // the whole month, midnight to midnight, whatever the time of day
        assertEquals("2024-03-01 00:00:00", TestShop.lastRequest("/buyer/wallet/app/detail/list").params.get("beginDate"));
        assertEquals("2024-04-01 00:00:00", TestShop.lastRequest("/buyer/wallet/app/detail/list").params.get("endDate"));
    }

    @Test
    public void J43_billDetailAsksForTheBillsTypeAndLinksToItsSource() {
        Object[][] types = {
                {2, "/buyer/account/detail/info/buy", "-1,234.50", OrderDetailActivity.class, "orderId", "o1"},
                {7, "/buyer/account/detail/info/repayment", "-1,234.50", SellBillListActivity.class, "detailIdKey", "d1"},
                {42, "/buyer/account/detail/info/rebate", "+1,234.50", RebateDetailActivity.class, "rebateId", "d1"},
                {122, "/buyer/account/detail/info/resale", "+1,234.50", ResellOrderDetailActivity.class, "orderId", "o1"}};
        for (Object[] type : types) {
            TestShop.answer((String) type[1], ok("{\"amount\":\"1234.5\",\"detailId\":\"d1\",\"orderId\":\"o1\",\"orderCode\":\"NO1\","
                    + "\"payType\":2,\"status\":5,\"remarks\":\"三月还款\",\"createDate\":\"2024-03-05 10:20:30\",\"orderCreateTime\":\"2024-03-05 10:20:30\"}"));
            BillDetailActivity screen = Screens.start(BillDetailActivity.class, intent(BillDetailActivity.class)
                    .putExtra("formKey", (int) type[0]).putExtra("detailIdKey", "D-" + type[0]));
            TextView amount = find(screen, R.id.tv_amount);
            TestShop.idleUntil(() -> amount.getText().length() > 0, 10000);
            assertEquals("D-" + type[0], TestShop.lastRequest((String) type[1]).params.get("detailId"));
            assertEquals(type[2], amount.getText().toString());
            assertEquals("2024/03/05 10:20", rText(screen, R.id.tv_create_time));
            find(screen, R.id.rl_check_detail).performClick();
            Intent next = Screens.nextIntent();
            assertEquals(((Class<?>) type[3]).getName(), next.getComponent().getClassName());
            assertEquals(type[5], next.getStringExtra((String) type[4]));
        }
    }

    @Test
    public void J44_listsUnsettledOrdersUnderTheirTotal() {
        TestShop.answer("/buyer/account/info", ok("{\"unSettlementTotal\":\"88.50\"}"));
        TestShop.answer("/buyer/account/unsettlement/list", ok("{\"dataList\":[{\"orderId\":\"o7\",\"orderCode\":\"NO7\","
                + "\"createDate\":\"2024-03-05\",\"totalAmount\":\"90\",\"needPayAmount\":\"88.50\"}]}"));
        UnsettleOrderActivity screen = Screens.start(UnsettleOrderActivity.class);
        RecyclerView rv = find(screen, R.id.recyclerView);
        TestShop.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && text(screen.getWindow().getDecorView(), R.id.tv_unsettlementtotal).equals("88.50"), 10000);
        TestShop.Request list = TestShop.lastRequest("/buyer/account/unsettlement/list");
        assertEquals("1", list.params.get("pageNo"));
        assertEquals("10", list.params.get("pageSize"));
        assertEquals("订单号 NO7", text(row(rv, 0), R.id.tv_order_no));
        row(rv, 0).performClick();
        Intent order = Screens.nextIntent();
        assertEquals(ResellOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("o7", order.getStringExtra("orderId"));
    }

    @Test
    public void J45_listsUnpaidRebatesAndShowsARebatesTerms() {
        TestShop.answer("/buyer/account/rebate/list", ok("{\"dataList\":[{\"detailId\":\"rb1\",\"rebateNo\":\"FL1\",\"amount\":\"12\","
                + "\"counterparty\":\"供货商甲\",\"remarks\":\"三月返利\",\"createDate\":\"2024-03-05\",\"status\":2}]}"));
        RebateRecelvableActivity screen = Screens.start(RebateRecelvableActivity.class);
        RecyclerView rv = onPage(screen, R.id.vp_supplier, 0, R.id.rv);
        TestShop.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1, 10000);
        assertEquals("2", TestShop.lastRequest("/buyer/account/rebate/list").params.get("status"));
        assertEquals("未支付", text(row(rv, 0), R.id.tv_status));
        row(rv, 0).performClick();
        Intent bill = Screens.nextIntent();
        assertEquals(41, bill.getIntExtra("formKey", 0));
        assertEquals("rb1", bill.getStringExtra("detailIdKey"));
        find(screen, R.id.tv_base_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        TestShop.answer("/buyer/wallet/rebate/detail", ok("{\"nature\":1,\"payDay\":15,\"monthOfUse\":10000,\"total\":500,"
                + "\"fixationRebateList\":[],\"unBuckleRebateList\":[{\"rebateName\":\"季度返利\",\"favorablePrice\":5}]}"));
        RebateDetailActivity detail = Screens.start(RebateDetailActivity.class, intent(RebateDetailActivity.class).putExtra("rebateId", "rb1"));
        TestShop.idleUntil(() -> rText(detail, R.id.rl_real_Price).length() > 0, 10000);
        assertEquals("rb1", TestShop.lastRequest("/buyer/wallet/rebate/detail").params.get("detailId"));
        assertEquals("代销合同", rText(detail, R.id.rl_nature));
        assertEquals("无条件返利", rText(detail, R.id.rl_buckle));
        assertEquals("500.0", rText(detail, R.id.rl_real_Price));

        // the orphan rebate bill screen links to the same detail
        RebateBillBean rebateBill = new RebateBillBean();
        rebateBill.setId("rb2");
        rebateBill.setStatus(1);
        RebateBillDetailActivity orphan = Screens.start(RebateBillDetailActivity.class,
                intent(RebateBillDetailActivity.class).putExtra("rebateBill", rebateBill));
        assertEquals("未支付", text(orphan.getWindow().getDecorView(), R.id.tv_status));
        find(orphan, R.id.ll_go_detail).performClick();
        assertEquals("rb2", Screens.nextIntent().getStringExtra("rebateId"));
    }

    @Test
    public void J46_showsTermReceivablesPerTabAndTheirTotal() {
        TestShop.answer("/buyer/account/info", ok("{\"receivableTotal\":\"1234.5\"}"));
        TestShop.answer("/buyer/account/receivable/list", ok("{\"totalPages\":1,\"dataList\":[{\"detailId\":\"rc1\",\"code\":\"NO3\","
                + "\"orderAmont\":\"99\",\"amount\":\"80\",\"status\":4}]}"));
        ReceivableActivity screen = Screens.start(ReceivableActivity.class);
        TextView total = find(screen, R.id.tv_receivable_amount);
        RecyclerView rv = onPage(screen, R.id.vp_bill_list, 0, R.id.rv_bill);
        TestShop.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && total.getText().toString().equals("1,234.50"), 10000);
        assertEquals("0", TestShop.lastRequest("/buyer/account/receivable/list").params.get("status"));
        assertEquals("未出账", text(row(rv, 0), R.id.tv_status));
        row(rv, 0).performClick();
        Intent bill = Screens.nextIntent();
        assertEquals(121, bill.getIntExtra("formKey", 0));
        assertEquals("rc1", bill.getStringExtra("detailIdKey"));

        ((ViewPager) find(screen, R.id.vp_bill_list)).setCurrentItem(1);
        RecyclerView billed = onPage(screen, R.id.vp_bill_list, 1, R.id.rv_bill);
        TestShop.idleUntil(() -> billed.getAdapter().getItemCount() == 1, 10000);
        assertEquals("1", TestShop.lastRequest("/buyer/account/receivable/list").params.get("status"));
        assertEquals("已完成", text(row(billed, 0), R.id.tv_status));
        row(billed, 0).performClick();
        assertEquals(122, Screens.nextIntent().getIntExtra("formKey", 0));
    }

    @Test
    public void J47_showsARepaymentsItemsAndOpensEach() {
        TestShop.answer("/buyer/sell/month/repayment", ok("{\"repayment\":\"1500\"}"));
        TestShop.answer("/buyer/sell/month/repayment/list", ok("{\"dataList\":[{\"repaymentNo\":\"HK1\",\"amount\":\"1500\",\"createDate\":\"2024-03-06\"}]}"));
        SellBillListActivity screen = Screens.start(SellBillListActivity.class, intent(SellBillListActivity.class)
                .putExtra("detailIdKey", "d7").putExtra("titleKey", "三月还款"));
        RecyclerView rv = find(screen, R.id.recyclerView);
        TextView amount = find(screen, R.id.tv_amount);
        TestShop.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && amount.getText().toString().equals("1,500.00"), 10000);
        assertEquals("三月还款", text(screen.getWindow().getDecorView(), R.id.tv_base_title));
        assertEquals("d7", TestShop.lastRequest("/buyer/sell/month/repayment").params.get("detailId"));
        TestShop.Request list = TestShop.lastRequest("/buyer/sell/month/repayment/list");
        assertEquals("d7", list.params.get("detailId"));
        assertEquals("1", list.params.get("page"));
        row(rv, 0).performClick();
        Intent bill = Screens.nextIntent();
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(71, bill.getIntExtra("formKey", 0));
        assertEquals("HK1", bill.getStringExtra("detailIdKey"));
    }

    private static final String MERCHANTS = ok("{\"totalPages\":1,\"dataList\":[{\"merchantId\":\"m1\",\"merchantCode\":\"供货商甲\","
            + "\"sellTotal\":\"1000\",\"useTotal\":\"300\"}]}");

    @Test
    @Config(qualifiers = "h800dp")
    public void J48_creditPerSupplierOpensTheSuppliersMonthlyBill() {
        TestShop.answer("/buyer/sell/total", ok("{\"merchantCount\":1,\"sellAmount\":300,\"sellTotal\":1000}"));
        TestShop.answer("/buyer/sell/merchant/list", MERCHANTS);
        TestShop.answer("/buyer/sell/current/month", ok("{\"total\":\"100\",\"currentUse\":\"300\",\"repayment\":\"50\",\"balance\":\"350\"}"));
        TestShop.answer("/buyer/sell/buy/list", ok("{\"totalPages\":1,\"dataList\":[{\"orderId\":\"o1\",\"orderCode\":\"NO1\",\"sellCreditAmouny\":300}]}"));
        TestShop.answer("/buyer/sell/repayment/list", ok("{\"totalPages\":1,\"dataList\":[{\"detailId\":\"rp1\",\"amount\":50}]}"));
        MySellActivity sell = Screens.start(MySellActivity.class);
        RecyclerView suppliers = find(sell, R.id.rv_supplier_list);
        TestShop.idleUntil(() -> suppliers.getAdapter().getItemCount() == 1, 10000);
        TestShop.idleUntil(() -> text(sell.getWindow().getDecorView(), R.id.tv_sell_amount).equals("1,000.00"), 10000);
        assertEquals("1", TestShop.lastRequest("/buyer/sell/merchant/list").params.get("page"));
        assertEquals("供货商甲", text(row(suppliers, 0), R.id.tv_supplier_name));
        row(suppliers, 0).findViewById(R.id.tv_check_detail).performClick();

        MyBillActivity bill = (MyBillActivity) Screens.next();
        TextView due = find(bill, R.id.tv_need_repayment_amount);
        TestShop.idleUntil(() -> due.getText().toString().equals("350.00"), 10000);
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        TestShop.Request current = TestShop.lastRequest("/buyer/sell/current/month");
        assertEquals("m1", current.params.get("merchantId"));
        assertEquals(month, current.params.get("month"));
        assertEquals("650.0", text(bill.getWindow().getDecorView(), R.id.tv_remain_sell_limit));
        RecyclerView bought = onPage(bill, R.id.vp_bill_list, 0, R.id.rv_bill);
        TestShop.idleUntil(() -> bought.getAdapter().getItemCount() == 1, 10000);
        assertEquals(month, TestShop.lastRequest("/buyer/sell/buy/list").params.get("month"));
        row(bought, 0).performClick();
        assertEquals("o1", Screens.nextIntent().getStringExtra("orderId"));

        ((ViewPager) find(bill, R.id.vp_bill_list)).setCurrentItem(1);
        RecyclerView repaid = onPage(bill, R.id.vp_bill_list, 1, R.id.rv_bill);
        TestShop.idleUntil(() -> repaid.getAdapter().getItemCount() == 1, 10000);
        assertEquals("主动还款", text(row(repaid, 0), R.id.tv_order_no));
        row(repaid, 0).performClick();
        Intent receipt = Screens.nextIntent();
        assertEquals(RepaymentSuccessActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals("rp1", receipt.getStringExtra("repaymentId"));

        find(bill, R.id.tv_repayment).performClick();
        Intent repay = Screens.nextIntent();
        assertEquals(RepaymentActivity.class.getName(), repay.getComponent().getClassName());
        assertEquals("m1", repay.getStringExtra("merchantId"));
        find(bill, R.id.tv_choose_month).performClick();
        Intent all = Screens.nextIntent();
        assertEquals(AllBillActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("m1", all.getStringExtra("merchantId"));
    }

    @Test
    public void J48_allBillsOpenAMonthsBillWithItsTabs() {
        TestShop.answer("/buyer/sell/all/bills", ok("[{\"yearStr\":\"2024年\",\"monthBills\":[{\"month\":\"3\",\"dateStr\":\"202403\","
                + "\"merchantId\":\"m1\",\"sellTotal\":800,\"repaymentTotal\":300}]}]"));
        TestShop.answer("/buyer/sell/buy/list", ok("{\"totalPages\":1,\"dataList\":[]}"));
        AllBillActivity all = Screens.start(AllBillActivity.class, intent(AllBillActivity.class).putExtra("merchantId", "m1"));
        ExpandableListView months = find(all, R.id.elv_month_list);
        TestShop.idleUntil(() -> months.getChildCount() == 2, 10000);
        assertEquals("m1", TestShop.lastRequest("/buyer/sell/all/bills").params.get("merchantId"));
        assertEquals("已还", text(months.getChildAt(1), R.id.tv_repayment_status));
        months.getChildAt(1).performClick();

        SellBillDetailActivity detail = (SellBillDetailActivity) Screens.next();
        assertEquals("2024年3月账单", text(detail.getWindow().getDecorView(), R.id.tv_base_title));
        assertEquals("500.0", text(detail.getWindow().getDecorView(), R.id.tv_unrepayment_amount));
        TestShop.idleUntil(() -> TestShop.lastRequest("/buyer/sell/buy/list") != null, 10000);
        assertEquals("202403", TestShop.lastRequest("/buyer/sell/buy/list").params.get("month"));
        assertEquals("m1", TestShop.lastRequest("/buyer/sell/buy/list").params.get("merchantId"));
    }

    @Test
    public void J48_repaymentChecksTheAmountThenPaysByWechat() {
        TestShop.answer("/buyer/sell/repayment/info", ok("{\"repaymentId\":\"rp9\",\"sellTotal\":500,\"backFrozenAmount\":100,\"minPayment\":50}"));
        TestShop.answer("/buyer/sell/repayment/submit", ok("{\"tradeCode\":\"T1\"}"));
        TestShop.answer("/app/order/tonglian/pay/wechat", ok("{\"orderNo\":\"NO9\",\"weChatAPPInfo\":{\"weixinstr\":{\"appid\":\"wx1\"}}}"));
        RepaymentActivity repay = Screens.start(RepaymentActivity.class, intent(RepaymentActivity.class).putExtra("merchantId", "m1"));
        TextView due = find(repay, R.id.repayment_amount);
        TestShop.idleUntil(() -> due.getText().toString().equals("400.00"), 10000);
        assertEquals("m1", TestShop.lastRequest("/buyer/sell/repayment/info").params.get("merchantId"));

        EditText amount = find(repay, R.id.et_repayment_amount);
        Screens.type(amount, "10");
        find(repay, R.id.tv_pay).performClick();
        assertEquals("还款金额不能小于最低还款金额", Screens.lastToast());
        assertNull(TestShop.lastRequest("/buyer/sell/repayment/submit"));

        find(repay, R.id.tv_all_repayment).performClick();
        assertEquals("400.0", amount.getText().toString());
        find(repay, R.id.alipay_layout).performClick();
        find(repay, R.id.tv_pay).performClick();
        assertEquals("暂不支持该支付方式,请选择微信支付", Screens.lastToast());
        find(repay, R.id.wechat_layout).performClick();
        find(repay, R.id.tv_pay).performClick();
        TestShop.idleUntil(() -> "微信支付不可用".equals(Screens.lastToast()), 10000);
        TestShop.Request submit = TestShop.lastRequest("/buyer/sell/repayment/submit");
        assertEquals("rp9", submit.params.get("repaymentId"));
        assertEquals("400.0", submit.params.get("repaymentAmount"));
        assertEquals("10", submit.params.get("payType"));
        assertEquals("1001", submit.params.get("buyerId"));
        assertEquals("T1", TestShop.lastRequest("/app/order/tonglian/pay/wechat").params.get("tradeCode"));
        assertNull(Screens.nextIntent());
    }

    @Test
    public void J48_aPaidRepaymentRefreshesTheBillAndShowsItsReceipt() {
        TestShop.answer("/buyer/sell/repayment/info", ok("{\"repaymentId\":\"rp9\",\"sellTotal\":500,\"backFrozenAmount\":100}"));
        SupplierListBean.SupplierBean merchant = new Gson().fromJson("{\"merchantId\":\"m1\",\"sellTotal\":\"1000\"}",
                SupplierListBean.SupplierBean.class);
        ActivityController<MyBillActivity> bill = Robolectric.buildActivity(MyBillActivity.class,
                intent(MyBillActivity.class).putExtra("Merchant", merchant)).setup();
        RepaymentActivity repay = Screens.start(RepaymentActivity.class, intent(RepaymentActivity.class).putExtra("merchantId", "m1"));
        TestShop.idleUntil(() -> ((TextView) find(repay, R.id.repayment_amount)).length() > 0
                && TestShop.lastRequest("/buyer/sell/current/month") != null, 10000);
        TestShop.reset();
        TestShop.answer("/app/order/pay/result", ok("null"));
        TestShop.answer("/buyer/sell/current/month", ok("{\"balance\":\"250\"}"));
        TestShop.answer("/buyer/sell/repayment/detail", ok("{\"eshopName\":\"供货商甲\",\"dateStr\":\"2024-03\",\"residueAmount\":400,"
                + "\"repaymentAmount\":150,\"createDate\":\"2024-03-06 10:00:00\"}"));

        // what the WeChat pay module does once the user has paid (the stand-in never pays)
        repay.commitPayResult("T1", "NO9", 2);
        TestShop.idleUntil(repay::isFinishing, 10000);
        assertEquals("T1", TestShop.lastRequest("/app/order/pay/result").params.get("tradeCode"));
        RepaymentSuccessActivity receipt = (RepaymentSuccessActivity) Screens.next();
        TestShop.idleUntil(() -> rText(receipt, R.id.rl_not_repayment_amount).length() > 0, 10000);
        assertEquals("rp9", TestShop.lastRequest("/buyer/sell/repayment/detail").params.get("repaymentId"));
        assertEquals("¥250.0", rText(receipt, R.id.rl_not_repayment_amount));
        assertEquals("2024-03账单还款", rText(receipt, R.id.rl_declare));

        bill.pause().resume();
        TextView due = find(bill.get(), R.id.tv_need_repayment_amount);
        TestShop.idleUntil(() -> due.getText().toString().equals("250.00"), 10000);
        assertEquals(1, ((ViewPager) find(bill.get(), R.id.vp_bill_list)).getCurrentItem());
        TestShop.idleUntil(() -> TestShop.lastRequest("/buyer/sell/repayment/list") != null, 10000);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void J49_beddingPerSupplierOpensItsPurchasesAndReturns() {
        TestShop.answer("/buyer/bedding/total", ok("{\"beddingTotal\":5000,\"beddingAmount\":1200,\"merchantCount\":1}"));
        TestShop.answer("/buyer/bedding/merchant/list", ok("{\"totalPages\":1,\"dataList\":[{\"merchantId\":\"m2\",\"merchantCode\":\"供货商乙\","
                + "\"beddingTotal\":\"5000\",\"useTotal\":\"1200\",\"balanceTotal\":\"3800\"}]}"));
        TestShop.answer("/buyer/bedding/detail/list", ok("{\"totalPages\":1,\"dataList\":[{\"orderId\":\"o2\",\"orderCode\":\"NO2\",\"totalAmount\":\"1200\"}]}"));
        TestShop.answer("/buyer/bedding/back/list", ok("{\"totalPages\":1,\"dataList\":[{\"backOrderId\":\"b2\",\"amount\":\"100\"}]}"));
        MyBeddingActivity bedding = Screens.start(MyBeddingActivity.class);
        RecyclerView suppliers = find(bedding, R.id.rv_supplier_list);
        TestShop.idleUntil(() -> suppliers.getAdapter().getItemCount() == 1
                && text(bedding.getWindow().getDecorView(), R.id.tv_bedding_amount).equals("5,000.00"), 10000);
        assertEquals("1", TestShop.lastRequest("/buyer/bedding/merchant/list").params.get("page"));
        assertEquals("供货商乙", text(row(suppliers, 0), R.id.tv_supplier_name));
        row(suppliers, 0).findViewById(R.id.tv_check_detail).performClick();

        MyBeddingBillActivity bill = (MyBeddingBillActivity) Screens.next();
        assertEquals("3,800.00", text(bill.getWindow().getDecorView(), R.id.tv_bedding_remain_amount));
        RecyclerView bought = onPage(bill, R.id.vp_bill_list, 0, R.id.rv_bill);
        TestShop.idleUntil(() -> bought.getAdapter().getItemCount() == 1, 10000);
        assertEquals("m2", TestShop.lastRequest("/buyer/bedding/detail/list").params.get("merchantId"));
        assertEquals("NO2", text(row(bought, 0), R.id.tv_order_no));
        row(bought, 0).performClick();
        assertEquals("o2", Screens.nextIntent().getStringExtra("orderId"));

        ((ViewPager) find(bill, R.id.vp_bill_list)).setCurrentItem(1);
        RecyclerView returned = onPage(bill, R.id.vp_bill_list, 1, R.id.rv_bill);
        TestShop.idleUntil(() -> returned.getAdapter().getItemCount() == 1, 10000);
        assertEquals("m2", TestShop.lastRequest("/buyer/bedding/back/list").params.get("merchantId"));
        row(returned, 0).performClick();
        Intent after = Screens.nextIntent();
        assertEquals(AfterSalesDetailActivity.class.getName(), after.getComponent().getClassName());
        assertEquals(5, after.getIntExtra("status", 0));
        assertEquals("b2", after.getStringExtra("backId"));
    }

    @Test
    public void J50_listsSuppliersPerTabAndShowsAContractsTerms() {
        TestShop.answer("/buyer/merchant/bought", ok("{\"dataItems\":[{\"contractId\":\"c1\",\"contractName\":\"代销合同\","
                + "\"linkmanName\":\"张三\",\"linkmanTel\":\"13900000000\",\"merchantNo\":\"供货商丙\"}]}"));
        TestShop.answer("/buyer/merchant/contract", error(10005, "no supplier"));
        SupplierActivity screen = Screens.start(SupplierActivity.class);
        RecyclerView bought = onPage(screen, R.id.vp_supplier, 0, R.id.rlv_supplier);
        TestShop.idleUntil(() -> bought.getAdapter() != null && bought.getAdapter().getItemCount() == 1, 10000);
        TestShop.Request list = TestShop.lastRequest("/buyer/merchant/bought");
        assertEquals("1", list.params.get("pageNo"));
        assertEquals("1001", list.params.get("buyerId"));
        assertEquals("供货商丙", text(row(bought, 0), R.id.tv_suppliername));
        row(bought, 0).findViewById(R.id.ll).performClick();
        Intent detail = Screens.nextIntent();
        assertEquals(SupplierDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("contractId"));
        assertEquals("13900000000", detail.getStringExtra("phone"));

        // the contract tab: 10005 is the empty state, not an error
        ViewPager tabs = find(screen, R.id.vp_supplier);
        tabs.setCurrentItem(1);
        TestShop.idleUntil(() -> shows(tabs, "亲,你还没有供货商哦~"), 10000);

        TestShop.answer("/buyer/contract/details", ok("{\"nature\":1,\"model\":0,\"modelPrice\":3000,\"service\":1,\"refund\":0,"
                + "\"refundDay\":7,\"payDay\":10,\"buckle\":2,\"contractDate\":\"2024-03-01 00:00:00\",\"contractValid\":2,"
                + "\"buckleRebateList\":[],\"fixationRebateList\":[]}"));
        SupplierDetailActivity terms = Screens.start(SupplierDetailActivity.class, detail);
        TestShop.idleUntil(() -> rText(terms, R.id.rl_endtime).length() > 0, 10000);
        assertEquals("c1", TestShop.lastRequest("/buyer/contract/details").params.get("contractId"));
        assertEquals("供货商丙", rText(terms, R.id.rl_merchantName));
        assertEquals("代销合同", rText(terms, R.id.rl_nature));
        assertEquals("3000元", rText(terms, R.id.rl_model));
        assertEquals("7天", rText(terms, R.id.rl_refundtime));
        assertEquals("2026-03-01", rText(terms, R.id.rl_endtime));
    }

    @Test
    public void J49_aLaterPageOfSuppliersJoinsTheFirst() {
        TestShop.answer("/buyer/bedding/total", ok("{\"beddingTotal\":5000,\"beddingAmount\":1200,\"merchantCount\":2}"));
        TestShop.answer("/buyer/bedding/merchant/list", ok("{\"totalPages\":2,\"dataList\":[{\"merchantId\":\"m2\",\"merchantCode\":\"供货商乙\"}]}"));
        RecyclerView suppliers = find(Screens.start(MyBeddingActivity.class), R.id.rv_supplier_list);
        // page 1 shows the footer, whose binding asks for page 2; both pages stay listed
        TestShop.idleUntil(() -> suppliers.getAdapter().getItemCount() == 2 && suppliers.getAdapter().getItemViewType(1) == 0, 10000);
        assertEquals("2", TestShop.lastRequest("/buyer/bedding/merchant/list").params.get("page"));
    }

    @Test
    public void J42_aLaterPageOfTheSameMonthJoinsItsSection() {
        TestShop.answer("/buyer/wallet/app/month/bills", ok("[]"));
        TestShop.answer("/buyer/wallet/app/detail/list", ok("{\"totalPages\":2,\"dataList\":[{\"yearStr\":\"2024-03\",\"detailList\":["
                + "{\"action\":4,\"amount\":3,\"id\":\"d1\",\"createDate\":\"2024-03-05\",\"status\":1}]}]}"));
        AccountDetailActivity screen = Screens.start(AccountDetailActivity.class);
        RecyclerView rv = onPage(screen, R.id.vp_bill_list, 0, R.id.prv);
        // page 1 shows the footer, whose binding asks for page 2; both pages hold March
        TestShop.idleUntil(() -> rv.getAdapter().getItemCount() == 3 && rv.getAdapter().getItemViewType(2) == 0, 10000);
        assertEquals("2", TestShop.lastRequest("/buyer/wallet/app/detail/list").params.get("page"));
        assertEquals("2024/03", text(row(rv, 0), R.id.tv_month));
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.rl_title).getVisibility());
        assertEquals("+3.0", text(row(rv, 2), R.id.tv_amount));
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.tv_dispose).getVisibility());
    }

    @Test
    public void serverErrorsOnTransactionAndRebateListsAreShown() {
        TestShop.answer("/buyer/wallet/app/month/bills", ok("[]"));
        TestShop.answer("/buyer/wallet/app/detail/list", error(50001, "账单服务繁忙"));
        Screens.start(AccountDetailActivity.class);
        TestShop.idleUntil(() -> "账单服务繁忙".equals(Screens.lastToast()), 10000);

        TestShop.answer("/buyer/account/rebate/list", error(50002, "返利查询失败"));
        Screens.start(RebateRecelvableActivity.class);
        TestShop.idleUntil(() -> "返利查询失败".equals(Screens.lastToast()), 10000);
    }
}
