// README's start command: starts the backend stand-in and the app from its launcher under Robolectric, prints the screen and saves a PNG of it.

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * {@code mvn -q -o test-compile exec:java}: runs {@link App} through JUnit and ends the JVM, which
 * Robolectric's main thread would otherwise keep alive.
 */
public class Start {

    public static void main(String[] args) {
        // As the tests run (pom's surefire settings): the phone's VM name, the plain android-all jar,
        // the backend stand-in's certificate trusted (build/tls.sh). java.io is opened to Robolectric
        // by .mvn/jvm.config, as exec:java runs in Maven's JVM.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("javax.net.ssl.trustStore", "target/backend-tls.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "backend");
        Result result = new JUnitCore().run(App.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class App {

        @Test
        public void start() throws Exception {
            Backend.start();
            // As Android does at process start: the manifest's androidx.startup provider starts WorkManager.
            Robolectric.setupContentProvider(InitializationProvider.class, "com.galsavik.jiohumsafar.androidx-startup");
            PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
            Intent launch = packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = packageManager.resolveActivity(launch, 0);
            System.out.println("Launcher: " + launcher.activityInfo.name);
            Activity screen = open(launcher.activityInfo.name, launch);
            // The app moves on by itself (the splash screen waits 2 s): follow each screen it opens
            // until none has opened for 5 s.
            for (int quiet = 0; quiet < 50; quiet++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screen = open(next.getComponent().getClassName(), next);
                    quiet = 0;
                }
            }
            System.out.println("Screen: " + screen.getClass().getName());
            print(screen.getWindow().getDecorView());
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        }

        @SuppressWarnings("unchecked")
        private static Activity open(String className, Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(className);
            return Robolectric.buildActivity(activityClass, intent).setup().visible().get();
        }

        /** The text of each visible view, an empty field by its hint. */
        private static void print(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
                System.out.println("  [" + ((EditText) view).getHint() + "]");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
