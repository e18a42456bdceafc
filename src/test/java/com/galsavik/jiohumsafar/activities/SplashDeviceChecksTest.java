/*
 * Starts SplashActivity under Robolectric with one device condition changed per test, and checks
 * that the start stops there. Most tests expect a toast with a given text, the activity finishing,
 * and no next activity after three seconds of main-looper time. The conditions are a set build
 * fingerprint, a socket listening on loopback port 27042, an installed package, and
 * Debug.isDebuggerConnected returning true through a shadow. Where System.exit is expected,
 * ExitRecorder is installed as the security manager so the exit throws instead of ending the JVM;
 * its recorded status is then checked, and the manager is removed in finally.
 */
package com.galsavik.jiohumsafar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Looper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/**
 * Each device check of the splash screen stops the start when it fires: no login screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashDeviceChecksTest {

    @Test
    public void anEmulatorEndsTheStart() {
        // The shadow build reports this fingerprint; with it the splash screen must show the
        // emulator message and stop.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:user/release-keys");
        SplashActivity splash = start().get();
        assertStopped(splash, "JioHumsafar can't be use on emulator.");
    }

    @Test
    public void aFridaServerEndsTheStartAndThenTheApp() throws Exception {
        ExitRecorder exit = new ExitRecorder();
        SplashActivity splash;
        try (ServerSocket fridaServer = new ServerSocket(27042, 1, InetAddress.getByName("127.0.0.1"))) {
            splash = start().get();
            // The same message as the emulator case is expected for this condition.
            assertEquals("JioHumsafar can't be use on emulator.", ShadowToast.getTextOfLatestToast());
            assertTrue(splash.isFinishing());
            // Installed only after the start, so the exit it catches is the one from the delayed
            // check the idle below runs.
            System.setSecurityManager(exit);
            try {
                // MyApplication's own check runs 2 s after the start.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            } catch (SecurityException ended) {
                // the recorded System.exit
            }
        } finally {
            System.setSecurityManager(null);
        }
        // Status 0 means exit was called with 0; had it never been called the field would still be
        // -1.
        assertEquals(0, exit.status);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRootManagerEndsTheStart() {
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        // A PackageInfo with only its package name set is enough for the shadow package manager to
        // list the package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);
        SplashActivity splash = start().get();
        assertStopped(splash, "JioHumsafar can't be use on rooted phone.");
    }

    @Test
    @Config(shadows = SplashDeviceChecksTest.AttachedDebugger.class)
    public void anAttachedDebuggerEndsTheProcess() {
        ExitRecorder exit = new ExitRecorder();
        // Installed before the start because this exit comes during setup: the status is already 0
        // right after start().
        System.setSecurityManager(exit);
        try {
            SplashActivity splash = start().get();
            assertEquals(0, exit.status);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            System.setSecurityManager(null);
        }
    }

    private static ActivityController<SplashActivity> start() {
        // Built with no intent and run through setup, so each test gets an activity that has
        // already been created, started and resumed.
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static void assertStopped(SplashActivity splash, String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // Three seconds of main-looper time lets any delayed start run before checking that none
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The phone reports a debugger attached to the app. */
    @Implements(Debug.class)
    public static class AttachedDebugger {
        @Implementation
        protected static boolean isDebuggerConnected() {
            return true;
        }
    }

    /** Records System.exit instead of ending the test JVM. */
    static class ExitRecorder extends SecurityManager {
        /**
         * -1 stands for no exit seen yet; checkExit overwrites it.
         */
        int status = -1;

        /**
         * Every other permission check passes, so installing this manager does not block the
         * test's own work.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        /**
         * Throwing here stops System.exit from ending the JVM; the SecurityException reaches the
         * caller of exit.
         */
        @Override
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }
    }
}
