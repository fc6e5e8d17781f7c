package za.co.immedia.alchemy.network;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Provider;

/**
 * Calls into Firebase. The instances are taken from the providers only when a call is made.
 */
public class FirebaseNetworkManager {

    private final Provider<FirebaseInstanceId> mFirebaseInstanceIdProvider;
    private final Provider<SmsRetrieverClient> mSmsRetrieverClientProvider;

    public FirebaseNetworkManager(Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
                                  Provider<SmsRetrieverClient> smsRetrieverClientProvider) {
        mFirebaseInstanceIdProvider = firebaseInstanceIdProvider;
        mSmsRetrieverClientProvider = smsRetrieverClientProvider;
    }

    /**
     * Asks Firebase for this install's push token. Exactly one listener is called, once: a
     * Firebase that is not set up or can't be reached ends in onFailure, with no retry.
     */
    public void getPushToken(OnSuccessListener<String> onSuccessListener, OnFailureListener onFailureListener) {
        try {
            mFirebaseInstanceIdProvider.get().getInstanceId()
                    .addOnSuccessListener(result -> onSuccessListener.onSuccess(result.getToken()))
                    .addOnFailureListener(onFailureListener);
        } catch (RuntimeException e) {
            onFailureListener.onFailure(e);
        }
    }
}
