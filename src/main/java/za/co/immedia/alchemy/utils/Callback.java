/*
 * A generic single-method callback that hands over one result of type T.
 */
package za.co.immedia.alchemy.utils;

public interface Callback<T> {
    void onComplete(T result);
}
