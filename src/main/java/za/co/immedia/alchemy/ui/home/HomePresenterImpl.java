/*
 * Drives the home screen by calling the home, device and user-account interactors and turning
 * their callback results into calls on the HomeView. Remote calls run under the view's
 * CompositeSubscription, while access-token refreshes use the copy taken from the view at
 * construction. Several flows share one recovery pattern: on UnauthorizedException, refresh the
 * access token and, if that succeeds, call the same method again. Profile loading also retries
 * other errors using the fetchUserAttempts counter. The device registration id stored during push
 * registration is what signOut later uses to delete the device.
 */
package za.co.immedia.alchemy.ui.home;

import android.text.TextUtils;

import java.util.List;

import retrofit.client.Response;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import za.co.immedia.alchemy.exceptions.ForbiddenException;
import za.co.immedia.alchemy.exceptions.UnauthorizedException;
import za.co.immedia.alchemy.interactors.interfaces.ChatGroupsInteractor;
import za.co.immedia.alchemy.interactors.interfaces.DeviceInteractor;
import za.co.immedia.alchemy.interactors.interfaces.HomeInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.interactors.listeners.CreateDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.DeleteDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.ValidateDeviceOnFinishedListener;
import za.co.immedia.alchemy.models.devices.DeviceIdResponse;
import za.co.immedia.alchemy.models.devices.DeviceValidResponse;
import za.co.immedia.alchemy.models.user.UserResponse;
import za.co.immedia.alchemy.models.websocket.livestreamresponse.MultiStreamResponse;
import za.co.immedia.alchemy.ui.home.interfaces.HomePresenter;
import za.co.immedia.alchemy.ui.home.interfaces.HomeView;
import za.co.immedia.alchemy.ui.playback.listeners.GetLiveStreamOnFinishedListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnUpdateProfileListener;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.helper.AppHelper;
import za.co.immedia.helperkit.model.ApplicationUser;

public class HomePresenterImpl implements HomePresenter {

    private HomeView mHomeView;
    private HomeInteractor mHomeInteractor;
    private DeviceInteractor mDeviceInteractor;
    private CompositeSubscription mCompositeSubscription;
    private ChatGroupsInteractor mChatGroupsInteractor;
    private SettingsHelper mSettingsHelper;
    private UserAccountInteractor mUserAccountInteractor;
    /**
     * Counts retries of fetchCurrentUser after errors other than UnauthorizedException. It is
     * reset to 0 on success and when retries run out, and it is shared by every fetchCurrentUser
     * call on this presenter.
     */
    private int fetchUserAttempts = 0;

    public HomePresenterImpl(HomeView homeView, SettingsHelper settingsHelper, HomeInteractor homeInteractor, DeviceInteractor deviceInteractor, ChatGroupsInteractor chatGroupsInteractor, UserAccountInteractor userAccountInteractor) {
        mHomeView = homeView;
        mHomeInteractor = homeInteractor;
        mSettingsHelper = settingsHelper;
        mDeviceInteractor = deviceInteractor;
        mChatGroupsInteractor = chatGroupsInteractor;
        mUserAccountInteractor = userAccountInteractor;
        // Taken once here, so the view must already return its subscription when the presenter is
        // built. Token refreshes use this reference, while the fetch methods ask the view again on
        // each call.
        mCompositeSubscription = homeView.getCompositeSubscription();
    }

    @Override
    public void onResume() {
        mHomeView.hideProgress();
    }
    @Override
    public void checkDeviceRegistered() {
        // Only a successful validation reaches the view; errors are ignored, so the view keeps
        // whatever valid state it already had.
        mDeviceInteractor.validateDevice(mUserAccountInteractor.getDeviceRegistrationId(), new ValidateDeviceOnFinishedListener() {
            @Override
            public void onSuccess(DeviceValidResponse deviceValidResponse) {
                mHomeView.setValidDevice(deviceValidResponse.valid);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public void registerDeviceForPush() {
        String token = mUserAccountInteractor.getPushToken();
        // A null or empty push token means there is nothing to register, so no request is made.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mDeviceInteractor.addDevice(token, new CreateDeviceOnFinishedListener() {
            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof UnauthorizedException) {
                    // After a successful refresh the whole registration is repeated. A failed
                    // refresh, and any error other than UnauthorizedException, is dropped
                    // silently.
                    mUserAccountInteractor.refreshAccessToken(mCompositeSubscription, new RefreshAccessTokenOnFinishedListener() {
                        @Override
                        public void onSuccess() {
                            registerDeviceForPush();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });

                }
            }

            @Override
            public void onSuccess(DeviceIdResponse deviceIdResponse) {
                // This stored id is what checkDeviceRegistered validates and signOut deletes.
                mUserAccountInteractor.updateDeviceRegistrationId(deviceIdResponse.registrationId);
            }
        });
    }

    @Override
    public void fetchLiveStream() {
        mHomeInteractor.fetchLiveStream(mHomeView.getCompositeSubscription(), new GetLiveStreamOnFinishedListener() {
            @Override
            public void onSuccess(List<MultiStreamResponse> multiStreamResponseList) {
                // The first flag means the tenant has live streams; the second is true only for
                // more than one. For example, 2 streams give (true, true), while 1 stream or an
                // empty list gives (true, false).
                mHomeView.setLiveStreamTenant(true, multiStreamResponseList.size() > 1);
            }

            @Override
            public void onError(Throwable e) {
                Timber.i("");
                // Any failure is treated as a tenant with no live streams.
                mHomeView.setLiveStreamTenant(false, false);
            }
        });
    }

    @Override
    public void fetchCurrentUser() {
        mHomeInteractor.fetchCurrentUser(mHomeView.getCompositeSubscription(), null, new OnFetchProfileListener() {
            @Override
            public void onSuccess(UserResponse userResponse) {
                // The counter reset gives the next run of failures a full set of retries.
                AppHelper.getInstance().setUserInstance(userResponse);
                fetchUserAttempts = 0;
                // A user who is not compliant is sent to the terms and conditions flow, but the
                // profile is still stored and the AppHelper setup below still runs.
                if (!userResponse.isCompliant) {
                    mHomeView.updateTermsAndConditions();
                }

                AppHelper.getInstance().setUserAccount(mUserAccountInteractor);
                AppHelper.getInstance().setCompositeSubscription(mCompositeSubscription);
            }

            @Override
            public void onError(final Throwable throwable) {
                if (throwable instanceof UnauthorizedException) {
                    // Token expiry does not touch the retry counter. The user is fetched again
                    // after a refresh, and if the refresh fails, the original profile error is
                    // shown rather than the refresh error.
                    mUserAccountInteractor.refreshAccessToken(mCompositeSubscription, new RefreshAccessTokenOnFinishedListener() {
                        @Override
                        public void onSuccess() {
                            fetchCurrentUser();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mHomeView.showError(throwable);
                        }
                    });
                } else {
                    // Retry a limited number of times on other errors
                    if (fetchUserAttempts <= 3) {
                        fetchUserAttempts++;
                        fetchCurrentUser();
                    } else {
                        fetchUserAttempts = 0;
                        mHomeView.showError(throwable);
                    }

                }
            }
        });


    }


    @Override
    public void updateCurrentUser(final String timeStamp) {
        // timeStamp is final so that the retry after a token refresh resends the same value.
        mHomeInteractor.updateCurrentUser(mHomeView.getCompositeSubscription(),timeStamp, new OnUpdateProfileListener() {
            @Override
            public void onSuccess(UserResponse userResponse) {
                mHomeView.showToast();
            }

            @Override
            public void onError(Throwable throwable) {
                boolean isUnauthorized =  throwable instanceof UnauthorizedException;
                boolean isForbidden =  throwable instanceof ForbiddenException;

                if (isUnauthorized) {
                    mUserAccountInteractor.refreshAccessToken(mCompositeSubscription, new RefreshAccessTokenOnFinishedListener() {
                        @Override
                        public void onSuccess() {
                            updateCurrentUser(timeStamp);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failing to refresh the token ends the session: the user is signed
                            // out and AppHelper's signed-in flag is set to whatever the interactor
                            // now reports.
                            signOut();
                            AppHelper.getInstance().setUserSignedIn(isUserSignedIn());
                        }
                    });
                } else if(isForbidden) {
                    // Forbidden counts as a lost session straight away, with no refresh attempt.
                    signOut();
                    AppHelper.getInstance().setUserSignedIn(isUserSignedIn());
                } else {
                    mHomeView.showError(throwable);
                }
            }
        });
    }

    @Override
    public void validateSearchFunction(Boolean isSearchable) {
        // isSearchable is unboxed here, so passing null throws NullPointerException instead of
        // hiding the menu item.
        if (isSearchable) {
            mHomeView.showSearchMenuItem();
        } else {
            mHomeView.hideSearchMenuItem();
        }
    }

    @Override
    public void signOut() {
        // Read before signing out so the device can still be deleted with it afterwards.
        String registrationId = mUserAccountInteractor.getDeviceRegistrationId();

        mUserAccountInteractor.signOut();

        // The profile view refreshes even when no device is registered, because the early return
        // comes after this call.
        mHomeView.refreshProfile();
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }

        // Both outcomes of the deletion are ignored; the local sign-out has already happened
        // whatever the server replies.
        mDeviceInteractor.deleteDevice(registrationId, new DeleteDeviceOnFinishedListener() {
            @Override
            public void onSuccess(Response response) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public boolean isUserSignedIn() {
        return mUserAccountInteractor.isUserSignedIn();
    }

    @Override
    public ApplicationUser getUser() {
        return mUserAccountInteractor.getUser();
    }

    @Override
    public void setPushToken() {
        // Uses the view's current subscription, not the one cached at construction.
        mUserAccountInteractor.setPushToken(mHomeView.getCompositeSubscription());
    }
}
