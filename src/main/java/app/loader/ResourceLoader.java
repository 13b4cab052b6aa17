/*
 * Holds the settings for loading an asset, delivers results to a LoadListener on a caller-supplied
 * Executor, and picks an SDK-specific byte array at construction. dispatch wraps arg and payload
 * in a kind-0 DispatchTask, so onResult runs on the executor's thread rather than the caller's.
 * openAssetStream reports only compressed-asset misses through onFailed.
 */
package app.loader;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ResourceLoader {
    public final Object executor;
    public final Object listener;
    public final Object fingerprint;
    public Object loadedKeys;
    public boolean initialized;
    public final Serializable directory;
    public final Serializable name;
    public Object cache;

    /**
     * Returns null when the asset is not found; onFailed fires only when the FileNotFoundException
     * message contains "compressed", and any other IOException propagates to the caller.
     */
    public FileInputStream openAssetStream(AssetManager assets, String name) throws IOException {
        FileInputStream in = null;
        try {
            in = assets.openFd(name).createInputStream();
        } catch (FileNotFoundException fileNotFound) {
            boolean isCompressed = fileNotFound.getMessage() != null && fileNotFound.getMessage().contains("compressed");
            if (isCompressed)
                ((LoadListener) this.listener).onFailed();
        }
        return in;
    }

    public void dispatch(int arg, Serializable payload) {
        DispatchTask task = new DispatchTask(this, arg, payload);
        ((Executor) this.executor).execute(task);
    }

    public ResourceLoader(AssetManager assets, Executor executor, LoadListener listener, String name, File directory) {
        this.initialized = false;
        this.executor = executor;
        this.listener = listener;
        this.name = name;
        this.directory = directory;
        byte[] tmp = null;
        // SDK levels 24 to 33 map to one of five arrays, for example level 30 to sdk28Data; levels
        // above 33 or below 24 leave fingerprint null.
        if (Build.VERSION.SDK_INT <= 33) {
            switch (Build.VERSION.SDK_INT) {
                case 31:
                case 32:
                case 33:
                    tmp = LoaderUtils.sdk31Data;
                    break;
                case 28:
                case 29:
                case 30:
                    tmp = LoaderUtils.sdk28Data;
                    break;
                case 27:
                    tmp = LoaderUtils.sdk27Data;
                    break;
                case 26:
                    tmp = LoaderUtils.sdk26Data;
                    break;
                case 24:
                case 25:
                    tmp = LoaderUtils.sdk24Data;
                    break;
                default:
                    break;
            }
        }

        // In this constructor loadedKeys and cache stay null and initialized stays false.
        this.fingerprint = tmp;
    }

    /**
     * Fills each field except initialized with an empty HashMap or HashSet.
     */
    public ResourceLoader() {
        this.executor = new HashMap<>();
        this.listener = new HashMap<>();
        this.fingerprint = new HashMap<>();
        this.loadedKeys = new HashSet<>();
        this.directory = new HashSet<>();
        this.name = new HashSet<>();
        this.cache = new HashMap<>();
    }
}
