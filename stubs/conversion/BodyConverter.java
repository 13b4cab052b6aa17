// Stand-in for ktor's ContentConverter, reading a body into the wanted type (not served by any registry).
package conversion;

import io.ktor.utils.io.w_2;
import java.nio.charset.Charset;
import typeinfo.TypeDescriptor;

public interface BodyConverter {
    Object convert(Charset charset, TypeDescriptor typeInfo, w_2 channel);
}
