/*
 * Home screen calls for the live stream and the current user, each answering through a listener.
 * Every method also takes the caller's CompositeSubscription, which the work it starts can be
 * added to.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import android.view.View;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.ui.playback.listeners.GetLiveStreamOnFinishedListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnUpdateProfileListener;

public interface HomeInteractor {

    void fetchLiveStream(CompositeSubscription compositeSubscription, GetLiveStreamOnFinishedListener listener);

    /**
     * The progress view, when given, shows while the user is fetched.
     */
    void fetchCurrentUser(CompositeSubscription compositeSubscription, View progressView, OnFetchProfileListener listener);

    /**
     * The timestamp travels as a String; nothing here fixes its format.
     */
    void updateCurrentUser(CompositeSubscription compositeSubscription, String timeStamp, OnUpdateProfileListener listener);
}
