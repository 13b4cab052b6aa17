// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Parameter bundle message: a timestamp and a list of parameters. */
public class J0_2 {
    public long timestamp;
    public final List<L0> params = new ArrayList<>();

    public static I0_2 u() {
        return new I0_2();
    }

    public static void F(long timestamp, J0_2 message) {
        message.timestamp = timestamp;
    }

    /** Serialized form: timestamp, then name and value text of each parameter. */
    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(timestamp);
            for (L0 p : params) {
                out.writeUTF(String.valueOf(p.name));
                out.writeUTF(String.valueOf(p.value));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
