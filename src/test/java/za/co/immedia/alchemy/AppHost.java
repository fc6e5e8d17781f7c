package za.co.immedia.alchemy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.backend.ReplacementBackend;
import za.co.immedia.helperkit.model.ApplicationUser;

/**
 * Does the Android host's part for tests and the launcher: the backend, what a signed-in install
 * has stored and the launcher activity from the manifest, whose own bind starts WebSocketService.
 */
public final class AppHost {

    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    public static SettingsHelper settings() {
        return new SettingsHelper(RuntimeEnvironment.getApplication(), new Gson());
    }

    /** Fresh backend state, and the app signed in as the user with these tokens (null: signed out). */
    public static SettingsHelper signIn(String accessToken, String refreshToken, String pushToken) {
        ReplacementBackend.ensureStarted();
        ReplacementBackend.reset();
        SettingsHelper settings = settings();
        ApplicationUser user = null;
        if (accessToken != null) {
            user = new ApplicationUser();
            user.accessToken = accessToken;
            user.refreshToken = refreshToken;
        }
        settings.setApplicationUser(user);
        settings.setPushToken(pushToken);
        return settings;
    }

    /** Starts the manifest's launcher activity; as on Android, its bindService creates the service it binds. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> activity = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity).setup();
        launched.add(controller);
        return controller;
    }

    /** Stops the activities launched, so their unbinds end WebSocketService, which closes its socket. */
    public static void stop() {
        launched.forEach(controller -> controller.pause().stop().destroy());
        launched.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppHost() {
    }
}
