// Stand-in for a loader's active flag (library internal; not served by any registry).
package loading;

public class LoadController {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
