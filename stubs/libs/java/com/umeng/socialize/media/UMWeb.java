// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a web page to share;
// nothing is shared here, so its details are accepted.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
