/*
 * Launches the app through AppHost after signing in with tokens the local backend knows, then
 * waits on admin endpoints and on views to check what HomeActivity does at start. Each user id
 * selects a backend behaviour: u1 is a normal user, u3's access token is expired, and u2 and u4
 * get the terms dialog, where accepting for u4 ends in sign-out. The tests cover device
 * registration and re-registration, token refresh and a refused refresh, the terms flow, and
 * sign-out from the drawer. AppHost.stop runs after every test so nothing started by one launch
 * carries into the next.
 */
package za.co.immedia.alchemy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static za.co.immedia.alchemy.AppHost.launch;
import static za.co.immedia.alchemy.AppHost.signIn;
import static za.co.immedia.alchemy.LiveBackend.await;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import java.time.Instant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import za.co.immedia.alchemy.AppHost;
import za.co.immedia.alchemy.LiveBackend;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.user.UserResponse;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.helper.AppHelper;

/** The home screen as the launcher starts it, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void stopWebSocketService() {
        AppHost.stop();
    }

    /**
     * Admin reads are sent without a token, unlike the app's own requests.
     */
    private static String adminGet(String path) {
        return LiveBackend.http("GET", path, null, null);
    }

    /**
     * Stays null until the app has loaded the user; the cast relies on AppHelper holding a
     * UserResponse.
     */
    private static String userId() {
        Object user = AppHelper.getInstance().getUserInstance();
        return user == null ? null : ((UserResponse) user).id;
    }

    @Test
    public void startsOnHomeScreenLoadsUserRegistersDeviceAndShowsLiveState() throws Exception {
        // The push token given at sign-in is the one the device registration must carry to the
        // backend.
        SettingsHelper settings = signIn("u1-access-token", "u1-refresh-token", "push-token-1");
        Activity home = launch().get();
        assertTrue(home instanceof HomeActivity);
        // Loading the user and registering the device are both asynchronous, so the test waits for
        // both before reading the admin device list.
        await(() -> "u1".equals(userId()) && settings.getDeviceRegistrationId() != null);
        assertTrue(adminGet("/admin/devices").contains("\"registrationId\":\"" + settings.getDeviceRegistrationId() + "\""));
        assertTrue(adminGet("/admin/devices").contains("push-token-1"));
        // The playback container shows only once live state has arrived, so the test waits instead
        // of asserting at once.
        await(() -> home.findViewById(R.id.playback_container).getVisibility() == View.VISIBLE);
        View status = home.findViewById(R.id.web_socket_status_view);
        // Connection state is read from the status view's content description, which switches to
        // the connected text once the socket is up.
        await(() -> home.getString(R.string.web_socket_connected).contentEquals(status.getContentDescription()));
        assertTrue(home.findViewById(R.id.toolbar).isShown());
        assertTrue(home.findViewById(R.id.bottom_navigation).isShown());
        // J8: the tenant setting turns search on; J9: no Firebase here, so no push token is fetched and nothing breaks
        assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).isVisible());
        // No new token is fetched, so the stored token is still the one given at sign-in.
        assertEquals("push-token-1", settings.getPushToken());
    }

    @Test
    public void expiredTokenIsRefreshedForUserAndDevice() throws Exception {
        SettingsHelper settings = signIn("u3-expired-access-token", "u3-refresh-token", "push-token-3");
        launch();
        await(() -> "u3".equals(userId()) && settings.getDeviceRegistrationId() != null);
        // The stored user's access token no longer equals the expired one, and the user still
        // loaded, so the refresh result was saved and used.
        assertFalse("u3-expired-access-token".equals(settings.getApplicationUser().accessToken));
    }

    @Test
    public void refusedRefreshShowsTheError() throws Exception {
        // A refresh token the backend refuses, combined with an expired access token, so the user
        // can never load.
        signIn("u3-expired-access-token", "not-a-refresh-token", null);
        launch();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"));
        assertNull(userId());
    }

    @Test
    public void acceptedTermsMakeTheUserCompliantOnTheBackend() throws Exception {
        signIn("u2-access-token", "u2-refresh-token", null);
        launch();
        // u2 gets the terms dialog after launch; it appears asynchronously, hence the wait.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tc_dialog_button_accept).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you for accepting the updated terms.", ShadowToast.getTextOfLatestToast());
        // The regex pulls the timestamp out of the admin JSON. If the field were missing, the
        // whole body would remain and Instant.parse would throw.
        String accepted = adminGet("/admin/users/u2").replaceAll(".*\"termsAcceptedTimestamp\":\"([^\"]+)\".*", "$1");
        // A fixed lower bound shows a newly written timestamp rather than an old stored one.
        assertFalse(Instant.parse(accepted).isBefore(Instant.parse("2026-01-01T00:00:00Z")));
    }

    @Test
    public void deniedTermsOrForbiddenUpdateSignOut() throws Exception {
        SettingsHelper settings = signIn("u2-access-token", "u2-refresh-token", null);
        launch();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tc_dialog_button_deny).performClick();
        // Denying signs out at once, with no network round trip to wait for.
        assertNull(settings.getApplicationUser());

        signIn("u4-access-token", "u4-refresh-token", null);
        // Kept so the wait below can tell the new launch's dialog apart from the old one by
        // identity.
        Dialog previous = ShadowDialog.getLatestDialog();
        launch();
        await(() -> ShadowDialog.getLatestDialog() != previous);
        ShadowDialog.getLatestDialog().findViewById(R.id.tc_dialog_button_accept).performClick();
        // For u4 the backend refuses the terms update, and that refusal signs the user out
        // asynchronously, hence the wait.
        await(() -> settings.getApplicationUser() == null);
        assertFalse(AppHelper.getInstance().isUserSignedIn());
    }

    @Test
    public void signOutFromTheDrawerDeletesTheDevice() throws Exception {
        SettingsHelper settings = signIn("u1-access-token", "u1-refresh-token", "push-token-1");
        HomeActivity home = (HomeActivity) launch().get();
        await(() -> settings.getDeviceRegistrationId() != null);
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // performIdentifierAction triggers the sign-out item as a tap would, without opening the
        // drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        assertNull(settings.getApplicationUser());
        // The sign-out item hides once no user is stored.
        assertFalse(drawer.getMenu().findItem(R.id.nav_sign_out).isVisible());
        // Deleting the device on the backend finishes after the local sign-out, so the admin list
        // is polled until it is empty.
        await(() -> adminGet("/admin/devices").equals("[]"));
    }

    @Test
    public void unknownDeviceIsRegisteredAgainAndEmptyPushTokenPostsNothing() throws Exception {
        SettingsHelper settings = signIn("u1-access-token", "u1-refresh-token", "push-token-1");
        // A registration id the backend does not know makes the app register a new device and
        // store the new id in its place.
        settings.setDeviceRegistrationId("forgotten-device");
        launch();
        await(() -> !"forgotten-device".equals(settings.getDeviceRegistrationId()));
        assertTrue(adminGet("/admin/devices").contains(settings.getDeviceRegistrationId()));

        // Signing in again with a null push token; in this launch no device is posted.
        signIn("u1-access-token", "u1-refresh-token", null);
        HomeActivity home = (HomeActivity) launch().get();
        await(() -> "u1".equals(userId()));
        assertEquals("[]", adminGet("/admin/devices"));
        // Passing false hides the search item, the opposite of the visible state the tenant
        // setting gives in the first test.
        home.homePresenter.validateSearchFunction(false);
        assertFalse(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).isVisible());
    }
}
