// Stand-in for a renamed interface of the generative-AI client's libraries (not served by any registry).
package z5;

public interface c {
    Object d();
}
