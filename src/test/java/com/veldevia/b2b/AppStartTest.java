package com.veldevia.b2b;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.base.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The start: the launcher opens SplashActivity (ACTION_MAIN + CATEGORY_LAUNCHER), the user allows
 * the permissions it asks for, and the app goes on by itself or by the user's taps. Each screen
 * reached is printed. README's start command runs {@link #start()} on the sample in
 * stubs/server/data.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final List<String> screens = new ArrayList<>();

    @Before
    public void server() {
        TestShop.reset();
        TestShop.load("stubs/server/data");
    }

    @After
    public void settle() {
        TestShop.settle();
    }

    private Activity reached(Activity activity) {
        screens.add(activity.getClass().getSimpleName());
        System.out.println("screen: " + activity.getClass().getName());
        return activity;
    }

    /** Launcher to the login screen, through the guide when it has not been completed. */
    private LoginActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = reached(Screens.start(SplashActivity.class, launcher));
        Screens.allowPermissions(splash);
        Screens.waitFor(1500);
        Activity screen = reached(Screens.next());
        if (screen instanceof GuidActivity) {
            ViewPager pages = screen.findViewById(R.id.vp_guid_pics);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            screen.findViewById(R.id.bt_guid_exp).performClick();
            screen = reached(Screens.next());
        }
        Screens.allowPermissions(screen);
        return (LoginActivity) screen;
    }

    /** README's start: launcher, guide, login by SMS code on the sample, main tabs. */
    @Test
    public void start() {
        LoginActivity login = launch();
        Screens.type((EditText) login.findViewById(R.id.phoneNum_login), "13800000000");
        login.findViewById(R.id.getcode_textview_logincode).performClick();
        TestShop.idleUntil(() -> TestShop.lastRequest("/buyer/login/code") != null, 10000);
        Screens.type((EditText) login.findViewById(R.id.et_code), "123456");
        login.findViewById(R.id.login_tv).performClick();
        TestShop.idleUntil(() -> {
            Screens.waitFor(200);
            return login.isFinishing();
        }, 10000);
        reached(Screens.next());
        assertEquals(Arrays.asList("SplashActivity", "GuidActivity", "LoginActivity", "MainActivity"), screens);
    }

    @Test
    public void J1_launcherShowsTheGuideOnceThenGoesStraightToLogin() {
        launch();
        assertEquals(Arrays.asList("SplashActivity", "GuidActivity", "LoginActivity"), screens);
        assertEquals(true, PreferenceUtils.getValue(RuntimeEnvironment.getApplication(), "isguidfinish", false));

        screens.clear();
        launch();
        assertEquals(Arrays.asList("SplashActivity", "LoginActivity"), screens);
    }

    /** A path the server has no answer for comes back 404 and lands in the screen's error path. */
    @Test
    public void unknownPathAnswers404IntoTheErrorPath() {
        LoginActivity login = launch();
        new java.io.File(TestShop.start().toFile(), "buyer/login/code.json").delete();
        Screens.type((EditText) login.findViewById(R.id.phoneNum_login), "13800000000");
        login.findViewById(R.id.getcode_textview_logincode).performClick();
        TestShop.idleUntil(() -> "HTTP 404".equals(Screens.lastToast()), 10000);
        assertEquals("13800000000", TestShop.lastRequest("/buyer/login/code").params.get("phone"));
    }
}
