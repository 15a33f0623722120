// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the share service is not
// part of this build; its settings are accepted.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }
}
