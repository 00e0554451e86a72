/*
 * Robolectric tests that choose the host through the ping.host system property, build NetActivity,
 * and check which activity it starts; a last test looks up a declared permission.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetActivityTest {
    @Test
    public void launchOpensMainActivityOnceHostAnswers() throws Exception {
        System.setProperty("ping.host", "localhost");
        NetActivity activity = Robolectric.buildActivity(NetActivity.class).setup().get();
        Intent started = null;
        // Polls up to 100 times at 100 ms, about ten seconds, since the start happens off the test
        // thread.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyedScreenOpensNothing() throws Exception {
        System.setProperty("ping.host", "nohost.invalid");
        var controller = Robolectric.buildActivity(NetActivity.class).setup();
        // Lets the work begun by setup get under way before destroy.
        Thread.sleep(500);
        NetActivity activity = controller.destroy().get();
        // A reachable host after destroy, with six seconds to act, must still start nothing.
        System.setProperty("ping.host", "localhost");
        Thread.sleep(6000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void manifestDeclaresJpushPermission() throws Exception {
        // getPermissionInfo throws rather than returning null when the permission is undeclared.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0));
    }
}
