// Stand-in for appcompat's AppCompatDelegateImpl (its context is private in the served class).
package compat;

import android.content.Context;

public class ActivityDelegate extends ActivityTracker {
    public Context context;
}
