/*
 * Callbacks the home presenter uses to update the screen: the device check, the live-stream
 * answer, the terms prompt, search visibility, errors and the profile.
 */
package za.co.immedia.alchemy.ui.home.interfaces;

import rx.subscriptions.CompositeSubscription;

public interface HomeView {

    CompositeSubscription getCompositeSubscription();

    void hideProgress();

    void setValidDevice(boolean isValidDevice);

    void setLiveStreamTenant(boolean isLiveStreamTenant, boolean hasMultipleStreams);

    void updateTermsAndConditions();

    void showToast();

    void showError(Throwable throwable);

    void showSearchMenuItem();

    void hideSearchMenuItem();

    void refreshProfile();
}
