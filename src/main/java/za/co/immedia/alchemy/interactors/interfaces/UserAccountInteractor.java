/*
 * Account state for this install: access token, device registration id, push token and the
 * signed-in user, plus sign-out and a token refresh. Only the refresh reports through a listener;
 * the getters answer at once.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.helperkit.model.ApplicationUser;

public interface UserAccountInteractor {

    String getAccessToken();

    String getDeviceRegistrationId();

    void updateDeviceRegistrationId(String deviceRegistrationId);

    String getPushToken();

    void setPushToken(CompositeSubscription compositeSubscription);

    void refreshAccessToken(CompositeSubscription compositeSubscription, RefreshAccessTokenOnFinishedListener listener);

    void signOut();

    boolean isUserSignedIn();

    ApplicationUser getUser();
}
