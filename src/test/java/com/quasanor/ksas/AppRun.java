/*
 * Runs the whole app once under Robolectric with native graphics and reports what ends up on
 * screen. run starts farmserver.FarmServer, builds the launcher activity through start, and may
 * click a menu item. It then follows the next requested activity or only reports it. print walks
 * the visible view tree, and the same tree, plus any dialog that is showing, is drawn into one
 * bitmap. idle is called after each step that can queue work, so results posted to the main thread
 * are in the views before they are read.
 */
package com.quasanor.ksas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test suite): starts the farm server stand-in, then the app as
 * Android does, the Application from the manifest and then its launcher activity, optionally opens one main-menu
 * entry (-Dmenu=item id) on it, prints the texts on the screen and saves a screenshot (-Dshot=file). Without
 * -Dmenu it shows the activity that the launcher activity went on to (the login screen when nobody is logged in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        farmserver.FarmServer.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        // The launch intent names the activity the manifest marks as launcher, the one a home
        // screen would start.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(launch);
        String menu = System.getProperty("menu", "");
        if (!menu.isEmpty()) {
            // getIdentifier returns 0 when no id resource has that name.
            int id = context.getResources().getIdentifier(menu, "id", context.getPackageName());
            System.out.println("menu: " + menu + (shadowOf(activity).clickMenuItem(id) ? "" : " (not handled)"));
            idle();
        }
        // Holds an activity start that the current activity requested during setup or the menu
        // click, or null when there was none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && menu.isEmpty()) {
            activity = start(next);
        } else if (next != null) {
            System.out.println("(the app also asked for " + next.getComponent().getClassName() + ")");
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        print(root);
        // Bitmap.createBitmap rejects a zero width or height, so a root that has not been laid out
        // still gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("dialog:");
            print(window);
            // Centres the dialog over the screen: with a 480 pixel wide root and a 300 pixel
            // dialog, the shift is (480 - 300) / 2 = 90 pixels.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        String shot = System.getProperty("shot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + shot);
        farmserver.FarmServer.stop();
    }

    /**
     * Creates the named activity through the full setup lifecycle, with the intent as its starting
     * intent, and then lets queued main-thread work run. Class.forName fails if the class is
     * absent, and asSubclass fails if the class is not an Activity.
     */
    private static Activity start(Intent intent) throws Exception {
        System.out.println("starting: " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Advances in real time, twenty rounds of 100 ms (about two seconds), and runs the main
     * looper's due tasks after each pause, so background threads have time to post their results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Depth first, prints each shown TextView's text, or its hint when the text is empty. A view
     * that is not shown is skipped along with its whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                System.out.println("  text: " + text);
            } else if (hint != null) {
                System.out.println("  hint: " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
