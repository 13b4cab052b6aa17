package purchase;

/** Paywall flags. */
public final class PurchaseState {
    /** Set when the paywall was opened in place of the main screen: closing it opens main, once. */
    public static boolean openMainOnBack;
}
