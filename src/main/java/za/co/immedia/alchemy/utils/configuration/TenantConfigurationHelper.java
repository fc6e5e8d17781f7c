/*
 * A lazily created, process-wide single instance that reads the tenant's credentials, tracking
 * ids, tenant id, WebSocket URL and search flag from app resources on each call.
 */
package za.co.immedia.alchemy.utils.configuration;

import android.content.Context;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.utils.url.UrlHelper;

/**
 * The tenant's configuration, from the app's settings.
 */
public class TenantConfigurationHelper {

    /**
     * Set by the first getInstance call. The UrlHelper passed on later calls is ignored.
     */
    private static TenantConfigurationHelper instance;

    private final UrlHelper mUrlHelper;

    private TenantConfigurationHelper(UrlHelper urlHelper) {
        mUrlHelper = urlHelper;
    }

    /**
     * synchronized stops two threads from each creating an instance on first use.
     */
    public static synchronized TenantConfigurationHelper getInstance(UrlHelper urlHelper) {
        if (instance == null) {
            instance = new TenantConfigurationHelper(urlHelper);
        }
        return instance;
    }

    /**
     * "clientId:clientSecret" for the token server.
     */
    public String getAuthClientCredentials(Context context) {
        // The resource is read through the given context each time, so values follow that
        // context's resource configuration.
        return context.getString(R.string.auth_client_credentials);
    }

    public String getGoogleAnalyticsTrackingId(Context context) {
        return context.getString(R.string.google_analytics_tracking_id);
    }

    /**
     * -1 when Matomo is off for the tenant.
     */
    public int getMatomoTrackingId(Context context) {
        return context.getResources().getInteger(R.integer.matomo_tracking_id);
    }

    public String getMatomoApiUrl(Context context) {
        return context.getString(R.string.matomo_api_url);
    }

    public String getTenantId(Context context) {
        return context.getString(R.string.tenant_id);
    }

    public String getWebSocketUrl(Context context) {
        return context.getString(R.string.web_socket_url);
    }

    /**
     * HomeActivity passes this flag to its presenter once the toolbar menu exists.
     */
    public boolean isSearchEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.tenant_search_enabled);
    }
}
