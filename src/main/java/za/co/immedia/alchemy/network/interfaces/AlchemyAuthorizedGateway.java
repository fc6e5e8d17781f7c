/*
 * Retrofit endpoints for the signed-in user's profile and device registrations; each returns an rx
 * Observable of the parsed reply.
 */
package za.co.immedia.alchemy.network.interfaces;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

import rx.Observable;

import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.models.devices.DeviceIdResponse;
import za.co.immedia.alchemy.models.devices.DeviceValidResponse;
import za.co.immedia.alchemy.models.user.UpdateUserRequest;
import za.co.immedia.alchemy.models.user.UserResponse;

/**
 * App API calls made on behalf of the signed-in user; the bearer token is added by the module's
 * request interceptor.
 */
public interface AlchemyAuthorizedGateway {

    @GET("/users/me")
    Observable<UserResponse> getCurrentUser();

    /**
     * Sends the update body and gets the whole user back.
     */
    @PUT("/users/me")
    Observable<UserResponse> updateCurrentUser(@Body UpdateUserRequest updateUserRequest);

    /**
     * The reply's registrationId is what validateDevice and updateDevice put in their path.
     */
    @POST("/devices")
    Observable<DeviceIdResponse> addDevice(@Body DeviceCreateRequest deviceCreateRequest);

    /**
     * The id fills the {registrationId} segment; the reply's valid flag carries the answer.
     */
    @GET("/devices/{registrationId}/valid")
    Observable<DeviceValidResponse> validateDevice(@Path("registrationId") String registrationId);

    /**
     * Takes the create body type for updates too.
     */
    @PUT("/devices/{registrationId}")
    Observable<DeviceIdResponse> updateDevice(@Path("registrationId") String registrationId,
                                              @Body DeviceCreateRequest deviceUpdateRequest);
}
