package store;

/** The billing state under the name the purchases listener uses; see billing.BillingHelper. */
public final class Billing extends billing.BillingHelper {
    /** The app settings holder's instance, read before its static setters are used. */
    public static final Billing settings = new Billing();
}
