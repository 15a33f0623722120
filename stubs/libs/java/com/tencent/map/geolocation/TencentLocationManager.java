// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), which no registry serves: the
// location service and its key are not part of this build, so a request is refused with the SDK's
// "bad key" code (2) and no fix is ever reported.
package com.tencent.map.geolocation;

import android.content.Context;

public class TencentLocationManager {
    /** The code the SDK returns when no valid key is configured. */
    private static final int ERROR_BAD_KEY = 2;
    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0 when updates start; here always ERROR_BAD_KEY. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return ERROR_BAD_KEY;
    }

    /** Stops the updates asked for with this listener; none are ever sent here. */
    public void removeUpdates(TencentLocationListener listener) {
    }
}
