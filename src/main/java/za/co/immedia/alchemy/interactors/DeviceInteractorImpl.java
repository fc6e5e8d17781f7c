/*
 * Builds device requests, sends them through the network manager's gateways and routes each answer
 * to the caller's listener. Every call goes through one helper that runs the request on an IO
 * thread and adds its subscription to the composite handed to the constructor. Whoever owns that
 * composite can therefore cancel all pending device calls at once.
 */
package za.co.immedia.alchemy.interactors;

import android.content.Context;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.interactors.interfaces.DeviceInteractor;
import za.co.immedia.alchemy.interactors.listeners.CreateDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.DeleteDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.UpdateDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.ValidateDeviceOnFinishedListener;
import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.utils.Utility;

/**
 * Device registration calls for push. Results arrive on the main thread.
 */
public class DeviceInteractorImpl implements DeviceInteractor {

    /**
     * Supplied by the owner; in HomeModule it is the home view's subscription. Once it is
     * unsubscribed, later adds are unsubscribed at once and no listener is called.
     */
    private final CompositeSubscription mCompositeSubscription;
    private final NetworkManager mNetworkManager;

    public DeviceInteractorImpl(CompositeSubscription compositeSubscription, NetworkManager networkManager) {
        mCompositeSubscription = compositeSubscription;
        mNetworkManager = networkManager;
    }

    @Override
    public void validateDevice(String registrationId, ValidateDeviceOnFinishedListener listener) {
        subscribe(mNetworkManager.getAlchemyAuthorizedGateway().validateDevice(registrationId),
                listener::onSuccess, listener::onError);
    }

    /**
     * Registers this install, named by its stable UUID, with the given push token.
     */
    @Override
    public void addDevice(String pushToken, CreateDeviceOnFinishedListener listener) {
        Context context = mNetworkManager.getContext();
        DeviceCreateRequest deviceCreateRequest = new DeviceCreateRequest();
        deviceCreateRequest.pushToken = pushToken;
        deviceCreateRequest.deviceId = Utility.getUUID(context);
        deviceCreateRequest.platform = "android";
        deviceCreateRequest.userAgent = Utility.getUserAgent(context, context.getString(R.string.app_name), context.getString(R.string.tenant_id));
        subscribe(mNetworkManager.getAlchemyAuthorizedGateway().addDevice(deviceCreateRequest),
                listener::onSuccess, listener::onError);
    }

    @Override
    public void updateDevice(String registrationId, String pushToken, UpdateDeviceOnFinishedListener listener) {
        // Only the push token is set, so the update carries no device id, platform or user agent.
        DeviceCreateRequest deviceUpdateRequest = new DeviceCreateRequest();
        deviceUpdateRequest.pushToken = pushToken;
        subscribe(mNetworkManager.getAlchemyAuthorizedGateway().updateDevice(registrationId, deviceUpdateRequest),
                listener::onSuccess, listener::onError);
    }

    @Override
    public void deleteDevice(String registrationId, DeleteDeviceOnFinishedListener listener) {
        // Unlike the other three calls, deletion goes through getAlchemyGateway rather than the
        // authorized gateway.
        subscribe(mNetworkManager.getAlchemyGateway().deleteDevice(registrationId),
                listener::onSuccess, listener::onError);
    }

    /**
     * Work runs on the IO scheduler and callbacks on the main thread; passing onError routes
     * failures to the listener instead of RxJava raising them as unhandled.
     */
    private <T> void subscribe(Observable<T> observable, Action1<T> onSuccess, Action1<Throwable> onError) {
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
    }
}
