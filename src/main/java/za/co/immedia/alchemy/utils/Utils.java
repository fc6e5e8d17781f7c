/*
 * Passes the check straight to FabrikConnectivityManager, so it is false when no active network is
 * connected.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;

import za.co.immedia.helperkit.utils.FabrikConnectivityManager;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        return FabrikConnectivityManager.isNetworkAvailable(context);
    }
}
