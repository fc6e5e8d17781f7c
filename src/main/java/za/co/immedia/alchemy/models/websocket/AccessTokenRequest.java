package za.co.immedia.alchemy.models.websocket;

/**
 * Sent once the WebSocket connects, as {"accessToken":"<token>"}, to authenticate the connection.
 */
public class AccessTokenRequest {
    public String accessToken;

    public AccessTokenRequest(String accessToken) {
        this.accessToken = accessToken;
    }
}
