/*
 * Holds one delivery entry: a set of ids with name, title, priority and two flags, each set
 * through its own setter. The ids set drops duplicates.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashSet;

public final class DeliveryConfig {
    public final HashSet ids = new HashSet();
    public boolean capped = false;
    public String name;
    public String title;
    public int priority;
    public boolean isEnabled = false;


    public DeliveryConfig() {
    }

    public final void addId(String id) {
        // TextUtils.isEmpty is true for both null and "", so neither is ever stored.
        if (!TextUtils.isEmpty(id)) {
            this.ids.add(id);
        }
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCapped(boolean capped) {
        this.capped = capped;
    }

}
