// Access to Fragment's package-private view state, which the app's merged copy of the restore runnable used directly.
package androidx.fragment.app;

public final class FragmentAccess {
    /** Restores the view lifecycle owner's saved state once, as Fragment's own runnable does. */
    public static void restoreViewState(Fragment fragment) {
        fragment.mViewLifecycleOwner.performRestore(fragment.mSavedViewRegistryState);
        fragment.mSavedViewRegistryState = null;
    }

    /** The fragment's host callback (mHost), null while detached. */
    public static Object host(Fragment fragment) {
        return fragment.mHost;
    }

    /** FragmentActivity's own step on a configuration change or new intent. */
    public static void noteStateNotSaved(FragmentActivity activity) {
        activity.mFragments.noteStateNotSaved();
    }
}
