package za.co.immedia.alchemy.models.chat;

/**
 * A chat message pushed over the WebSocket.
 */
public class ChatItemResponse {
    public String id;
    public String groupId;
    public String message;
}
