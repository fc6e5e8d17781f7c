/*
 * Runs as a single JUnit test so Maven can drive it. AppHost resets the backend, stores the
 * sign-in and launches the activity; the test then pumps the main looper against the wall clock so
 * network callbacks and socket messages have time to arrive. Afterwards it dumps the visible view
 * tree, any open dialog, the last toast, the loaded user and the backend's device and WebSocket
 * client lists, then tries a screenshot.
 */
package za.co.immedia.alchemy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import za.co.immedia.helperkit.helper.AppHelper;

/**
 * Starts the app as a device would: the replacement backend, then the manifest's launcher
 * activity in Robolectric, signed in with the tokens given (-Dlaunch.accessToken,
 * -Dlaunch.refreshToken, -Dlaunch.pushToken; u1's by default). After -Dlaunch.seconds (5) it
 * prints what the screen shows and saves target/home-screen.png.
 * Run: mvn -q test -Dtest=HomeLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeLauncher {

    @Test
    public void run() throws Exception {
        // Must run before launch, because the launcher activity reads the stored user and push
        // token as it starts.
        AppHost.signIn(System.getProperty("launch.accessToken", "u1-access-token"),
                System.getProperty("launch.refreshToken", "u1-refresh-token"),
                System.getProperty("launch.pushToken", "launcher-push-token"));
        Activity activity = AppHost.launch().get();
        // Each turn advances the looper's clock by 100 ms but sleeps only 20 ms of real time, so
        // posted delays elapse faster than real time. The loop stops on the wall clock, for
        // example after 5 s when -Dlaunch.seconds is unset.
        for (long end = System.currentTimeMillis() + Long.getLong("launch.seconds", 5) * 1000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        // Only the most recent dialog is looked at, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("== user loaded: " + AppHelper.getInstance().convertObjectToString(AppHelper.getInstance().getUserInstance()));
        // These go to the backend over real HTTP. An error status makes http throw, which ends the
        // run before the screenshot.
        System.out.println("== devices on the backend: " + LiveBackend.http("GET", "/admin/devices", null, null));
        System.out.println("== WebSocket clients on the backend: " + LiveBackend.http("GET", "/admin/ws/clients", null, null));
        // Drawing can fail under Robolectric: a zero-size decor view makes createBitmap throw
        // IllegalArgumentException, and missing native graphics give a LinkageError. The report
        // still completes either way.
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/home-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } catch (RuntimeException | LinkageError e) {
            System.out.println("== no screenshot: " + e);
        }
    }

    /** The shown views by id, with their texts or descriptions. */
    private static void print(View view, String indent) {
        // isShown also checks ancestors, so a hidden container skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        String id = "";
        try {
            // Resolving a name for an id that has no resource entry throws, which leaves id empty.
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            // views made in code have ids without names
        }
        // Views that are not TextViews fall back to their content description.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // Containers with no id and no text are not printed, but their children still are, one
        // indent deeper.
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text == null || text.length() == 0 ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
