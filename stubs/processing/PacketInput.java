// Stand-in for CameraX's Image2JpegBytes input (not served by any registry).
package processing;

import packets.ImagePacket;

public class PacketInput {
    public final ImagePacket packet;
    public final int jpegQuality;

    public PacketInput(ImagePacket packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
