/*
 * Keeps the Context it is given; no methods use it yet.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;

public class MediaHelper {

    private final Context mContext;

    public MediaHelper(Context context) {
        mContext = context;
    }
}
