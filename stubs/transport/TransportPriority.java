// Stand-in for the data transport runtime's Priority (not served by any registry).
package transport;

public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
