/*
 * Adapts the module's package-private user account interactor method to Dagger's Factory contract.
 * The component builds it once through create, handing it the module and providers for the network
 * manager, settings helper and Firebase network manager. Each get() pulls one value from each
 * provider and passes them to the module.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/**
 * Dagger factory for the user account interactor. It lives in the module's package because the
 * module method is package-private. Each get() builds a new interactor.
 */
public final class AlchemyModule_ProvideUserAccountInteractorFactory implements Factory<UserAccountInteractor> {
  private final AlchemyModule module;

  /**
   * Held as providers rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SettingsHelper> settingsHelperProvider;

  private final Provider<FirebaseNetworkManager> firebaseNetworkManagerProvider;

  public AlchemyModule_ProvideUserAccountInteractorFactory(AlchemyModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SettingsHelper> settingsHelperProvider,
      Provider<FirebaseNetworkManager> firebaseNetworkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.settingsHelperProvider = settingsHelperProvider;
    this.firebaseNetworkManagerProvider = firebaseNetworkManagerProvider;
  }

  @Override
  public UserAccountInteractor get() {
    // Resolves the three providers on every call, in argument order, so any dependency the module
    // does not cache is asked for again each time.
    return provideUserAccountInteractor(module, networkManagerProvider.get(), settingsHelperProvider.get(), firebaseNetworkManagerProvider.get());
  }

  public static AlchemyModule_ProvideUserAccountInteractorFactory create(AlchemyModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SettingsHelper> settingsHelperProvider,
      Provider<FirebaseNetworkManager> firebaseNetworkManagerProvider) {
    return new AlchemyModule_ProvideUserAccountInteractorFactory(module, networkManagerProvider, settingsHelperProvider, firebaseNetworkManagerProvider);
  }

  public static UserAccountInteractor provideUserAccountInteractor(AlchemyModule instance,
      NetworkManager networkManager, SettingsHelper settingsHelper,
      FirebaseNetworkManager firebaseNetworkManager) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.provideUserAccountInteractor(networkManager, settingsHelper, firebaseNetworkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
