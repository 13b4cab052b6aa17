// Stand-in for the ad SDK's event ids (not served by any registry).
package events;

public final class Events {
    public static final String INSTANCE_LOAD = "instance_load";
}
