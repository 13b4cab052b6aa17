// Stand-in for a serial descriptor (kotlinx-serialization internal, not served here).
package w6;

public interface g_2 {
}
