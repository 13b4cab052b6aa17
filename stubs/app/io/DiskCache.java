// Stand-in for Glide's DiskLruCache (its directory and value count are private in the served class).
package app.io;

import java.io.File;

public class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
