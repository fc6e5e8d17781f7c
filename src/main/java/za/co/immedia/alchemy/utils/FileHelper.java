/*
 * Keeps the Context it is given; no methods use it yet.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;

public class FileHelper {

    private final Context mContext;

    public FileHelper(Context context) {
        mContext = context;
    }
}
