// Stand-in for a list item animator's pending and running fade-ins (library internal; not served by any registry).
package itemanimation;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class FadeAnimator {
    public final ArrayList<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> pendingAddGroups = new ArrayList<>();
    public long addDuration = 120;
}
