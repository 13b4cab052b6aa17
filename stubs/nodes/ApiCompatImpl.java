// Stand-in for androidx.core's private API 26 AccessibilityNodeProvider wrapper (not accessible in the served library).
package nodes;

public class ApiCompatImpl {
    public final Object compat;

    public ApiCompatImpl(Object compat) {
        this.compat = compat;
    }
}
