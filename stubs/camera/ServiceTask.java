// Stand-in for CameraX's metering session error listener (not served by any registry).
package camera;

public class ServiceTask {
    public final Object session;

    public ServiceTask(Object session) {
        this.session = session;
    }
}
