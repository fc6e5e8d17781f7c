/*
 * Turns incoming push payloads into system notifications. A chat push becomes a notification whose
 * tap opens a back stack of home and chat screens. A report push becomes one whose tap fires a
 * custom action carrying the report id. For chat pushes the JSON payload is parsed with Gson and
 * matched against the chat group map that SettingsHelper holds, which fills the intent extras and
 * picks a notification group; the first attachment thumbnail, if there is one, is loaded with
 * Glide for a big-picture style. Both paths register the same DEFAULT_CHANNEL on Android 8.0 and
 * later before posting, and both share the helper and Gson fields across calls.
 */
package za.co.immedia.alchemy.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import me.leolin.shortcutbadger.ShortcutBadger;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.push.PushMessage;
import za.co.immedia.alchemy.models.push.PushMessageData;
import za.co.immedia.alchemy.models.push.PushReportMessage;
import za.co.immedia.alchemy.ui.chat.information.ChatActivity;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/**
 * Holds the settings helper and Gson used by both buildNotification overloads; the constructor is
 * private, so callers obtain instances through getInstance.
 */
public class PushMessageBuilder {

    /**
     * Intent extra keys shared with the activities that read them when a notification is tapped.
     */
    public static final String EXTRA_FROM_PUSH_NOTIFICATION = "from_push_notification";
    public static final String EXTRA_PUSH_MESSAGE_DATA = "extra_push_message_data";
    public static final String EXTRA_PUSH_MESSAGE_DATA_OBJECT = "extra_push_message_data_object";
    public static final String EXTRA_OPEN_CONVERSATION_TAB = "open_conversation_tab";
    public static final String EXTRA_CHAT_GROUP_IS_READ_ONLY = "extra_chat_group_is_read_only";
    public static String EXTRA_NOTIFICATION_REQUEST_ID = "extra.notification.request.id";
    public static PushMessageBuilder pushMessageBuilder = null;
    private SettingsHelper mSettingsHelper;
    /**
     * Each payload parse replaces this with an UPPER_CAMEL_CASE copy, so the naming policy stays
     * on for every later use of this instance.
     */
    private Gson mGson;

    private PushMessageBuilder(SettingsHelper settingsHelper, Gson gson) {
        this.mSettingsHelper = settingsHelper;
        this.mGson = gson;
    }

    /**
     * Returns the stored field when it is set; otherwise it constructs a new builder from the
     * given helper and Gson.
     */
    public static PushMessageBuilder getInstance(SettingsHelper settingsHelper, Gson gson) {
        if (pushMessageBuilder == null)
            return new PushMessageBuilder(settingsHelper, gson);
        return pushMessageBuilder;
    }

    /**
     * Posts a notification for a chat push and returns early when the message text is empty. The
     * payload decides the tap target: with no payload only HomeActivity opens; with a payload and
     * cached groups a three-screen stack is built; with a payload but no cached groups a
     * two-screen stack ending in ChatActivity is built.
     */
    public void buildNotification(PushMessage pushMessage, Context context) {

        if (TextUtils.isEmpty(pushMessage.message))
            return;

        Intent[] intents;

        PendingIntent pendingIntent;

        // Serves as both the group key and the id of the group summary notification; it stays 0
        // unless the payload has an empty group id, which sets it to 1000.
        int groupRequestId = 0;
        PushMessageData pushMessageData = null;
        String notificationGroupName = null;

        if (pushMessage.payload != null) {
            if (mGson == null) {
                mGson = new GsonBuilder().create();
            }
            // Payload keys are matched in UpperCamelCase, so for example a JSON key GroupId fills
            // the field groupId.
            mGson = mGson.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            pushMessageData = mGson.fromJson(pushMessage.payload, PushMessageData.class);
            HashMap<String, ChatGroup> groupHashMap = new HashMap<>();

            // The map starts empty, so a missing helper or a missing cached response falls to the
            // two-intent branch below. A non-empty map also means mSettingsHelper is non-null,
            // which the hasManyGroups call relies on.
            if (mSettingsHelper != null && mSettingsHelper.getChatGroupListResponse() != null)
                groupHashMap = mSettingsHelper.getChatGroupListResponse();

            if (groupHashMap.size() > 0) {

                // getActivities launches the array as a back stack with the last element on top:
                // home, home again, then ChatActivity when hasManyGroups is true or a third
                // HomeActivity when it is false.
                intents = new Intent[3];
                intents[0] = new Intent(context, HomeActivity.class);
                intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intents[1] = new Intent(context, HomeActivity.class);
                if (mSettingsHelper.hasManyGroups())
                    intents[2] = new Intent(context, ChatActivity.class);
                else
                    intents[2] = new Intent(context, HomeActivity.class);
                intents[2].putExtra(EXTRA_PUSH_MESSAGE_DATA, pushMessage.payload);
                intents[2].putExtra("extra_chat_group_joined", true);

                intents[0].putExtra(PushMessageBuilder.EXTRA_FROM_PUSH_NOTIFICATION, true);
                intents[1].putExtra(PushMessageBuilder.EXTRA_FROM_PUSH_NOTIFICATION, true);
                intents[2].putExtra(PushMessageBuilder.EXTRA_FROM_PUSH_NOTIFICATION, true);
                intents[2].putExtra(PushMessageBuilder.EXTRA_PUSH_MESSAGE_DATA_OBJECT, pushMessageData);

                intents[0].putExtra(EXTRA_OPEN_CONVERSATION_TAB, false);
                intents[1].putExtra(EXTRA_OPEN_CONVERSATION_TAB, false);

                // The group id decides the top intent's extras. An empty id files the notification
                // under group 1000, named Default. An id found in the map copies that group's
                // name, id, information and read-only flag, and opens the conversation tab only
                // for writable groups. An id missing from the map leaves group 0 and no group
                // name.
                if (pushMessageData != null && pushMessageData.data != null) {

                    if (TextUtils.isEmpty(pushMessageData.data.groupId)) {
                        groupRequestId = 1000;
                        notificationGroupName = "Default";
                    } else if (groupHashMap.containsKey(pushMessageData.data.groupId)) {
                        groupRequestId = 0;
                        ChatGroup chatGroup = groupHashMap.get(pushMessageData.data.groupId);
                        notificationGroupName = chatGroup.getName();
                        intents[2].putExtra(EXTRA_CHAT_GROUP_IS_READ_ONLY, chatGroup.isReadOnly());
                        intents[2].putExtra("extra_chat_group_id", chatGroup.getId());
                        intents[2].putExtra("extra_chat_group_information", chatGroup.getInformation());
                        intents[0].putExtra(EXTRA_OPEN_CONVERSATION_TAB, !chatGroup.isReadOnly());
                        intents[1].putExtra(EXTRA_OPEN_CONVERSATION_TAB, !chatGroup.isReadOnly());
                        intents[2].putExtra("extra_chat_group_name", notificationGroupName);
                    }
                }

            } else {
                // With no cached groups the stack is home below ChatActivity, which takes its
                // group name and id directly from the parsed payload.
                intents = new Intent[2];
                intents[0] = new Intent(context, HomeActivity.class);
                intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intents[1] = new Intent(context, ChatActivity.class);
                if (pushMessageData != null && pushMessageData.data != null) {
                    intents[1].putExtra("extra_chat_group_name", pushMessageData.data.groupName);
                    intents[1].putExtra("extra_chat_group_id", pushMessageData.data.groupId);
                }
                intents[1].putExtra(EXTRA_PUSH_MESSAGE_DATA, pushMessage.payload);
                intents[1].putExtra("extra_chat_group_joined", true);
                intents[0].putExtra(PushMessageBuilder.EXTRA_FROM_PUSH_NOTIFICATION, true);
            }

            // The request code picks the PendingIntent. Each notification takes its own code, so
            // FLAG_UPDATE_CURRENT does not replace the extras that earlier notifications open.
            pendingIntent = PendingIntent.getActivities(context, (int) System.currentTimeMillis(), intents, PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
            // payload-less push; the intent carries no extras, so sharing it loses nothing.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.BigTextStyle bigTextPushStyle = new NotificationCompat.BigTextStyle();

        NotificationCompat.BigPictureStyle bigImageStyle = new NotificationCompat.BigPictureStyle();

        // The title falls back to the app name when the push has none.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentTitle(pushMessage.title == null ? context.getString(R.string.app_name) : pushMessage.title)
                .setContentText(pushMessage.message)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setChannelId("DEFAULT_CHANNEL");

        Notification notification = null;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A first attachment switches the notification to big-picture style with its thumbnail;
        // otherwise the full message shows as expandable big text.
        if (pushMessageData != null && pushMessageData.data != null && pushMessageData.data.attachments.size() > 0) {

            String imageLink = pushMessageData.data.attachments.get(0).thumbnail;
            Bitmap bitmap = null;
            FutureTarget<Bitmap> bitmapFutureTarget = null;
            try {
                bitmapFutureTarget = Glide.with(context)
                        .asBitmap()
                        .load(imageLink)
                        .submit();
                // get() blocks until Glide finishes loading, so this method must run off the main
                // thread. A failed load leaves bitmap null, and no style is set.
                bitmap = bitmapFutureTarget.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (bitmap != null)
                builder.setStyle(bigImageStyle.bigPicture(bitmap));
            // Returns the future target to Glide so that its request and resources are released.
            Glide.with(context).clear(bitmapFutureTarget);

        } else {
            builder.setStyle(bigTextPushStyle.bigText(pushMessage.message));
        }

        // Re-registering an existing DEFAULT_CHANNEL on each push is allowed: the system keeps the
        // channel's importance but updates its name and description, so the description ends up as
        // the latest message.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("DEFAULT_CHANNEL", "Fabrik-Push-Notifications", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(pushMessage.message);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        } else {
            // prior to Oreo
            builder.setPriority(Notification.PRIORITY_MAX);
        }

        // The id is time-based, so pushes posted at different times normally get different ids and
        // stack up instead of replacing each other.
        int notificationId = (int) new Date().getTime() / 1000;

        if (groupRequestId != -1) {

            // The child and the summary share the group key. The summary is posted with the group
            // number as its id, so a later push in the same group replaces that summary instead of
            // adding another.
            builder.setGroup(String.valueOf(groupRequestId));
            notification = builder.build();

            // Puts the unread count on the launcher icon badge through the built notification;
            // this is skipped when the push carries no count.
            if (pushMessage.unreadCount != null)
                ShortcutBadger.applyNotification(context.getApplicationContext(), notification, pushMessage.unreadCount);

            Notification groupSummary = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL")
                    .setContentTitle(pushMessage.title == null ? context.getResources().getString(R.string.app_name) : pushMessage.title)
                    .setContentText(notificationGroupName == null ? "New message" : notificationGroupName)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.InboxStyle()
                            .addLine(pushMessage.message)
                            .setBigContentTitle(pushMessage.title == null ? context.getResources().getString(R.string.app_name) : pushMessage.title)
                            .setSummaryText(pushMessage.message)
                    )
                    .setGroup(String.valueOf(groupRequestId))
                    .setGroupSummary(true)
                    .build();

            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
                notificationManager.notify(groupRequestId, groupSummary);
            }

        } else {

            notification = builder.build();

            if (pushMessage.unreadCount != null)
                ShortcutBadger.applyNotification(context.getApplicationContext(), notification, pushMessage.unreadCount);

            if (notificationManager != null)
                notificationManager.notify(notificationId, notification);

        }

    }

    /**
     * Posts a notification for a report push and returns early when the message is empty. A tap
     * fires the implicit action action.report.notification.click, carrying the report id cut from
     * the end of the report uri.
     */
    public void buildNotification(PushReportMessage report, Context context) {

        if (TextUtils.isEmpty(report.message))
            return;

        Intent intent = new Intent("action.report.notification.click");
        intent.putExtra(EXTRA_NOTIFICATION_REQUEST_ID, getNotificationReportId(report.uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String title = report.title;

        // Each report takes its own request code, so each notification keeps its own report id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.BigTextStyle bigTextPushStyle = new NotificationCompat.BigTextStyle();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(report.message)
                .setAutoCancel(true)
                .setStyle(bigTextPushStyle)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setChannelId("DEFAULT_CHANNEL");

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When no NotificationManager is available, nothing is posted and no channel is set up.
        if (notificationManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                CharSequence name = "Fabrik-Push-Notifications";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel("DEFAULT_CHANNEL", name, importance);
                channel.setDescription(report.message);
                // Register the channel with the system
                notificationManager.createNotificationChannel(channel);
            } else {
                // prior to Oreo
                builder.setPriority(Notification.PRIORITY_MAX);
            }

            int notificationId = (int) new Date().getTime() / 1000;
            notificationManager.notify(notificationId, builder.build());
        }

    }

    /**
     * Returns the text after the last slash, so "a/b/17" gives "17". A uri with no slash comes
     * back whole, because lastIndexOf gives -1 and substring starts at 0; an empty uri gives an
     * empty id.
     */
    private String getNotificationReportId(String url) {
        if (!url.isEmpty()) {
            return url.substring(url.lastIndexOf('/') + 1);
        } else return "";
    }
}
