/*
 * Each test starts signed out on a freshly reset backend, then builds the settings and authorized
 * gateway from AlchemyModule. A sign-in through AppHost after setUp still changes the token the
 * gateway sends, as the bearer test relies on. Calls are made blocking with toBlocking, and
 * errorOf digs out the exception the error handling produced. The refresh test goes through
 * NetworkManager and UserAccountInteractorImpl and waits for its listener with LiveBackend.await.
 */
package za.co.immedia.alchemy.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.RetrofitError;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.AppHost;
import za.co.immedia.alchemy.LiveBackend;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.exceptions.ForbiddenException;
import za.co.immedia.alchemy.exceptions.UnauthorizedException;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.alchemy.models.user.UpdateUserRequest;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.model.ApplicationUser;

/** The gateways built by AlchemyModule against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AlchemyModule module;
    private SettingsHelper settings;
    private AlchemyAuthorizedGateway authorizedGateway;

    @Before
    public void setUp() {
        AppHost.signIn(null, null, null);
        module = new AlchemyModule(app);
        settings = module.provideSettingsHelper(app, module.provideGson());
        authorizedGateway = module.provideAlchemyAuthorizedGateway(app, settings);
    }

    /**
     * Blocking on the first item rethrows the call's error. A RetrofitError is returned as it is,
     * and any other exception is treated as a wrapper whose cause is returned. A call that emits
     * fails the test.
     */
    private static Throwable errorOf(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (RuntimeException e) {
            return e instanceof RetrofitError ? e : e.getCause();
        }
        throw new AssertionError("call succeeded");
    }

    @Test
    public void errorHandlerMapsUnauthorizedAndForbidden() {
        // Signed out at this point, so the current-user call maps to UnauthorizedException.
        assertTrue(errorOf(authorizedGateway.getCurrentUser()) instanceof UnauthorizedException);
        AppHost.signIn("u4-access-token", "u4-refresh-token", null);
        // The backend refuses u4's update, and the handler maps the refusal to ForbiddenException.
        assertTrue(errorOf(authorizedGateway.updateCurrentUser(new UpdateUserRequest("2026-12-01T00:00:00Z"))) instanceof ForbiddenException);
        // An unknown refresh token comes back from the token gateway as a RetrofitError carrying
        // status 400.
        Throwable badGrant = errorOf(module.provideAlchemyTokenGateway(app, module.provideTenantConfigurationHelper(module.provideUrlHelper()))
                .refreshAccessToken("refresh_token", "unknown"));
        assertEquals(400, ((RetrofitError) badGrant).getResponse().getStatus());
    }

    @Test
    public void bearerHeaderCarriesTheStoredToken() {
        AppHost.signIn("u1-access-token", "u1-refresh-token", null);
        assertEquals("u1", authorizedGateway.getCurrentUser().toBlocking().first().id);
    }

    @Test
    public void refreshTradesTheRefreshTokenWithClientCredentialsAndStoresNewTokens() {
        AppHost.signIn("u3-expired-access-token", "u3-refresh-token", null);
        // Only the collaborators the refresh uses are given; the others are null.
        NetworkManager networkManager = module.provideNetworkManager(app, null, null,
                module.provideAlchemyTokenGateway(app, module.provideTenantConfigurationHelper(module.provideUrlHelper())),
                authorizedGateway, null);
        // Holds "ok" or the throwable, so await stops on either outcome. The atomic reference lets
        // the test thread see a value set from another thread.
        AtomicReference<Object> result = new AtomicReference<>();
        new UserAccountInteractorImpl(networkManager, settings, null).refreshAccessToken(new CompositeSubscription(),
                new RefreshAccessTokenOnFinishedListener() {
                    @Override
                    public void onSuccess() {
                        result.set("ok");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        result.set(throwable);
                    }
                });
        LiveBackend.await(() -> result.get() != null);
        // On failure the assertion shows the throwable as the actual value.
        assertEquals("ok", result.get());
        ApplicationUser stored = settings.getApplicationUser();
        // The access token must have changed while the refresh token is kept. The last call proves
        // the backend accepts the new access token.
        assertNotEquals("u3-expired-access-token", stored.accessToken);
        assertEquals("u3-refresh-token", stored.refreshToken);
        assertEquals("u3", authorizedGateway.getCurrentUser().toBlocking().first().id);
    }
}
