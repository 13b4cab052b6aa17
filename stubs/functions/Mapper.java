// Stand-in for CameraX's processing-node operation / function interface (not served by any registry).
package functions;

public interface Mapper {
    Object map(Object input);
}
