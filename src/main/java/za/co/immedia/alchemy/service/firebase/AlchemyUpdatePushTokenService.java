/*
 * A short-lived started service that sends a new push token, together with the stored device
 * registration id, to the server and stores the registration id the server returns. It cannot be
 * bound. Each start command either stops at once when the id or token is missing, or starts an
 * asynchronous update whose success and error callbacks both stop the service.
 */
package za.co.immedia.alchemy.service.firebase;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.interfaces.DaggerAlchemyComponent;
import za.co.immedia.alchemy.interactors.DeviceInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.DeviceInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.interactors.listeners.UpdateDeviceOnFinishedListener;
import za.co.immedia.alchemy.models.devices.DeviceIdResponse;
import za.co.immedia.alchemy.network.NetworkManager;

public class AlchemyUpdatePushTokenService extends Service {

    public static final String EXTRA_PUSH_TOKEN = "za.co.immedia.fabrik.asaipa.service.firebase.AlchemyUpdatePushTokenService.extra.push.token";

    private DeviceInteractor mDeviceInteractor;

    @Inject
    CompositeSubscription mCompositeSubscription;

    @Inject
    NetworkManager mNetworkManager;

    @Inject
    UserAccountInteractor mUserAccountInteractor;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAlchemyComponent
                .builder()
                .alchemyModule(new AlchemyModule(this))
                .build()
                .inject(this);
        // Built after injection because it needs the injected subscription container and network
        // manager.
        mDeviceInteractor = new DeviceInteractorImpl(mCompositeSubscription, mNetworkManager);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed delivers a null intent, so no token.
        String pushToken = intent != null ? intent.getStringExtra(EXTRA_PUSH_TOKEN) : null;
        String deviceRegistrationId = mUserAccountInteractor.getDeviceRegistrationId();

        // TextUtils.isEmpty treats null and "" alike, and either missing value ends the request
        // with no network call.
        if (TextUtils.isEmpty(deviceRegistrationId) || TextUtils.isEmpty(pushToken)) {
            stopSelf();
            // The base Service returns its default sticky start mode, which is what allows the
            // restart with a null intent handled above.
            return super.onStartCommand(intent, flags, startId);
        }

        mDeviceInteractor.updateDevice(deviceRegistrationId, pushToken, new UpdateDeviceOnFinishedListener() {
            @Override
            public void onError(Throwable throwable) {
                stopSelf();
            }

            @Override
            public void onSuccess(DeviceIdResponse deviceIdResponse) {
                // The id from the response replaces the stored one before the service stops, so
                // later updates use it.
                mUserAccountInteractor.updateDeviceRegistrationId(deviceIdResponse.registrationId);
                stopSelf();
            }
        });

        return super.onStartCommand(intent, flags, startId);
    }
}
