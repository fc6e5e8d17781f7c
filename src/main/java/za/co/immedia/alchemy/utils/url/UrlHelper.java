/*
 * A lazily created, process-wide single instance whose getters each read one base-URL string
 * resource through the given context on every call.
 */
package za.co.immedia.alchemy.utils.url;

import android.content.Context;

import za.co.immedia.alchemy.R;

/**
 * Base URLs of the tenant's services, from the app's settings.
 */
public class UrlHelper {

    private static UrlHelper instance;

    /**
     * synchronized makes sure only one instance is created, even when several threads ask at the
     * same time.
     */
    public static synchronized UrlHelper getInstance() {
        if (instance == null) {
            instance = new UrlHelper();
        }
        return instance;
    }

    public String getFabrikAppApiBaseUrl(Context context) {
        return context.getString(R.string.fabrik_app_api_base_url);
    }

    public String getStaticFabrikAppApiBaseUrl(Context context) {
        return context.getString(R.string.static_fabrik_app_api_base_url);
    }

    public String getFabrikAppApiTokenBaseUrl(Context context) {
        return context.getString(R.string.fabrik_app_api_token_base_url);
    }

    public String getVideosBaseUrl(Context context) {
        return context.getString(R.string.videos_base_url);
    }
}
