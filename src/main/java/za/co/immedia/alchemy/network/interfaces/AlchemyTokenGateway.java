package za.co.immedia.alchemy.network.interfaces;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

import za.co.immedia.helperkit.model.ApplicationUser;

/**
 * Token server. Client credentials and the api-version parameter are added by the module's
 * request interceptor.
 */
public interface AlchemyTokenGateway {

    @FormUrlEncoded
    @POST("/connect/token")
    Observable<ApplicationUser> refreshAccessToken(@Field("grant_type") String grantType,
                                                   @Field("refresh_token") String refreshToken);
}
