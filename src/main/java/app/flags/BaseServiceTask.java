/*
 * Base for services whose final execute step takes the host's scheduler, requires it to be
 * initialized, then calls its verify.
 */
package app.flags;

import core.ServiceBase;

public abstract class BaseServiceTask extends ServiceBase {
    public BaseServiceTask(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
    }

    @Override
    public final void execute() {
        TaskExecutor task = ((AppMeasurementService) this.host).scheduler;
        AppMeasurementService.requireInitialized(task);
        task.verify();
    }
}
