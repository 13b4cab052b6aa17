// Stand-in for kotlinx.serialization's serial descriptor (not served by any registry).
package serial;

public interface Descriptor {
}
