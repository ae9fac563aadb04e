/*
 * Checks that function codes 103 and 104 are supported and 105 is not, and that calling them shows
 * and then hides the channel's floating window. Also checks that each lifecycle hook logs its own
 * name under channel.youxiqun, in call order.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class ExtendAndActivityAdapterTest extends AdapterTestBase {
    @Test
    public void floatingWindowFunctions() {
        ExtendAdapter extend = ExtendAdapter.getInstance();
        assertTrue(extend.isFunctionSupported(103));
        assertTrue(extend.isFunctionSupported(104));
        assertFalse(extend.isFunctionSupported(105));

        extend.callFunction(activity, 103);
        extend.callFunction(activity, 104);
        // XmwMatrix logs its showing flag after each change, so these two lines in this order show
        // that 103 displays the window and 104 dismisses it.
        assertEquals(Arrays.asList("floating window showing=true", "floating window showing=false"),
                logs("xmwsdk"));
    }

    @Test
    public void lifecycleHooksLogTheirNames() {
        ActivityAdapter adapter = ActivityAdapter.getInstance();
        adapter.onApplicationInit(activity);
        adapter.onCreate(activity);
        adapter.onStart(activity);
        adapter.onResume(activity);
        // A null intent and null data are passed in; only the hook names are expected in the log.
        adapter.onActivityResult(activity, 1, 0, null);
        adapter.onNewIntent(null);
        adapter.onPause(activity);
        adapter.onStop(activity);
        adapter.onRestart(activity);
        adapter.onDestroy(activity);

        assertEquals(Arrays.asList("onApplicationInit", "onCreate", "onStart", "onResume",
                "onActivityResult", "onNewIntent", "onPause", "onStop", "onRestart", "onDestroy"),
                logs("channel.youxiqun"));
    }
}
