/*
 * Searches the fragment list from its end and stops at the first fragment that is visible,
 * implements HandleBackInterface and returns true. The Fragment and Activity overloads only pick
 * which manager to search.
 */
package com.mivalio.manager.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 把返回键交给可见的 Fragment 处理
 */
public class HandleBackUtil {

    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            // The && order means onBackPressed runs only for fragments that pass the visibility
            // checks and the type test.
            if (child.isVisible() && child.getUserVisibleHint() && child instanceof HandleBackInterface
                    && ((HandleBackInterface) child).onBackPressed()) {
                return true;
            }
        }
        // false means no fragment consumed the press; child fragments of these fragments are not
        // searched by this method.
        return false;
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }
}
