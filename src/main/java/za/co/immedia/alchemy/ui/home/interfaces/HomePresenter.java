/*
 * Sets out the home screen's requests: push token and device registration, user fetch and update,
 * live-stream lookup, search flag and sign-out.
 */
package za.co.immedia.alchemy.ui.home.interfaces;

import za.co.immedia.helperkit.model.ApplicationUser;

public interface HomePresenter {

    void onResume();

    void checkDeviceRegistered();

    void registerDeviceForPush();

    void fetchLiveStream();

    void fetchCurrentUser();

    void updateCurrentUser(String timeStamp);

    void validateSearchFunction(Boolean isSearchable);

    void signOut();

    boolean isUserSignedIn();

    ApplicationUser getUser();

    void setPushToken();
}
