// Stand-in for FragmentManager's launched-fragment record (package-private in the served fragment library); reads it by package access.
package androidx.fragment.app;

public final class I_2 {
    public final String who;
    public final int requestCode;

    I_2(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }

    public static I_2 pollFirst(FragmentManager manager) {
        FragmentManager.LaunchedFragmentInfo info = manager.mLaunchedFragments.pollFirst();
        return info == null ? null : new I_2(info.mWho, info.mRequestCode);
    }

    public static Fragment findFragment(FragmentManager manager, String who) {
        return manager.findFragmentByWho(who);
    }
}
