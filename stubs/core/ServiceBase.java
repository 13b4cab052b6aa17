// Stand-in for the measurement SDK's self-initialising component base (not served by any registry).
package core;

public abstract class ServiceBase extends base.ServiceBase {
    public final Object host;

    public ServiceBase(Object host) {
        super(host);
        this.host = host;
    }

    public void execute() {
    }
}
