/*
 * Resolves a string resource through a fragment; Fragment.getString throws when the fragment has
 * no attached context.
 */
package util;

import androidx.fragment.app.Fragment;

/**
 * String lookup through a fragment's (attached) context.
 */
public final class FragmentStrings {
    private FragmentStrings() {
    }

    public static String get(Fragment fragment, int resId) {
        return fragment.getString(resId);
    }
}
