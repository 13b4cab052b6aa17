// Stand-in for androidx.core's private pre-API 26 AccessibilityNodeProvider wrapper (not accessible in the served library).
package nodes;

public class LegacyCompatImpl {
    public final Object compat;

    public LegacyCompatImpl(Object compat) {
        this.compat = compat;
    }
}
