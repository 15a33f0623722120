// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: share settings, accepted
// as they are; no share service runs here.
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
