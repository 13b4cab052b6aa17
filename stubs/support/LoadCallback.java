// Stand-in for emoji2's metadata loader callback (library internal; not served by any registry).
package support;

import tasks.MetadataRepository;

public interface LoadCallback {
    void onLoaded(MetadataRepository repository);

    void onFailed(Throwable error);
}
