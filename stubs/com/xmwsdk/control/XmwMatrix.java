/* Stand-in for the channel SDK (sign-in, billing, on-screen service), which no registry serves. */
package com.xmwsdk.control;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

/**
 * Shows no screen: what the player does on the channel's screens is the answer set by
 * setNextAnswer, used once; without one each call answers its default. Each call logs what it
 * was given and what it answers.
 */
public class XmwMatrix {
    private static final String TAG = "xmwsdk";
    private static Integer nextCode;
    private static String nextData;
    private static boolean floatingShowing;

    public static synchronized void setNextAnswer(int code, String data) {
        nextCode = code;
        nextData = data;
    }

    private static void answer(String given, int code, String data,
            XmwIDispatcherCallback callback) {
        synchronized (XmwMatrix.class) {
            if (nextCode != null) {
                code = nextCode;
                data = nextData;
                nextCode = null;
                nextData = null;
            }
        }
        Log.d(TAG, given + " -> answer " + code + " " + data);
        callback.onFinished(code, data);
    }

    public static void initxmw(Activity activity, String packageName,
            XmwIDispatcherCallback callback) {
        answer("initxmw packageName=" + packageName, 0, "", callback);
    }

    public static void invokelogo(Activity activity) {
        Log.d(TAG, "invokelogo: logo shown");
    }

    public static void invokeLogin(Activity activity, XmwIDispatcherCallback callback,
            boolean landscape) {
        answer("invokeLogin landscape=" + landscape, 99, "", callback);
    }

    public static void showXMWFloating() {
        floatingShowing = true;
        Log.d(TAG, "floating window showing=" + floatingShowing);
    }

    public static void dismissXMWFloating() {
        floatingShowing = false;
        Log.d(TAG, "floating window showing=" + floatingShowing);
    }

    public static void xmw_settoken(Context context, String token) {
        Log.d(TAG, "xmw_settoken token=" + token);
    }

    public static void logoutXMW(Activity activity, XmwIDispatcherCallback callback) {
        answer("logoutXMW", 0, "", callback);
    }

    public static void exitXMW(Activity activity, XmwIDispatcherCallback callback) {
        answer("exitXMW", 0, "", callback);
    }

    public static void invokePay(Context context, XmwIDispatcherCallback callback,
            PayInfo payInfo) {
        answer("invokePay purchase_serial=" + payInfo.getPurchase_serial() + " amount="
                + payInfo.getAmount() + " app_subject=" + payInfo.getApp_subject()
                + " app_description=" + payInfo.getApp_description(), 99, "unpaid", callback);
    }
}
