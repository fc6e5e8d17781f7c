/*
 * Abstract base for the app's activities, holding six injected helpers as protected fields for
 * subclasses. None has an initializer, so each is null until the injector has filled it, and code
 * that runs earlier must not touch them.
 */
package za.co.immedia.alchemy.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import javax.inject.Inject;

import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * Base of the app's screens: the helpers every screen is injected with.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected AnalyticsTracker analyticsTracker;

    @Inject
    protected TenantConfigurationHelper mTenantConfigurationHelper;

    @Inject
    protected Gson mGson;

    @Inject
    protected DialogHelper dialogHelper;

    @Inject
    protected ResourceHelper resourceHelper;

    @Inject
    protected GeneralHelper generalHelper;
}
