// Stand-in for OMID's node processor (ad SDK internal; not served).
package app.omid;

import android.view.View;
import org.json.JSONObject;

public interface ViewVisitor {
    JSONObject getEmptyViewInfo(View view);

    void traverseViews(View view, JSONObject parent, TraversalRequest request, boolean full);
}
