/*
 * Each call takes the caller's composite subscription, so the caller decides per request what
 * cancels it. The request runs on an IO thread, and its result or error goes to the listener on
 * the main thread. fetchCurrentUser can also show an optional progress view for the length of the
 * request.
 */
package za.co.immedia.alchemy.interactors;

import android.view.View;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.interactors.interfaces.HomeInteractor;
import za.co.immedia.alchemy.models.user.UpdateUserRequest;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.playback.listeners.GetLiveStreamOnFinishedListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnUpdateProfileListener;

/**
 * Home screen calls. Results arrive on the main thread.
 */
public class HomeInteractorImpl implements HomeInteractor {

    private final NetworkManager mNetworkManager;

    public HomeInteractorImpl(NetworkManager networkManager) {
        mNetworkManager = networkManager;
    }

    @Override
    public void fetchLiveStream(CompositeSubscription compositeSubscription, GetLiveStreamOnFinishedListener listener) {
        compositeSubscription.add(mNetworkManager.getAlchemyGateway().getLiveStreams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError));
    }

    @Override
    public void fetchCurrentUser(CompositeSubscription compositeSubscription, View progressView, OnFetchProfileListener listener) {
        // A null progress view is allowed and skips both the show here and the hide on
        // termination.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        compositeSubscription.add(mNetworkManager.getAlchemyAuthorizedGateway().getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                })
                .subscribe(listener::onSuccess, listener::onError));
    }

    @Override
    public void updateCurrentUser(CompositeSubscription compositeSubscription, String timeStamp, OnUpdateProfileListener listener) {
        // The time stamp is the only value sent, wrapped in the request body.
        compositeSubscription.add(mNetworkManager.getAlchemyAuthorizedGateway().updateCurrentUser(new UpdateUserRequest(timeStamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError));
    }
}
