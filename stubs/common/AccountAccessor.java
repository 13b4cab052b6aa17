// Stand-in for Play services' account accessor interface (library internal; not served by any registry).
package common;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
