// Stand-in for a renamed holder of the generative-AI client's libraries (not served by any registry).
package q5;

public class q_2 {
    public Object c;
}
