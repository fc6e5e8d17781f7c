package za.co.immedia.alchemy.di.interfaces;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyTokenGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideApplicationContextFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideNetworkManagerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUserAccountInteractorFactory;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;
import za.co.immedia.alchemy.service.WebSocketService;
import za.co.immedia.alchemy.service.WebSocketService_MembersInjector;
import za.co.immedia.alchemy.service.firebase.AlchemyFirebaseMessagingService;
import za.co.immedia.alchemy.service.firebase.AlchemyFirebaseMessagingService_MembersInjector;
import za.co.immedia.alchemy.service.firebase.AlchemyUpdatePushTokenService;
import za.co.immedia.alchemy.service.firebase.AlchemyUpdatePushTokenService_MembersInjector;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;

/**
 * The app's component, in the form dagger-compiler gives it: one provider per binding of
 * AlchemyModule, unscoped, so every get() asks the module again (the module caches what it
 * shares). Bindings whose module method is package-private go through their factory.
 */
public final class DaggerAlchemyComponent implements AlchemyComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  private Provider<UrlHelper> provideUrlHelperProvider;

  private Provider<TenantConfigurationHelper> provideTenantConfigurationHelperProvider;

  private Provider<SettingsHelper> provideSettingsHelperProvider;

  private Provider<FabrikStoreGateway> providesFabrikStoreGatewayProvider;

  private Provider<AlchemyGateway> provideAlchemyGatewayProvider;

  private Provider<AlchemyTokenGateway> provideAlchemyTokenGatewayProvider;

  private Provider<AlchemyAuthorizedGateway> provideAlchemyAuthorizedGatewayProvider;

  private Provider<AlchemyStaticGateway> provideAlchemyStaticGatewayProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<FirebaseInstanceId> provideFirebaseInstanceIdProvider;

  private Provider<SmsRetrieverClient> provideSmsRetrieverClientProvider;

  private Provider<FirebaseNetworkManager> provideFirebaseNetworkManagerProvider;

  private Provider<UserAccountInteractor> provideUserAccountInteractorProvider;

  private DaggerAlchemyComponent(AlchemyModule alchemyModuleParam) {
    initialize(alchemyModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AlchemyModule alchemyModuleParam) {
    this.provideApplicationContextProvider = AlchemyModule_ProvideApplicationContextFactory.create(alchemyModuleParam);
    this.provideGsonProvider = alchemyModuleParam::provideGson;
    this.provideCompositeSubscriptionProvider = alchemyModuleParam::provideCompositeSubscription;
    this.provideUrlHelperProvider = alchemyModuleParam::provideUrlHelper;
    this.provideTenantConfigurationHelperProvider = () -> alchemyModuleParam.provideTenantConfigurationHelper(provideUrlHelperProvider.get());
    this.provideSettingsHelperProvider = () -> alchemyModuleParam.provideSettingsHelper(provideApplicationContextProvider.get(), provideGsonProvider.get());
    this.providesFabrikStoreGatewayProvider = () -> alchemyModuleParam.providesFabrikStoreGateway(provideApplicationContextProvider.get(), provideSettingsHelperProvider.get());
    this.provideAlchemyGatewayProvider = () -> alchemyModuleParam.provideAlchemyGateway(provideApplicationContextProvider.get());
    this.provideAlchemyTokenGatewayProvider = AlchemyModule_ProvideAlchemyTokenGatewayFactory.create(alchemyModuleParam, provideApplicationContextProvider, provideTenantConfigurationHelperProvider);
    this.provideAlchemyAuthorizedGatewayProvider = () -> alchemyModuleParam.provideAlchemyAuthorizedGateway(provideApplicationContextProvider.get(), provideSettingsHelperProvider.get());
    this.provideAlchemyStaticGatewayProvider = () -> alchemyModuleParam.provideAlchemyStaticGateway(provideApplicationContextProvider.get());
    this.provideNetworkManagerProvider = AlchemyModule_ProvideNetworkManagerFactory.create(alchemyModuleParam, provideApplicationContextProvider, providesFabrikStoreGatewayProvider, provideAlchemyGatewayProvider, provideAlchemyTokenGatewayProvider, provideAlchemyAuthorizedGatewayProvider, provideAlchemyStaticGatewayProvider);
    this.provideFirebaseInstanceIdProvider = alchemyModuleParam::provideFirebaseInstanceId;
    this.provideSmsRetrieverClientProvider = alchemyModuleParam::provideSmsRetrieverClient;
    this.provideFirebaseNetworkManagerProvider = () -> alchemyModuleParam.provideFirebaseNetworkManager(provideFirebaseInstanceIdProvider, provideSmsRetrieverClientProvider);
    this.provideUserAccountInteractorProvider = AlchemyModule_ProvideUserAccountInteractorFactory.create(alchemyModuleParam, provideNetworkManagerProvider, provideSettingsHelperProvider, provideFirebaseNetworkManagerProvider);
  }

  @Override
  public void inject(WebSocketService webSocketService) {
    injectWebSocketService(webSocketService);
  }

  @Override
  public void inject(AlchemyFirebaseMessagingService alchemyFirebaseMessagingService) {
    injectAlchemyFirebaseMessagingService(alchemyFirebaseMessagingService);
  }

  @Override
  public void inject(AlchemyUpdatePushTokenService alchemyUpdatePushTokenService) {
    injectAlchemyUpdatePushTokenService(alchemyUpdatePushTokenService);
  }

  private WebSocketService injectWebSocketService(WebSocketService instance) {
    WebSocketService_MembersInjector.injectMTenantConfigurationHelper(instance, provideTenantConfigurationHelperProvider.get());
    WebSocketService_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    WebSocketService_MembersInjector.injectMUrlHelper(instance, provideUrlHelperProvider.get());
    WebSocketService_MembersInjector.injectMUserAccountInteractor(instance, provideUserAccountInteractorProvider.get());
    WebSocketService_MembersInjector.injectMSettingsHelper(instance, provideSettingsHelperProvider.get());
    return instance;
  }

  private AlchemyFirebaseMessagingService injectAlchemyFirebaseMessagingService(
      AlchemyFirebaseMessagingService instance) {
    AlchemyFirebaseMessagingService_MembersInjector.injectMSettingsHelper(instance, provideSettingsHelperProvider.get());
    AlchemyFirebaseMessagingService_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  private AlchemyUpdatePushTokenService injectAlchemyUpdatePushTokenService(
      AlchemyUpdatePushTokenService instance) {
    AlchemyUpdatePushTokenService_MembersInjector.injectMCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    AlchemyUpdatePushTokenService_MembersInjector.injectMNetworkManager(instance, provideNetworkManagerProvider.get());
    AlchemyUpdatePushTokenService_MembersInjector.injectMUserAccountInteractor(instance, provideUserAccountInteractorProvider.get());
    return instance;
  }

  public static final class Builder {
    private AlchemyModule alchemyModule;

    private Builder() {
    }

    public Builder alchemyModule(AlchemyModule alchemyModule) {
      this.alchemyModule = Preconditions.checkNotNull(alchemyModule);
      return this;
    }

    public AlchemyComponent build() {
      Preconditions.checkBuilderRequirement(alchemyModule, AlchemyModule.class);
      return new DaggerAlchemyComponent(alchemyModule);
    }
  }
}
