/*
 * Connects QuickSDK's init and exit calls to the channel SDK and reports the channel's results
 * through QuickSDK's init and exit notifiers. init starts XmwMatrix.initxmw with the app's package
 * name and calls invokelogo right after, without waiting for the init callback. exit passes the
 * channel's exit result on, and on code 1 it starts a new login through UserAdapter instead of
 * finishing the exit.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;

public class SdkAdapter implements ISdkAdapter {
    private final String channelName = "channel.youxiqun";

    private static class AdapterHolder {
        private static final SdkAdapter INSTANCE = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    /**
     * Left empty; no update check is made.
     */
    @Override
    public void checkUpdate(Activity activity) {

    }

    @Override
    public void exit(final Activity activity) {
        Log.d(channelName, "exit");
        try {
            XmwMatrix.exitXMW(activity, new XmwIDispatcherCallback() {
                @Override
                public void onFinished(int code, String msg) {
                    // Code 0 means the exit succeeded, 1 re-opens login with no exit notifier
                    // call, and any other code, such as 2, is reported as an exit failure with the
                    // message and the code as a string.
                    if (code == 0) {
                        Log.d(channelName, "exit success");
                        if (QuickSDK.getInstance().getExitNotifier() != null) {
                            QuickSDK.getInstance().getExitNotifier().onSuccess();
                        }
                    } else if(code == 1){
                        Log.d(channelName, "exit switch account");
                        UserAdapter.getInstance().login(activity);

                    } else {
                        Log.d(channelName, "exit cancel");
                        if (QuickSDK.getInstance().getExitNotifier() != null) {
                            QuickSDK.getInstance().getExitNotifier()
                                    .onFailed(msg, String.valueOf(code));
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Errors here are logged and reported to ExCollector only; the exit notifier is not
            // called.
            Log.e(channelName, "=>exit Exception");
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.EXIT);
        }
    }

    @Override
    public String getChannelSdkVersion() {
        // Fixed channel SDK version string reported to QuickSDK.
        return "2.3.2";
    }

    @Override
    public String getSdkSubVersion() {
        // 插件子版本号
        return "6";
    }

    @Override
    public void init(final Activity activity) {
        try {
            Log.d(channelName, "init");
            XmwMatrix.initxmw(activity, activity.getPackageName(), new XmwIDispatcherCallback() {
                @Override
                public void onFinished(int code, String msg) {
                    
                    // Only code 0 counts as a successful init; any other code goes to onFailed
                    // with the code as text, so -1 becomes "-1".
                    if (code == 0) {
                        //初始化成功
                        if (QuickSDK.getInstance().getInitNotifier() != null) {
                            QuickSDK.getInstance().getInitNotifier().onSuccess();
                        }
                    } else {
                        // 初始化失败
                        if (QuickSDK.getInstance().getInitNotifier() != null) {
                            QuickSDK.getInstance().getInitNotifier().onFailed(msg, String.valueOf(code));
                        }
                    }
                }
            });

            // Runs in the same try as initxmw, so if initxmw throws, this call is skipped and the
            // catch reports init as failed.
            XmwMatrix.invokelogo(activity);
        } catch (Exception e) {
            Log.e(channelName, "=>init Exception");
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.INIT);
            if (QuickSDK.getInstance().getInitNotifier() != null) {
                QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(),
                        e.getStackTrace().toString());
            }
        }
    }

    @Override
    public boolean isShowExitDialog() {
        return true;
    }
}
