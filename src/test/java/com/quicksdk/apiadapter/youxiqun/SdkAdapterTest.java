/*
 * Checks init and exit. Init passes the package name to initxmw, tells success and then shows the
 * logo. For exit, the answer code picks the outcome: 0 tells success, 2 tells a failure carrying
 * data and code, and 1 opens login again.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class SdkAdapterTest extends AdapterTestBase {
    @Test
    public void initTellsSuccessThenShowsLogo() {
        SdkAdapter.getInstance().init(activity);

        assertEquals(Collections.singletonList("init success"), told);
        // The trailing space is the empty default data that answer appends after the code.
        assertEquals(Arrays.asList("initxmw packageName=" + activity.getPackageName() + " -> answer 0 ",
                "invokelogo: logo shown"), logs("xmwsdk"));
    }

    @Test
    public void initFailureTellsDataAndCode() {
        // The data becomes the message and -2 becomes the trace.
        XmwMatrix.setNextAnswer(-2, "no network");
        SdkAdapter.getInstance().init(activity);

        assertEquals(Collections.singletonList("init failed no network -2"), told);
    }

    @Test
    public void exitAnswers() {
        SdkAdapter.getInstance().exit(activity);
        assertEquals(Collections.singletonList("exit success"), told);

        told.clear();
        XmwMatrix.setNextAnswer(2, "stay");
        SdkAdapter.getInstance().exit(activity);
        assertEquals(Collections.singletonList("exit failed stay 2"), told);
    }

    @Test
    public void exitSwitchAccountOpensLoginAgain() {
        // Answer 1 is taken by exitXMW, so the invokeLogin that follows gets its default 99 and
        // the login notifier is told cancel.
        XmwMatrix.setNextAnswer(1, "switch");
        SdkAdapter.getInstance().exit(activity);

        assertTrue(logs("xmwsdk").contains("invokeLogin landscape=false -> answer 99 "));
        assertEquals(Collections.singletonList("login cancel"), told);
    }
}
