/*
 * Holds one key's bookkeeping for a multi-value disk cache: a readable flag, the active editor,
 * one length per value, and a clean and a temporary ("dirty") file per value, all sized by
 * cache.valueCount. Files live in cache.directory and are named key.i and key.i.tmp.
 */
package app.io;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;

public final class CacheEntry {
    public boolean readable;
    public DiskLruCache.Editor currentEditor;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public final app.io.DiskCache cache;
    public CacheEntry(app.io.DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // Re-use the same builder for every file name.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // The length of "key." marks where each index suffix starts. For key "abc" and valueCount
        // 2 this yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths, each preceded by a space. */
    public final String joinLengths() {
        // For lengths {3, 10} the result is " 3 10". An empty array gives "".
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
