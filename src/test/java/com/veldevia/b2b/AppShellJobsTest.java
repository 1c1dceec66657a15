/*
 * Covers the app shell under Robolectric: a stored session restored at start and ended by code
 * 100003, the update offer and download, the head-count dialog, the main tabs with double-back
 * exit, sharing, and how the login is stored. Before each test, TestShop is reset and loaded with
 * the data stubs, the version check is answered as up to date, the head-count check is answered as
 * not needed, and UpdateManager is reset. After each test, the code waits until OkGo's dispatcher
 * has no running calls, so late answers land in the test that caused them. The helpers main,
 * prompted and started turn asynchronous calls and screen starts into values by waiting on
 * TestShop and draining the Screens queue of started intents.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.db.BaseData;
import com.veldevia.b2b.db.base.BaseDataDao;
import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.b2b.util.UserInfoStore;
import com.veldevia.b2b.widgets.NumberDialog;
import com.veldevia.base.update.DownloadFileService;
import com.veldevia.base.update.ProgressBarActivity;
import com.veldevia.base.update.PromptDialogActivity;
import com.veldevia.base.update.UpdateManager;
import com.veldevia.base.utils.PreferenceUtils;
import com.veldevia.share.activity.ShareActivity;
import com.veldevia.share.util.ShareData;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 8, the app shell: session, update, head-count prompt, main tabs, sharing (J1 is in
 * AppStartTest), and the network and login-store rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShellJobsTest {

    /**
     * Every answer uses the same envelope of success, code, message and data. Here version "1" is
     * the answer under which no update prompt is started.
     */
    private static final String UP_TO_DATE = "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":{\"version\":\"1\"}}";
    private static final String NO_PLAGUE = "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":{\"isPlague\":0,\"peopleCount\":0}}";
    /**
     * isPlague 1 with peopleCount 0 is the answer under which the tests expect the NumberDialog to
     * open; NO_PLAGUE's isPlague 0 is the default set up before each test.
     */
    private static final String ASK_COUNT = "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":{\"isPlague\":1,\"peopleCount\":0}}";

    @Before
    public void server() {
        TestShop.reset();
        TestShop.load("stubs/server/data");
        TestShop.answer("/buyer/app/version/check", UP_TO_DATE);
        TestShop.answer("/plague/enterprise/check/upload", NO_PLAGUE);
        UpdateManager.reset();
    }

    /** Lets the answers still on their way arrive (in this test, not in the next one). */
    @After
    public void answered() {
        // Waits up to 10000 ms for OkHttp's dispatcher to report no running calls.
        TestShop.idleUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 10000);
        Screens.waitFor(0);
    }

    /** MainActivity as LoginActivity opens it, once its first calls have been answered. */
    private ActivityController<MainActivity> main() {
        // setup runs the create, start and resume steps; the wait then holds until both requests
        // MainActivity makes at start have been recorded.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestShop.idleUntil(() -> TestShop.lastRequest("/plague/enterprise/check/upload") != null
                && TestShop.lastRequest("/buyer/app/version/check") != null, 10000);
        // A short extra wait plus answered lets both answers be handled before the controller is
        // returned; J6 needs the controller itself for newIntent.
        Screens.waitFor(100);
        answered();
        return main;
    }

    private static NumberDialog numberDialog() {
        // Goes through every dialog shown so far and keeps the last NumberDialog among them, so a
        // later dialog wins over an earlier one; returns null if none was shown.
        NumberDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof NumberDialog ? (NumberDialog) shown : dialog;
        }
        return dialog;
    }

    /** The last screen the app started of class screen, or null; every start is taken. */
    private static Intent started(Class<? extends Activity> screen) {
        Intent found = null;
        // Reads the queue to its end whatever is found, so the queue is empty afterwards and the
        // next call sees only starts made after this one.
        for (Intent next = Screens.nextIntent(); next != null; next = Screens.nextIntent()) {
            // Keeps the first matching start. Intents without a component, such as the implicit
            // install view, are skipped rather than dereferenced.
            if (found == null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void J2_aStoredLoginSkipsTheLoginScreenAndCode100003EndsIt() {
        Screens.signIn();
        // The app starts again over the same database, and App.onCreate reads the login back.
        RuntimeEnvironment.getApplication().onCreate();
        // The token read back after onCreate is the one signIn stored, which shows the login
        // survives a restart through the database.
        assertEquals("sample-token-1001", App.getInfo().getToken());
        LoginActivity login = Screens.start(LoginActivity.class);
        // With a login present, LoginActivity finishes at once and MainActivity is started.
        assertTrue(login.isFinishing());
        assertNotNull(started(MainActivity.class));

        TestShop.answer("/plague/enterprise/check/upload", ASK_COUNT);
        // Code 100003 on the head-count save is the answer that ends the session.
        TestShop.answer("/plague/enterprise/info/persistence", "{\"success\":false,\"code\":100003,\"message\":\"登录已失效\"}");
        MainActivity main = main().get();
        NumberDialog dialog = numberDialog();
        Screens.type((EditText) dialog.findViewById(R.id.et_num), "35");
        dialog.findViewById(R.id.tv_enter).performClick();
        // The converter ends the session on OkHttp's thread: wait for its last step, the login start.
        Intent[] next = new Intent[1];
        // The lambda can only write to an effectively final holder, so a one-element array carries
        // the found intent out of it.
        TestShop.idleUntil(() -> (next[0] = started(LoginActivity.class)) != null, 10000);
        assertTrue(main.isFinishing());
        assertNull(App.getInfo());
        assertNull(UserInfoStore.load());
        // The login screen is started with FLAG_ACTIVITY_NEW_TASK, as Android requires when an
        // activity is started from a context that is not an activity.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        TestShop.idleUntil(() -> "登录已失效".equals(Screens.lastToast()), 10000);

        // With the session cleared, a fresh LoginActivity stays open and starts no MainActivity.
        Activity again = Screens.start(LoginActivity.class);
        assertFalse(again.isFinishing());
        assertNull(started(MainActivity.class));
    }

    @Test
    public void J3_anOlderAppIsOfferedTheUpdateAndOkDownloadsAndInstallsIt() {
        // new char[20000] is 20000 NUL characters; replacing them with 'x' gives the download a
        // 20000-character body to write.
        TestShop.answer("/download/b2b", "{\"apk\":\"" + new String(new char[20000]).replace('\0', 'x') + "\"}");
        // Version "99" is above the installed one, so a prompt is expected, with the remarks text
        // in content_text.
        TestShop.answer("/buyer/app/version/check", "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":{\"version\":\"99\","
                + "\"force\":0,\"remarks\":\"1. 修复已知问题\",\"url\":\"https://api.shop.example/download/b2b\"}}");
        Screens.start(LoginActivity.class);
        Activity prompt = prompted();
        assertEquals("1", TestShop.lastRequest("/buyer/app/version/check").params.get("app"));
        assertEquals("1. 修复已知问题", ((TextView) prompt.findViewById(R.id.content_text)).getText().toString());
        prompt.findViewById(R.id.ok).performClick();
        // The OK click asks for storage permission; only after it is granted does the prompt
        // finish and the download begin.
        Screens.allowPermissions(prompt);
        assertTrue(prompt.isFinishing());

        Activity progress = Screens.next();
        assertTrue(progress instanceof ProgressBarActivity);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadFileService.class.getName(), download.getComponent().getClassName());
        // On a device the public Downloads folder is <external storage>/Download, where the file
        // provider's root points; Robolectric keeps the two apart and gives each test its own.
        UpdateManager.downloadDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS) + "/";
        // The started service is only recorded under Robolectric, so it is built and run by hand
        // with start flags 0 and startId 1.
        Robolectric.buildIntentService(DownloadFileService.class, download).create().startCommand(0, 1);
        // The progress screen finishes when the download is done. The start that follows is an
        // ACTION_VIEW of the APK MIME type, which hands the file to the package installer.
        TestShop.idleUntil(progress::isFinishing, 10000);
        Intent install = Screens.nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNotNull(TestShop.lastRequest("/download/b2b"));
    }

    /** The update prompt, once the version check has asked for it. */
    private static Activity prompted() {
        // Same holder pattern as above: the lambda stores the found prompt intent in the array.
        Intent[] prompt = new Intent[1];
        TestShop.idleUntil(() -> (prompt[0] = started(PromptDialogActivity.class)) != null, 10000);
        return Screens.start(PromptDialogActivity.class, prompt[0]);
    }

    private void checkedWithoutPrompt() {
        // UpdateManager is reset so that starting LoginActivity checks the version again.
        UpdateManager.reset();
        int before = TestShop.requests().size();
        Screens.start(LoginActivity.class);
        // Waits until at least one new request has been recorded, which is the fresh version
        // check, then briefly longer, and asserts that no prompt was started.
        TestShop.idleUntil(() -> TestShop.requests().size() > before, 10000);
        Screens.waitFor(100);
        assertNull(started(PromptDialogActivity.class));
    }

    /** UpdateManager's rules: a forced update cannot be put off, "no tips" skips that version. */
    @Test
    public void updateOfferRules() {
        // %d is filled with the force flag, 1 for a forced update and 0 for an optional one; the
        // url is empty as nothing is downloaded.
        String offer = "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":{\"version\":\"99\",\"force\":%d,\"remarks\":\"新版本\",\"url\":\"\"}}";
        TestShop.answer("/buyer/app/version/check", String.format(offer, 1));
        Screens.start(LoginActivity.class);
        Activity forced = prompted();
        // A forced offer hides both no_tips and close, leaving no way to put the update off.
        assertEquals(View.GONE, forced.findViewById(R.id.no_tips).getVisibility());
        assertEquals(View.GONE, forced.findViewById(R.id.close).getVisibility());

        UpdateManager.reset();
        TestShop.answer("/buyer/app/version/check", String.format(offer, 0));
        Screens.start(LoginActivity.class);
        Activity optional = prompted();
        // no_tips finishes the prompt and saves version "99" under the preference key "code". The
        // next check offering the same version then starts no prompt.
        optional.findViewById(R.id.no_tips).performClick();
        assertTrue(optional.isFinishing());
        assertEquals("99", PreferenceUtils.getValue(optional, "code", ""));
        checkedWithoutPrompt();

        // An up-to-date answer also starts no prompt.
        TestShop.answer("/buyer/app/version/check", UP_TO_DATE);
        checkedWithoutPrompt();
    }

    @Test
    public void J5_aShopWithoutAHeadCountIsAskedForIt() {
        Screens.signIn();
        TestShop.answer("/plague/enterprise/check/upload", ASK_COUNT);
        TestShop.answer("/plague/enterprise/info/persistence", "{\"success\":true,\"code\":0,\"message\":\"\",\"data\":null}");
        main();
        // The head-count check sends the signed-in buyer's id.
        assertEquals("1001", TestShop.lastRequest("/plague/enterprise/check/upload").params.get("buyerId"));
        NumberDialog dialog = numberDialog();
        assertTrue(dialog.isShowing());

        // Submitting empty shows the "enter a number above 0" message. "0" fails the same rule and
        // sends nothing, so only a count above zero reaches the server.
        dialog.findViewById(R.id.tv_enter).performClick();
        assertEquals("请输入正确的企业人数，输入数字需大于0", Screens.lastToast());
        Screens.type((EditText) dialog.findViewById(R.id.et_num), "0");
        dialog.findViewById(R.id.tv_enter).performClick();
        assertNull(TestShop.lastRequest("/plague/enterprise/info/persistence"));

        Screens.type((EditText) dialog.findViewById(R.id.et_num), "35");
        dialog.findViewById(R.id.tv_enter).performClick();
        NumberDialog asked = dialog;
        TestShop.idleUntil(() -> !asked.isShowing(), 10000);
        assertEquals("提交成功", Screens.lastToast());
        TestShop.Request sent = TestShop.lastRequest("/plague/enterprise/info/persistence");
        // A valid count is sent by POST as numbers=35 with the buyerId; the dialog closes once the
        // success answer arrives.
        assertEquals("POST", sent.method);
        assertEquals("1001", sent.params.get("buyerId"));
        assertEquals("35", sent.params.get("numbers"));
    }

    /**
     * ResponseConverter and BaseCallback as MainActivity's head-count check meets them: every call
     * carries clientType and a fresh trace id, 20009 is one of the success codes, and any other
     * code reaches onError with the server's message.
     */
    @Test
    public void answerCodesAndCommonParams() {
        Screens.signIn();
        MainActivity main = main().get();
        TestShop.Request first = TestShop.lastRequest("/plague/enterprise/check/upload");
        // Every request carries clientType "2" and a traceId of 32 lowercase hex characters; this
        // login adds no subAccountId.
        assertEquals("2", first.params.get("clientType"));
        assertTrue(first.params.get("traceId").matches("[0-9a-f]{32}"));
        assertFalse(first.params.containsKey("subAccountId"));

        // Code 20009 is accepted like code 0: the NumberDialog still opens, and the second call's
        // traceId differs from the first, so a new id is made per call.
        TestShop.answer("/plague/enterprise/check/upload", ASK_COUNT.replace("\"code\":0", "\"code\":20009"));
        main.checkPlague("1001");
        TestShop.idleUntil(() -> numberDialog() != null, 10000);
        assertFalse(first.params.get("traceId").equals(TestShop.lastRequest("/plague/enterprise/check/upload").params.get("traceId")));
        numberDialog().dismiss();

        // Code 40001 is not a success code, so the server's message reaches onError as a toast and
        // the dialog found is the earlier one, already dismissed.
        TestShop.answer("/plague/enterprise/check/upload", "{\"success\":false,\"code\":40001,\"message\":\"企业信息有误\"}");
        main.checkPlague("1001");
        TestShop.idleUntil(() -> "企业信息有误".equals(Screens.lastToast()), 10000);
        assertFalse(numberDialog().isShowing());
    }

    @Test
    public void J6_theBottomBarSwitchesTheFourTabsAndBackTwiceExits() {
        Screens.signIn();
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        BottomNavigationView bar = main.findViewById(R.id.bottomnavview);
        // The pager holds four tabs: menu_me selects page 3 and menu_cart page 2, and each page
        // sets its own status bar colour.
        assertEquals(4, pager.getAdapter().getCount());

        main.findViewById(R.id.menu_me).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(main.getResources().getColor(R.color.meblue), main.getWindow().getStatusBarColor());
        main.findViewById(R.id.menu_cart).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(main.getResources().getColor(R.color.header_color), main.getWindow().getStatusBarColor());

        // "我要订货" and "去血拼" start MainActivity with type 1, and the single main screen gets it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(MainActivity.class));
        // As MainActivity is singleTask, a new start arrives as onNewIntent. Type 1 moves to page
        // 1 and selects menu_sort, and an intent without type moves back to page 0.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("type", 1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.menu_sort, bar.getSelectedItemId());
        controller.newIntent(new Intent(main, MainActivity.class));
        assertEquals(0, pager.getCurrentItem());

        // The first back only shows the "press again to exit" message and leaves the activity
        // running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", Screens.lastToast());
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // The second back calls System.exit(0). This SecurityManager turns the exit into an
        // exception carrying the status so the JVM keeps running; checkPermission is left empty so
        // installing it and every other check still pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException exited) {
            exit = exited.getMessage();
        } finally {
            // Restored in finally so later tests run with the JVM's usual exit behaviour even if
            // the back press throws something else.
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        assertTrue(main.isFinishing());
    }

    private static int launchMode(Class<? extends Activity> screen) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), screen), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // A screen missing from the manifest fails the test instead of returning a launch
            // mode.
            throw new AssertionError(e);
        }
    }

    private ShareActivity share() {
        // The title, description and link set here come back joined by newlines in the shared text
        // checked below; the image URL is left empty.
        ShareData data = new ShareData();
        data.setTitle("示例便利店");
        data.setDescription("来看看这家店");
        data.setDrumpUrl("https://m.shop.example/store/1001");
        data.setImageUrl("");
        return Screens.start(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("sharedata", data));
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering the package with the shadow PackageManager makes the app's installed-package
        // checks see it as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void J7_sharingGoesToTheInstalledAppOrSaysWhyNot() {
        ShareActivity share = share();
        share.findViewById(R.id.weixin).performClick();
        // With the chat package not installed, the click shows one toast and starts nothing.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(Screens.nextIntent());
        install("com.sina.weibo"); // Weibo shares without WeChat
        // Only com.sina.weibo is installed at this point, so this share goes ahead without the
        // chat app and shows a ProgressDialog until it is done.
        share.findViewById(R.id.weibo).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        TestShop.idleUntil(() -> !loading.isShowing(), 10000);

        install("com.tencent.mm");
        ComponentName weixin = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareImgUI");
        // An activity in com.tencent.mm with an ACTION_SEND, DEFAULT and text/plain filter gives
        // the friend share a target to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weixin);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weixin, send);
        share.findViewById(R.id.weixin_friend).performClick();
        TestShop.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent sent = Screens.nextIntent();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is title, description and link, each on its own line.
        assertEquals("示例便利店\n来看看这家店\nhttps://m.shop.example/store/1001", sent.getStringExtra(Intent.EXTRA_TEXT));

        install("com.tencent.mobileqq");
        // com.tencent.mobileqq is installed, yet this share shows share_error and finishes the
        // screen.
        share.findViewById(R.id.qq_share).performClick();
        assertEquals(share.getString(R.string.share_error), Screens.lastToast());
        assertTrue(share.isFinishing());

        ShareActivity other = share();
        // Broadcasting FINISH_ACTION closes any open ShareActivity, here a second instance.
        other.sendBroadcast(new Intent(ShareActivity.FINISH_ACTION));
        Screens.waitFor(10);
        assertTrue(other.isFinishing());
    }

    @Test
    public void J4_theLoginIsKeptEncryptedInBaseDataAndClearedToNothing() {
        EshopLogin current = Screens.signIn();
        assertEquals("1001", current.getBuyerId());
        BaseData row = App.getDaoSession().getBaseDataDao().queryBuilder()
                .where(BaseDataDao.Properties.key.eq("userinfo")).unique();
        // The stored value does not contain the token in plain text, yet load returns it along
        // with buyerId 1001 and areaCode 110101, so the row is decoded on reading.
        assertFalse(row.getValue().contains("sample-token-1001"));
        EshopLogin loaded = UserInfoStore.load();
        assertEquals("1001", loaded.getBuyerId());
        assertEquals("sample-token-1001", loaded.getToken());
        assertEquals(110101, loaded.getAreaCode());

        // After clear both App.getInfo and UserInfoStore.load return null, while the BaseData
        // table still holds exactly one row.
        UserInfoStore.clear();
        assertNull(App.getInfo());
        assertNull(UserInfoStore.load());
        assertEquals(1, App.getDaoSession().getBaseDataDao().count());
    }
}
