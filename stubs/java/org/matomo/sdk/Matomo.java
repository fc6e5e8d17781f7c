// Stand-in for the Matomo Android SDK, which no registry here serves: only the calls the app makes.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static Matomo instance;

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo();
        }
        return instance;
    }
}
