/*
 * Robolectric tests that drive the account screens for bank cards, real-name checks and delivery
 * addresses through their data bindings. Each test tells TestShop what to answer on each request
 * path, starts a screen with Screens, and acts on its views. It then checks the toasts, dialogs,
 * started activities and the parameters TestShop recorded for each request. The static helpers
 * wrap the polling: each one waits with TestShop.idleUntil on a condition, with a limit of 10000,
 * before reading the result. The ids 1001 and 2001 that the tests expect are not set in this file,
 * so they depend on the sign-in done before every test.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.databinding.ActivityAddbankcardBinding;
import com.veldevia.b2b.databinding.ActivityAddcardBinding;
import com.veldevia.b2b.databinding.ActivityBankcarBinding;
import com.veldevia.b2b.databinding.ActivityChangebankBinding;
import com.veldevia.b2b.databinding.ActivityRealnameBinding;
import com.veldevia.b2b.databinding.AddressActivityBinding;
import com.veldevia.b2b.databinding.EditAddressBinding;
import com.veldevia.b2b.databinding.SupportBankBinding;
import com.veldevia.b2b.ui.me.address.AddressActivity;
import com.veldevia.b2b.ui.me.address.EditAddressActivity;
import com.veldevia.b2b.ui.me.bankcard.AddBankCardActivity;
import com.veldevia.b2b.ui.me.bankcard.AddCardActivity;
import com.veldevia.b2b.ui.me.bankcard.BankCardActivity;
import com.veldevia.b2b.ui.me.bankcard.BankNameActivity;
import com.veldevia.b2b.ui.me.bankcard.ChangeBankActivity;
import com.veldevia.b2b.ui.me.bankcard.SupportBankActivity;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.widgets.CodeDialog;
import com.veldevia.base.event.Result;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J55..J61: bank cards, real name and delivery addresses, each from its own screen against
 * the stand-in shop server. The helpers here serve AccountSettingJobsTest too.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A success envelope with null data, for requests where the screen needs only the success
     * flag.
     */
    static final String OK = "{\"success\":true,\"code\":0,\"data\":null}";

    @Before
    public void server() {
        TestShop.reset();
        Screens.signIn();
    }

    @After
    public void settle() {
        TestShop.settle();
    }

    static String ok(String data) {
        return "{\"success\":true,\"code\":0,\"data\":" + data + "}";
    }

    static String error(int code, String message) {
        // The message is inserted without escaping, so it must not contain a double quote or a
        // backslash.
        return "{\"success\":false,\"code\":" + code + ",\"message\":\"" + message + "\"}";
    }

    /** The screen's own binding, as its setContentView made it. */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        // setContentView makes the inflated layout the first child of android.R.id.content.
        // DataBindingUtil.getBinding then returns the binding tied to that root view.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Waits for a request to path and returns the last one. */
    static TestShop.Request sent(String path) {
        // Reading again after the wait returns the newest request to path at the moment the wait
        // ended.
        TestShop.idleUntil(() -> TestShop.lastRequest(path) != null, 10000);
        return TestShop.lastRequest(path);
    }

    /** The request carries each name=value pair given. */
    static void params(TestShop.Request request, String... pairs) {
        for (String pair : pairs) {
            // The limit of 2 keeps any '=' inside a value intact. A pair such as city= expects an
            // empty string.
            String[] nv = pair.split("=", 2);
            assertEquals(request + " " + nv[0], nv[1], request.params.get(nv[0]));
        }
    }

    /** Taps view as a user does (only when enabled) and waits for the toast it leads to. */
    static void tap(View view, String toast) {
        // Clearing the toasts first stops a leftover toast with the same text from ending the wait
        // at once.
        ShadowToast.reset();
        // performClick fires even on a disabled view, so the assert checks that a user could have
        // tapped it.
        assertTrue(view.isEnabled());
        view.performClick();
        TestShop.idleUntil(() -> toast.equals(Screens.lastToast()), 10000);
    }

    static void type(View field, String text) {
        Screens.type((EditText) field, text);
    }

    /** The common dialog on top: checks its message and taps its ok button. */
    static void confirm(String message) {
        // Requiring the content_text view means only a dialog built from the common layout ends
        // the wait.
        TestShop.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content_text) != null, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
    }

    /** Lays the list out until its adapter holds count items. */
    static RecyclerView rows(RecyclerView list, int count) {
        TestShop.idleUntil(() -> {
            // Measuring and laying out on each poll makes the RecyclerView bind rows as data
            // arrives, so getChildAt works afterwards. The 1080 by 1920 bounds give the list a
            // phone-sized area.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == count;
        }, 10000);
        return list;
    }

    static void nextIs(Class<?> screen) {
        TestShop.idleUntil(() -> {
            // peekNextStartedActivity leaves the intent queued. That is why the tests call
            // Screens.nextIntent after nextIs before waiting for another screen.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        }, 10000);
    }

    @Test
    public void J55_listsMyBankCardsAndDeletesOne() {
        // Two cards are answered. The second, c2, is deleted below, which must send its cardId and
        // leave one row.
        TestShop.answer("/app/bank/info/list", ok("{\"dataList\":[{\"bankName\":\"工商银行\",\"bankNo\":\"6222****1234\",\"cardId\":\"c1\"},"
                + "{\"bankName\":\"建设银行\",\"bankNo\":\"6217****5678\",\"cardId\":\"c2\"}]}"));
        TestShop.answer("/app/bank/info/unbind", OK);
        ActivityBankcarBinding b = binding(Screens.start(BankCardActivity.class));
        rows(b.rvRight, 2);
        params(sent("/app/bank/info/list"), "buyerId=1001", "bankNo=1", "pageSize=100", "bankType=0");
        assertEquals("建设银行", ((TextView) b.rvRight.getChildAt(1).findViewById(R.id.tv_bankname)).getText().toString());
        b.rvRight.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        confirm("是否删除该银行卡");
        TestShop.idleUntil(() -> "删除成功".equals(Screens.lastToast()), 10000);
        params(TestShop.lastRequest("/app/bank/info/unbind"), "bizUserId=1001", "cardId=c2");
        assertEquals(1, b.rvRight.getAdapter().getItemCount());

        b.tvRight.performClick();
        nextIs(SupportBankActivity.class);
        Screens.nextIntent();
        // Adding a card asks for the real name first; code 1 means it is still to be done.
        TestShop.answer("/app/verified/show", error(1, "未实名"));
        b.tvAdd.performClick();
        confirm("为了您的资金安全，请先完成实名认证，通过实名认证后才能使用此该功能。");
        nextIs(RealNameActivity.class);
        Screens.nextIntent();
        // The same path is answered anew. With a real name present, the add tap goes straight to
        // AddCardActivity.
        TestShop.answer("/app/verified/show", ok("{\"realName\":\"张三\"}"));
        b.tvAdd.performClick();
        nextIs(AddCardActivity.class);
    }

    /** Collects the codes the app posts on its EventBus. */
    public static class Events {
        /**
         * Codes in the order they were posted. J56 expects exactly one.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(Result<?> result) {
            codes.add(result.getCode());
        }
    }

    @Test
    public void J56_addsABankCardWithTheSmsCode() {
        TestShop.answer("/app/verified/show", ok("{\"realName\":\"张三\",\"identityNo\":\"110101199001011234\"}"));
        TestShop.answer("/app/bank/info/initialize", ok("{\"bankId\":\"b7\",\"tranceNum\":\"T100\",\"phone\":\"13900001234\"}"));
        TestShop.answer("/app/bank/info/accept", OK);
        AddCardActivity screen = Screens.start(AddCardActivity.class);
        ActivityAddcardBinding b = binding(screen);
        TestShop.idleUntil(() -> "张三".equals(b.tvName.getText().toString()), 10000);
        // The toasts below follow the order of the checks: card number, then phone format, then
        // agreement, then the request.
        tap(b.tvNext, "请输入银行卡号");
        type(b.etBankNum, "6222020000001234");
        type(b.etPhone, "1390000");
        tap(b.tvNext, "请输入正确的手机号");
        type(b.etPhone, "13900001234");
        // One tap unticks the box to reach the agreement toast, and the next tap ticks it again.
        b.ivCheck.performClick();
        tap(b.tvNext, "请同意通联云商通协议");
        b.ivCheck.performClick();
        tap(b.tvNext, "验证码已发送");
        params(TestShop.lastRequest("/app/bank/info/initialize"), "buyerId=1001", "bankNo=6222020000001234", "phone=13900001234", "checked=0");

        CodeDialog code = (CodeDialog) ShadowDialog.getLatestDialog();
        // The title uses the last four digits of the answered phone, 13900001234.
        assertEquals("1234接收到的短信验证码", ((TextView) code.findViewById(R.id.title_text)).getText().toString());
        tap(code.findViewById(R.id.ok), "请输入验证码");
        type(code.getCodeInput(), "665544");
        Events events = new Events();
        // The listener is registered only around the confirm tap, so earlier posts are not
        // counted.
        EventBus.getDefault().register(events);
        code.findViewById(R.id.ok).performClick();
        TestShop.idleUntil(() -> b.llFinish.getVisibility() == View.VISIBLE, 10000);
        EventBus.getDefault().unregister(events);
        assertEquals(Arrays.asList(10012), events.codes);
        params(TestShop.lastRequest("/app/bank/info/accept"), "bizUserId=1001", "tranceNum=T100", "phone=13900001234",
                "verificationCode=665544", "bankId=b7");
        assertEquals(View.GONE, b.llAdd.getVisibility());

        b.tvAgreement.performClick();
        assertEquals("file:///android_asset/agreement.html", Screens.nextIntent().getStringExtra("url"));
    }

    @Test
    public void serverErrorsShowTheirMessageOrLeadToTheRealNameStep() {
        // The message of an error envelope is shown as a toast.
        TestShop.answer("/buyer/banklimit/list", error(500, "服务异常"));
        Screens.start(SupportBankActivity.class);
        TestShop.idleUntil(() -> "服务异常".equals(Screens.lastToast()), 10000);

        // A failed bind closes the code dialog; the form stays for another try.
        TestShop.answer("/app/verified/show", OK);
        TestShop.answer("/app/bank/info/initialize", ok("{\"bankId\":\"b7\",\"tranceNum\":\"T100\"}"));
        // A nonzero code on the bind request makes it fail.
        TestShop.answer("/app/bank/info/accept", error(30001, "验证码错误"));
        ActivityAddcardBinding b = binding(Screens.start(AddCardActivity.class));
        type(b.etBankNum, "6222020000001234");
        type(b.etPhone, "13900001234");
        tap(b.tvNext, "验证码已发送");
        CodeDialog code = (CodeDialog) ShadowDialog.getLatestDialog();
        type(code.getCodeInput(), "000000");
        tap(code.findViewById(R.id.ok), "验证码错误");
        assertFalse(code.isShowing());
        assertEquals(View.VISIBLE, b.llAdd.getVisibility());

        // Without a real name (code 1) the add-card screen hands over to RealNameActivity.
        TestShop.answer("/app/verified/show", error(1, "未实名"));
        AddCardActivity screen = Screens.start(AddCardActivity.class);
        nextIs(RealNameActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void J57_pagesThroughTheSupportedBanks() {
        StringBuilder page = new StringBuilder();
        // Twenty rows, matching pageSize=20, make a full first page.
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"bankName\":\"银行").append(i).append("\",\"content\":\"单笔5万\"}");
        }
        TestShop.answer("/buyer/banklimit/list", ok("{\"dataList\":[" + page + "]}"));
        SupportBankBinding b = binding(Screens.start(SupportBankActivity.class));
        // 21 items: the 20 rows plus the load-more row.
        TestShop.idleUntil(() -> b.recyclerView.getAdapter().getItemCount() == 21, 10000);
        params(TestShop.lastRequest("/buyer/banklimit/list"), "pageNo=1", "pageSize=20");

        // A full page leaves load-more on: its row coming into view asks for page 2, a short page ends it.
        TestShop.answer("/buyer/banklimit/list", ok("{\"dataList\":[{\"bankName\":\"末页银行\",\"content\":\"单笔1万\"}]}"));
        b.recyclerView.scrollToPosition(20);
        rows(b.recyclerView, 21);
        // The pageNo of the newest request shows that page 2 was requested.
        TestShop.idleUntil(() -> "2".equals(TestShop.lastRequest("/buyer/banklimit/list").params.get("pageNo")), 10000);
        b.recyclerView.scrollToPosition(20);
        TestShop.idleUntil(() -> {
            rows(b.recyclerView, 21);
            // Position 20, formerly the load-more row, must now hold the single row of page 2, so
            // the list stays at 21 items.
            View last = b.recyclerView.getLayoutManager().findViewByPosition(20);
            return last != null && last.findViewById(R.id.tv_tip) != null
                    && "单笔1万".equals(((TextView) last.findViewById(R.id.tv_tip)).getText().toString());
        }, 10000);
        // There are exactly two requests in all: the short page ended load-more, so scrolling
        // again requested no page 3.
        assertEquals(2, TestShop.requests().size());
    }

    @Test
    public void J58_savesALegacySettlementAccountAndVerifiesTheSmsCode() {
        TestShop.answer("/address/info", ok("[{\"id\":\"11\",\"value\":\"北京市\"}]"));
        TestShop.answer("/buyer/bank/info/save", OK);
        AddBankCardActivity screen = Screens.start(AddBankCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class).putExtra("type", 1).putExtra("id", "b9"));
        ActivityAddbankcardBinding b = binding(screen);
        tap(b.tvEnter, "请选择开户所在地");

        // The region picker: the first tap picks the province, the second the city.
        b.ctvAddress.findViewById(R.id.ll).performClick();
        ListView areas = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_item);
        TestShop.idleUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 1, 10000);
        // The city answer is set before the province tap, because that tap sends the next
        // /address/info request with pcode=11.
        TestShop.answer("/address/info", ok("[{\"id\":\"1101\",\"value\":\"东城区\"}]"));
        // Each pick builds the row through getView and clicks its title view.
        areas.getAdapter().getView(0, null, areas).findViewById(R.id.id_item_list_title).performClick();
        TestShop.idleUntil(() -> "11".equals(TestShop.lastRequest("/address/info").params.get("pcode")), 10000);
        TestShop.idleUntil(() -> "东城区".equals(((TextView) areas.getAdapter().getView(0, null, areas)
                .findViewById(R.id.id_item_list_title)).getText().toString()), 10000);
        areas.getAdapter().getView(0, null, areas).findViewById(R.id.id_item_list_title).performClick();
        // The picked province and city are joined into the address text.
        TestShop.idleUntil(() -> "北京市东城区".equals(b.ctvAddress.getText()), 10000);
        tap(b.tvEnter, "请选择选择银行");

        b.ctvBankname.findViewById(R.id.ll).performClick();
        // The bank name screen is started by hand from the intent this screen sent. Its result is
        // handed back with receiveResult, because the test moves it between the two screens
        // itself.
        Intent pick = Screens.nextIntent();
        BankNameActivity names = Screens.start(BankNameActivity.class, pick);
        ListView list = (ListView) names.findViewById(R.id.lv);
        // Row 1's item is read first, so the assertions below compare against whatever the list
        // holds.
        String bank = (String) list.getAdapter().getItem(1);
        list.performItemClick(null, 1, 1);
        shadowOf(screen).receiveResult(pick, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        assertEquals(bank, b.ctvBankname.getText());
        tap(b.tvEnter, "请填写开户人姓名");
        type(b.cetName.getEtTextView(), "张三");
        tap(b.tvEnter, "请填写开户支行");
        type(b.cetBranch.getEtTextView(), "东直门支行");
        tap(b.tvEnter, "请填写银行卡号");
        // Choosing rbPublic sends toPublic=1.
        b.rbPublic.performClick();
        type(b.cetCardnum.getEtTextView(), "6222020000001234");
        tap(b.tvEnter, "添加银行卡成功");
        params(TestShop.lastRequest("/buyer/bank/info/save"), "id=b9", "cityName=东城区", "cityCode=1101", "proviceName=北京市",
                "proviceCode=11", "accountId=2001", "bankAccount=张三", "bankBranch=东直门支行", "bankName=" + bank,
                "bankNumber=6222020000001234", "toPublic=1");
        assertTrue(screen.isFinishing());

        // Changing the card first checks an SMS code sent to the login's phone.
        TestShop.answer("/app/verified/phone/code", OK);
        TestShop.answer("/app/verified/phone/bind", OK);
        ActivityChangebankBinding c = binding(Screens.start(ChangeBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeBankActivity.class).putExtra("id", "b9")));
        // The login's phone, 13800000000, is shown with digits four to seven hidden.
        assertEquals("请输入手机138****0000收到短信验证码", c.phone.getText().toString());
        tap(c.codeLabel, "发送成功");
        params(TestShop.lastRequest("/app/verified/phone/code"), "bizUserId=1001", "phone=13800000000", "codeType=9");
        type(c.chargeCode, "");
        // An empty code keeps next disabled, which tap would reject.
        assertEquals(false, c.next.isEnabled());
        type(c.chargeCode, "123456");
        tap(c.next, "验证成功");
        params(TestShop.lastRequest("/app/verified/phone/bind"), "bizUserId=1001", "phone=13800000000", "code=123456");
    }

    @Test
    public void J59_bindsThePhoneThenVerifiesTheRealName() {
        TestShop.answer("/app/verified/show", error(1, "未实名"));
        TestShop.answer("/app/verified/phone/check", error(2, "手机未绑定"));
        TestShop.answer("/app/verified/phone/code", OK);
        TestShop.answer("/app/verified/phone/bind", error(30024, "手机已绑定"));
        TestShop.answer("/app/verified/initialize", ok("{\"realName\":\"张三\",\"identityNo\":\"110101199001011234\"}"));
        RealNameActivity screen = Screens.start(RealNameActivity.class);
        ActivityRealnameBinding b = binding(screen);
        // The phone check answers code 2, and the screen shows the verification step.
        TestShop.idleUntil(() -> TestShop.lastRequest("/app/verified/phone/check") != null && b.llVerify.getVisibility() == View.VISIBLE, 10000);
        params(TestShop.lastRequest("/app/verified/phone/check"), "bizUserId=1001");

        tap(b.tvSendCode, "发送成功");
        params(TestShop.lastRequest("/app/verified/phone/code"), "bizUserId=1001", "phone=13800000000", "codeType=9");
        tap(b.tvConfirm, "请输入验证码");
        type(b.etCode, "123456");
        b.tvConfirm.performClick();
        // 30024 (already bound) counts as bound: the name and ID step follows.
        TestShop.idleUntil(() -> b.llRealName.getVisibility() == View.VISIBLE, 10000);
        params(TestShop.lastRequest("/app/verified/phone/bind"), "bizUserId=1001", "phone=13800000000", "code=123456");

        tap(b.tvConfirm, "请输入姓名");
        // A Latin name is refused before the ID number is asked for.
        type(b.etRealName, "Zhang San");
        tap(b.tvConfirm, "真实姓名只能是中文");
        type(b.etRealName, "张三");
        tap(b.tvConfirm, "请输入身份证号");
        type(b.etIdentityNo, "110101199001011234");
        b.tvConfirm.performClick();
        nextIs(AddCardActivity.class);
        // credentialsType=0 and the login's phone are sent along with the name and ID.
        params(TestShop.lastRequest("/app/verified/initialize"), "buyerId=1001", "realName=张三", "identityNo=110101199001011234",
                "credentialsType=0", "phone=13800000000");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void J59_bindPhoneOnlyClosesOnceBound() {
        TestShop.answer("/app/verified/show", error(1, "未实名"));
        TestShop.answer("/app/verified/phone/check", error(2, "手机未绑定"));
        TestShop.answer("/app/verified/phone/bind", OK);
        RealNameActivity screen = Screens.start(RealNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealNameActivity.class).putExtra("status", 0));
        ActivityRealnameBinding b = binding(screen);
        // Waiting for the check request makes sure the screen has loaded before the code is typed.
        sent("/app/verified/phone/check");
        type(b.etCode, "123456");
        tap(b.tvConfirm, "绑定成功");
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds a findAll answer with ids from a1 upward, where only a1 is the default. For count 3
     * the rows are a1, a2 and a3.
     */
    private static String addresses(int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"a").append(i).append("\",\"name\":\"收货人").append(i)
                    .append("\",\"mobile\":\"1390000000").append(i).append("\",\"address\":\"东直门").append(i)
                    .append("号\",\"isDefault\":").append(i == 1 ? 1 : 0).append("}");
        }
        return ok("{\"content\":[" + rows + "]}");
    }

    @Test
    public void J60_listsSelectsAndDeletesDeliveryAddresses() {
        TestShop.answer("/buyer/address/findAll", addresses(3));
        TestShop.answer("/buyer/address/del", OK);
        AddressActivity screen = Screens.start(AddressActivity.class);
        AddressActivityBinding b = binding(screen);
        rows(b.rvRight, 3);
        // pageSize=3 matches the limit of three addresses, which is why the add tap only shows a
        // toast.
        params(TestShop.lastRequest("/buyer/address/findAll"), "buyerInfoId=1001", "pageNO=1", "pageSize=3");
        assertEquals("收货人2", ((TextView) b.rvRight.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        tap(b.tvAdd, "最多只能添加三条地址信息");

        b.rvRight.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        assertEquals("a2", ((AddressList.ContentBean) Screens.nextIntent().getSerializableExtra("address")).getId());
        // The reload after the delete answers two rows.
        TestShop.answer("/buyer/address/findAll", addresses(2));
        // Row index 2 is a3, which the delete request must name.
        b.rvRight.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        confirm("是否删除该地址?");
        TestShop.idleUntil(() -> "删除成功".equals(Screens.lastToast()), 10000);
        params(TestShop.lastRequest("/buyer/address/del"), "accountId=2001", "addressId=a3", "buyerId=1001");
        rows(b.rvRight, 2);
        b.tvAdd.performClick();
        nextIs(EditAddressActivity.class);

        // From the order screen (channel 1) a tapped row goes back as the chosen address.
        AddressActivity picker = Screens.start(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("channel", 1));
        RecyclerView list = rows(((AddressActivityBinding) binding(picker)).rvRight, 2);
        // In picking mode the delete icon is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        list.getChildAt(1).performClick();
        assertEquals("a2", ((AddressList.ContentBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void J61_addsAndEditsADeliveryAddress() {
        TestShop.answer("/buyer/info", ok("{\"areaInfo\":\"北京市东城区\"}"));
        TestShop.answer("/buyer/address/save", OK);
        TestShop.answer("/buyer/address/update", OK);
        EditAddressActivity screen = Screens.start(EditAddressActivity.class);
        EditAddressBinding b = binding(screen);
        // The area text comes from the buyer info answer.
        TestShop.idleUntil(() -> "北京市东城区".equals(b.tvArea.getText().toString()), 10000);
        // The toasts show the order of the checks: phone empty, then address empty, then phone
        // format.
        tap(b.tvSave, "请输入手机号");
        type(b.etPhone, "1390000");
        type(b.etName, "王五");
        tap(b.tvSave, "请输入详细地址");
        type(b.etAddress, "东直门1号");
        tap(b.tvSave, "请输入正确的手机号");
        type(b.etPhone, "13900000001");
        // Turning the switch on sends isDefault=1, while city and cityName go out empty.
        b.scSwitch.setChecked(true);
        tap(b.tvSave, "新增成功");
        params(TestShop.lastRequest("/buyer/address/save"), "address=东直门1号", "buyerInfoId=1001", "city=", "cityName=",
                "isDefault=1", "mobile=13900000001", "name=王五");
        assertEquals(7, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        AddressList.ContentBean address = new AddressList.ContentBean();
        address.setId("a2");
        address.setName("收货人2");
        address.setMobile("13900000002");
        address.setAddress("东直门2号");
        // Passing an address bean switches the screen to editing: the title changes, and save
        // sends /buyer/address/update with the bean's id.
        EditAddressActivity edit = Screens.start(EditAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class).putExtra("address", address));
        EditAddressBinding e = binding(edit);
        assertEquals("收货人2", e.etName.getText().toString());
        assertEquals("编辑收货地址", CatalogueJobsTest.text(edit.getWindow().getDecorView(), R.id.tv_base_title));
        type(e.etAddress, "东直门3号");
        tap(e.tvSave, "修改成功");
        // With the switch left off, the default flag goes out as isDefault=0.
        params(TestShop.lastRequest("/buyer/address/update"), "id=a2", "address=东直门3号", "name=收货人2", "isDefault=0");
    }
}
