/*
 * Starts a channel payment for a QuickSDK order and turns the channel's result codes into calls on
 * QuickSDK's pay notifier. pay checks the order and the amount, fills a PayInfo from the order and
 * the product code, and hands it to XmwMatrix.invokePay with a callback that reports success or
 * failure. The activity passed to pay is kept so getPayParams can later ask UserAdapter for the
 * logged-in user's channel token.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

/**
 * 支付适配器
 * 
 */
public class PayAdapter implements IPayAdapter {

    private final String channelName = "channel.youxiqun";

    private static class AdapterHolder {
        private static final PayAdapter INSTANCE = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    /**
     * payInfo is replaced on every pay call that passes the amount check. activityContext is set
     * by every pay call with a non-null order and stays null until then.
     */
    private PayInfo payInfo;
    private Context activityContext;
    /** 取消支付的错误码 */
    private static final int cancelCode = 99;

    /**
     * Left empty; payments go through pay.
     */
    @Override
    public void charge(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {

    }

    @Override
    public String getPayParams() {
        // Reads the UserInfo that UserAdapter holds, which is null before a login callback stores
        // one and again after logout, so this needs a completed login.
        return UserAdapter.getInstance().getUserInfo((Activity) activityContext).getChannelToken();
    }

    @Override
    public void pay(Activity activity, String productCode, String productName, OrderInfo orderInfo,
            GameRoleInfo roleInfo) {
        Log.d(channelName, "=>pay");
        // With no order there is no cpOrderID, so the failure is reported with an empty order id,
        // or only logged when no pay notifier is registered.
        if (orderInfo == null) {
            if (QuickSDK.getInstance().getPayNotifier() != null) {
                QuickSDK.getInstance().getPayNotifier().onFailed("", "支付失败", "没有订单信息");
            } else {
                Log.e(channelName, "支付失败，没有订单信息");
            }
        } else {
            try {

                activityContext = activity;

                // If the amount has a fraction, the cast drops it: 0.5 becomes 0 and is rejected
                // below, and 6.9 is sent as 6.
                int amount = (int) orderInfo.getAmount();

                // A non-positive amount shows a toast and is reported as a pay failure. The
                // channel payment is never started.
                if (amount <= 0) {
                    Toast.makeText(activity, "支付失败，金额必须大于0，而当前金额为" + amount, Toast.LENGTH_LONG)
                            .show();
                    if (QuickSDK.getInstance().getPayNotifier() != null) {
                        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(),
                                "支付失败", "金额必须大于0，而当前金额为" + amount);
                    }

                } else {

                    payInfo = new PayInfo();

                    // The channel's purchase serial is the productCode argument, not the
                    // cpOrderID; the same productCode is passed back as the first argument of
                    // onSuccess.
                    String orderId = productCode;
                    payInfo.setPurchase_serial(orderId);
                    payInfo.setAmount(String.valueOf(amount));
                    payInfo.setApp_subject(orderInfo.getGoodsName());

                    // A count of 1 gives the bare goods name as the description; a count of 5 with
                    // goods name Gem gives 5Gem.
                    String des = orderInfo.getCount() == 1 ? "" : orderInfo.getCount() + "";
                    payInfo.setApp_description(des + orderInfo.getGoodsName());

                    Log.d(channelName, "=>pay...invokePay orderId = " + orderId
                            + ", amount = " + amount
                            + ", goodsName = " + orderInfo.getGoodsName());
                    XmwMatrix.invokePay(activityContext, new XmwIDispatcherCallback() {
                        @Override
                        public void onFinished(int code, String msg) {
                            Log.d(channelName, "=>pay onFinished code = " + code + " data = "
                                    + msg);
                            // Only 99 reports a failure and only 0 a success; 1 is just logged,
                            // and any other code reaches no notifier.
                            if (code == cancelCode) {
                                // 支付失败
                                Log.d(channelName, "=>pay failed or cancel");
                                if (QuickSDK.getInstance().getPayNotifier() != null) {
                                    QuickSDK.getInstance().getPayNotifier()
                                            .onFailed(orderInfo.getCpOrderID(), "支付失败", msg);
                                }
                            } else if (code == 1) {
                                Log.d(channelName, "=>pay on progress");

                            } else if (code == 0) {
                                // 支付成功

                                Log.d(channelName, "=>pay success");
                                if (QuickSDK.getInstance().getPayNotifier() != null) {
                                    QuickSDK.getInstance()
                                            .getPayNotifier()
                                            .onSuccess(productCode, orderInfo.getCpOrderID(),
                                                    orderInfo.getExtrasParams());
                                }
                            }

                        }
                    }, payInfo);

                }

            } catch (Exception e) {
                // Any exception while building or starting the payment is logged, sent to
                // ExCollector under the PAY node and reported as a failure with its message and
                // stack trace.
                Log.e(channelName, "=>pay Exception");
                ExUtils.printThrowableInfo(e);
                ExCollector.reportError(e, ExNode.PAY);
                if (QuickSDK.getInstance().getPayNotifier() != null) {
                    QuickSDK.getInstance().getPayNotifier()
                            .onFailed(orderInfo.getCpOrderID(), e.getMessage(),
                                    Log.getStackTraceString(e));
                }
            }
        }

    }

}
