// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), which no registry serves: a fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    /** The error code of a successful fix. */
    int ERROR_OK = 0;

    String getProvince();

    String getCity();
}
