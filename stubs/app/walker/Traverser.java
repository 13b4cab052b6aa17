// Stand-in for OMID's tree walker (ad SDK internal; not served).
package app.walker;

import android.view.View;
import app.omid.TraversalRequest;
import app.omid.ViewVisitor;
import org.json.JSONObject;

public interface Traverser extends TraversalRequest {
    void visit(View view, ViewVisitor visitor, JSONObject parent);
}
