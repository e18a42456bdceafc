/*
 * Each check returns true on the first sign it finds and false otherwise. File and socket errors
 * count as nothing found, so no check throws. isFridaDetected goes from the cheapest test to the
 * costliest: file existence, then a loopback port probe, then a scan of this process's memory map.
 */
package com.galsavik.jiohumsafar.utils;

import android.os.Build;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Device checks run by the splash screen before anything else: an emulator, a Frida
 * instrumentation server or agent, or an attached debugger each stop the start.
 */
public class SecurityUtil {

    /** frida-server listens here by default. */
    private static final int FRIDA_DEFAULT_PORT = 27042;

    /**
     * Only whether each path exists is tested; any file there counts, whatever it holds.
     */
    private static final String[] FRIDA_FILES = {
            "/data/local/tmp/frida-server",
            "/data/local/tmp/re.frida.server",
            "/system/bin/frida-server",
            "/system/xbin/frida-server"
    };

    public static boolean isEmulator() {
        // Any single match among fingerprint, model, manufacturer, hardware or product marks an
        // emulator. The last case needs both brand and device to start with "generic".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk_gphone")
                || Build.PRODUCT.equals("google_sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    public static boolean isFridaDetected() {
        for (String path : FRIDA_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return isFridaServerListening() || isFridaLoadedInProcess();
    }

    public static boolean isDebuggerConnected() {
        // waitingForDebugger also counts, so a start paused for a debugger is caught before the
        // debugger has attached.
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    private static boolean isFridaServerListening() {
        try (Socket socket = new Socket()) {
            // A connect that completes within 200 ms means something listens on that loopback
            // port. A refusal or a timeout throws IOException and gives false, and
            // try-with-resources closes the socket either way.
            socket.connect(new InetSocketAddress("127.0.0.1", FRIDA_DEFAULT_PORT), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** An injected Frida agent shows up among the libraries mapped into this process. */
    private static boolean isFridaLoadedInProcess() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is one mapping of this process, so a match anywhere in the line, the
                // mapped file path included, counts.
                if (line.contains("frida") || line.contains("gum-js-loop")) {
                    return true;
                }
            }
        } catch (IOException e) {
            // not readable: nothing found
        }
        return false;
    }
}
