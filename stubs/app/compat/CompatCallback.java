// Stand-in for the merged provider interface shared by the DI provider and androidx's node-provider wrapper (internal, not served).
package app.compat;

import inject.Provider;

public interface CompatCallback extends Provider {
}
