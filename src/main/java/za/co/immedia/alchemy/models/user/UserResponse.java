package za.co.immedia.alchemy.models.user;

/**
 * The current user as the backend sends it. isCompliant is false when the accepted terms are older
 * than the current policy.
 */
public class UserResponse {
    public String id;
    public String firstName;
    public String lastName;
    public String email;
    public String termsAcceptedTimestamp;
    public boolean isCompliant;
}
