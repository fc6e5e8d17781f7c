/*
 * Sets the injected fields of a WebSocketService. One Provider per dependency is kept;
 * injectMembers asks each for a value and hands it to a static method that writes it straight into
 * the service's field. The static methods do a single assignment each, so a field can also be set
 * on its own, for example in a test.
 */
package za.co.immedia.alchemy.service;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;

public final class WebSocketService_MembersInjector implements MembersInjector<WebSocketService> {
  /**
   * Providers are asked anew on every injectMembers call; whether that yields a shared or a fresh
   * object depends on the binding, not on this class.
   */
  private final Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<UrlHelper> mUrlHelperProvider;

  private final Provider<UserAccountInteractor> mUserAccountInteractorProvider;

  private final Provider<SettingsHelper> mSettingsHelperProvider;

  /**
   * Stores the providers without calling them; nothing is created until injectMembers runs.
   */
  public WebSocketService_MembersInjector(
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider, Provider<UrlHelper> mUrlHelperProvider,
      Provider<UserAccountInteractor> mUserAccountInteractorProvider,
      Provider<SettingsHelper> mSettingsHelperProvider) {
    this.mTenantConfigurationHelperProvider = mTenantConfigurationHelperProvider;
    this.mGsonProvider = mGsonProvider;
    this.mUrlHelperProvider = mUrlHelperProvider;
    this.mUserAccountInteractorProvider = mUserAccountInteractorProvider;
    this.mSettingsHelperProvider = mSettingsHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WebSocketService> create(
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider, Provider<UrlHelper> mUrlHelperProvider,
      Provider<UserAccountInteractor> mUserAccountInteractorProvider,
      Provider<SettingsHelper> mSettingsHelperProvider) {
    return new WebSocketService_MembersInjector(mTenantConfigurationHelperProvider, mGsonProvider, mUrlHelperProvider, mUserAccountInteractorProvider, mSettingsHelperProvider);
  }

  /**
   * Fills fields in a fixed order; if a provider throws, the fields after it stay unset while the
   * earlier ones keep their new values.
   */
  @Override
  public void injectMembers(WebSocketService instance) {
    injectMTenantConfigurationHelper(instance, mTenantConfigurationHelperProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMUrlHelper(instance, mUrlHelperProvider.get());
    injectMUserAccountInteractor(instance, mUserAccountInteractorProvider.get());
    injectMSettingsHelper(instance, mSettingsHelperProvider.get());
  }

  /**
   * Plain field write with no null check, so the service's field must be visible from this
   * package.
   */
  public static void injectMTenantConfigurationHelper(WebSocketService instance,
      TenantConfigurationHelper mTenantConfigurationHelper) {
    instance.mTenantConfigurationHelper = mTenantConfigurationHelper;
  }

  public static void injectMGson(WebSocketService instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMUrlHelper(WebSocketService instance, UrlHelper mUrlHelper) {
    instance.mUrlHelper = mUrlHelper;
  }

  public static void injectMUserAccountInteractor(WebSocketService instance,
      UserAccountInteractor mUserAccountInteractor) {
    instance.mUserAccountInteractor = mUserAccountInteractor;
  }

  public static void injectMSettingsHelper(WebSocketService instance,
      SettingsHelper mSettingsHelper) {
    instance.mSettingsHelper = mSettingsHelper;
  }
}
