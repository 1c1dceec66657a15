package com.veldevia.b2b;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.util.UserInfoStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper that moves through the app's screens as a user does: starts a screen with the
 * intent its caller built, follows the next screen the app started, answers a permission request
 * as a user would, types text and reads toasts.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Signs in as the sample's shop (stubs/server/data/buyer/login.json) the way LoginActivity
     * stores a login: READ_PHONE_STATE granted (the store's key needs the device id), then
     * UserInfoStore.save, which App.getInfo() reads back.
     */
    public static EshopLogin signIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        EshopLogin login = new EshopLogin("{\"accountId\":\"2001\",\"buyerId\":\"1001\",\"token\":\"sample-token-1001\","
                + "\"auditStatus\":2,\"primaryStatus\":1,\"phone\":\"13800000000\",\"userName\":\"shop1001\","
                + "\"shopName\":\"示例便利店\",\"subAccountId\":\"\",\"agentChannelId\":\"1\",\"provinceCode\":\"11\","
                + "\"cityCode\":\"1101\",\"areaCode\":110101}");
        UserInfoStore.save(login);
        return App.getInfo();
    }

    /** Starts cls with intent (created, started, resumed and made visible). */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * The intent of the next screen the app started, or null. The system's permission dialog
     * (which Activity.requestPermissions starts) is passed over: it is no screen of the app.
     */
    public static Intent nextIntent() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** Starts the next screen the app asked for, with the intent it built. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = nextIntent();
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("no screen was started: " + intent);
        }
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Grants what activity asked for last (if it asked) and hands the answer back to it, as the
     * system does.
     */
    public static void allowPermissions(Activity activity) {
        if (shadowOf(activity).getLastRequestedPermission() == null) {
            return;
        }
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(requestCode, asked, results);
    }

    /** Lets the main looper's clock run on by millis, running what falls due. */
    public static void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
