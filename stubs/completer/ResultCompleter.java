// Stand-in for the concurrent-futures completer as R8 restyled it (a plain result holder).
package completer;

public class ResultCompleter {
    public Object value;
    public Throwable error;
    public boolean done;

    public boolean set(Object value) {
        if (done) return false;
        this.value = value;
        done = true;
        return true;
    }

    public boolean setException(Throwable error) {
        if (done) return false;
        this.error = error;
        done = true;
        return true;
    }
}
