package za.co.immedia.alchemy.models.websocket.livestreamresponse;

/**
 * One of the tenant's live streams.
 */
public class MultiStreamResponse {
    public String id;
    public String name;
    public String streamUrl;
    public String imageUrl;
}
