// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The button's label. */
    public String mShowWord;
}
