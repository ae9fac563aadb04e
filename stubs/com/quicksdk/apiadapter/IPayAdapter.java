/* Stand-in for the host SDK, which loads this plug-in and is not served by any registry. */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
    void charge(Activity activity, OrderInfo order, GameRoleInfo roleInfo);

    String getPayParams();

    void pay(Activity activity, String productCode, String productName, OrderInfo orderInfo,
            GameRoleInfo roleInfo);
}
