// Stand-in for the generative-AI client's HTTP engine base (ktor internal, not served by any registry).
package n5;

public abstract class e_2 {
    /** The engine's name. */
    public String Q;
}
