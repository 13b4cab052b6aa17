// Stand-in for Play services' client state built from a context and options (library internal; not served by any registry).
package app.future;

import connection.ApiContext;
import content.ContentRecord;

public class StateModel {
    public final ApiContext context;
    public final ContentRecord options;

    public StateModel(ApiContext context, ContentRecord options) {
        this.context = context;
        this.options = options;
    }
}
