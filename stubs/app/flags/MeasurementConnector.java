// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import android.database.sqlite.SQLiteDatabase;

/** The measurement store, an in-memory database. */
public class MeasurementConnector {
    public final MeasurementEngine engine;
    public Object service = new AppMeasurementService();
    private SQLiteDatabase db;

    public MeasurementConnector(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void checkWorkerThread() {
    }

    public void checkReady() {
    }

    public SQLiteDatabase getWritableDatabase() {
        if (db == null) {
            // In-memory database, lost with this object, unlike the SDK's database file.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB)");
        }
        return db;
    }
}
