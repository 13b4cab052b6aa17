// Stand-in for activity's fully-drawn report executor (private in the served library).
package androidx.activity;

public class h_2 {
    public Runnable R;
}
