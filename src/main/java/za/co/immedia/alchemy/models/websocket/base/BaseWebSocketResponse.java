package za.co.immedia.alchemy.models.websocket.base;

/**
 * A message from the WebSocket server: its type (such as "livestream1_9" or "chatmessage") and
 * the data that type carries.
 */
public class BaseWebSocketResponse<T> {
    public String type;
    public T data;
}
