/*
 * Drives every adapter once, in the order a game would, and prints each notifier call and each log
 * line to standard out. handInNotifiers registers five notifiers on the QuickSDK singleton, so any
 * adapter that later fetches a notifier ends up calling the given consumer. The tests pass a list
 * to it, and run passes say. The steps are init, login, the two floating-window functions, pay,
 * logout and exit. getUserInfo is read straight after login, because after logout it gives null
 * (as UserAdapterTest expects) and run dereferences the result.
 */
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
import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.Consumer;

/** The start: does the host SDK's part, calling each job once. Run with mvn -q test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** Hands the game's five notifiers to the host SDK; each passes on what it is told. */
    static void handInNotifiers(final Consumer<String> told) {
        // Each setter replaces whatever notifier was handed in before, so calling this again
        // redirects all five to the new consumer.
        QuickSDK sdk = QuickSDK.getInstance();
        sdk.setInitNotifier(new InitNotifier() {
            public void onSuccess() { told.accept("init success"); }
            public void onFailed(String message, String trace) { told.accept("init failed " + message + " " + trace); }
        });
        sdk.setLoginNotifier(new LoginNotifier() {
            // The getters are concatenated as they are, so a null UID or name shows up as the text
            // null.
            public void onSuccess(UserInfo user) { told.accept("login success " + user.getUID() + " " + user.getUserName()); }
            public void onCancel() { told.accept("login cancel"); }
            public void onFailed(String message, String trace) { told.accept("login failed " + message + " " + trace); }
        });
        sdk.setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() { told.accept("logout success"); }
            public void onFailed(String message, String trace) { told.accept("logout failed " + message + " " + trace); }
        });
        sdk.setPayNotifier(new PayNotifier() {
            // Success puts the SDK order id first, while failure below puts the game's cpOrderID
            // first; PayAdapterTest's expected lines depend on these positions.
            public void onSuccess(String sdkOrderID, String cpOrderID, String extras) {
                told.accept("pay success " + sdkOrderID + " " + cpOrderID + " " + extras);
            }
            public void onFailed(String cpOrderID, String message, String trace) {
                told.accept("pay failed " + cpOrderID + " " + message + " " + trace);
            }
        });
        sdk.setExitNotifier(new ExitNotifier() {
            public void onSuccess() { told.accept("exit success"); }
            public void onFailed(String message, String trace) { told.accept("exit failed " + message + " " + trace); }
        });
    }

    /** An order of the goods "Gem", as the game hands it to pay. */
    static OrderInfo order(String cpOrderID, int count, double amount) {
        // Extras are always "extras", which is why PayAdapterTest expects success lines ending in
        // extras; only the id, count and amount vary between callers.
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderID);
        order.setGoodsName("Gem");
        order.setCount(count);
        order.setAmount(amount);
        order.setExtrasParams("extras");
        return order;
    }

    /**
     * The prefix separates the script's own lines from the log lines that ShadowLog streams to the
     * same output.
     */
    static void say(String line) {
        System.out.println(">> " + line);
    }

    @Test
    public void run() {
        // Set before anything logs, so the channel's Log.d lines appear between the say lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        handInNotifiers(Example::say);
        ActivityAdapter.getInstance().onCreate(activity);

        say("init");
        SdkAdapter.getInstance().init(activity);

        say("login");
        // This one-shot answer is taken by the next channel call that answers, which is
        // invokeLogin. Without it invokeLogin answers 99 with empty data, which UserAdapterTest
        // expects to be told as login cancel.
        XmwMatrix.setNextAnswer(0, "{\"authorization_code\":\"code-42\"}");
        UserAdapter.getInstance().login(activity);
        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        say("user: uid " + user.getUID() + ", name " + user.getUserName()
                + ", pay params " + PayAdapter.getInstance().getPayParams());

        // ExtendAndActivityAdapterTest expects 103 and 104 to be the supported codes, showing and
        // then hiding the floating window.
        for (int code : new int[] {103, 104}) {
            say("function " + code + " supported: " + ExtendAdapter.getInstance().isFunctionSupported(code));
            ExtendAdapter.getInstance().callFunction(activity, code);
        }

        say("pay");
        // No answer is set, so invokePay gives its default 99 "unpaid" and the pay notifier is
        // told of a failure for cp-1001. 6.5 counts as 6 by the whole-unit rule PayAdapterTest
        // expects, so it passes the above-zero check.
        PayAdapter.getInstance().pay(activity, "order-1001", "Gem pack", order("cp-1001", 3, 6.5), null);

        say("logout");
        // logoutXMW and exitXMW both default to code 0, so these two steps are told as success.
        UserAdapter.getInstance().logout(activity);
        say("exit");
        SdkAdapter.getInstance().exit(activity);
        say("channel SDK " + SdkAdapter.getInstance().getChannelSdkVersion() + ", sub-version "
                + SdkAdapter.getInstance().getSdkSubVersion() + ", exit dialog "
                + SdkAdapter.getInstance().isShowExitDialog());
        ActivityAdapter.getInstance().onDestroy(activity);
    }
}
