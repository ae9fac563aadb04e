package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Hands the host's notifiers in, as the game does, and records what each is told. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {
    final List<String> told = new ArrayList<>();
    UserInfo loggedIn;
    Activity activity;

    @Before
    public void handInNotifiers() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuickSDK sdk = QuickSDK.getInstance();
        sdk.setInitNotifier(new InitNotifier() {
            public void onSuccess() { told.add("init success"); }
            public void onFailed(String message, String trace) { told.add("init failed " + message + " " + trace); }
        });
        sdk.setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo user) { loggedIn = user; told.add("login success"); }
            public void onCancel() { told.add("login cancel"); }
            public void onFailed(String message, String trace) { told.add("login failed"); }
        });
        sdk.setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() { told.add("logout success"); }
            public void onFailed(String message, String trace) { told.add("logout failed " + message + " " + trace); }
        });
        sdk.setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderID, String cpOrderID, String extras) {
                told.add("pay success " + sdkOrderID + " " + cpOrderID + " " + extras);
            }
            public void onFailed(String cpOrderID, String message, String trace) {
                told.add("pay failed " + cpOrderID + " " + message + " " + trace);
            }
        });
        sdk.setExitNotifier(new ExitNotifier() {
            public void onSuccess() { told.add("exit success"); }
            public void onFailed(String message, String trace) { told.add("exit failed " + message + " " + trace); }
        });
    }

    /** The log lines under a tag: what reached the channel stand-in ("xmwsdk") or the adapters. */
    static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    static OrderInfo order(String cpOrderID, int count, double amount) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderID);
        order.setGoodsName("Gem");
        order.setCount(count);
        order.setAmount(amount);
        order.setExtrasParams("extras");
        return order;
    }
}
