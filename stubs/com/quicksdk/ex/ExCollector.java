/* Stand-in for the host SDK, which loads this plug-in and is not served by any registry. */
package com.quicksdk.ex;

import android.util.Log;

/** Stands in for the host's error report: the node and the error go to the log. */
public class ExCollector {
    public static void reportError(Throwable throwable, ExNode node) {
        Log.e("quicksdk.ex", "report " + node + ": " + throwable);
    }
}
