/*
 * Holds the shared Glide disk cache setting as a constant, and the private constructor keeps the
 * class from being instantiated.
 */
package app.image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide disk cache choices used by the screens.
 */
public final class CacheStrategy {
    /** The logo is cached in both its source and transformed forms. */
    public static final DiskCacheStrategy LOGO_CACHE = DiskCacheStrategy.ALL;

    private CacheStrategy() {
    }
}
