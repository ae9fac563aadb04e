package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Hands the game's notifiers in, as the example does, and records what each is told. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {
    final List<String> told = new ArrayList<>();
    Activity activity;

    @Before
    public void handInNotifiers() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Example.handInNotifiers(told::add);
    }

    /** The log lines under a tag: what reached the channel stand-in ("xmwsdk") or the adapters. */
    static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
