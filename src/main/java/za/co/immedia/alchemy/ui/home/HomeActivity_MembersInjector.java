/*
 * Fills a HomeActivity's injected fields from eleven providers. The constructor and the static
 * create factory only store the providers; nothing is fetched until injectMembers runs. That
 * method calls get() on each provider once per call and assigns the results. The first six values
 * go through BaseActivity_MembersInjector's static helpers, then the five HomeActivity-level
 * values go through this class's own static inject methods, which can also be called one by one.
 */
package za.co.immedia.alchemy.ui.home;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.ui.base.BaseActivity_MembersInjector;
import za.co.immedia.alchemy.ui.home.interfaces.HomePresenter;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again; whether
   * that yields a new object or a shared one depends on how each provider is bound.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<GeneralHelper> generalHelperProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  /**
   * A second Gson provider, separate from mGsonProvider: that one feeds the base-class helper
   * while this one feeds injectMGson below, so the two assignments may receive different Gson
   * instances.
   */
  private final Provider<Gson> mGsonProvider2;

  private final Provider<SettingsHelper> mSettingsHelperProvider;

  /**
   * Separate from resourceHelperProvider in the same way: this one is used only for the
   * HomeActivity-level injectResourceHelper call.
   */
  private final Provider<ResourceHelper> resourceHelperProvider2;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<GeneralHelper> generalHelperProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<Gson> mGsonProvider2,
      Provider<SettingsHelper> mSettingsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider2,
      Provider<HomePresenter> homePresenterProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mTenantConfigurationHelperProvider = mTenantConfigurationHelperProvider;
    this.mGsonProvider = mGsonProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.generalHelperProvider = generalHelperProvider;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    this.mGsonProvider2 = mGsonProvider2;
    this.mSettingsHelperProvider = mSettingsHelperProvider;
    this.resourceHelperProvider2 = resourceHelperProvider2;
    this.homePresenterProvider = homePresenterProvider;
  }

  /**
   * Equivalent to the constructor. Argument order must match exactly because two pairs share a
   * type (two Gson and two ResourceHelper providers); swapping either pair would still compile but
   * wire the wrong provider to the wrong field.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<GeneralHelper> generalHelperProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<Gson> mGsonProvider2,
      Provider<SettingsHelper> mSettingsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider2,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeActivity_MembersInjector(
        analyticsTrackerProvider,
        mTenantConfigurationHelperProvider,
        mGsonProvider,
        dialogHelperProvider,
        resourceHelperProvider,
        generalHelperProvider,
        mCompositeSubscriptionProvider,
        mGsonProvider2,
        mSettingsHelperProvider,
        resourceHelperProvider2,
        homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class fields are set first, then HomeActivity's own. A provider whose get() throws
    // stops injection partway and leaves the later fields unset.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectMTenantConfigurationHelper(instance, mTenantConfigurationHelperProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    BaseActivity_MembersInjector.injectGeneralHelper(instance, generalHelperProvider.get());
    // From here on, values go to HomeActivity-level fields through the static methods below
    // instead of the base-class helpers.
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
    injectMGson(instance, mGsonProvider2.get());
    injectMSettingsHelper(instance, mSettingsHelperProvider.get());
    injectResourceHelper(instance, resourceHelperProvider2.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * Each static inject method writes straight to a field of the instance, so that field must be
   * visible from this package. Nothing is checked, so a null argument is stored as is.
   */
  public static void injectMCompositeSubscription(HomeActivity instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }

  public static void injectMGson(HomeActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMSettingsHelper(HomeActivity instance, SettingsHelper mSettingsHelper) {
    instance.mSettingsHelper = mSettingsHelper;
  }

  public static void injectResourceHelper(HomeActivity instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
