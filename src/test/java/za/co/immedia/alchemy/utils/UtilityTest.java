/*
 * Checks Utility's static and instance helpers against the app's real resources and shared
 * settings in one Robolectric test, covering the user agent, a repeatable UUID, group images, the
 * audio-tenant flag, a Glide URL's accept header and view slide helpers.
 */
package za.co.immedia.alchemy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.immedia.alchemy.R;
import za.co.immedia.helperkit.utils.Settings;

/** J16: Utility's helpers on the app's own resources and settings. */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void helpersWorkOnTheAppsResources() {
        assertEquals("Asaipa/1.0(Linux; Android" + Build.VERSION.RELEASE + "; " + Build.MODEL + ") asaipa",
                Utility.getUserAgent(app, app.getString(R.string.app_name), app.getString(R.string.tenant_id)));
        String uuid = Utility.getUUID(app);
        // A second call returns the same UUID, and UUID.fromString reproduces it, so the value is
        // both kept between calls and well formed.
        assertEquals(uuid, UUID.fromString(Utility.getUUID(app)).toString());

        assertEquals(ContextCompat.getDrawable(app, R.drawable.chat_group_news).getConstantState(),
                Utility.getGroupImageDrawable(app, "NEWS").getConstantState());
        // A group name with no matching image gives null rather than a default drawable.
        assertNull(Utility.getGroupImageDrawable(app, "sports"));

        assertTrue(new Utility().isAudioTenant(app));
        // Setting the live-stream preference flips isAudioTenant from true to false, so the flag
        // is read from settings on each call.
        new Settings(app).setBoolean("preferences.has.live.stream", true);
        assertFalse(new Utility().isAudioTenant(app));

        assertEquals("image/webp", Utility.getGlideUrlWithWebP("http://127.0.0.1:8089/media/attachment.png").getHeaders().get("accept"));
        View view = new View(app);
        // Visibility is checked right after each call, so both helpers set it at once rather than
        // when an animation ends.
        new Utility().slideDown(view, 10);
        assertEquals(View.GONE, view.getVisibility());
        new Utility().slideUp(view, 10);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
