// Stand-in for a work runner with its serial queue (library internal; not served by any registry).
package workers;

public class WorkRunner {
    public Object queue;
}
