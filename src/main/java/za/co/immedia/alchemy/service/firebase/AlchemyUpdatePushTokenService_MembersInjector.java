/*
 * Sets the three injected fields of an AlchemyUpdatePushTokenService: a CompositeSubscription, the
 * NetworkManager and the account interactor. injectMembers reads each Provider once per call and
 * passes the value to a static setter that assigns the field directly.
 */
package za.co.immedia.alchemy.service.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.NetworkManager;

public final class AlchemyUpdatePushTokenService_MembersInjector implements MembersInjector<AlchemyUpdatePushTokenService> {
  /**
   * Whether each service gets its own CompositeSubscription depends on how it is bound, not on
   * this class.
   */
  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<UserAccountInteractor> mUserAccountInteractorProvider;

  /**
   * Keeps the providers only; no value is fetched here.
   */
  public AlchemyUpdatePushTokenService_MembersInjector(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<UserAccountInteractor> mUserAccountInteractorProvider) {
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mUserAccountInteractorProvider = mUserAccountInteractorProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<AlchemyUpdatePushTokenService> create(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<UserAccountInteractor> mUserAccountInteractorProvider) {
    return new AlchemyUpdatePushTokenService_MembersInjector(mCompositeSubscriptionProvider, mNetworkManagerProvider, mUserAccountInteractorProvider);
  }

  /**
   * Runs subscription, network manager, then interactor; an exception from a provider stops the
   * rest, leaving those fields as they were.
   */
  @Override
  public void injectMembers(AlchemyUpdatePushTokenService instance) {
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMUserAccountInteractor(instance, mUserAccountInteractorProvider.get());
  }

  /**
   * Direct assignment with no checks; a null value is stored as given.
   */
  public static void injectMCompositeSubscription(AlchemyUpdatePushTokenService instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }

  public static void injectMNetworkManager(AlchemyUpdatePushTokenService instance,
      NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMUserAccountInteractor(AlchemyUpdatePushTokenService instance,
      UserAccountInteractor mUserAccountInteractor) {
    instance.mUserAccountInteractor = mUserAccountInteractor;
  }
}
