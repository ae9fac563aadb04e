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
    private final String channelName = "channel.youxiqun";

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and JVM class initialization makes that creation thread-safe.
     */
    private static class AdapterHolder {
        private static final ActivityAdapter INSTANCE = new ActivityAdapter();
    }

    public static ActivityAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }


    /**
     * Every lifecycle hook here only logs its name under the channelName tag. None of them passes
     * the event on to the channel SDK.
     */
    @Override
    public void onApplicationInit(Context arg0) {
        Log.d(channelName,"onApplicationInit");
    }

    @Override
    public void onActivityResult(Activity arg0, int arg1, int arg2, Intent arg3) {
        Log.d(channelName,"onActivityResult");

    }

    @Override
    public void onCreate(Activity arg0) {
        Log.d(channelName,"onCreate");

    }

    @Override
    public void onDestroy(Activity arg0) {
        Log.d(channelName,"onDestroy");


    }

    @Override
    public void onNewIntent(Intent arg0) {
        Log.d(channelName,"onNewIntent");
    }

    @Override
    public void onPause(Activity arg0) {
        Log.d(channelName,"onPause");


    }

    @Override
    public void onRestart(Activity arg0) {
        Log.d(channelName,"onRestart");


    }

    @Override
    public void onResume(Activity arg0) {
        Log.d(channelName,"onResume");
        
    

    }

    @Override
    public void onStart(Activity arg0) {
        Log.d(channelName,"onStart");
        

    }

    @Override
    public void onStop(Activity arg0) {
        Log.d(channelName,"onStop");
        

    }
}
