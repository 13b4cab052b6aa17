// Stand-in for a Firebase measurement shared reference (not served by any registry).
package refs;

public class Reference {
}
