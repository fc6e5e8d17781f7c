/*
 * A single shared handler is handed out by getInstance, and handleError inspects the response
 * status of each failed call.
 */
package za.co.immedia.alchemy.exceptions.handler;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

import za.co.immedia.alchemy.exceptions.ForbiddenException;
import za.co.immedia.alchemy.exceptions.UnauthorizedException;

/**
 * Turns a 401 answer into UnauthorizedException and a 403 into ForbiddenException; every other
 * error is passed on as it is.
 */
public class RetrofitErrorHandler implements ErrorHandler {

    private static RetrofitErrorHandler instance;

    /**
     * Created on first use; synchronized so two threads racing on the first call cannot each
     * create one.
     */
    public static synchronized RetrofitErrorHandler getInstance() {
        if (instance == null) {
            instance = new RetrofitErrorHandler();
        }
        return instance;
    }

    @Override
    public Throwable handleError(RetrofitError cause) {
        // Null when the call got no HTTP response, such as a network failure; the null checks let
        // that case fall through to the return below.
        Response response = cause.getResponse();
        if (response != null && response.getStatus() == 401) {
            return new UnauthorizedException(cause);
        }
        if (response != null && response.getStatus() == 403) {
            return new ForbiddenException(cause);
        }
        return cause;
    }
}
