/*
 * Tests AlchemyFirebaseMessagingService by handing it RemoteMessage data maps as FCM does, then
 * reading what the shadowed NotificationManager and broadcast lists recorded. Chat pushes give a
 * message notification plus a group summary, and the content PendingIntent carries a back stack
 * ending in ChatActivity. Report pushes open a report click action, and count-only pushes post
 * nothing but broadcast launcher badge updates. The token test registers a device on the local
 * backend, lets onNewToken start AlchemyUpdatePushTokenService, and runs that service by hand
 * because Robolectric only records started services. setUp resets the backend so devices from
 * earlier tests are gone.
 */
package za.co.immedia.alchemy.service.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static za.co.immedia.alchemy.LiveBackend.await;
import static za.co.immedia.alchemy.LiveBackend.http;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import za.co.immedia.alchemy.AppHost;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.push.PushMessageData;
import za.co.immedia.alchemy.ui.chat.information.ChatActivity;
import za.co.immedia.alchemy.utils.PushMessageBuilder;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.backend.ReplacementBackend;

/** J11-J13: the FCM service handed messages and tokens as FCM hands them, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class AlchemyFirebaseMessagingServiceTest {

    /**
     * Chat payload template for group g1. The %s slot takes zero or more attachment objects, so an
     * empty string gives an empty Attachments array.
     */
    private static final String PAYLOAD = "{\"Data\":{\"GroupId\":\"g1\",\"GroupName\":\"General\",\"Attachments\":[%s]}}";
    /**
     * One attachment whose thumbnail is served by the local backend; with it the message
     * notification gains a big picture.
     */
    private static final String IMAGE = "{\"Thumbnail\":\"http://127.0.0.1:8089/media/attachment.png\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application context as the service, so groups and the registration id
     * seeded here are the ones the service reads.
     */
    private final SettingsHelper settings = new SettingsHelper(app, new Gson());
    private ShadowNotificationManager notifications;
    private AlchemyFirebaseMessagingService service;

    @Before
    public void setUp() {
        ReplacementBackend.ensureStarted();
        ReplacementBackend.reset();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // setupService runs onCreate first, so the service has its context before any message is
        // handed to it.
        service = Robolectric.setupService(AlchemyFirebaseMessagingService.class);
    }

    /** Calls onMessageReceived on a worker thread, as FCM does, while the main looper runs. */
    private void receive(String... data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@gcm.googleapis.com");
        // Arguments are read as key, value pairs, so callers must pass an even number of them.
        for (int i = 0; i < data.length; i += 2) builder.addData(data[i], data[i + 1]);
        RemoteMessage message = builder.build();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Throwables are caught on the worker and surfaced by the assertNull below, because an
        // exception on a plain thread would not fail the test.
        Thread fcm = new Thread(() -> {
            try {
                service.onMessageReceived(message);
            } catch (Throwable t) {
                error.set(t);
            }
        });
        fcm.start();
        await(() -> !fcm.isAlive());
        assertNull(error.get());
    }

    /**
     * Returns the first notification whose group-summary flag equals summary, or null. With one
     * message and one summary, true picks the summary and false the message.
     */
    private Notification posted(boolean summary) {
        for (Notification n : notifications.getAllNotifications())
            if (((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) == summary) return n;
        return null;
    }

    @Test
    public void chatPushWithCachedGroupsPostsPictureNotificationAndSummary() {
        // Seeds the cached group map keyed by group id. g1's information text is what later
        // reaches the ChatActivity intent.
        settings.setChatGroupListResponse(new Gson().fromJson(
                "{\"g1\":{\"id\":\"g1\",\"name\":\"General\",\"information\":\"All members\"},\"g2\":{\"id\":\"g2\",\"name\":\"News\",\"readOnly\":true}}",
                new TypeToken<HashMap<String, ChatGroup>>() {
                }.getType()));
        // Every value is a string, as in an FCM data map. The payload itself is a nested JSON
        // string holding one attachment.
        receive("title", "Asaipa chat", "message", "Hello", "unreadCount", "2", "payload", String.format(PAYLOAD, IMAGE));

        // Exactly two notifications: the message, and the group summary whose text is the group
        // name.
        assertEquals(2, notifications.size());
        assertEquals("General", posted(true).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Notification message = posted(false);
        assertEquals("Asaipa chat", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello", message.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(message.extras.getParcelable(Notification.EXTRA_PICTURE));
        // With cached groups the back stack has three intents. The first asks for the conversation
        // tab, the last is ChatActivity with group id, group information and the parsed payload,
        // and the middle one is not asserted.
        Intent[] intents = shadowOf(message.contentIntent).getSavedIntents();
        assertEquals(3, intents.length);
        assertTrue(intents[0].getBooleanExtra(PushMessageBuilder.EXTRA_OPEN_CONVERSATION_TAB, false));
        assertEquals(ChatActivity.class.getName(), intents[2].getComponent().getClassName());
        assertEquals("g1", intents[2].getStringExtra("extra_chat_group_id"));
        assertEquals("All members", intents[2].getStringExtra("extra_chat_group_information"));
        PushMessageData data = (PushMessageData) intents[2].getSerializableExtra(PushMessageBuilder.EXTRA_PUSH_MESSAGE_DATA_OBJECT);
        // The payload reaches ChatActivity as a serialized PushMessageData with the attachment
        // thumbnail URL intact.
        assertEquals("http://127.0.0.1:8089/media/attachment.png", data.data.attachments.get(0).thumbnail);

        // a later message from another group leaves this notification opening its own group
        receive("message", "News", "payload", "{\"Data\":{\"GroupId\":\"g2\",\"Attachments\":[]}}");
        // Re-reading the first notification's saved intents shows the g2 push did not overwrite
        // its extras, as it would if both notifications shared one PendingIntent.
        assertEquals("g1", shadowOf(message.contentIntent).getSavedIntents()[2].getStringExtra("extra_chat_group_id"));
    }

    @Test
    public void chatNotificationWithoutCachedGroupsOpensChatActivityTitledWithTheGroup() {
        // No cached groups and no title: the title falls back to a default, and the back stack has
        // two intents instead of three.
        receive("message", "Hello", "payload", String.format(PAYLOAD, ""));

        Notification message = posted(false);
        assertEquals("Asaipa", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent[] intents = shadowOf(message.contentIntent).getSavedIntents();
        assertEquals(2, intents.length);
        // Launching ChatActivity from the last stacked intent shows that the payload's GroupName
        // alone is enough to title the action bar.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intents[1]).setup().get();
        assertEquals("General", chat.getSupportActionBar().getTitle().toString());
        assertNotNull(chat.findViewById(R.id.chat_pager));
    }

    @Test
    public void reportPushPostsReportNotificationWithTheIdFromItsUri() {
        // A push with a uri is handled as a report; the request id is the uri's last path segment,
        // 42 here.
        receive("uri", "https://asaipa.example/reports/42", "title", "Report", "message", "Reviewed", "unreadCount", "4");

        // A report push posts one notification, with no group summary.
        assertEquals(1, notifications.size());
        // getSavedIntent reads a single intent, so the report notification opens one action with
        // no back stack.
        Intent tap = shadowOf(posted(false).contentIntent).getSavedIntent();
        assertEquals("action.report.notification.click", tap.getAction());
        assertEquals("42", tap.getStringExtra(PushMessageBuilder.EXTRA_NOTIFICATION_REQUEST_ID));
    }

    @Test
    public void countOnlyPushSetsAndClearsTheLauncherBadge() {
        // Registers a receiver for the generic badge-count broadcast, so the badge code finds a
        // matching receiver to address.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);

        receive("unreadCount", "3");
        // A count of 0 still sends a badge update that clears the badge; it is not skipped.
        receive("unreadCount", "0");

        // Count-only pushes carry no title or message, so no notification is posted.
        assertEquals(0, notifications.size());
        List<Integer> badges = new ArrayList<>();
        // getBroadcastIntents keeps broadcasts in the order they were sent, so the list shows 3
        // went out before 0.
        for (Intent i : shadowOf(app).getBroadcastIntents())
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) badges.add(i.getIntExtra("badge_count", -1));
        assertEquals(List.of(3, 0), badges);
    }

    @Test
    public void newTokenUpdatesTheDeviceOnTheBackend() {
        AppHost.signIn("u1-access-token", "u1-refresh-token", null);
        // Registers a device directly through the API as u1 to get a registration id the backend
        // knows. Storing it makes the service update that device instead of creating one.
        String id = JsonParser.parseString(http("POST", "/api/devices",
                "{\"pushToken\":\"old-token\",\"deviceId\":\"d1\",\"platform\":\"android\",\"userAgent\":\"test\"}", "u1-access-token"))
                .getAsJsonObject().get("registrationId").getAsString();
        settings.setDeviceRegistrationId(id);

        service.onNewToken("new-token");
        // onNewToken only starts AlchemyUpdatePushTokenService; Robolectric records the start
        // intent, which is then given to a service built here.
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<AlchemyUpdatePushTokenService> update =
                Robolectric.buildService(AlchemyUpdatePushTokenService.class, started).create().startCommand(0, 1);
        // The update runs asynchronously; the service stopping itself marks that it has finished.
        await(() -> shadowOf(update.get()).isStoppedBySelf());

        // The backend row keeps its id and user but now holds the new token, and the stored
        // registration id does not change.
        assertTrue(http("GET", "/admin/devices", null, null).contains("\"registrationId\":\"" + id + "\",\"userId\":\"u1\",\"pushToken\":\"new-token\""));
        assertEquals(id, settings.getDeviceRegistrationId());
        // Starting the service with an intent that has no token extra makes it stop itself at
        // once.
        ServiceController<AlchemyUpdatePushTokenService> noToken = Robolectric.buildService(AlchemyUpdatePushTokenService.class,
                new Intent(app, AlchemyUpdatePushTokenService.class)).create().startCommand(0, 1);
        assertTrue(shadowOf(noToken.get()).isStoppedBySelf());
        // a sticky restart after the process was killed hands it a null intent
        AlchemyUpdatePushTokenService restarted = Robolectric.setupService(AlchemyUpdatePushTokenService.class);
        // The null intent must be tolerated and still end in stopSelf.
        restarted.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(restarted).isStoppedBySelf());
    }
}
