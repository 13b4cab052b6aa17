// Stand-in for CameraX's captured image (ImageProxy): format, size, planes and rotation (not served by any registry).
package camera;

import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

public class CapturedImage implements ImageHandle {
    private final int format, width, height, rotationDegrees;
    private final Plane[] planes;

    public CapturedImage(int format, int width, int height, Plane[] planes, int rotationDegrees) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
        this.rotationDegrees = rotationDegrees;
    }

    /** A JPEG capture held in one plane. */
    public static CapturedImage jpeg(byte[] data, int width, int height) {
        return new CapturedImage(ImageFormat.JPEG, width, height, new Plane[]{new Plane(ByteBuffer.wrap(data), 0)}, 0);
    }

    public int getFormat() { return format; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public Plane[] getPlanes() { return planes; }

    public Plane[] planes() { return planes; }

    public Info getImageInfo() { return new Info(rotationDegrees); }

    /**
     * Closing does nothing in this stub, so the planes stay readable after close; CameraX's
     * ImageProxy.close releases the image, and its planes must not be used afterwards.
     */
    @Override
    public void close() {
    }

    public static class Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        public Plane(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        public ByteBuffer getBuffer() { return buffer; }

        public ByteBuffer buffer() { return buffer; }

        public int getRowStride() { return rowStride; }
    }

    public static class Info {
        private final int rotationDegrees;

        Info(int rotationDegrees) { this.rotationDegrees = rotationDegrees; }

        public int getRotationDegrees() { return rotationDegrees; }
    }
}
