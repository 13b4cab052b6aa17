// Stand-in for appcompat's AppCompatDelegate static locale state (private in the served class).
package compat;

import androidx.core.os.LocaleListCompat;
import collection.SetIterator;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ActivityTracker {
    /** Live delegates, weakly held. */
    public static final Set<WeakReference<ActivityTracker>> activeDelegates = new HashSet<WeakReference<ActivityTracker>>() {
        @Override
        public Iterator<WeakReference<ActivityTracker>> iterator() {
            return new SetIterator<>(super.iterator());
        }
    };
    /** Locales requested before API 33, or null. */
    public static LocaleListCompat requestedLocales;
    /** Whether stored locales were synced to the framework. */
    public static boolean localesChecked;
}
