package za.co.immedia.alchemy.network.interfaces;

import java.util.List;

import retrofit.http.GET;

import rx.Observable;

import za.co.immedia.alchemy.models.websocket.livestreamresponse.MultiStreamResponse;

/**
 * App API calls that need no signed-in user.
 */
public interface AlchemyGateway {

    @GET("/livestreams")
    Observable<List<MultiStreamResponse>> getLiveStreams();
}
