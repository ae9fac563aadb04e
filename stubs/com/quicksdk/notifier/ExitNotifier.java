/* Stand-in for the host SDK, which loads this plug-in and is not served by any registry. */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
