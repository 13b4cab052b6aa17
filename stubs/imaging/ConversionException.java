// Stand-in for CameraX's ImageUtil codec failure exception (not served by any registry).
package imaging;

public class ConversionException extends Exception {
    public ConversionException(String message) {
        super(message);
    }
}
