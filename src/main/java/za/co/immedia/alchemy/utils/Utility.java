/*
 * Static and instance helpers used across the app: slide animations for views, a per-install id
 * stored in Settings, a User-Agent string, lookup of bundled group images by id, a Glide URL that
 * asks for WebP, and an audio-stream check that combines a resource flag with a stored preference.
 * The only state the helpers share is what they read from and write to Settings.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.UUID;

import za.co.immedia.alchemy.R;
import za.co.immedia.helperkit.utils.Settings;

public class Utility {

    private static final String PREFERENCES_UNIQUE_ID = "preferences.unique.id";

    /**
     * Slides the view up from its own height plus deltaHeight below its resting place over 500 ms,
     * and fillAfter keeps the end position; for example, a height of 200 and a delta of 50 starts
     * the view 250 px lower.
     */
    public void slideUp(final View view, int deltaHeight) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,   // fromXDelta
                0,   // toXDelta
                view.getHeight() + deltaHeight,  // fromYDelta
                0);                 // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);

        animate.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Mirrors slideUp, moving the view down by its height plus deltaHeight.
     */
    public void slideDown(final View view, int deltaHeight) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight() + deltaHeight); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);

        animate.setInterpolator(new AccelerateDecelerateInterpolator());
        view.setVisibility(View.GONE);
    }

    /**
     * Synchronized so that two first calls cannot both find no id and store different UUIDs; every
     * later call returns the stored value.
     */
    public static synchronized String getUUID(Context context) {
        Settings settings = new Settings(context);
        String uniqueID = settings.getString(PREFERENCES_UNIQUE_ID, null);
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString();
            settings.setString(PREFERENCES_UNIQUE_ID, uniqueID);
        }
        return uniqueID;
    }

    /**
     * Builds appName/versionName(Linux; AndroidRELEASE; MODEL) tenantID, with no space after
     * Android; the version falls back to ? when the package lookup fails.
     */
    public static String getUserAgent(Context context, String appName, String tenantID) {
        String versionName;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(appName).append("/").append(versionName).append("(").
                append("Linux; ").
                append("Android").append(Build.VERSION.RELEASE).
                append("; ").
                append(Build.MODEL).
                append(") ").
                append(tenantID);
        return sb.toString();
    }

    public static Drawable getGroupImageDrawable(Context context, String imageId) {

        Drawable defaultDrawable = null;

        // The two arrays are parallel: the image at index i of chat_group_images belongs to the id
        // at index i of chatgroups_image_id, matched ignoring case. When nothing matches, the
        // method returns null.
        String chatGroupsImage[] = context.getResources().getStringArray(R.array.chatgroups_image_id);
        TypedArray imgs = context.getResources().obtainTypedArray(R.array.chat_group_images);

        for (int i = 0; i < chatGroupsImage.length; i++) {
            if (chatGroupsImage[i].equalsIgnoreCase(imageId)) {
                defaultDrawable = ContextCompat.getDrawable(context, imgs.getResourceId(i, -1));
                break;
            }
        }

        // recycle releases the TypedArray, so it has to come after the last getResourceId call.
        imgs.recycle();

        return defaultDrawable;
    }

    /**
     * Adds an accept header for image/webp to the request Glide makes, so the server can answer
     * with WebP.
     */
    public static GlideUrl getGlideUrlWithWebP(String url) {
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("accept", "image/webp")
                .build());
    }

    /**
     * Returns true only when the resources enable the audio stream and the stored live-stream flag
     * is not set.
     */
    public boolean isAudioTenant(Context context) {

        // Check shared pref for live stream update
        Settings settings = new Settings(context);

        boolean hasLiveStream = settings.getBoolean("preferences.has.live.stream");
        return context.getResources().getBoolean(R.bool.has_audio_stream) && !hasLiveStream;

    }

}
