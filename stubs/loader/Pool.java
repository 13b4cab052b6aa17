// Stand-in for a merged Glide data opener (kind selects the data type; not a served public class).
package loader;

public class Pool {
    public final int kind;

    public Pool(int kind) {
        this.kind = kind;
    }
}
