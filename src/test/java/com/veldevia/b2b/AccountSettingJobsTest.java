/*
 * Drives the account and settings screens under Robolectric against the TestShop server. Each test
 * first registers canned answers on TestShop for the paths a screen calls, then starts the screen
 * through Screens and works its data-binding views with the helpers shared from AccountJobsTest.
 * It then checks what the screen shows, the messages it raises and the parameters of the last
 * request sent to each path. Before every test, TestShop is reset and a session is signed in; the
 * buyerId 1001 and accountId 2001 expected in requests belong to that session. An answer has to be
 * registered before the click or start that sends its request.
 */
package com.veldevia.b2b;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityAddnumBinding;
import com.veldevia.b2b.databinding.ActivityPaypswBinding;
import com.veldevia.b2b.databinding.ActivityPersonalinfoBinding;
import com.veldevia.b2b.databinding.ActivityRealnameBinding;
import com.veldevia.b2b.databinding.ActivitySettingBinding;
import com.veldevia.b2b.databinding.ActivitySetpswBinding;
import com.veldevia.b2b.databinding.ActivityShopnumBinding;
import com.veldevia.b2b.ui.me.bankcard.AgreementWebActivity;
import com.veldevia.b2b.ui.me.personalinfo.PersonalInfoActivity;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.ui.me.setting.AddNumActivity;
import com.veldevia.b2b.ui.me.setting.PayPswActivity;
import com.veldevia.b2b.ui.me.setting.PswSettingSuccessActivity;
import com.veldevia.b2b.ui.me.setting.SetPswActivity;
import com.veldevia.b2b.ui.me.setting.SettingActivity;
import com.veldevia.b2b.ui.me.setting.ShopNumActivity;
import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.b2b.ui.web.WebActivity;
import com.veldevia.b2b.util.UserInfoStore;
import com.veldevia.base.update.PromptDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import static com.veldevia.b2b.AccountJobsTest.OK;
import static com.veldevia.b2b.AccountJobsTest.binding;
import static com.veldevia.b2b.AccountJobsTest.confirm;
import static com.veldevia.b2b.AccountJobsTest.error;
import static com.veldevia.b2b.AccountJobsTest.nextIs;
import static com.veldevia.b2b.AccountJobsTest.ok;
import static com.veldevia.b2b.AccountJobsTest.params;
import static com.veldevia.b2b.AccountJobsTest.rows;
import static com.veldevia.b2b.AccountJobsTest.sent;
import static com.veldevia.b2b.AccountJobsTest.tap;
import static com.veldevia.b2b.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J62..J67: store profile, settings, login and payment passwords, sub-accounts and web pages,
 * each from its own screen against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingJobsTest {

    @Before
    public void server() {
        // Resetting first means the sign-in and the test run against a TestShop with no answers or
        // recorded requests left over from an earlier test.
        TestShop.reset();
        Screens.signIn();
    }

    @After
    public void settle() {
        TestShop.settle();
    }

    @Test
    public void J62_showsTheStoreProfile() {
        // Registered before the screen starts, because PersonalInfoActivity asks /buyer/info as it
        // opens; the params check at the end proves that request was sent.
        TestShop.answer("/buyer/info", ok("{\"linkMan\":\"李四\",\"name\":\"示例便利店\",\"channelInfo\":\"直营\","
                + "\"areaInfo\":\"北京市东城区\",\"address\":\"东直门1号\"}"));
        ActivityPersonalinfoBinding b = binding(Screens.start(PersonalInfoActivity.class));
        // The answer lands asynchronously, so this waits up to 10000 ms for the link-man field to
        // show the answered value; the other fields are read only after that.
        TestShop.idleUntil(() -> "李四".equals(b.tvLinkMan.getText()), 10000);
        // The five fields are joined with "|" so one assertion compares them all. The phone
        // 13800000000 is not in the /buyer/info answer, so it must come from the signed-in login.
        assertEquals("示例便利店|直营|13800000000|北京市东城区|东直门1号", b.tvName.getText() + "|" + b.tvChannel.getText()
                + "|" + b.tvPhone.getText() + "|" + b.tvArea.getText() + "|" + b.tvAddress.getText());
        params(TestShop.lastRequest("/buyer/info"), "buyerId=1001", "accountId=2001");
    }

    @Test
    public void J63_settingsClearTheCacheShowTheRealNameCheckTheVersionAndLogOut() throws IOException {
        SettingActivity screen = Screens.start(SettingActivity.class);
        ActivitySettingBinding b = binding(screen);
        // For this signed-in login the settings screen keeps the llNum row hidden.
        assertEquals(View.GONE, b.llNum.getVisibility());

        // A file in the screen's files directory acts as cached data. After the confirmed clear it
        // must be gone, which shows the clear reaches filesDir and not only a cache folder.
        File saved = new File(screen.getFilesDir(), "saved.txt");
        assertTrue(saved.createNewFile());
        b.llClean.performClick();
        confirm("确定清除本地缓存？");
        assertEquals("缓存已清除", Screens.lastToast());
        assertFalse(saved.exists());

        b.llRealname.performClick();
        // The click only records the start under Robolectric. The intent is taken and
        // RealNameActivity is started with it by hand, after /app/verified/show has been answered.
        Intent realName = Screens.nextIntent();
        TestShop.answer("/app/verified/show", ok("{\"realName\":\"张三\",\"identityNo\":\"110101199001011234\"}"));
        ActivityRealnameBinding r = binding(Screens.start(RealNameActivity.class, realName));
        TestShop.idleUntil(() -> "张三".equals(r.tvRealName.getText().toString()), 10000);
        assertEquals("110101199001011234", r.tvIdentityNo.getText().toString());

        b.llPay.performClick();
        // nextIs checks only the class of the next start; the nextIntent call after it moves past
        // that start, so the following click is checked against its own start.
        nextIs(PayPswActivity.class);
        Screens.nextIntent();
        b.llInfo.performClick();
        nextIs(SetPswActivity.class);
        Screens.nextIntent();

        // The screen shows version 1.0. An answer with version "1" gives the up-to-date message;
        // an answer with version "2" opens PromptDialogActivity instead, so only a higher version
        // number offers an update.
        assertEquals("1.0", b.tvVersion.getText().toString());
        TestShop.answer("/buyer/app/version/check", ok("{\"version\":\"1\",\"force\":0,\"url\":\"\"}"));
        tap(b.llCheckUpdate, "已经是最新版本!");
        // The version check identifies this app with app=1.
        params(TestShop.lastRequest("/buyer/app/version/check"), "app=1");
        TestShop.answer("/buyer/app/version/check", ok("{\"version\":\"2\",\"force\":0,\"url\":\"https://api.shop.example/app.apk\"}"));
        b.llCheckUpdate.performClick();
        nextIs(PromptDialogActivity.class);
        Screens.nextIntent();

        // Confirming the exit clears App.getInfo, finishes the settings screen and opens
        // LoginActivity.
        b.tvExit.performClick();
        confirm("确认要退出登录吗？");
        assertNull(App.getInfo());
        assertTrue(screen.isFinishing());
        nextIs(LoginActivity.class);
    }

    @Test
    public void J64_setsALoginUsernameAndPassword() {
        EshopLogin login = App.getInfo();
        // A stored user name of the literal text "null" counts as no user name. The llInfo click
        // then shows the set-up prompt before SetPswActivity, whereas the settings test above
        // reached SetPswActivity without a prompt.
        login.setUserName("null");
        UserInfoStore.save(login);
        TestShop.answer("/buyer/binding/account", OK);
        ActivitySettingBinding setting = binding(Screens.start(SettingActivity.class));
        setting.llInfo.performClick();
        confirm("您尚未设置用户名密码登录，设置后可选择用户名登录");
        ActivitySetpswBinding b = binding(Screens.next());
        // The messages trace the order of the checks: name missing, then confirm password missing,
        // then 123456 against 123457 mismatching, then "shop" (4 characters) under the 6-character
        // minimum, and finally "shop1001a" (9 characters) saving.
        tap(b.tvSave, "请输入用户名");
        type(b.etName, "shop");
        type(b.etPsw, "123456");
        tap(b.tvSave, "请输入确认密码");
        type(b.etEnterpsw, "123457");
        tap(b.tvSave, "两次密码输入不一致");
        type(b.etEnterpsw, "123456");
        tap(b.tvSave, "用户名不能少于6位");
        type(b.etName, "shop1001a");
        tap(b.tvSave, "保存成功");
        params(TestShop.lastRequest("/buyer/binding/account"), "accountId=2001", "buyerId=1001", "userName=shop1001a", "pwd=123456");
        // After saving, the name row becomes visible with the new name, and the stored login
        // carries it too, so the next screen reading UserInfoStore sees it.
        assertEquals(View.VISIBLE, b.llName.getVisibility());
        assertEquals("shop1001a", b.tvName.getText().toString());
        assertEquals("shop1001a", UserInfoStore.load().getUserName());
    }

    @Test
    public void J65_setsThePaymentPasswordWithItsSmsCode() {
        TestShop.answer("/app/verified/phone/code", OK);
        PayPswActivity screen = Screens.start(PayPswActivity.class);
        ActivityPaypswBinding b = binding(screen);
        // The login's phone 13800000000 is shown masked as 138****0000, keeping its first three
        // and last four digits.
        assertEquals("请输入手机138****0000收到短信验证码,设置成功后可在提现种使用", b.tvPhone.getText().toString());
        tap(b.tvCode, "发送成功");
        // The SMS code request for this screen uses codeType=9 with the buyer id as bizUserId.
        params(TestShop.lastRequest("/app/verified/phone/code"), "bizUserId=1001", "phone=13800000000", "codeType=9");

        type(b.etCode, "123456");
        type(b.etPsw, "1234");
        // With the second password field still empty the confirm button stays disabled; it takes a
        // click only once all three fields have text.
        assertFalse(b.tvEnter.isEnabled());
        type(b.etAgainpsw, "1234");
        // "1234" fails the 8-digit rule before the two entries are compared. The mismatch message
        // appears only once both are 8 digits (12345678 against 12345679).
        tap(b.tvEnter, "请输入8位密码");
        type(b.etPsw, "12345678");
        type(b.etAgainpsw, "12345679");
        tap(b.tvEnter, "2次密码输入不一致");
        // Neither local failure sends anything; the password request goes out only after the
        // length and match checks pass.
        assertNull(TestShop.lastRequest("/app/verified/pay/password"));

        type(b.etAgainpsw, "12345678");
        // A server error code shows the server's message and leaves the screen open; only an OK
        // answer moves on to PswSettingSuccessActivity and finishes this screen.
        TestShop.answer("/app/verified/pay/password", error(30020, "验证码错误"));
        tap(b.tvEnter, "验证码错误");
        assertFalse(screen.isFinishing());
        TestShop.answer("/app/verified/pay/password", OK);
        b.tvEnter.performClick();
        nextIs(PswSettingSuccessActivity.class);
        assertTrue(screen.isFinishing());
        params(TestShop.lastRequest("/app/verified/pay/password"), "bizUserId=1001", "phone=13800000000", "code=123456", "pwd=12345678");
    }

    @Test
    public void J66_listsDeletesAndAddsShopSubAccounts() {
        // Two sub-accounts with ids s1 and s2 are answered. Delete, register check and add are all
        // answered up front, so every later click finds its answer waiting.
        TestShop.answer("/buyer/sub/list", ok("{\"dataList\":[{\"id\":\"s1\",\"phone\":\"13900000001\",\"realName\":\"店员一\",\"userName\":\"staff01\"},"
                + "{\"id\":\"s2\",\"phone\":\"13900000002\",\"realName\":\"店员二\",\"userName\":\"staff02\"}]}"));
        TestShop.answer("/buyer/del/account", OK);
        TestShop.answer("/buyer/register/valid", OK);
        TestShop.answer("/buyer/add/account", OK);
        ShopNumActivity screen = Screens.start(ShopNumActivity.class);
        ActivityShopnumBinding b = binding(screen);
        // rows hands back the list once it holds the two answered rows; the first page is fetched
        // as page=1, pageSize=10.
        RecyclerView list = rows(b.rvRight, 2);
        params(TestShop.lastRequest("/buyer/sub/list"), "buyerId=1001", "accountId=2001", "page=1", "pageSize=10");
        // Deleting the first row sends its id s1 as subId after the confirm dialog. The adapter
        // drops to one item once the success message has shown.
        list.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        confirm("是否删除该店铺账号?");
        TestShop.idleUntil(() -> "删除成功".equals(Screens.lastToast()), 10000);
        params(TestShop.lastRequest("/buyer/del/account"), "subId=s1", "accountId=2001", "buyerId=1001");
        assertEquals(1, list.getAdapter().getItemCount());

        b.tvAdd.performClick();
        Intent add = Screens.nextIntent();
        AddNumActivity addScreen = Screens.start(AddNumActivity.class, add);
        ActivityAddnumBinding a = binding(addScreen);
        // The checks run in this order: saving with no name asks for the user name; requesting a
        // code with the 7-digit "1390000" is rejected as a wrong phone; the 11-digit "13900000003"
        // is checked through /buyer/register/valid before the SMS code is sent.
        tap(a.saveTextView, "请输入用户名");
        type(a.etPhone, "1390000");
        tap(a.tvCode, "请输入正确的手机号");
        type(a.etPhone, "13900000003");
        // Answered only now, as the code request above was refused on the client and never sent.
        TestShop.answer("/app/verified/phone/code", OK);
        tap(a.tvCode, "发送成功");
        params(TestShop.lastRequest("/buyer/register/valid"), "phone=13900000003");
        params(TestShop.lastRequest("/app/verified/phone/code"), "bizUserId=1001", "phone=13900000003", "codeType=9");
        type(a.etName, "12345678");
        type(a.etCode, "654321");
        type(a.etPersonnelName, "店员三");
        type(a.etPsw, "abc123");
        type(a.etEnterPsw, "abc123");
        // An all-digit user name "12345678" is refused because it needs both letters and digits;
        // "staff03" passes.
        tap(a.saveTextView, "用户名必须包含字母和数字");
        type(a.etName, "staff03");
        tap(a.saveTextView, "添加成功");
        params(TestShop.lastRequest("/buyer/add/account"), "accountId=2001", "buyerId=1001", "userName=staff03",
                "phone=13900000003", "code=654321", "realName=店员三", "pwd=abc123");
        assertTrue(addScreen.isFinishing());
        // Robolectric does not deliver activity results by itself. The add screen's result code is
        // handed back to ShopNumActivity through the intent that started it, and that makes the
        // list reload.
        shadowOf(screen).receiveResult(add, shadowOf(addScreen).getResultCode(), null);
        // Counts every recorded request whose text contains /buyer/sub/list; 2 means the first
        // load plus the reload after adding.
        TestShop.idleUntil(() -> TestShop.requests().stream().filter(r -> r.contains("/buyer/sub/list")).count() == 2, 10000);
    }

    @Test
    public void J66_aFailedDeleteKeepsTheRow() {
        TestShop.answer("/buyer/sub/list", ok("{\"dataList\":[{\"id\":\"s1\",\"phone\":\"13900000001\",\"realName\":\"店员一\",\"userName\":\"staff01\"}]}"));
        // The delete answer is an error with code 500, so the server's message is shown and the
        // row has to stay in the adapter.
        TestShop.answer("/buyer/del/account", error(500, "删除失败"));
        RecyclerView list = rows(((ActivityShopnumBinding) binding(Screens.start(ShopNumActivity.class))).rvRight, 1);
        list.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        confirm("是否删除该店铺账号?");
        TestShop.idleUntil(() -> "删除失败".equals(Screens.lastToast()), 10000);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void J67_showsTheAgreementAndKeepsWebLinksInTheApp() {
        // AgreementWebActivity takes its title from the "name" extra and the page from the "url"
        // extra, both read back below.
        AgreementWebActivity agreement = Screens.start(AgreementWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementWebActivity.class)
                        .putExtra("name", "示例平台服务协议").putExtra("url", "file:///android_asset/register.html"));
        WebView page = (WebView) agreement.findViewById(R.id.webView);
        assertEquals("file:///android_asset/register.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("示例平台服务协议", ((TextView) agreement.findViewById(R.id.tv_base_title)).getText().toString());

        // WebActivity reads its title from "title", not "name" as the agreement screen does.
        WebActivity web = Screens.start(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "file:///android_asset/agreement.html").putExtra("title", "协议"));
        WebView view = (WebView) web.findViewById(R.id.webView);
        assertEquals("协议", ((TextView) web.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals("file:///android_asset/agreement.html", shadowOf(view).getLastLoadedUrl());
        // The WebViewClient returns true for a link and loads it into the same WebView itself, so
        // links stay in the app.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "file:///android_asset/register.html"));
        assertEquals("file:///android_asset/register.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).pushEntryToHistory("file:///android_asset/agreement.html"); // both pages shown, as a device records them
        shadowOf(view).pushEntryToHistory("file:///android_asset/register.html");
        // With two pages in history, back steps the WebView back once rather than finishing the
        // activity.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations()); // back returns to the first page
        assertFalse(web.isFinishing());
    }
}
