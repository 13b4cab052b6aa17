// Stand-in for an ad SDK listener marker interface (not served by any registry).
package adstate;

public interface AdStateListener {
}
