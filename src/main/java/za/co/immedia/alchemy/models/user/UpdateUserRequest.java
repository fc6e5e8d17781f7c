/*
 * Body of the current-user update, carrying only the terms-accepted timestamp.
 */
package za.co.immedia.alchemy.models.user;

public class UpdateUserRequest {
    public String termsAcceptedTimestamp;

    public UpdateUserRequest(String termsAcceptedTimestamp) {
        this.termsAcceptedTimestamp = termsAcceptedTimestamp;
    }
}
