/*
 * Inflates the home layout, wires up the drawer and bottom menus, and then drives a HomePresenter,
 * whose results come back through the HomeView methods implemented here. Connection state reaches
 * the screen in two ways: broadcasts from WebSocketService recolour the status view, and losing
 * the bound service marks it disconnected. Both hooks are added in onStart and removed in onStop.
 * The search methods depend on the toolbar menu built in onCreateOptionsMenu, and the injected
 * composite subscription is ended in onDestroy.
 */
package za.co.immedia.alchemy.ui.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.ActivityHomeBinding;
import za.co.immedia.alchemy.databinding.DialogPolicyUpdateBinding;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.HomeModule;
import za.co.immedia.alchemy.di.interfaces.DaggerAlchemyComponent;
import za.co.immedia.alchemy.service.WebSocketService;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.home.interfaces.HomePresenter;
import za.co.immedia.alchemy.ui.home.interfaces.HomeView;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.utils.Settings;

/**
 * The launcher screen: toolbar, drawer and bottom navigation around the content, the live-stream
 * playback container, and the WebSocket connection state. On start it loads the user, checks or
 * registers the device for push and asks which live streams the tenant has.
 */
public class HomeActivity extends BaseActivity implements HomeView {

    /**
     * A preference key written with the live-stream answer, so other screens can read it without
     * asking the presenter again.
     */
    private static final String PREFERENCES_HAS_LIVE_STREAM = "preferences.has.live.stream";

    /**
     * Filled by the Dagger injection in onCreate, so it must not be read before that call has run.
     */
    @Inject
    CompositeSubscription mCompositeSubscription;

    @Inject
    Gson mGson;

    @Inject
    SettingsHelper mSettingsHelper;

    @Inject
    ResourceHelper resourceHelper;

    /**
     * The presenter is built with this activity passed in through HomeModule, and every call from
     * the screen goes through it.
     */
    @Inject
    HomePresenter homePresenter;

    private ActivityHomeBinding binding;
    /**
     * Stays null until onCreateOptionsMenu runs, so showSearchMenuItem and hideSearchMenuItem must
     * only be called after the menu exists.
     */
    private Menu mToolbarMenu;
    /**
     * Kept so updateTermsAndConditions can tell whether a policy dialog is already on screen.
     */
    private Dialog mPolicyDialog;

    /**
     * Registered in onStart and unregistered in onStop, so updates only arrive while the screen is
     * visible.
     */
    private final BroadcastReceiver mWebSocketStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the status extra reads as false, so the view shows disconnected.
            showWebSocketConnected(intent.getBooleanExtra(WebSocketService.EXTRA_WEB_SOCKET_CONNECTION_STATUS, false));
        }
    };

    /**
     * Connecting changes nothing on screen, because the connected colour is only set by the status
     * broadcast; only an unexpected loss of the service turns the indicator to disconnected.
     */
    private final ServiceConnection mWebSocketServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            showWebSocketConnected(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run after super.onCreate and before any injected field is used below,
        // including homePresenter in refreshProfile.
        DaggerAlchemyComponent.builder()
                .alchemyModule(new AlchemyModule(getApplicationContext()))
                .build()
                .plus(new HomeModule(this))
                .inject(this);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // syncState brings the toolbar icon in line with the drawer's current open or closed
        // state; without it the icon can show the wrong state at first.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        binding.navigationView.inflateMenu(R.menu.home_drawer);
        // Only the sign-out item triggers an action. Every selection closes the drawer and returns
        // true, so the item is shown as selected.
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_sign_out) {
                homePresenter.signOut();
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });
        binding.bottomNavigation.inflateMenu(R.menu.home_bottom_navigation);
        // Starts out as disconnected until the first status broadcast says otherwise.
        showWebSocketConnected(false);
        refreshProfile();

        // The push token is handled before the registration steps below, whether or not a user is
        // signed in. If the stored registration id is null or empty, the device is registered.
        // Otherwise the backend is asked to check it, and setValidDevice registers again if the
        // answer is false.
        homePresenter.setPushToken();
        if (homePresenter.isUserSignedIn()) {
            homePresenter.fetchCurrentUser();
            if (TextUtils.isEmpty(mSettingsHelper.getDeviceRegistrationId())) {
                homePresenter.registerDeviceForPush();
            } else {
                homePresenter.checkDeviceRegistered();
            }
        }
        // Runs for signed-out users too; the answer arrives through setLiveStreamTenant.
        homePresenter.fetchLiveStream();
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(WebSocketService.ACTION_WEB_SOCKET_CONNECTION_STATUS);
        // From Android 13 on, the receiver is registered with RECEIVER_NOT_EXPORTED, so other
        // apps' broadcasts do not reach it. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mWebSocketStatusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mWebSocketStatusReceiver, filter);
        }
        // BIND_AUTO_CREATE starts the service if it is not already running, and the binding keeps
        // it alive until unbindService in onStop.
        bindService(new Intent(this, WebSocketService.class), mWebSocketServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        homePresenter.onResume();
    }

    @Override
    protected void onStop() {
        // Undoes the two steps of onStart in reverse order. Each unregister call needs a matching
        // registration, or Android throws.
        unbindService(mWebSocketServiceConnection);
        unregisterReceiver(mWebSocketStatusReceiver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // After unsubscribe, the composite also unsubscribes anything added to it later, so late
        // presenter work cannot touch the destroyed view.
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_toolbar, menu);
        mToolbarMenu = menu;
        // Runs once the menu exists, so any show or hide call that results can find the search
        // item.
        homePresenter.validateSearchFunction(mTenantConfigurationHelper.isSearchEnabled(this));
        return true;
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return mCompositeSubscription;
    }

    /**
     * The home screen has no progress indicator of its own to hide.
     */
    @Override
    public void hideProgress() {
    }

    /**
     * A device the backend no longer knows is registered again.
     */
    @Override
    public void setValidDevice(boolean isValidDevice) {
        if (!isValidDevice) {
            homePresenter.registerDeviceForPush();
        }
    }

    /**
     * Shows the playback container for a live-stream tenant and remembers the answer for the
     * audio-tenant check.
     */
    @Override
    public void setLiveStreamTenant(boolean isLiveStreamTenant, boolean hasMultipleStreams) {
        new Settings(this).setBoolean(PREFERENCES_HAS_LIVE_STREAM, isLiveStreamTenant);
        // GONE also removes the container's space from the layout, not only its content.
        binding.playbackContainer.setVisibility(isLiveStreamTenant ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the user to accept the updated terms: Accept records the acceptance now, Deny signs
     * out.
     */
    @Override
    public void updateTermsAndConditions() {
        // Stops repeated calls from stacking a second policy dialog on top of one already shown.
        if (mPolicyDialog != null && mPolicyDialog.isShowing()) {
            return;
        }
        DialogPolicyUpdateBinding dialogBinding = DialogPolicyUpdateBinding.inflate(getLayoutInflater());
        mPolicyDialog = new Dialog(this);
        // This must come before setContentView; requesting a window feature after the content is
        // set throws.
        mPolicyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPolicyDialog.setContentView(dialogBinding.getRoot());
        // Back and outside touches cannot close it, so the user has to choose Accept or Deny.
        mPolicyDialog.setCancelable(false);
        dialogBinding.tcDialogButtonAccept.setOnClickListener(v -> {
            // Locale.US keeps the digits ASCII whatever the device locale is, and the UTC zone
            // makes the literal Z correct. For example, 14:05:09 UTC formats as ...T14:05:09Z,
            // with seconds precision and no milliseconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            homePresenter.updateCurrentUser(format.format(new Date()));
            mPolicyDialog.dismiss();
        });
        dialogBinding.tcDialogButtonDeny.setOnClickListener(v -> {
            homePresenter.signOut();
            mPolicyDialog.dismiss();
        });
        mPolicyDialog.show();
    }

    @Override
    public void showToast() {
        Toast.makeText(this, R.string.terms_accepted, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(this, getString(R.string.error_message, throwable.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSearchMenuItem() {
        // The search item must exist in the inflated home_toolbar menu, or findItem returns null.
        mToolbarMenu.findItem(R.id.action_search).setVisible(true);
    }

    @Override
    public void hideSearchMenuItem() {
        mToolbarMenu.findItem(R.id.action_search).setVisible(false);
    }

    /**
     * Sign out is offered only while a user is signed in.
     */
    @Override
    public void refreshProfile() {
        binding.navigationView.getMenu().findItem(R.id.nav_sign_out).setVisible(homePresenter.isUserSignedIn());
    }

    /**
     * The colour and the content description are set together, so accessibility services report
     * the same state the colour shows.
     */
    private void showWebSocketConnected(boolean isConnected) {
        binding.webSocketStatusView.setBackgroundColor(ContextCompat.getColor(this,
                isConnected ? R.color.web_socket_connected : R.color.web_socket_disconnected));
        binding.webSocketStatusView.setContentDescription(getString(
                isConnected ? R.string.web_socket_connected : R.string.web_socket_disconnected));
    }
}
