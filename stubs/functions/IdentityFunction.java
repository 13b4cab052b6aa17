// Stand-in for CameraX's identity transform as R8 restyled it.
package functions;

import mapping.Mapper;

public class IdentityFunction implements Mapper {
    @Override
    public Object apply(Object input) {
        return input;
    }
}
