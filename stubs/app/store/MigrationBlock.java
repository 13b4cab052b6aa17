// Stand-in for androidx DataStore's data-migration step (DataStore is not served here).
package app.store;

import java.util.List;

public class MigrationBlock {
    public final List migrations;
    /** Clean-ups collected while migrating; the caller runs them afterwards. */
    public final List cleanUps;
    public final Object continuation;

    public MigrationBlock(List migrations, List cleanUps, Object continuation) {
        this.migrations = migrations;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}
