// Stand-in for ktor's kotlinx.serialization content converter (not served by any registry).
package serialization;

import conversion.Converter;
import io.ktor.utils.io.w_2;
import java.nio.charset.Charset;
import typeinfo.TypeDescriptor;

public interface SerializationConverter extends Converter {
    Object convert(Charset charset, TypeDescriptor typeInfo, w_2 channel);
}
