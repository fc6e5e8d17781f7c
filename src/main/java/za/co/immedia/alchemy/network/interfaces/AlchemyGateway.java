package za.co.immedia.alchemy.network.interfaces;

import java.util.List;

import retrofit.client.Response;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

import za.co.immedia.alchemy.models.websocket.livestreamresponse.MultiStreamResponse;

/**
 * App API calls that need no signed-in user.
 */
public interface AlchemyGateway {

    @GET("/livestreams")
    Observable<List<MultiStreamResponse>> getLiveStreams();

    /**
     * Unregisters a device by its registration id; made after sign-out, so it carries no token.
     */
    @DELETE("/devices/{registrationId}")
    Observable<Response> deleteDevice(@Path("registrationId") String registrationId);
}
