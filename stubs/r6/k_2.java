// Stand-in for a renamed formatter of the generative-AI client's libraries (not served by any registry).
package r6;

public class k_2 {
    public static final k_2 S = new k_2();

    public Object V(Object format) {
        return format;
    }
}
