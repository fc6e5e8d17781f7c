package za.co.immedia.smartbillboards.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import timber.log.Timber;
import za.co.immedia.smartbillboards.R;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;
import za.co.immedia.smartbillboards.viewmodels.SmartBillboardViewModel;

/**
 * What every billboard fragment shares: its model, telemetry to the backend, colours from hex,
 * the screen height its buttons slide over and delayed button animations.
 */
public class BaseBillboardFragment extends Fragment {

    private static final long ANIMATION_DELAY_MS = 500;

    private final Handler animationHandler = new Handler(Looper.getMainLooper());
    private SmartBillboardModel smartBillboardModel;

    public void newInstanceBaseFragment(SmartBillboardModel model) {
        smartBillboardModel = model;
    }

    /**
     * Posts {"billboardId", "eventType"} to the telemetry URL setting off the main thread; a failure
     * is logged and dropped.
     */
    public void postTelemetry(int eventType) {
        String url = getString(R.string.billboard_telemetry_url);
        JSONObject event = new JSONObject();
        try {
            event.put("billboardId", smartBillboardModel == null ? null : smartBillboardModel.getId());
            event.put("eventType", eventType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        SmartBillboardViewModel.postJson(url, event.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.w(e, "telemetry %d not sent", eventType);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful()) {
                    Timber.w("telemetry %d refused: %d", eventType, response.code());
                }
                response.close();
            }
        });
    }

    /**
     * "#RRGGBB" or "#AARRGGBB" (the # may be left out) as a colour int; null for null or invalid.
     */
    public Integer getColor(String hex) {
        if (hex == null) {
            return null;
        }
        try {
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Runs the animation a moment later on the main thread, unless the view is destroyed first.
     */
    public void delayAnimation(Runnable animation) {
        animationHandler.postDelayed(animation, ANIMATION_DELAY_MS);
    }

    public SmartBillboardViewModel getSmartBillboardViewModel() {
        return new ViewModelProvider(this).get(SmartBillboardViewModel.class);
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        animationHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
