// Stand-in for a renamed marker interface of CameraX (not served by any registry).
package o;

public interface o0_2 {
}
