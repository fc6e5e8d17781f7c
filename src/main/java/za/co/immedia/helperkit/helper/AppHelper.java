/*
 * A lazily created, process-wide single instance that holds the current user object, the account,
 * a composite subscription and a signed-in flag, with no persistence. These values are lost when
 * the process ends. Its Gson conversions use default settings.
 */
package za.co.immedia.helperkit.helper;

import com.google.gson.Gson;

import rx.subscriptions.CompositeSubscription;

/**
 * Process-wide holder of the current user and account, and the JSON conversions the screens use to
 * pass models as strings.
 */
public class AppHelper {

    private static AppHelper instance;

    private final Gson gson = new Gson();
    /**
     * Typed as Object, so callers have to cast to the model they stored.
     */
    private Object userInstance;
    private Object userAccount;
    private CompositeSubscription compositeSubscription;
    /**
     * Defaults to false until setUserSignedIn(true) is called.
     */
    private boolean userSignedIn;

    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    public Object getUserInstance() {
        return userInstance;
    }

    public void setUserInstance(Object userInstance) {
        this.userInstance = userInstance;
    }

    public void setUserAccount(Object userAccount) {
        this.userAccount = userAccount;
    }

    public void setCompositeSubscription(CompositeSubscription compositeSubscription) {
        this.compositeSubscription = compositeSubscription;
    }

    public boolean isUserSignedIn() {
        return userSignedIn;
    }

    public void setUserSignedIn(boolean userSignedIn) {
        this.userSignedIn = userSignedIn;
    }

    /**
     * A null string gives null.
     */
    public Object convertStringToObject(String json, Class<?> type) {
        return json == null ? null : gson.fromJson(json, type);
    }

    public String convertObjectToString(Object object) {
        // Gson turns a null object into the string "null".
        return gson.toJson(object);
    }
}
