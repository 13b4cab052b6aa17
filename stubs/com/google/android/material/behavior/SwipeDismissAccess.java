// Bridge to SwipeDismissBehavior's package-private swipe direction (the served material library has no getter).
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
