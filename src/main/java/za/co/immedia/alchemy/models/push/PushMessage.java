package za.co.immedia.alchemy.models.push;

/**
 * A push message as read from the FCM data payload. payload is the JSON of a PushMessageData.
 */
public class PushMessage {
    public String message;
    public String title;
    public String payload;
    public Integer unreadCount;
    public String sound;
    public String uri;
}
