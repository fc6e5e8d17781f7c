/*
 * Copies a SettingsHelper and a Gson from their providers into the fields of an
 * AlchemyFirebaseMessagingService. create and the constructor only store the providers, and
 * injectMembers asks each one for a value when it runs.
 */
package za.co.immedia.alchemy.service.firebase;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class AlchemyFirebaseMessagingService_MembersInjector implements MembersInjector<AlchemyFirebaseMessagingService> {
  private final Provider<SettingsHelper> mSettingsHelperProvider;

  private final Provider<Gson> mGsonProvider;

  public AlchemyFirebaseMessagingService_MembersInjector(Provider<SettingsHelper> mSettingsHelperProvider,
      Provider<Gson> mGsonProvider) {
    this.mSettingsHelperProvider = mSettingsHelperProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AlchemyFirebaseMessagingService> create(
      Provider<SettingsHelper> mSettingsHelperProvider, Provider<Gson> mGsonProvider) {
    return new AlchemyFirebaseMessagingService_MembersInjector(mSettingsHelperProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(AlchemyFirebaseMessagingService instance) {
    // get is called on every injection, so whether services share one instance depends on how each
    // provider is scoped.
    injectMSettingsHelper(instance, mSettingsHelperProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMSettingsHelper(AlchemyFirebaseMessagingService instance,
      SettingsHelper mSettingsHelper) {
    // Writes the field directly, which works only because the service declares these fields
    // non-private in this same package.
    instance.mSettingsHelper = mSettingsHelper;
  }

  public static void injectMGson(AlchemyFirebaseMessagingService instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
