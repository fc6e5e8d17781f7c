/*
 * Implements AlchemyComponent by wiring each AlchemyModule binding into a provider during
 * construction, then using those providers to fill service fields and to build the home
 * subcomponent. Builder checks that a module was supplied, the constructor stores it and calls
 * initialize, and only after that can inject or plus be used. Providers for bindings with
 * dependencies call the module with values pulled from other providers, so one get() can cascade
 * through the graph; the user account interactor, for example, pulls a network manager, which
 * pulls the context and five gateways. HomeComponentImpl keeps a reference to this component and
 * reads its provider fields directly.
 */
package za.co.immedia.alchemy.di.interfaces;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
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
import za.co.immedia.alchemy.di.HomeModule;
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
import za.co.immedia.alchemy.ui.base.BaseActivity_MembersInjector;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.home.HomeActivity_MembersInjector;
import za.co.immedia.alchemy.ui.home.interfaces.HomePresenter;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * The app's component, in the form dagger-compiler gives it: one provider per binding of
 * AlchemyModule, unscoped, so every get() asks the module again (the module caches what it
 * shares). Bindings whose module method is package-private go through their factory.
 */
public final class DaggerAlchemyComponent implements AlchemyComponent {
  /**
   * Kept besides the providers because the dialog helper has no provider field; the home
   * subcomponent builds it by calling the module directly.
   */
  private final AlchemyModule alchemyModule;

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

  private Provider<Tracker> provideGoogleAnalyticsTrackerProvider;

  /**
   * Fully qualified because its simple name clashes with the imported analytics Tracker.
   */
  private Provider<org.matomo.sdk.Tracker> provideMatomoTrackerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<GeneralHelper> provideGeneralHelperProvider;

  private Provider<ResourceHelper> provideResourceHelperProvider;

  private DaggerAlchemyComponent(AlchemyModule alchemyModuleParam) {
    this.alchemyModule = alchemyModuleParam;
    // Must run inside the constructor: the provider fields are not final, and every inject or plus
    // call depends on them having been set.
    initialize(alchemyModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read other provider fields only when called, so their order does not matter. The
   * create calls, however, capture the provider objects passed in at that moment, so each provider
   * handed to a factory must be assigned earlier; moving such a create above its inputs would give
   * the factory a null provider.
   */
  private void initialize(final AlchemyModule alchemyModuleParam) {
    this.provideApplicationContextProvider = AlchemyModule_ProvideApplicationContextFactory.create(alchemyModuleParam);
    this.provideGsonProvider = alchemyModuleParam::provideGson;
    this.provideCompositeSubscriptionProvider = alchemyModuleParam::provideCompositeSubscription;
    this.provideUrlHelperProvider = alchemyModuleParam::provideUrlHelper;
    this.provideTenantConfigurationHelperProvider = () -> alchemyModuleParam.provideTenantConfigurationHelper(provideUrlHelperProvider.get());
    // Settings need both the context and Gson; the context comes through the factory, which
    // rejects a null from the module.
    this.provideSettingsHelperProvider = () -> alchemyModuleParam.provideSettingsHelper(provideApplicationContextProvider.get(), provideGsonProvider.get());
    this.providesFabrikStoreGatewayProvider = () -> alchemyModuleParam.providesFabrikStoreGateway(provideApplicationContextProvider.get(), provideSettingsHelperProvider.get());
    this.provideAlchemyGatewayProvider = () -> alchemyModuleParam.provideAlchemyGateway(provideApplicationContextProvider.get());
    // Needs the context and tenant configuration providers, both assigned above.
    this.provideAlchemyTokenGatewayProvider = AlchemyModule_ProvideAlchemyTokenGatewayFactory.create(alchemyModuleParam, provideApplicationContextProvider, provideTenantConfigurationHelperProvider);
    this.provideAlchemyAuthorizedGatewayProvider = () -> alchemyModuleParam.provideAlchemyAuthorizedGateway(provideApplicationContextProvider.get(), provideSettingsHelperProvider.get());
    this.provideAlchemyStaticGatewayProvider = () -> alchemyModuleParam.provideAlchemyStaticGateway(provideApplicationContextProvider.get());
    // Takes the context and five gateway providers, so all six must already exist at this point.
    this.provideNetworkManagerProvider = AlchemyModule_ProvideNetworkManagerFactory.create(alchemyModuleParam, provideApplicationContextProvider, providesFabrikStoreGatewayProvider, provideAlchemyGatewayProvider, provideAlchemyTokenGatewayProvider, provideAlchemyAuthorizedGatewayProvider, provideAlchemyStaticGatewayProvider);
    this.provideFirebaseInstanceIdProvider = alchemyModuleParam::provideFirebaseInstanceId;
    this.provideSmsRetrieverClientProvider = alchemyModuleParam::provideSmsRetrieverClient;
    // Hands over the providers themselves rather than their values, so the module chooses when, or
    // whether, to fetch the Firebase instance id and the SMS client.
    this.provideFirebaseNetworkManagerProvider = () -> alchemyModuleParam.provideFirebaseNetworkManager(provideFirebaseInstanceIdProvider, provideSmsRetrieverClientProvider);
    this.provideUserAccountInteractorProvider = AlchemyModule_ProvideUserAccountInteractorFactory.create(alchemyModuleParam, provideNetworkManagerProvider, provideSettingsHelperProvider, provideFirebaseNetworkManagerProvider);
    this.provideGoogleAnalyticsTrackerProvider = () -> alchemyModuleParam.provideGoogleAnalyticsTracker(provideApplicationContextProvider.get(), provideTenantConfigurationHelperProvider.get());
    // The module returns null when Matomo is off for the tenant; AnalyticsTracker takes that.
    this.provideMatomoTrackerProvider = () -> alchemyModuleParam.provideMatomoTracker(provideApplicationContextProvider.get(), provideTenantConfigurationHelperProvider.get());
    // One get() here also calls the Google and Matomo tracker providers, each of which reads the
    // context and tenant configuration again.
    this.provideAnalyticsTrackerProvider = () -> alchemyModuleParam.provideAnalyticsTracker(provideGoogleAnalyticsTrackerProvider.get(), provideMatomoTrackerProvider.get(), provideApplicationContextProvider.get());
    this.provideGeneralHelperProvider = alchemyModuleParam::provideGeneralHelper;
    this.provideResourceHelperProvider = () -> alchemyModuleParam.provideResourceHelper(provideApplicationContextProvider.get());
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

  @Override
  public HomeComponent plus(HomeModule homeModule) {
    // A null module fails at once with NullPointerException instead of later inside the
    // subcomponent.
    Preconditions.checkNotNull(homeModule);
    // A new subcomponent per call; it shares this component's providers but keeps the HomeModule
    // passed in.
    return new HomeComponentImpl(this, homeModule);
  }

  /**
   * Each field gets its own get(), so the user account interactor here comes from a factory call
   * that asks the module again with freshly pulled dependencies.
   */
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
    // The network manager and the user account interactor are fetched separately, so the
    // interactor's own network manager comes from a second get() on the same provider.
    AlchemyUpdatePushTokenService_MembersInjector.injectMCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    AlchemyUpdatePushTokenService_MembersInjector.injectMNetworkManager(instance, provideNetworkManagerProvider.get());
    AlchemyUpdatePushTokenService_MembersInjector.injectMUserAccountInteractor(instance, provideUserAccountInteractorProvider.get());
    return instance;
  }

  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * Parent reference through which every inherited binding is read, including private provider
     * fields, which the nested class may access.
     */
    private final DaggerAlchemyComponent alchemyComponent;

    private final HomeModule homeModule;

    private HomeComponentImpl(DaggerAlchemyComponent alchemyComponent, HomeModule homeModuleParam) {
      this.alchemyComponent = alchemyComponent;
      this.homeModule = homeModuleParam;
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Base activity fields come first, then the home activity's own; Gson and the resource
      // helper are each fetched twice, once per field.
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, alchemyComponent.provideAnalyticsTrackerProvider.get());
      BaseActivity_MembersInjector.injectMTenantConfigurationHelper(instance, alchemyComponent.provideTenantConfigurationHelperProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, alchemyComponent.provideGsonProvider.get());
      // No provider field exists for the dialog helper, so the module is called directly, with a
      // general helper fetched separately from the one injected below.
      BaseActivity_MembersInjector.injectDialogHelper(instance, alchemyComponent.alchemyModule.provideDialogHelper(alchemyComponent.provideGeneralHelperProvider.get()));
      BaseActivity_MembersInjector.injectResourceHelper(instance, alchemyComponent.provideResourceHelperProvider.get());
      BaseActivity_MembersInjector.injectGeneralHelper(instance, alchemyComponent.provideGeneralHelperProvider.get());
      HomeActivity_MembersInjector.injectMCompositeSubscription(instance, alchemyComponent.provideCompositeSubscriptionProvider.get());
      HomeActivity_MembersInjector.injectMGson(instance, alchemyComponent.provideGsonProvider.get());
      HomeActivity_MembersInjector.injectMSettingsHelper(instance, alchemyComponent.provideSettingsHelperProvider.get());
      HomeActivity_MembersInjector.injectResourceHelper(instance, alchemyComponent.provideResourceHelperProvider.get());
      // The presenter is built last: it reads the screen's subscription, injected above.
      HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenter());
      return instance;
    }

    /**
     * Builds a new presenter, home interactor and device interactor on every call; nothing here is
     * cached.
     */
    private HomePresenter homePresenter() {
      // Fetched once so both interactors share the same network manager instance.
      NetworkManager networkManager = alchemyComponent.provideNetworkManagerProvider.get();
      return homeModule.provideHomePresenter(alchemyComponent.provideSettingsHelperProvider.get(),
          homeModule.provideHomeInteractor(networkManager), homeModule.provideDeviceInteractor(networkManager),
          alchemyComponent.provideUserAccountInteractorProvider.get());
    }
  }

  public static final class Builder {
    private AlchemyModule alchemyModule;

    private Builder() {
    }

    public Builder alchemyModule(AlchemyModule alchemyModule) {
      // Rejects null as soon as it is set, so build never sees a null that was passed explicitly.
      this.alchemyModule = Preconditions.checkNotNull(alchemyModule);
      return this;
    }

    public AlchemyComponent build() {
      // Throws IllegalStateException when alchemyModule was never called, since the module has no
      // default.
      Preconditions.checkBuilderRequirement(alchemyModule, AlchemyModule.class);
      return new DaggerAlchemyComponent(alchemyModule);
    }
  }
}
