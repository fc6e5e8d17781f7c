/*
 * Dagger factory that produces an `AlchemyTokenGateway` by handing the module a context and tenant
 * configuration taken from its Providers. `get()` resolves both Providers on each call and
 * delegates to the static `provideAlchemyTokenGateway`. That method rejects a null result. Nothing
 * is cached here, so each `get()` makes the module build a new gateway.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;

public final class AlchemyModule_ProvideAlchemyTokenGatewayFactory implements Factory<AlchemyTokenGateway> {
  private final AlchemyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TenantConfigurationHelper> tenantConfigurationHelperProvider;

  public AlchemyModule_ProvideAlchemyTokenGatewayFactory(AlchemyModule module,
      Provider<Context> contextProvider,
      Provider<TenantConfigurationHelper> tenantConfigurationHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tenantConfigurationHelperProvider = tenantConfigurationHelperProvider;
  }

  @Override
  public AlchemyTokenGateway get() {
    // Both Providers are asked again on every call.
    return provideAlchemyTokenGateway(module, contextProvider.get(), tenantConfigurationHelperProvider.get());
  }

  public static AlchemyModule_ProvideAlchemyTokenGatewayFactory create(AlchemyModule module,
      Provider<Context> contextProvider,
      Provider<TenantConfigurationHelper> tenantConfigurationHelperProvider) {
    return new AlchemyModule_ProvideAlchemyTokenGatewayFactory(module, contextProvider, tenantConfigurationHelperProvider);
  }

  public static AlchemyTokenGateway provideAlchemyTokenGateway(AlchemyModule instance,
      Context applicationContext, TenantConfigurationHelper tenantConfigurationHelper) {
    // Throws `NullPointerException` with this message if the module method returns null. The
    // method is not marked `@Nullable`, so null is not allowed.
    return Preconditions.checkNotNull(instance.provideAlchemyTokenGateway(applicationContext, tenantConfigurationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
