/*
 * Runnable that forwards one demand source to the owner's controller, with the call chosen by
 * kind: 0 calls attachSource, 1 calls prepareSource, and any other value calls initInterstitial.
 * Each call also gets the name, the session name and the owning AdManager as its final argument.
 */
package app.analytics;

import demand.DemandSource;

public final class DelegatedTask implements Runnable {
    public final int kind;
    public final AdManager owner;
    public final String name;
    public final String sessionName;
    public final DemandSource instance;

    public DelegatedTask(AdManager manager, String name, String sessionName, DemandSource source, int kind) {
        this.kind = kind;
        this.owner = manager;
        this.name = name;
        this.sessionName = sessionName;
        this.instance = source;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 falls to initInterstitial.
        switch (this.kind) {
            case 0:
                AdManager manager = this.owner;
                manager.controller.attachSource(this.name, this.sessionName, this.instance, manager);
                return;
            case 1:
                AdManager manager2 = this.owner;
                manager2.controller.prepareSource(this.name, this.sessionName, this.instance, manager2);
                return;
            default:
                AdManager manager3 = this.owner;
                manager3.controller.initInterstitial(this.name, this.sessionName, this.instance, manager3);
                return;
        }
    }
}
