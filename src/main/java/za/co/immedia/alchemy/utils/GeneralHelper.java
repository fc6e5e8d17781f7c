/*
 * Has only a no-argument constructor and holds no state.
 */
package za.co.immedia.alchemy.utils;

public class GeneralHelper {

    public GeneralHelper() {
    }
}
