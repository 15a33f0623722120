// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), which no registry serves: a fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvince();

    String getCity();
}
