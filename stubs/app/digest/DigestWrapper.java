// Stand-in for Glide's private poolable digest holder (SafeKeyGenerator's, not reachable outside Glide).
package app.digest;

import java.security.MessageDigest;

public class DigestWrapper {
    public final MessageDigest messageDigest;

    public DigestWrapper(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
