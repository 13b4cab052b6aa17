/*
 * Holds a compatibility object chosen by Android API level and returns it from get, while the
 * three node methods here return null or false.
 */
package app.compat;

import android.os.Build;
import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import nodes.ApiCompatImpl;
import nodes.LegacyCompatImpl;

public class VersionedCompat implements CompatCallback {
    public final Object compat;

    public VersionedCompat() {
        // API 26 and newer get ApiCompatImpl and older versions get LegacyCompatImpl; each is
        // given this instance.
        this.compat = Build.VERSION.SDK_INT >= 26 ? new ApiCompatImpl(this) : new LegacyCompatImpl(this);
    }

    public AccessibilityNodeInfoCompat getRootInfo(int flags) {
        return null;
    }

    public AccessibilityNodeInfoCompat getChildInfo(int windowIndex) {
        return null;
    }

    public boolean performAction(int action, int windowIndex, Bundle arguments) {
        return false;
    }

    @Override
    public Object get() {
        return this.compat;
    }

    /**
     * Uses the supplied object directly, skipping the API-level choice.
     */
    public VersionedCompat(Object compat) {
        this.compat = compat;
    }
}
