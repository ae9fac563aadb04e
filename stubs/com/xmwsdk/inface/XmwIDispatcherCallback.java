/* Stand-in for the channel SDK (sign-in, billing, on-screen service), which no registry serves. */
package com.xmwsdk.inface;

public interface XmwIDispatcherCallback {
    void onFinished(int code, String data);
}
