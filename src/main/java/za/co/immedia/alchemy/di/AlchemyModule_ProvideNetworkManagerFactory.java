/*
 * Dagger factory that supplies the `NetworkManager` by passing the module a context and five
 * gateways taken from Providers. `create` and the constructor only store the module and the
 * Providers. `get()` resolves all of them and delegates to the static `provideNetworkManager`,
 * which rejects a null result. Reuse of one manager depends on the module's own cache, not on this
 * factory.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;

public final class AlchemyModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  /**
   * Reuse depends on this module instance, since the module keeps the cached manager in its own
   * field; a different module instance would build a new manager.
   */
  private final AlchemyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FabrikStoreGateway> fabrikStoreGatewayProvider;

  private final Provider<AlchemyGateway> alchemyServiceProvider;

  private final Provider<AlchemyTokenGateway> alchemyTokenGatewayProvider;

  private final Provider<AlchemyAuthorizedGateway> alchemyAuthorizedGatewayProvider;

  private final Provider<AlchemyStaticGateway> alchemyStaticGatewayProvider;

  public AlchemyModule_ProvideNetworkManagerFactory(AlchemyModule module,
      Provider<Context> contextProvider,
      Provider<FabrikStoreGateway> fabrikStoreGatewayProvider,
      Provider<AlchemyGateway> alchemyServiceProvider,
      Provider<AlchemyTokenGateway> alchemyTokenGatewayProvider,
      Provider<AlchemyAuthorizedGateway> alchemyAuthorizedGatewayProvider,
      Provider<AlchemyStaticGateway> alchemyStaticGatewayProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fabrikStoreGatewayProvider = fabrikStoreGatewayProvider;
    this.alchemyServiceProvider = alchemyServiceProvider;
    this.alchemyTokenGatewayProvider = alchemyTokenGatewayProvider;
    this.alchemyAuthorizedGatewayProvider = alchemyAuthorizedGatewayProvider;
    this.alchemyStaticGatewayProvider = alchemyStaticGatewayProvider;
  }

  @Override
  public NetworkManager get() {
    // All six Providers are resolved before the module checks its cache. Whatever they construct
    // is created on every call, even when the module returns the manager it built earlier.
    return provideNetworkManager(module, contextProvider.get(), fabrikStoreGatewayProvider.get(), alchemyServiceProvider.get(), alchemyTokenGatewayProvider.get(), alchemyAuthorizedGatewayProvider.get(), alchemyStaticGatewayProvider.get());
  }

  public static AlchemyModule_ProvideNetworkManagerFactory create(AlchemyModule module,
      Provider<Context> contextProvider,
      Provider<FabrikStoreGateway> fabrikStoreGatewayProvider,
      Provider<AlchemyGateway> alchemyServiceProvider,
      Provider<AlchemyTokenGateway> alchemyTokenGatewayProvider,
      Provider<AlchemyAuthorizedGateway> alchemyAuthorizedGatewayProvider,
      Provider<AlchemyStaticGateway> alchemyStaticGatewayProvider) {
    // Only stores its arguments; nothing is resolved until `get()` is called.
    return new AlchemyModule_ProvideNetworkManagerFactory(module, contextProvider, fabrikStoreGatewayProvider, alchemyServiceProvider, alchemyTokenGatewayProvider, alchemyAuthorizedGatewayProvider, alchemyStaticGatewayProvider);
  }

  public static NetworkManager provideNetworkManager(AlchemyModule instance,
      Context applicationContext, FabrikStoreGateway fabrikStoreGateway,
      AlchemyGateway alchemyService, AlchemyTokenGateway alchemyTokenGateway,
      AlchemyAuthorizedGateway alchemyAuthorizedGateway,
      AlchemyStaticGateway alchemyStaticGateway) {
    // The module returns either its cached manager or a newly constructed one, so this check
    // passes for the module code shown. A null result would throw `NullPointerException` with this
    // message.
    return Preconditions.checkNotNull(instance.provideNetworkManager(applicationContext, fabrikStoreGateway, alchemyService, alchemyTokenGateway, alchemyAuthorizedGateway, alchemyStaticGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
