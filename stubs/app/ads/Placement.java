// Stand-in for the ad SDK's placement (id, name, default flag; not served by any registry).
package app.ads;

public class Placement {
    public final int id;
    public final String name;
    public final boolean isDefault;
    public final SessionState state;

    public Placement(int id, String name, boolean isDefault, SessionState state) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        this.state = state;
    }
}
