/*
 * Checks login, logout and the current user against XmwMatrix answers. A login answer of 0 whose
 * data holds authorization_code goes through Connect, which makes the UID a name-based UUID of
 * that code. The test therefore reads the UID back instead of fixing it, and it expects the user
 * name to equal the UID. The code is also expected as the channel token and as the pay params.
 * xmw_settoken is awaited because it runs on another thread.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quicksdk.entity.UserInfo;
import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;

import java.util.Collections;

public class UserAdapterTest extends AdapterTestBase {
    /**
     * The answer is set right before login so that invokeLogin takes it and no later channel call
     * does.
     */
    private void login(int code, String data) {
        XmwMatrix.setNextAnswer(code, data);
        UserAdapter.getInstance().login(activity);
    }

    /** xmw_settoken runs on a thread of its own. */
    private static void awaitChannelToken(String token) throws InterruptedException {
        // Polls the log every 10 ms for up to 5 seconds; the assertion fails once the deadline has
        // passed.
        long deadline = System.currentTimeMillis() + 5000;
        while (!logs("xmwsdk").contains("xmw_settoken token=" + token)) {
            assertTrue("xmw_settoken never ran", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    @Test
    public void loginTellsUserShowsFloatingAndSetsToken() throws InterruptedException {
        login(0, "{\"authorization_code\":\"A\"}");

        String uid = UserAdapter.getInstance().getUserInfo(activity).getUID();
        assertNotEquals("0", uid);
        assertEquals(Collections.singletonList("login success " + uid + " " + uid), told);
        assertTrue(logs("xmwsdk").contains("floating window showing=true"));
        awaitChannelToken("A");
    }

    @Test
    public void loginAnswersThatAreNoLogin() {
        // 99 with empty data is the same answer invokeLogin gives when none is set.
        login(99, "");
        assertEquals(Collections.singletonList("login cancel"), told);

        told.clear();
        // Data that is not JSON is expected to be told as a failure; only the prefix is checked,
        // since the rest of the text is not fixed here.
        login(0, "not json");
        assertEquals(1, told.size());
        assertTrue(told.get(0).startsWith("login failed "));

        told.clear();
        login(0, "{\"user\":\"A\"}");
        // Valid JSON without authorization_code fails, with the raw data passed as the trace.
        assertEquals(Collections.singletonList("login failed 登录失败 {\"user\":\"A\"}"), told);
    }

    @Test
    public void currentUserAndPayParamsUntilLogout() throws InterruptedException {
        login(0, "{\"authorization_code\":\"B\"}");
        awaitChannelToken("B");
        UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
        assertEquals("login success " + user.getUID() + " " + user.getUserName(), told.get(0));
        // The pay params are expected to be exactly the authorization code the channel returned.
        assertEquals("B", PayAdapter.getInstance().getPayParams());

        UserAdapter.getInstance().logout(activity);
        assertNull(UserAdapter.getInstance().getUserInfo(activity));
    }

    @Test
    public void logoutAnswers() {
        UserAdapter.getInstance().logout(activity);
        assertEquals(Collections.singletonList("logout success"), told);

        told.clear();
        // Code 5 is told as a failure, with the data as message and the code as trace.
        XmwMatrix.setNextAnswer(5, "busy");
        UserAdapter.getInstance().logout(activity);
        assertEquals(Collections.singletonList("logout failed busy 5"), told);
    }
}
