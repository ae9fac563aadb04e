/* Stand-in for the host SDK, which loads this plug-in and is not served by any registry. */
package com.quicksdk.net;

import android.content.Context;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stands in for the host's login server, which turns the channel's authorization code into the
 * game's user: the UID is derived from the token, so one token always gives one UID.
 */
public class Connect {
    private static final Connect INSTANCE = new Connect();

    public static Connect getInstance() {
        return INSTANCE;
    }

    public void login(Context context, UserInfo userInfo, LoginNotifier notifier) {
        String token = userInfo.getToken();
        userInfo.setUID(UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString());
        userInfo.setChannelToken(token);
        notifier.onSuccess(userInfo);
    }
}
