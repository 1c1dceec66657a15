/*
 * Drives the login, registration and store-audit screens end to end under Robolectric. Before each
 * test TestShop is reset and the test queues JSON answers by path; after each, settle() lets
 * pending work finish. Each test starts a screen through Screens, types and clicks by view id,
 * then waits with TestShop.idleUntil until a toast, a finishing screen or a started intent shows
 * that the asynchronous request came back. The parameters the screens sent are read back per path
 * from TestShop.lastRequest, and the next screen is checked from the intent Screens reports.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.veldevia.b2b.bean.AuditStatusInfo;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.ui.me.bankcard.AgreementWebActivity;
import com.veldevia.b2b.ui.registeredandlogin.AuditActivity;
import com.veldevia.b2b.ui.registeredandlogin.AuditStatusActivity;
import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.b2b.ui.registeredandlogin.RegisterActivity;
import com.veldevia.b2b.widgets.CustomEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J8..J11: log in by SMS code or password, register, submit the store's qualification for
 * audit, view the audit status and fix a rejected audit.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Envelope of a successful answer left open at "data":, so callers append the data JSON and
     * one closing brace.
     */
    private static final String OK = "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":";

    @Before
    public void server() {
        TestShop.reset();
    }

    @After
    public void settle() {
        TestShop.settle();
    }

    /**
     * Full login answer for an account in the given audit status; the status is the only part that
     * changes between tests.
     */
    private static String account(int auditStatus) {
        return OK + accountJson(auditStatus) + "}";
    }

    /** The account the login answers (and AuditStatusActivity gets as "statusinfo"). */
    private static String accountJson(int auditStatus) {
        // Fixed account 2001 of buyer 1001 with token t-1001; the tests later check these exact
        // values in intents, requests and App.getInfo().
        return "{\"accountId\":\"2001\",\"buyerId\":\"1001\",\"token\":\"t-1001\",\"auditStatus\":" + auditStatus
                + ",\"phone\":\"13800000000\",\"shopName\":\"示例便利店\",\"rejectReson\":\"照片不清晰\"}";
    }

    /**
     * CustomEditText wraps its EditText, so typing into the wrapper would miss; this unwraps it,
     * and any other view must itself be an EditText.
     */
    private static EditText edit(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view instanceof CustomEditText ? ((CustomEditText) view).getEtTextView() : (EditText) view;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Polls for up to 10000 ms, since the toast only appears after the request's answer has been
     * handled.
     */
    private static void waitForToast(String toast) {
        TestShop.idleUntil(() -> toast.equals(Screens.lastToast()), 10000);
    }

    /**
     * Returns null when no request was sent to the path, which the tests use to prove that an
     * input check stopped the request.
     */
    private static Map<String, String> sent(String path) {
        TestShop.Request request = TestShop.lastRequest(path);
        return request == null ? null : request.params;
    }

    /** The code button counts 60 s down from a sent code, then offers a new one. */
    private static void assertCountsDown(TextView codeButton) {
        // One second after a code is sent the button is disabled and shows the seconds left; after
        // another 60 s, 61 s in total, it is enabled again and reads "重新获取".
        Screens.waitFor(1000);
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString(), codeButton.getText().toString().endsWith("s再次获取"));
        Screens.waitFor(60000);
        assertTrue(codeButton.isEnabled());
        assertEquals("重新获取", codeButton.getText().toString());
    }

    /**
     * Permissions are granted at once so the login screen does not sit behind a permission
     * request.
     */
    private static LoginActivity login() {
        LoginActivity login = Screens.start(LoginActivity.class);
        Screens.allowPermissions(login);
        return login;
    }

    private static void loginWith(LoginActivity login, String account, String secret) {
        Screens.type(edit(login, R.id.phoneNum_login), account);
        Screens.type(edit(login, R.id.et_code), secret);
        // Both modes share the same two fields: phone and SMS code in code mode, user name and
        // password in password mode.
        click(login, R.id.login_tv);
    }

    @Test
    public void J8_logsInBySmsCodeWithItsSixtySecondTimer() {
        // The code request answers buyerId 1001, which the later login must send back; the area
        // answer supplies the channel and region codes stored after login.
        TestShop.answer("/buyer/login/code", OK + "{\"buyerId\":\"1001\"}}");
        TestShop.answer("/buyer/login", account(2));
        TestShop.answer("/buyer/area/info", OK + "{\"agentChannelId\":\"31\",\"provinceCode\":310000,\"cityCode\":310100,\"areaCode\":310101}}");
        LoginActivity login = login();

        Screens.type(edit(login, R.id.phoneNum_login), "13800000000");
        click(login, R.id.getcode_textview_logincode);
        waitForToast(login.getString(R.string.login_vailcode_send));
        assertEquals("13800000000", sent("/buyer/login/code").get("phone"));
        assertCountsDown(login.findViewById(R.id.getcode_textview_logincode));

        loginWith(login, "13800000000", "123456");
        // Each poll advances the clock by 200 ms so the login and area requests posted after the
        // click get to run before finishing is checked.
        TestShop.idleUntil(() -> {
            Screens.waitFor(200);
            return login.isFinishing();
        }, 10000);
        Map<String, String> sent = sent("/buyer/login");
        // Code login sends loginType 1 with phone, code and the buyerId from the code answer: "1
        // 13800000000 123456 1001".
        assertEquals("1 13800000000 123456 1001", sent.get("loginType") + " " + sent.get("phone") + " " + sent.get("code") + " " + sent.get("buyerId"));
        assertEquals(login.getString(R.string.loginactivity_title), Screens.lastToast());
        assertEquals(MainActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        // The token comes from the login answer and the channel, province and area from
        // /buyer/area/info, so both answers reached App's stored info.
        assertEquals("t-1001 31 310000 310101", App.getInfo().getToken() + " " + App.getInfo().getAgentChannelId() + " "
                + App.getInfo().getProvinceCode() + " " + App.getInfo().getAreaCode());
    }

    /** Password mode; the account's audit status decides where the login leads. */
    @Test
    public void passwordLoginRoutesAnUnauditedAccountToTheFormAndOthersToTheStatus() {
        LoginActivity login = login();
        // The mode toggle hides the code button, which is how password mode is told apart on
        // screen.
        click(login, R.id.tv_mode);
        assertEquals(View.GONE, login.findViewById(R.id.getcode_textview_logincode).getVisibility());

        TestShop.answer("/buyer/login", account(1));
        loginWith(login, "shop1001", "secret1");
        waitForToast(login.getString(R.string.register_no));
        Map<String, String> sent = sent("/buyer/login");
        // The trailing space shows buyerId is sent as an empty string in password mode; an absent
        // parameter would print "null".
        assertEquals("2 shop1001 secret1 ", sent.get("loginType") + " " + sent.get("userName") + " " + sent.get("password") + " " + sent.get("buyerId"));
        Intent audit = Screens.nextIntent();
        assertEquals(AuditActivity.class.getName(), audit.getComponent().getClassName());
        // An account in status 1 is sent to the audit form with its accountId, 2001, as
        // "accountid".
        assertEquals("2001", audit.getStringExtra("accountid"));

        TestShop.answer("/buyer/login", account(3));
        loginWith(login, "shop1001", "secret1");
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, because
        // Screens.nextIntent() hands each intent out once.
        TestShop.idleUntil(() -> (next[0] = Screens.nextIntent()) != null, 10000);
        Intent status = next[0];
        assertEquals(AuditStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(3, ((EshopLogin) status.getSerializableExtra("statusinfo")).getAuditStatus());
        // A status-3 account goes to the status screen without storing the login, so App holds no
        // info.
        assertNull(App.getInfo());
    }

    /** LoginPresenter's and LoginActivity's input checks stop a request; a server error is shown. */
    @Test
    public void loginChecksItsInputsAndShowsTheServersRefusal() {
        LoginActivity login = login();
        // With no phone entered, the code button only shows a toast.
        click(login, R.id.getcode_textview_logincode);
        assertEquals(login.getString(R.string.login_phone_empt), Screens.lastToast());
        // An 11-digit number starting 12 still fails the phone check, so a different toast is
        // shown.
        Screens.type(edit(login, R.id.phoneNum_login), "12345678901");
        click(login, R.id.getcode_textview_logincode);
        assertEquals(login.getString(R.string.login_phone_null), Screens.lastToast());
        // A valid phone with an empty code stops the login at the code check.
        loginWith(login, "13800000000", "");
        assertEquals(login.getString(R.string.login_vailcode_null), Screens.lastToast());

        click(login, R.id.tv_mode);
        loginWith(login, "", "secret1");
        // In password mode the checks run in order: user name, then password, then a password
        // length of at least 6, so "12345" fails the length check.
        assertEquals("请输入用户名", Screens.lastToast());
        loginWith(login, "shop1001", "");
        assertEquals("请输入密码", Screens.lastToast());
        loginWith(login, "shop1001", "12345");
        assertEquals("密码不能低于6位", Screens.lastToast());
        // None of the refused inputs reached the server; the request log is the failure message.
        assertTrue(TestShop.requests().toString(), sent("/buyer/login") == null && sent("/buyer/login/code") == null);

        // A failed answer's message is shown as a toast and the login screen stays open.
        TestShop.answer("/buyer/login", "{\"success\":false,\"code\":10001,\"message\":\"密码错误\",\"data\":null}");
        loginWith(login, "shop1001", "secret1");
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void J9_registersAPhoneByItsSmsCodeAndGoesOnToTheAudit() {
        TestShop.answer("/buyer/register/valid", OK + "null}");
        TestShop.answer("/buyer/register", OK + "{\"accountId\":\"2002\",\"buyerId\":\"1002\",\"auditStatus\":1}}");
        LoginActivity login = login();
        click(login, R.id.regsiter_login);
        RegisterActivity register = (RegisterActivity) Screens.next();
        // The title bar's right button leads back to the login screen.
        click(register, R.id.tv_base_right);
        assertEquals(LoginActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());

        click(register, R.id.ll_html);
        Intent agreement = Screens.nextIntent();
        assertEquals(AgreementWebActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens from a bundled asset, passed in the "url" extra.
        assertEquals("file:///android_asset/register.html", agreement.getStringExtra("url"));

        Screens.type(edit(register, R.id.cet_phone), "13900000000");
        click(register, R.id.tv_code);
        waitForToast(register.getString(R.string.login_vailcode_send));
        assertEquals("13900000000", sent("/buyer/register/valid").get("phone"));
        assertCountsDown((TextView) register.findViewById(R.id.tv_code));

        // Without a code the register button only toasts, and /buyer/register is never called.
        click(register, R.id.next);
        assertEquals(register.getString(R.string.login_vailcode_null), Screens.lastToast());
        assertNull(sent("/buyer/register"));

        Screens.type(edit(register, R.id.cet_code), "654321");
        click(register, R.id.next);
        waitForToast(register.getString(R.string.register_regsucess));
        Map<String, String> sent = sent("/buyer/register");
        // The registration sends the phone the code went to with the typed code; the answer's
        // accountId 2002 then opens the audit form.
        assertEquals("13900000000 654321", sent.get("phone") + " " + sent.get("code"));
        Intent audit = Screens.nextIntent();
        assertEquals(AuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("2002", audit.getStringExtra("accountid"));
        assertTrue(register.isFinishing());
    }

    /** Picks the row of the region dialog that shows value, once the list for it has come. */
    private static void pickRegion(String value, String nextLevel) {
        ListView list = shownList(R.id.lv_item);
        TestShop.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && value.equals(((TextView) row(list).findViewById(R.id.id_item_list_title)).getText().toString()), 10000);
        TestShop.answer("/address/info", OK + nextLevel + "}");
        row(list).findViewById(R.id.id_item_list_title).performClick();
    }

    /** The list of the last shown dialog that holds one under id (loading dialogs come between). */
    private static ListView shownList(int id) {
        // Walks from the newest shown dialog back toward older ones, because loading dialogs open
        // after the region dialog and do not hold the list.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; ; i--) {
            ListView list = ShadowDialog.getShownDialogs().get(i).findViewById(id);
            if (list != null) {
                return list;
            }
        }
    }

    private static View row(ListView list) {
        // Asks the adapter for a fresh view of item 0 rather than an on-screen child, since the
        // dialog's list is never laid out; the click listeners are those getView binds.
        return list.getAdapter().getView(0, null, list);
    }

    private static File smallImage() throws IOException {
        // Writes an 8x6 PNG into the cache directory as a real file the upload path can read and
        // compress.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xff0000);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void J10_submitsTheStoreQualificationWithRegionAndLicencePhoto() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditActivity.class).putExtra("accountid", "2002");
        AuditActivity audit = Screens.start(AuditActivity.class, intent);
        Screens.type(edit(audit, R.id.cet_name), "张三");
        Screens.type(edit(audit, R.id.cet_shopname), "示例便利店");
        Screens.type(edit(audit, R.id.cet_address), "人民路1号");

        // Province level; it must be queued before cet5 is clicked, because that click sends the
        // first region request.
        TestShop.answer("/address/info", OK + "[{\"id\":\"310000\",\"value\":\"上海市\"}]}");
        click(audit, R.id.cet5);
        pickRegion("上海市", "[{\"id\":\"310100\",\"value\":\"上海城区\"}]");
        pickRegion("上海城区", "[{\"id\":\"310101\",\"value\":\"黄浦区\"}]");
        // An empty list at the area level ends the chain, and the three chosen names are then
        // joined into cet5.
        pickRegion("黄浦区", "[]");
        TestShop.idleUntil(() -> text(audit, R.id.cet5).length() > 0, 10000);
        assertEquals("上海市上海城区黄浦区", text(audit, R.id.cet5));
        // The last region request asked for the children of area 310101, so all three levels were
        // walked.
        assertEquals("310101", sent("/address/info").get("pcode"));

        // With the region chosen but no photo, the submit stops at the photo check.
        click(audit, R.id.comit);
        assertEquals("请选择营业执照照片", Screens.lastToast());

        click(audit, R.id.ll_img);
        // Item 1 of the photo dialog opens the image grid picker.
        shadowOf(shownList(R.id.dialog_list)).performItemClick(1);
        Intent picker = Screens.nextIntent();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ImageItem photo = new ImageItem();
        photo.path = smallImage().getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(photo);
        // Returns the picked photo to the form the way the picker would, with request code 1004
        // and the items in "extra_result_items".
        shadowOf(audit).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));

        TestShop.answer("/api/image/upload", OK + "{\"path\":\"https://img.shop.example/l/2002.jpg\"}}");
        TestShop.answer("/buyer/aduit", OK + "null}");
        click(audit, R.id.comit);
        TestShop.idleUntil(audit::isFinishing, 10000);
        // The multipart body names the part "image" and its file starts with "compressed_", so the
        // photo is compressed before it is uploaded.
        assertTrue(TestShop.lastRequest("/api/image/upload").body.contains("name=\"image\"; filename=\"compressed_"));
        Map<String, String> sent = sent("/buyer/aduit");
        // One joined string checks each audit field: the form's texts, the uploaded path as
        // tripleLicense, and each region's code followed by its name.
        assertEquals("2002 张三 示例便利店 人民路1号 https://img.shop.example/l/2002.jpg 310000上海市 310100上海城区 310101黄浦区",
                sent.get("accountId") + " " + sent.get("linkName") + " " + sent.get("shopName") + " " + sent.get("address") + " "
                        + sent.get("tripleLicense") + " " + sent.get("proviceCode") + sent.get("proviceName") + " "
                        + sent.get("cityCode") + sent.get("cityName") + " " + sent.get("areaCode") + sent.get("areaName"));
        // After a successful submit the form finishes and opens the audit status screen.
        assertEquals(AuditStatusActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    /** RegisterPresenter.validateForm checks the fields in order; back asks before leaving. */
    @Test
    public void auditFormNamesTheFirstMissingFieldAndBackAsksFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditActivity.class).putExtra("accountid", "2002");
        AuditActivity audit = Screens.start(AuditActivity.class, intent);
        click(audit, R.id.comit);
        assertEquals("请输入联系人", Screens.lastToast());
        Screens.type(edit(audit, R.id.cet_name), "张三");
        click(audit, R.id.comit);
        assertEquals("请输入店铺名称", Screens.lastToast());
        Screens.type(edit(audit, R.id.cet_shopname), "示例便利店");
        click(audit, R.id.comit);
        assertEquals("请选择所在地区", Screens.lastToast());
        ((TextView) audit.findViewById(R.id.cet5)).setText("上海市上海城区黄浦区");
        click(audit, R.id.comit);
        assertEquals("请输入详细地址", Screens.lastToast());
        // Every failing check is local: no request is sent at all.
        assertTrue(TestShop.requests().toString(), TestShop.requests().isEmpty());

        // Back with unsaved input shows a confirm dialog instead of finishing the form.
        audit.onBackPressed();
        assertFalse(audit.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void J11_showsTheRejectionAndReopensTheFilledFormToResubmit() {
        // Audit info the status screen loads for a rejected account; it becomes the "failuredata"
        // passed on to the form.
        TestShop.answer("/buyer/audit/info", OK + "{\"id\":\"9\",\"name\":\"示例便利店\",\"linkName\":\"张三\",\"address\":\"人民路1号\","
                + "\"tripleLicense\":\"https://img.shop.example/l/old.jpg\",\"proviceCode\":\"310000\",\"proviceName\":\"上海市\","
                + "\"cityCode\":\"310100\",\"cityName\":\"上海城区\",\"areaCode\":\"310101\",\"areaName\":\"黄浦区\"}}");
        Bundle extras = new Bundle();
        // Built from the same JSON the login answers, in status 3 with a rejection reason, as the
        // login passes it.
        extras.putSerializable("statusinfo", new EshopLogin(accountJson(3)));
        AuditStatusActivity status = Screens.start(AuditStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuditStatusActivity.class).putExtras(extras));
        assertEquals("审核失败 照片不清晰 修改信息", text(status, R.id.tv_state) + " " + text(status, R.id.tv_rejectreson2) + " " + text(status, R.id.tv_bt));
        TestShop.idleUntil(() -> sent("/buyer/audit/info") != null, 10000);
        // The audit info is fetched by the buyerId, 1001, not the accountId.
        assertEquals("1001", sent("/buyer/audit/info").get("id"));

        // The button is clicked on every poll, since it only opens the form once the audit info
        // has come back.
        TestShop.idleUntil(() -> {
            click(status, R.id.tv_bt);
            return status.isFinishing();
        }, 10000);
        Intent fix = Screens.nextIntent();
        assertEquals("2001", fix.getStringExtra("accountid"));
        assertEquals("张三", ((AuditStatusInfo) fix.getSerializableExtra("failuredata")).getLinkName());

        AuditActivity audit = Screens.start(AuditActivity.class, fix);
        // The reopened form is filled from the old audit, down to the joined region text.
        assertEquals("示例便利店 上海市上海城区黄浦区", edit(audit, R.id.cet_shopname).getText() + " " + text(audit, R.id.cet5));
        TestShop.answer("/buyer/aduit", OK + "null}");
        click(audit, R.id.comit);
        TestShop.idleUntil(audit::isFinishing, 10000);
        Map<String, String> sent = sent("/buyer/aduit");
        // The resubmission reuses the stored licence URL and region codes and carries the
        // accountId from the status screen.
        assertEquals("2001 https://img.shop.example/l/old.jpg 310000上海市 310101黄浦区", sent.get("accountId") + " " + sent.get("tripleLicense") + " "
                + sent.get("proviceCode") + sent.get("proviceName") + " " + sent.get("areaCode") + sent.get("areaName"));
        // With the photo unchanged, no upload happens.
        assertNull(TestShop.lastRequest("/api/image/upload"));
    }

    /** Any status but a rejection only leads back to the login. */
    @Test
    public void auditStatusOtherThanRejectedLeadsBackToLogin() {
        Bundle extras = new Bundle();
        // Status 0 shows as under review; its button leads to the login without any request.
        extras.putSerializable("statusinfo", new EshopLogin(accountJson(0)));
        AuditStatusActivity status = Screens.start(AuditStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuditStatusActivity.class).putExtras(extras));
        assertEquals("审核中", text(status, R.id.tv_state));
        click(status, R.id.tv_bt);
        assertEquals(LoginActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        assertTrue(TestShop.requests().isEmpty());
    }
}
