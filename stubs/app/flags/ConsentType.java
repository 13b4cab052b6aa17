// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
