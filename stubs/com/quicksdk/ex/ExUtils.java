/* Stand-in for the host SDK, which loads this plug-in and is not served by any registry. */
package com.quicksdk.ex;

import android.util.Log;

public class ExUtils {
    public static void printThrowableInfo(Throwable throwable) {
        Log.e("quicksdk.ex", Log.getStackTraceString(throwable));
    }
}
