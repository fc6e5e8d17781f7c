/*
 * Fills the six protected fields of a BaseActivity. Each dependency has a Provider; injectMembers
 * pulls one value from each and writes it through a public static setter, so the fields are set
 * only after injectMembers has run and stay null before that.
 */
package za.co.immedia.alchemy.ui.base;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Field order here mirrors the constructor and injectMembers; a new dependency needs a provider
   * field, a constructor parameter, a create parameter, a line in injectMembers and a static
   * setter.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<GeneralHelper> generalHelperProvider;

  /**
   * Stores providers without calling them, so building the injector creates none of the helpers.
   */
  public BaseActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<GeneralHelper> generalHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mTenantConfigurationHelperProvider = mTenantConfigurationHelperProvider;
    this.mGsonProvider = mGsonProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.generalHelperProvider = generalHelperProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<GeneralHelper> generalHelperProvider) {
    return new BaseActivity_MembersInjector(analyticsTrackerProvider, mTenantConfigurationHelperProvider, mGsonProvider, dialogHelperProvider, resourceHelperProvider, generalHelperProvider);
  }

  /**
   * Order is analytics, tenant configuration, Gson, dialog, resource, general helper; if a
   * provider throws midway, earlier fields are set and later ones are not. Each call asks the
   * providers again.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectMTenantConfigurationHelper(instance, mTenantConfigurationHelperProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectGeneralHelper(instance, generalHelperProvider.get());
  }

  /**
   * Writes the protected field from the same package; nothing is checked, so null goes in as is.
   */
  public static void injectAnalyticsTracker(BaseActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectMTenantConfigurationHelper(BaseActivity instance,
      TenantConfigurationHelper mTenantConfigurationHelper) {
    instance.mTenantConfigurationHelper = mTenantConfigurationHelper;
  }

  /**
   * Any Gson the provider returns is used as given; its settings are decided where it is bound.
   */
  public static void injectMGson(BaseActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectDialogHelper(BaseActivity instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectResourceHelper(BaseActivity instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectGeneralHelper(BaseActivity instance, GeneralHelper generalHelper) {
    instance.generalHelper = generalHelper;
  }
}
