// Stand-in for CameraX's processing-node operation / function interface as R8 restyled it (not served by any registry).
package functions;

public interface Mapper {
    Object map(Object input);
}
