// Stand-in for the data transport runtime's TransportFactory (not served by any registry).
package transport;

public interface TransportFactory {
    EventSender getTransport(String name, PayloadEncoding encoding, Object transformer);
}
