// Stand-in for a library's owner of a saved state (library internal; not served by any registry).
package saved;

public interface SavedStateOwner {
    SavedState savedState();
}
