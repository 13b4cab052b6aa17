// Stand-in for the data transport runtime's TransportFactoryImpl (sends nothing; not served by any registry).
package transportimpl;

import transport.EventSender;
import transport.PayloadEncoding;
import transport.TransportFactory;

public class TransportFactoryImpl implements TransportFactory {
    @Override
    public EventSender getTransport(String name, PayloadEncoding encoding, Object transformer) {
        // All three arguments are ignored, whereas the runtime's factory rejects unsupported
        // encodings.
        return new EventSender();
    }
}
