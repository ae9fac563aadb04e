/*
 * Maps numeric function codes from the extension call to channel SDK actions: 103 calls
 * XmwMatrix.showXMWFloating and 104 calls XmwMatrix.dismissXMWFloating. isFunctionSupported
 * reports the same two codes, so callers can check a code before calling it.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.apiadapter.IExtendAdapter;
import com.xmwsdk.control.XmwMatrix;

/**
 * 对应的扩展接口,即QuickSDK.getInstance().callFunction(Activity activity, int type)
 * 
 */

public class ExtendAdapter implements IExtendAdapter {
    private final String channelName = "channel.youxiqun";

    private static class AdapterHolder {
        private static final ExtendAdapter INSTANCE = new ExtendAdapter();
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    @Override
    public String callFunction(Activity activity, int functionCode) {
        Log.d(channelName,"callFunction");

        // Any other code does nothing, and every path returns an empty string, so the return value
        // never carries a result.
        switch (functionCode) {
        case 103:
            XmwMatrix.showXMWFloating();
            break;
        case 104:
            XmwMatrix.dismissXMWFloating();
            break;
        default:
            break;
        }
        return "";
    }

    /** 是否支持对应的function */
    @Override
    public boolean isFunctionSupported(int functionCode) {
        Log.d(channelName,"isSupportedFunc");

        boolean isFunctionSupported = false;
        // Only 103 and 104 set the flag; for example, 105 returns false.
        switch (functionCode) {
        case 103:
        case 104:
            isFunctionSupported = true;
        default:
            break;
        }
        return isFunctionSupported;
    }

}
