// Stand-in for CameraX's Preview use case class, used as a config target (not served by any registry).
package app.usecase;

public class ConfigTarget {
}
