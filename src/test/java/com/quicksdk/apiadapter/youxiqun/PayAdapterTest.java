/*
 * Checks how pay turns the game's order into the channel's PayInfo and how each channel answer
 * reaches the pay notifier. A set answer of 0 is told as success, and the default 99 "unpaid" is
 * told as failure. Other codes are told as nothing. A missing order, or one whose amount is 0 in
 * whole units, never reaches the channel.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class PayAdapterTest extends AdapterTestBase {
    @Test
    public void paidOrderReachesChannelAndIsTold() {
        // The answer is used once, so only order-1 is paid. order-2 gets the default 99, and its
        // log line is checked only up to the arrow.
        XmwMatrix.setNextAnswer(0, "paid");
        PayAdapter.getInstance().pay(activity, "order-1", "Gem pack", Example.order("cp-1", 3, 9.99), null);
        PayAdapter.getInstance().pay(activity, "order-2", "Gem pack", Example.order("cp-2", 1, 9.99), null);

        assertEquals("pay success order-1 cp-1 extras", told.get(0));
        // 9.99 is expected as amount=9, and count 3 as the 3 in front of 3Gem, while a count of 1
        // leaves plain Gem. The productCode order-1 becomes purchase_serial and the success line's
        // SDK order id.
        assertEquals("invokePay purchase_serial=order-1 amount=9 app_subject=Gem app_description=3Gem -> answer 0 paid",
                logs("xmwsdk").get(0));
        assertTrue(logs("xmwsdk").get(1).startsWith(
                "invokePay purchase_serial=order-2 amount=9 app_subject=Gem app_description=Gem ->"));
    }

    @Test
    public void unpaidAndOtherAnswers() {
        PayAdapter.getInstance().pay(activity, "order-1", "Gem pack", Example.order("cp-1", 1, 2), null);
        assertEquals(Collections.singletonList("pay failed cp-1 支付失败 unpaid"), told);

        told.clear();
        // Code 1 is neither paid nor unpaid, and the notifier is expected to stay silent for it.
        XmwMatrix.setNextAnswer(1, "in progress");
        PayAdapter.getInstance().pay(activity, "order-2", "Gem pack", Example.order("cp-2", 1, 2), null);
        assertEquals(Collections.emptyList(), told);
    }

    @Test
    public void orderThatIsNotSent() {
        PayAdapter.getInstance().pay(activity, "order-1", "Gem pack", null, null);
        // With no order there is no cpOrderID, which leaves an empty field and hence two spaces
        // after failed.
        assertEquals(Collections.singletonList("pay failed  支付失败 没有订单信息"), told);

        told.clear();
        PayAdapter.getInstance().pay(activity, "order-2", "Gem pack", Example.order("cp-2", 1, 0.5), null);
        // 0.5 is reported as 0, so the above-zero check runs on the whole-unit amount. A toast
        // carries the same text, and invokePay is never called.
        assertEquals(Collections.singletonList("pay failed cp-2 支付失败 金额必须大于0，而当前金额为0"), told);
        assertEquals("支付失败，金额必须大于0，而当前金额为0", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), logs("xmwsdk"));
    }
}
