// Stand-in for CameraX camera2's reopen scheduler (not served by any registry).
package camera2;

public class ReopenScheduler {
    public Owner owner = new Owner();

    public boolean canReopen() {
        return false;
    }

    /** The camera being reopened; state 7 is REOPENING. */
    public static class Owner {
        public int state;

        public void finishClose(boolean abort) {
        }

        public void scheduleOpen(boolean fromScheduler) {
        }
    }
}
