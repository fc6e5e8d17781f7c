/*
 * Dagger module that supplies the app's shared objects: Gson, preferences, settings, the REST
 * gateways, analytics trackers, interactors and helper classes. Several providers cache their
 * first result in a field, so one module instance hands out the same object on later calls. Others
 * build a new object each time. Each Retrofit gateway gets a request interceptor that adds JSON
 * accept and User-Agent headers, plus either Basic client credentials or a Bearer token read from
 * the current user. Most gateways run over the OkHttp client from `getTLS1_2Client`.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.Bus;
import com.jakewharton.retrofit.Ok3Client;

import dagger.Provides;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Provider;
import javax.inject.Singleton;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.TrackerBuilder;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.exceptions.handler.RetrofitErrorHandler;
import za.co.immedia.alchemy.interactors.PanicButtonInteractorImpl;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.PanicButtonInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;
import za.co.immedia.alchemy.socketfactory.TLSSocketFactory;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.FileHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ImageLoader;
import za.co.immedia.alchemy.utils.MediaHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.Utility;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.date.DateFormatHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;
import za.co.immedia.helperkit.model.ApplicationUser;

@dagger.Module
public class AlchemyModule {

    /**
     * Used by several providers as the context for the cache directory, the SMS retriever and
     * other helpers.
     */
    private Context mContext;

    // Singleton variables
    private Gson mGson;
    /**
     * Filled on the first call to its provider and then reused, so state is shared only while the
     * same module instance is used.
     */
    private SettingsHelper mSettingsHelper;
    private SharedPreferences mSharedPreferences;
    private NetworkManager mNetworkManager;
    private DateFormatHelper dateFormatHelper;
    private NetworkInfo networkInfo = null;
    private DeviceCreateRequest deviceCreateRequest;

    /**
     * Base Module for Dagger Dependency injection
     *
     * @param context the calling context
     */
    public AlchemyModule(Context context) {
        mContext = context;
    }

    @Provides
    Context provideApplicationContext() {
        return mContext;
    }

    @Provides
    public Gson provideGson() {
        // Built on first request. Every later injection from this module gets the same Gson.
        if (mGson == null) {
            mGson = new GsonBuilder()
                    .create();
        }

        return mGson;
    }

    @Provides
    public CompositeSubscription provideCompositeSubscription() {
        // A new subscription container per injection, so each holder owns and clears its own.
        return new CompositeSubscription();
    }

    @Provides
    public DeviceCreateRequest provideDeviceCreateRequest() {
        // Cached so every injection point edits one shared request object.
        if (deviceCreateRequest == null) {
            deviceCreateRequest = new DeviceCreateRequest();
        }

        return deviceCreateRequest;
    }

    @Provides
    public NetworkManager provideNetworkManager(Context applicationContext,
                                                FabrikStoreGateway fabrikStoreGateway,
                                                AlchemyGateway alchemyService,
                                                AlchemyTokenGateway alchemyTokenGateway,
                                                AlchemyAuthorizedGateway alchemyAuthorizedGateway,
                                                AlchemyStaticGateway alchemyStaticGateway) {
        // Only the first call builds the manager. Gateways passed on later calls are not used and
        // the first set stays in place.
        if (mNetworkManager == null) {
            mNetworkManager = new NetworkManager(applicationContext,
                    fabrikStoreGateway,
                    alchemyService,
                    alchemyTokenGateway,
                    alchemyAuthorizedGateway,
                    alchemyStaticGateway);
        }

        return mNetworkManager;
    }

    @Provides
    public AlchemyGateway provideAlchemyGateway(Context applicationContext) {
        // Computed once when the gateway is built and captured by the interceptor, so every
        // request carries the same User-Agent.
        String userAgent = Utility.getUserAgent(applicationContext, applicationContext.getString(R.string.app_name), applicationContext.getString(R.string.tenant_id));
        RequestInterceptor requestInterceptor = request -> {
            request.addHeader("accept", "application/json");
            request.addHeader("User-Agent", userAgent);
        };

        // Errors go through `RetrofitErrorHandler`, logging is off, and requests use the TLS
        // client, which also adds an `image/webp` accept header.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(UrlHelper.getInstance().getFabrikAppApiBaseUrl(applicationContext))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setErrorHandler(RetrofitErrorHandler.getInstance())
                .setRequestInterceptor(requestInterceptor)
                .setClient(new Ok3Client(getTLS1_2Client()))
                .build();
        // Create an instance of our service API interface
        return restAdapter.create(AlchemyGateway.class);
    }

    @Provides
    public AlchemyStaticGateway provideAlchemyStaticGateway(Context applicationContext) {
        String userAgent = Utility.getUserAgent(applicationContext, applicationContext.getString(R.string.app_name), applicationContext.getString(R.string.tenant_id));
        RequestInterceptor requestInterceptor = request -> {
            request.addHeader("accept", "application/json");
            request.addHeader("User-Agent", userAgent);
        };

        // No client is set here, unlike the other gateways. Static requests therefore skip the TLS
        // client and its extra accept header.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(UrlHelper.getInstance().getStaticFabrikAppApiBaseUrl(applicationContext))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setErrorHandler(RetrofitErrorHandler.getInstance())
                .setRequestInterceptor(requestInterceptor)
                .build();
        // Create an instance of our service API interface
        return restAdapter.create(AlchemyStaticGateway.class);
    }

    @Provides
    public AlchemyTokenGateway provideAlchemyTokenGateway(Context applicationContext, TenantConfigurationHelper tenantConfigurationHelper) {
        // This runs for each request, so the credentials and User-Agent are re-read every time.
        // The credentials are Base64-encoded with `NO_WRAP` so the header value holds no line
        // break; for example, the value is "Basic " followed by the encoding of the credential
        // bytes.
        RequestInterceptor requestInterceptor = request -> {
            String authClientCredentials = tenantConfigurationHelper.getAuthClientCredentials(applicationContext);
            String base64EncodedCredentials = "Basic " + Base64.encodeToString(authClientCredentials.getBytes(), Base64.NO_WRAP);
            String userAgent = Utility.getUserAgent(applicationContext, applicationContext.getString(R.string.app_name), applicationContext.getString(R.string.tenant_id));
            request.addHeader("Authorization",
                    base64EncodedCredentials);
            request.addHeader("Content-type", "application/x-www-form-urlencoded");
            request.addHeader("accept", "application/json");
            // Every token request carries this fixed API version as a query parameter.
            request.addQueryParam("api-version", "1.18.0");
            request.addHeader("User-Agent", userAgent);
        };

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(UrlHelper.getInstance().getFabrikAppApiTokenBaseUrl(applicationContext))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(requestInterceptor)
                .setClient(new Ok3Client(getTLS1_2Client()))
                .setErrorHandler(RetrofitErrorHandler.getInstance())
                .build();

        return restAdapter.create(AlchemyTokenGateway.class);
    }

    @Provides
    public AlchemyAuthorizedGateway provideAlchemyAuthorizedGateway(Context applicationContext, SettingsHelper settings) {
        RequestInterceptor requestInterceptor = request -> {
            // The user is read per request, so a newly stored token is used without rebuilding the
            // gateway. With no user or no token the header is "Bearer " with nothing after it.
            ApplicationUser applicationUser = settings.getApplicationUser();
            String accessToken = "";
            if (applicationUser != null && applicationUser.accessToken != null) {
                accessToken = applicationUser.accessToken;
            }

            String userAgent = Utility.getUserAgent(applicationContext, applicationContext.getString(R.string.app_name), applicationContext.getString(R.string.tenant_id));
            request.addHeader("Authorization",
                    "Bearer " + accessToken);
            request.addHeader("accept", "application/json");
            request.addHeader("User-Agent", userAgent);
        };

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(UrlHelper.getInstance().getFabrikAppApiBaseUrl(applicationContext))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(requestInterceptor)
                .setClient(new Ok3Client(getTLS1_2Client()))
                .setErrorHandler(RetrofitErrorHandler.getInstance())
                .build();

        return restAdapter.create(AlchemyAuthorizedGateway.class);
    }

    @Provides
    public FabrikStoreGateway providesFabrikStoreGateway(Context applicationContext, SettingsHelper settings) {
        // 10 × 1024 × 1024 = 10,485,760 bytes of HTTP response cache.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        // Uses the module's own context for the cache directory, not the `applicationContext`
        // argument.
        Cache cache = new Cache(mContext.getCacheDir(), cacheSize);
        // Left at its default level, so nothing is logged unless the level is changed.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .cache(cache)
                .build();

        RequestInterceptor requestInterceptor = request -> {
            ApplicationUser applicationUser = settings.getApplicationUser();
            String accessToken = "";
            if (applicationUser != null && applicationUser.accessToken != null) {
                accessToken = applicationUser.accessToken;
            }

            String userAgent = Utility.getUserAgent(applicationContext, applicationContext.getString(R.string.app_name), applicationContext.getString(R.string.tenant_id));
            request.addHeader("Authorization",
                    "Bearer " + accessToken);
            request.addHeader("accept", "application/json");
        };

        // Points at the videos base URL and uses the cached client built above, not the TLS
        // client.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(UrlHelper.getInstance().getVideosBaseUrl(applicationContext))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(requestInterceptor)
                .setClient(new Ok3Client(okHttpClient))
                .setErrorHandler(RetrofitErrorHandler.getInstance())
                .build();

        return restAdapter.create(FabrikStoreGateway.class);
    }

    @Provides
    public SharedPreferences provideSharedPreferences(Context context) {
        // Created once per module instance and then reused.
        if (mSharedPreferences == null)
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        return mSharedPreferences;
    }

    // Google Analytics tracker
    @Provides
    public Tracker provideGoogleAnalyticsTracker(Context context, TenantConfigurationHelper tenantConfigurationHelper) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // A new tracker per injection, configured with the tenant's tracking id and with
        // advertising-id collection turned on.
        Tracker tracker = analytics.newTracker(tenantConfigurationHelper.getGoogleAnalyticsTrackingId(context));
        tracker.enableAdvertisingIdCollection(true);
        return tracker;
    }

    // Matomo (Piwik) analytics tracker
    @Provides
    @Nullable
    public org.matomo.sdk.Tracker provideMatomoTracker(Context context, TenantConfigurationHelper tenantConfigurationHelper) {
        // A tracking id of -1 turns Matomo off. Null is allowed here only because the method is
        // `@Nullable`.
        if(tenantConfigurationHelper.getMatomoTrackingId(context) == -1)
            return null;

        return new TrackerBuilder(tenantConfigurationHelper.getMatomoApiUrl(context),
                                  tenantConfigurationHelper.getMatomoTrackingId(context),
                                  tenantConfigurationHelper.getTenantId(context))
                .build(Matomo.getInstance(context));
    }

    @Provides
    public SettingsHelper provideSettingsHelper(Context context, Gson gson) {
        // Created once. The `gson` passed on later calls is ignored in favour of the first
        // instance.
        if (mSettingsHelper == null) {
            mSettingsHelper = new SettingsHelper(context, gson);
        }
        return mSettingsHelper;
    }

    @Provides
    public DateFormatHelper providesDateFormatHelper() {
        // Returns the field when it is set, otherwise a new helper on each call.
        return dateFormatHelper == null ? new DateFormatHelper() : dateFormatHelper;
    }

    @Provides
    public FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }

    @Provides
    public SmsRetrieverClient provideSmsRetrieverClient() {
        // Built from the module context, not an injected one.
        return SmsRetriever.getClient(mContext);
    }

    @Provides
    public FirebaseNetworkManager provideFirebaseNetworkManager(final Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
                                                                final Provider<SmsRetrieverClient> smsRetrieverClientProvider) {
        // Passes Providers rather than instances, so resolving them is left to
        // `FirebaseNetworkManager`.
        return new FirebaseNetworkManager(firebaseInstanceIdProvider, smsRetrieverClientProvider);
    }

    @Provides
    UserAccountInteractor provideUserAccountInteractor(NetworkManager networkManager, SettingsHelper settingsHelper, FirebaseNetworkManager firebaseNetworkManager) {
        // A new interactor per injection, though the manager and settings it receives are the
        // module's cached ones.
        return new UserAccountInteractorImpl(networkManager, settingsHelper, firebaseNetworkManager);
    }

    @Provides
    public AnalyticsTracker provideAnalyticsTracker(Tracker googleAnalyticsTracker,
                                                    @Nullable org.matomo.sdk.Tracker  matomoTracker,
                                                    Context context){
        // `matomoTracker` is null when Matomo is turned off for the tenant.
        return AnalyticsTracker.Companion.init(googleAnalyticsTracker, matomoTracker, context);
    }

    @Provides
    public UrlHelper provideUrlHelper(){
        return UrlHelper.getInstance();
    }

    @Provides
    public TenantConfigurationHelper provideTenantConfigurationHelper(UrlHelper urlHelper) {
        // Returns the shared tenant configuration built from the URL helper singleton.
        return TenantConfigurationHelper.getInstance(urlHelper);
    }

    @Provides
    public PanicButtonInteractor providesPanicButtonInteractor(NetworkManager networkManager) {
        return new PanicButtonInteractorImpl(networkManager);
    }

    @Provides
    @Singleton
    public Bus providesBus() {
        // Scoped by the component through `@Singleton` rather than by a field, so one Bus exists
        // per component.
        return new Bus();
    }

    @Provides
    public ImageLoader provideImageLoader() {
        return new ImageLoader();
    }

    @Provides
    public ResourceHelper provideResourceHelper(Context context) {
        return new ResourceHelper(context);
    }

    @Provides
    public FileHelper provideFileHelper(Context context) {
        return new FileHelper(context);
    }

    @Provides
    public GeneralHelper provideGeneralHelper() {
        return new GeneralHelper();
    }

    @Provides
    public DialogHelper provideDialogHelper(GeneralHelper generalHelper) {
        return new DialogHelper(generalHelper);
    }

    @Provides
    public MediaHelper provideMediaHelper(Context context) {
        return new MediaHelper(context);
    }

    /**
     * Builds a new OkHttp client on each call. It uses the platform's default X.509 trust manager
     * with `TLSSocketFactory`, and adds an `image/webp` accept header to every request.
     */
    private OkHttpClient getTLS1_2Client() {
        OkHttpClient client = null;
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory
                            .getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();

            // Takes the first trust manager as X.509. If that cast fails, the generic catch below
            // handles it.
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];

            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("accept", "image/webp")
                        .build();
                return chain.proceed(request);
            }).sslSocketFactory(new TLSSocketFactory(), x509TrustManager).build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when any step above threw, because each catch only prints the stack trace.
        return client;
    }
}
