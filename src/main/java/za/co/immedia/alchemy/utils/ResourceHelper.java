/*
 * Keeps the Context it is given; no methods use it yet.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;

public class ResourceHelper {

    private final Context mContext;

    public ResourceHelper(Context context) {
        mContext = context;
    }
}
