/*
 * Receives the host app's lifecycle and result callbacks for this channel and only writes a debug
 * log entry for each one, forwarding nothing to the channel SDK. One shared instance is handed out
 * through getInstance.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;

/**
 * 渠道sdk生命周期回调Activity适配器
 */

public class ActivityAdapter implements IActivityAdapter {
    /**
     * Log tag used by every method here; the other adapters in this package use the same value.
     */
    private final String channelName = "channel.youxiqun";

    /**
     * Holder class idiom: INSTANCE is created when getInstance first touches AdapterHolder, and
     * JVM class initialization makes that creation happen once even across threads.
     */
    private static class AdapterHolder {
        private static final ActivityAdapter INSTANCE = new ActivityAdapter();
    }

    public static ActivityAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }


    @Override
    public void onApplicationInit(Context context) {
        Log.d(channelName,"onApplicationInit");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(channelName,"onActivityResult");

    }

    @Override
    public void onCreate(Activity activity) {
        Log.d(channelName,"onCreate");

    }

    @Override
    public void onDestroy(Activity activity) {
        Log.d(channelName,"onDestroy");


    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.d(channelName,"onNewIntent");
    }

    @Override
    public void onPause(Activity activity) {
        Log.d(channelName,"onPause");


    }

    @Override
    public void onRestart(Activity activity) {
        Log.d(channelName,"onRestart");


    }

    @Override
    public void onResume(Activity activity) {
        Log.d(channelName,"onResume");
        
    

    }

    @Override
    public void onStart(Activity activity) {
        Log.d(channelName,"onStart");
        

    }

    @Override
    public void onStop(Activity activity) {
        Log.d(channelName,"onStop");
        

    }
}
