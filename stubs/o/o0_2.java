// Stand-in for an R8-renamed marker interface of CameraX (not served by any registry).
package o;

public interface o0_2 {
}
