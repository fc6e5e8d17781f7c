/*
 * Keeps the GeneralHelper it is given; no methods use it yet.
 */
package za.co.immedia.alchemy.utils;

public class DialogHelper {

    private final GeneralHelper mGeneralHelper;

    public DialogHelper(GeneralHelper generalHelper) {
        mGeneralHelper = generalHelper;
    }
}
