// Stand-in for the measurement SDK's component base holding its owning service (not served by any registry).
package base;

public class ServiceBase {
    public final Object target;

    public ServiceBase(Object target) {
        this.target = target;
    }
}
