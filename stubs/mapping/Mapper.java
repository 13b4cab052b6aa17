// Stand-in for a future-transform function as R8 restyled it (CameraX / Guava style; not served under this name).
package mapping;

public interface Mapper {
    Object apply(Object input);
}
