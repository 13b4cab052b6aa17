// Stand-in for androidx DataStore's internal data updater (DataStore is not served here).
package app.store;

public interface DataUpdater {
    Object update(MigrationBlock block);
}
