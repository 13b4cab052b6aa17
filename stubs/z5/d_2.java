// Stand-in for a renamed class of the generative-AI client's libraries (not served by any registry).
package z5;

public class d_2 {
}
