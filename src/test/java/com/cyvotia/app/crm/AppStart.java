/*
 * Starts the loyalty server on a free port, points api.server at it, finds the activity the
 * manifest marks as launcher, and then follows the app screen by screen. Each activity is built
 * and set up, and the main looper is idled until that activity starts another one. The screen is
 * printed and saved before the started activity is built in turn. The walk ends when a screen
 * starts nothing within its wait, or after ten screens.
 */
package com.cyvotia.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import loyaltyserver.LoyaltyServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the replacement server, then starts the app from its launcher activity
 * as Android does from the manifest, with api.server pointing at that server. Each screen it
 * reaches is printed (activity and visible texts) and saved as target/screens/NN-Activity.png.
 * Not a test: surefire runs it only when asked with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        LoyaltyServer server = LoyaltyServer.start(0);
        System.setProperty("api.server", "http://127.0.0.1:" + server.port());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first launcher match is taken; get(0) throws if the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        int n = 0;
        // The cap of ten stops screens that start each other from running forever.
        while (launch != null && n < 10) {
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            launch = null;
            // Up to 100 rounds: each advances the looper clock by 100 ms and sleeps 20 ms so HTTP
            // replies on worker threads can arrive, about ten seconds of app time in all.
            for (int i = 0; i < 100 && launch == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                launch = shadowOf(activity).getNextStartedActivity();
            }
            // The screen is saved even when it started nothing, so the last screen is kept too.
            show(activity, ++n);
        }
        server.stop();
    }

    private static void show(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + n + ": " + activity.getClass().getSimpleName() + " " + texts);
        // The bitmap takes the decor view's own size, and NATIVE graphics mode lets the canvas
        // render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Zero padding keeps the files sorted in screen order, for example 03-MainActivity.png.
        File file = new File("target/screens/" + String.format("%02d", n) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees add no
        // text.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
