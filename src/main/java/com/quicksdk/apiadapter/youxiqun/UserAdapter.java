/*
 * Runs the channel login, hands the channel's authorization code to QuickSDK's server login, and
 * reports the outcome through QuickSDK's login notifier. login saves the activity in context and
 * opens the channel login with dispatcherCallback. That callback builds a placeholder UserInfo,
 * stores it in userInfo and passes it to Connect.login. On server success the channel token is
 * sent back to the channel SDK on a new thread. logout clears userInfo and forwards the channel's
 * logout result, and PayAdapter reads the same userInfo for its pay params.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.utility.AppConfig;
import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;

import org.json.JSONObject;

/**
 * 用户相关接口适配器
 * 
 */
public class UserAdapter implements IUserAdapter {
    private final String channelName = "channel.youxiqun";

    private static class AdapterHolder {
        private static final UserAdapter INSTANCE = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    /**
     * Package-private and shared: set by dispatcherCallback, cleared by logout, and read by
     * getUserInfo and PayAdapter.getPayParams. It stays null until a login callback carries a
     * non-empty code.
     */
    UserInfo userInfo = null;

    /** 取消登录的错误码 */
    private static final int cancelCode = 99;

    @Override
    public UserInfo getUserInfo(Activity activity) {
        Log.d(channelName, "getUserInfo");

        return userInfo;
    }

    /**
     * 打开渠道登录界面，登录结果由 dispatcherCallback 处理
     */
    @Override
    public void login(Activity activity) {
        try {
            Log.d(channelName, "login");


            // Saved before invokeLogin so dispatcherCallback can pass it to Connect.login and
            // xmw_settoken.
            context = activity;
            // dismissXMWFloating is called right after invokeLogin returns; showXMWFloating is
            // only called again after a successful server login.
            XmwMatrix.invokeLogin(activity, dispatcherCallback,AppConfig.getInstance().isLandScape());
            XmwMatrix.dismissXMWFloating();
        } catch (Exception e) {
            Log.e(channelName, "=>login Exception");
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.LOGIN);
            if (QuickSDK.getInstance().getLoginNotifier() != null) {
                QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(),
                        e.getStackTrace().toString());
            }
        }
    }

    Context context;
    /**
     * Shared callback for the channel login result: code 99 is a cancel, and any other code is
     * read as a JSON message holding authorization_code.
     */
    public XmwIDispatcherCallback dispatcherCallback = new XmwIDispatcherCallback() {

        @Override
        public void onFinished(int code, String msg) {
            if (code == cancelCode) {

                // 取消登录
                Log.d(channelName, "logincallback CANCEL_LOGIN");
                if (QuickSDK.getInstance().getLoginNotifier() != null) {
                    QuickSDK.getInstance().getLoginNotifier().onCancel();
                }
            } else {

                try {
                    // A message that is not valid JSON throws here and ends in the catch below as
                    // a login failure.
                    JSONObject json = new JSONObject(msg);

                    // 获取登录回调参数
                    String token = json.optString("authorization_code", "");

                    // If authorization_code is missing or empty, the login is reported as failed.
                    if (!"".equalsIgnoreCase(token)) {
                        userInfo = new UserInfo();
                        userInfo.setToken(token);
                        userInfo.setUserName("");
                        // Only the token comes from the channel; the object handed to
                        // Connect.login has an empty name and a UID fixed at "0".
                        userInfo.setUID("0");

                        // 连接QuickSDK服务器，开始执行QuickSDK登录逻辑
                        Connect.getInstance().login(context, userInfo, new LoginNotifier() {

                            @Override
                            public void onCancel() {
                                Log.d(channelName, "logincallback onCancel");
                                QuickSDK.getInstance().getLoginNotifier().onCancel();
                            }

                            @Override
                            public void onFailed(String msg, String data) {
                                Log.d(channelName, "logincallback onFailed");
                                QuickSDK.getInstance().getLoginNotifier().onFailed(msg, data);
                            }

                            // The userInfo parameter here shadows the field; this method does not
                            // assign the field.
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                // 登录成功
                                Log.d(channelName, "logincallback onSuccess");
                                final String channelToken = userInfo.getChannelToken();
                                // 如果用户没有用户名，将用户id当用户名返回
                                if (TextUtils.isEmpty(userInfo.getUserName())) {
                                    // For example, a user with UID 12345 and no name is reported
                                    // with the name 12345.
                                    userInfo.setUserName(userInfo.getUID());
                                }
                                QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);

                                // xmw_settoken runs on a new thread after the notifier has been
                                // told of success, and showXMWFloating runs on this thread without
                                // waiting for it, so the two may finish in either order.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        XmwMatrix.xmw_settoken(context, channelToken);
                                    }
                                }).start();
                                XmwMatrix.showXMWFloating();
                            }
                        });

                    } else if (QuickSDK.getInstance().getLoginNotifier() != null) {
                        // With no login notifier registered, an empty code is neither reported nor
                        // logged.
                        QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败", msg);
                    }

                } catch (Exception e) {
                    Log.d(channelName, "logincallback Exception");
                    ExUtils.printThrowableInfo(e);
                    ExCollector.reportError(e, ExNode.LOGIN);
                    if (QuickSDK.getInstance().getLoginNotifier() != null) {
                        QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(),
                                e.getStackTrace().toString());
                    }
                }

            }


        }
    };


    /**
     * 退出当前账号
     */
    @Override
    public void logout(Activity activity) {
        Log.d(channelName, "logout");
        try {
            // Cleared before the channel logout runs, so getUserInfo returns null even when the
            // channel later reports a logout failure.
            userInfo = null;

            XmwMatrix.logoutXMW(activity, new XmwIDispatcherCallback() {
                @Override
                public void onFinished(int code, String msg) {
                    // Only code 0 is a successful logout; any other code goes to onFailed with the
                    // code as text.
                    if (code == 0) {
                        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
                            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
                        }
                    }
                    else {
                        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
                            QuickSDK.getInstance().getLogoutNotifier().onFailed(msg, String.valueOf(code));
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(channelName, "=>logout Exception");
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.LOGOUT);
            if (QuickSDK.getInstance().getLogoutNotifier() != null) {
                QuickSDK.getInstance().getLogoutNotifier().onFailed("注销失败", e.toString());
            }
        }
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean logoutStatus) {
        // Only logs; the role info is not passed to the channel SDK.
        Log.d(channelName, "setGameRoleInfo");

    }

}
