/*
 * Reads the data map of each Firebase push message and turns it into a notification and a launcher
 * badge count, and hands every refreshed token to AlchemyUpdatePushTokenService. onMessageReceived
 * copies the known keys into one of two models: a report message when uri contains "report",
 * otherwise a general push message. getToken is a static helper that fetches the current token for
 * callers and keeps retrying on failure. Dependencies are injected in onCreate before any callback
 * uses them.
 */
package za.co.immedia.alchemy.service.firebase;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.interfaces.DaggerAlchemyComponent;
import za.co.immedia.alchemy.models.push.PushMessage;
import za.co.immedia.alchemy.models.push.PushReportMessage;
import za.co.immedia.alchemy.utils.Callback;
import za.co.immedia.alchemy.utils.FileLog;
import za.co.immedia.alchemy.utils.PushMessageBuilder;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public class AlchemyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Public extra keys for intents; none of them is used in this class.
     */
    public static final String EXTRA_CHAT_GROUP_IS_READ_ONLY = "extra_chat_group_is_read_only";

    public static final String EXTRA_PUSH_MESSAGE_DATA = "extra_push_message_data";

    public static final String EXTRA_PUSH_MESSAGE_DATA_OBJECT = "extra_push_message_data_object";

    public static String EXTRA_NOTIFICATION_REQUEST_ID = "extra.notification.request.id";

    public static final String EXTRA_FROM_PUSH_NOTIFICATION = "from_push_notification";

    public static final String EXTRA_OPEN_CONVERSATION_TAB = "open_conversation_tab";

    @Inject
    protected Gson mGson;

    @Inject
    SettingsHelper mSettingsHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAlchemyComponent
                .builder()
                .alchemyModule(new AlchemyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        // The token is only handed on here, and AlchemyUpdatePushTokenService sends it together
        // with the stored device registration id.
        Intent updatePushTokenIntent = new Intent(this, AlchemyUpdatePushTokenService.class);
        updatePushTokenIntent.putExtra(AlchemyUpdatePushTokenService.EXTRA_PUSH_TOKEN, refreshedToken);
        startService(updatePushTokenIntent);
    }

    /**
     * The lock only covers starting the request; listeners run later, outside it. On failure it
     * asks again with the same callback after 30 s, and the callback runs only on success.
     */
    public synchronized static void getToken(Callback<String> callback) {
        FileLog.d("Retrieving FCM token");
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    FileLog.d("FCM token retrieved successfully");
                    if (callback != null) {
                        callback.onComplete(token);
                    }
                }).addOnFailureListener(e -> {
            FileLog.e("Unable to retrieve FCM token. Retrying");
            // Each failure schedules another attempt on the main looper with no cap, so a call
            // that keeps failing keeps retrying until one succeeds.
            new Handler(Looper.getMainLooper()).postDelayed(() -> getToken(callback), 30000);
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        PushMessage pushMessageObject = new PushMessage();
        PushReportMessage pushReportMessage = new PushReportMessage();
        Map<String, String> payload = remoteMessage.getData();
        // The substring test is case-sensitive, so a uri such as "app/report/5" takes the report
        // path and "app/Report/5" does not.
        if (payload.containsKey("uri") && payload.get("uri").contains("report")) {
            // parseInt throws NumberFormatException for text such as "3a", which ends handling of
            // the message, while "3" gives 3.
            if (payload.containsKey("unreadCount") && payload.get("unreadCount") != null) {
                String unreadCount = payload.get("unreadCount");
                if (unreadCount != null)
                    pushReportMessage.unreadCount = Integer.parseInt(unreadCount);
            }
            if (payload.containsKey("title"))
                pushReportMessage.title = payload.get("title");
            if (payload.containsKey("message"))
                pushReportMessage.message = payload.get("message");
            if (payload.containsKey("sound"))
                pushReportMessage.sound = payload.get("sound");
            if (payload.containsKey("uri"))
                pushReportMessage.uri = payload.get("uri");
            if (payload.containsKey("payload"))
                pushReportMessage.payload = payload.get("payload");
            // The report path returns here without touching the badge.
            PushMessageBuilder.getInstance(mSettingsHelper, mGson).buildNotification(pushReportMessage, getApplicationContext());
            return;
        }
        if (payload.containsKey("unreadCount") && payload.get("unreadCount") != null) {
            String unreadCount = payload.get("unreadCount");
            if (unreadCount != null)
                pushMessageObject.unreadCount = Integer.parseInt(unreadCount);
        }
        if (payload.containsKey("message"))
            pushMessageObject.message = payload.get("message");
        if (payload.containsKey("sound"))
            pushMessageObject.sound = payload.get("sound");
        if (payload.containsKey("uri"))
            pushMessageObject.uri = payload.get("uri");
        if (payload.containsKey("title"))
            pushMessageObject.title = payload.get("title");
        if (payload.containsKey("payload"))
            pushMessageObject.payload = payload.get("payload");
        // A message without body text builds no notification but can still change the badge below.
        if (pushMessageObject.message != null)
            PushMessageBuilder
                    .getInstance(mSettingsHelper, mGson)
                    .buildNotification(pushMessageObject, getApplicationContext());
        if (pushMessageObject.unreadCount != null) {
            // For example, "4" sets the badge to 4, "0" or a negative count clears it, and a
            // missing key leaves the badge unchanged.
            if (pushMessageObject.unreadCount > 0)
                ShortcutBadger.applyCount(getBaseContext(), pushMessageObject.unreadCount);
            else
                ShortcutBadger.removeCount(getBaseContext());
        }
    }
}
