/*
 * Wraps the default SharedPreferences, and Gson turns stored objects to and from JSON strings.
 * Reads parse the stored string again on every call, so each one sees the latest write. Writes use
 * apply, which updates memory at once and saves to disk in the background.
 */
package za.co.immedia.alchemy.utils.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.helperkit.model.ApplicationUser;

/**
 * The app's stored state: the signed-in user's tokens, the push token and device registration id,
 * the cached chat groups and the unread chat counts. Objects are kept as JSON.
 */
public class SettingsHelper {

    private static final String PREFERENCES_APPLICATION_USER = "preferences.application.user";
    private static final String PREFERENCES_PUSH_TOKEN = "preferences.push.token";
    private static final String PREFERENCES_DEVICE_REGISTRATION_ID = "preferences.device.registration.id";
    private static final String PREFERENCES_CHAT_GROUPS = "preferences.chat.groups";
    private static final String PREFERENCES_UNREAD_COUNTS = "preferences.unread.counts";
    private static final String PREFERENCES_UNREAD_INDICATOR = "preferences.unread.indicator";

    private final SharedPreferences mSharedPreferences;
    private final Gson mGson;

    public SettingsHelper(Context context, Gson gson) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mGson = gson;
    }

    public ApplicationUser getApplicationUser() {
        // Gson returns null for a null string, so this is null when no user is stored.
        return mGson.fromJson(mSharedPreferences.getString(PREFERENCES_APPLICATION_USER, null), ApplicationUser.class);
    }

    /**
     * A null user removes the stored one.
     */
    public void setApplicationUser(ApplicationUser applicationUser) {
        putString(PREFERENCES_APPLICATION_USER, applicationUser == null ? null : mGson.toJson(applicationUser));
    }

    public String getPushToken() {
        return mSharedPreferences.getString(PREFERENCES_PUSH_TOKEN, null);
    }

    public void setPushToken(String pushToken) {
        // A null token removes the stored entry, just as a null user does.
        putString(PREFERENCES_PUSH_TOKEN, pushToken);
    }

    public String getDeviceRegistrationId() {
        // Null when nothing is stored. HomeActivity treats null and empty alike and registers the
        // device in both cases.
        return mSharedPreferences.getString(PREFERENCES_DEVICE_REGISTRATION_ID, null);
    }

    public void setDeviceRegistrationId(String deviceRegistrationId) {
        putString(PREFERENCES_DEVICE_REGISTRATION_ID, deviceRegistrationId);
    }

    /**
     * The cached chat groups by id, or null when none were cached.
     */
    public HashMap<String, ChatGroup> getChatGroupListResponse() {
        Type type = new TypeToken<HashMap<String, ChatGroup>>() {
        }.getType();
        return mGson.fromJson(mSharedPreferences.getString(PREFERENCES_CHAT_GROUPS, null), type);
    }

    public void setChatGroupListResponse(HashMap<String, ChatGroup> chatGroups) {
        // Replaces the whole stored map at once; nothing is merged with what was stored before.
        putString(PREFERENCES_CHAT_GROUPS, mGson.toJson(chatGroups));
    }

    public boolean hasManyGroups() {
        HashMap<String, ChatGroup> chatGroups = getChatGroupListResponse();
        // True only with at least two groups. No cache, or a single group, gives false.
        return chatGroups != null && chatGroups.size() > 1;
    }

    public int getUnreadCount(String groupId) {
        Integer count = getUnreadCounts().get(groupId);
        // A group with no stored count reads as 0.
        return count == null ? 0 : count;
    }

    /**
     * A read group's count goes back to 0; otherwise one more message is counted as unread.
     */
    public void updateUnreadCount(String groupId, boolean isRead) {
        HashMap<String, Integer> unreadCounts = getUnreadCounts();
        // For example, a stored count of 2 becomes 3 for an unread message, and 0 once the group
        // is read. A group not seen before starts from 0, so its first unread message gives 1.
        unreadCounts.put(groupId, isRead ? 0 : getUnreadCount(groupId) + 1);
        putString(PREFERENCES_UNREAD_COUNTS, mGson.toJson(unreadCounts));
    }

    public boolean hasUnreadIndicator() {
        return mSharedPreferences.getBoolean(PREFERENCES_UNREAD_INDICATOR, false);
    }

    public void addUnreadIndicator(boolean hasUnread) {
        mSharedPreferences.edit().putBoolean(PREFERENCES_UNREAD_INDICATOR, hasUnread).apply();
    }

    private HashMap<String, Integer> getUnreadCounts() {
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        HashMap<String, Integer> unreadCounts = mGson.fromJson(mSharedPreferences.getString(PREFERENCES_UNREAD_COUNTS, null), type);
        // Returns a fresh empty map when nothing is stored, so callers can put into it without a
        // null check.
        return unreadCounts == null ? new HashMap<>() : unreadCounts;
    }

    private void putString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }
}
