package za.co.immedia.helperkit.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's tokens, read from the token server's answer and kept in the settings.
 */
public class ApplicationUser {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("expires_in")
    public long expiresIn;
}
