// Stand-in for CameraX's DeferrableSurface (not served by any registry).
package app.config;

public class UseCaseKey {
}
