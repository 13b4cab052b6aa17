// Stand-in for androidx core's recreator runnable that hands the token to the callbacks (package-private there).
package tasks;

import recreation.RecreationCallbacks;

public class DispatchTask implements Runnable {
    public final Object target, value;
    public final int kind;

    public DispatchTask(Object target, Object value, int kind, boolean flag) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RecreationCallbacks) target).currentlyRecreatingToken = value;
    }
}
