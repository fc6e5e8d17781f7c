package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the context the module was built with. It lives in the module's package
 * because the module method is package-private.
 */
public final class AlchemyModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AlchemyModule module;

  public AlchemyModule_ProvideApplicationContextFactory(AlchemyModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static AlchemyModule_ProvideApplicationContextFactory create(AlchemyModule module) {
    return new AlchemyModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(AlchemyModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
