package za.co.immedia.alchemy.exceptions;

/**
 * The backend answered 401: the access token is missing, unknown or expired.
 */
public class UnauthorizedException extends Exception {

    public UnauthorizedException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
