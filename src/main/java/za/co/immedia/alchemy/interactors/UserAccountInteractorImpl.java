/*
 * Keeps the signed-in user's state in SettingsHelper and uses the network only to refresh tokens
 * and, through FirebaseNetworkManager, to fetch a push token. Reads of the access token, device
 * registration id and push token all go straight to the settings helper. A token stored by
 * refreshAccessToken is therefore what getAccessToken and isUserSignedIn see next. signOut clears
 * the stored user and registration id, which makes isUserSignedIn false afterwards.
 */
package za.co.immedia.alchemy.interactors;

import android.text.TextUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.helper.AppHelper;
import za.co.immedia.helperkit.model.ApplicationUser;

public class UserAccountInteractorImpl implements UserAccountInteractor {

    private final NetworkManager mNetworkManager;
    private final SettingsHelper mSettingsHelper;
    private final FirebaseNetworkManager mFirebaseNetworkManager;

    public UserAccountInteractorImpl(NetworkManager networkManager, SettingsHelper settingsHelper, FirebaseNetworkManager firebaseNetworkManager) {
        mNetworkManager = networkManager;
        mSettingsHelper = settingsHelper;
        mFirebaseNetworkManager = firebaseNetworkManager;
    }

    @Override
    public String getAccessToken() {
        ApplicationUser applicationUser = mSettingsHelper.getApplicationUser();
        // No stored user yields null rather than an exception.
        return applicationUser == null ? null : applicationUser.accessToken;
    }

    @Override
    public String getDeviceRegistrationId() {
        return mSettingsHelper.getDeviceRegistrationId();
    }

    @Override
    public void updateDeviceRegistrationId(String deviceRegistrationId) {
        // signOut calls this with null to clear the stored id.
        mSettingsHelper.setDeviceRegistrationId(deviceRegistrationId);
    }

    @Override
    public String getPushToken() {
        return mSettingsHelper.getPushToken();
    }

    /**
     * Stores the token Firebase gives. When Firebase fails, nothing is stored and nothing is
     * retried.
     */
    @Override
    public void setPushToken(CompositeSubscription compositeSubscription) {
        mFirebaseNetworkManager.getPushToken(mSettingsHelper::setPushToken,
                e -> Timber.w(e, "Push token not available"));
    }

    /**
     * Trades the stored refresh token for new tokens and stores them. With no refresh token the
     * listener gets the error at once.
     */
    @Override
    public void refreshAccessToken(CompositeSubscription compositeSubscription, RefreshAccessTokenOnFinishedListener listener) {
        ApplicationUser applicationUser = mSettingsHelper.getApplicationUser();
        if (applicationUser == null || TextUtils.isEmpty(applicationUser.refreshToken)) {
            listener.onError(new IllegalStateException("No refresh token stored"));
            return;
        }
        // Sent with the grant type refresh_token through the token gateway, not the authorized
        // one.
        compositeSubscription.add(mNetworkManager.getAlchemyTokenGateway()
                .refreshAccessToken("refresh_token", applicationUser.refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshedUser -> {
                    // The new user is stored before the listener runs, so a listener that reads
                    // getAccessToken already sees the refreshed token.
                    mSettingsHelper.setApplicationUser(refreshedUser);
                    listener.onSuccess();
                }, listener::onError));
    }

    /**
     * Forgets the user's tokens, the device registration and the user held in AppHelper.
     */
    @Override
    public void signOut() {
        // The push token stays stored; only the user and the device registration id are cleared
        // here.
        mSettingsHelper.setApplicationUser(null);
        mSettingsHelper.setDeviceRegistrationId(null);
        AppHelper.getInstance().setUserInstance(null);
    }

    @Override
    public boolean isUserSignedIn() {
        // Checks only that a non-empty access token is stored, not that it is still valid; with no
        // stored user, getAccessToken returns null and this returns false.
        return !TextUtils.isEmpty(getAccessToken());
    }

    @Override
    public ApplicationUser getUser() {
        // Null when no user is stored, for example after signOut.
        return mSettingsHelper.getApplicationUser();
    }
}
