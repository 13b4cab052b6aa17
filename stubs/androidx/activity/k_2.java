// Stand-in for activity's fully-drawn reporter runnable (private in the served library).
package androidx.activity;

public class k_2 {
    public boolean reported;

    public static void a(k_2 reporter) {
        reporter.reported = true;
    }
}
