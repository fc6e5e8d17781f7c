package za.co.immedia.alchemy.exceptions;

/**
 * The backend answered 403: the user may not do this.
 */
public class ForbiddenException extends Exception {

    public ForbiddenException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
