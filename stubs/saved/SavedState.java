// Stand-in for a library's saved state value (library internal; not served by any registry).
package saved;

public class SavedState {
}
