// Stand-in for a worker pool's task result (library internal; not served by any registry).
package workerpool;

public class TaskResult {
    public Object result;
    public Exception error;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
