/*
 * Forwards a purchased flag straight to AppSettings.setPremium: true marks the user as premium and
 * false clears it.
 */
package status;

import app.settings.AppSettings;

/** The purchase flag under the name the purchase query uses; it is AppSettings' one premium state. */
public final class PurchaseStatus {
    public static void setHasPurchased(boolean purchased) {
        AppSettings.setPremium(purchased);
    }
}
