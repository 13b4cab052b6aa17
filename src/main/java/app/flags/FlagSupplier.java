/*
 * Maps an integer index to one flag read from the measurement library, so each constant can serve
 * as a CachedFlag's ValueSupplier. get switches on index. Most branches return a Boolean, six
 * narrow a Long to int, index 22 yields a String, and every other index yields a Long unchanged.
 * isMainThread is the Looper test CachedFlag uses to choose between serving cached values and
 * refreshing them.
 */
package app.flags;

import android.os.Looper;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3;
import com.google.android.gms.internal.measurement.D3;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3_2;

import java.util.List;

/**
 * index is the only field and get stores no result, so one instance can be shared across threads
 * and each call goes back to the library accessor.
 */
public final class FlagSupplier implements ValueSupplier {
    /**
     * One constant per index from 0 to 23; FLAG_23 has no case of its own and lands in the default
     * branch.
     */
    public static final FlagSupplier FLAG_0 = new FlagSupplier(0);
    public static final FlagSupplier FLAG_1 = new FlagSupplier(1);
    public static final FlagSupplier FLAG_2 = new FlagSupplier(2);
    public static final FlagSupplier FLAG_3 = new FlagSupplier(3);
    public static final FlagSupplier FLAG_4 = new FlagSupplier(4);
    public static final FlagSupplier FLAG_5 = new FlagSupplier(5);
    public static final FlagSupplier FLAG_6 = new FlagSupplier(6);
    public static final FlagSupplier FLAG_7 = new FlagSupplier(7);
    public static final FlagSupplier FLAG_8 = new FlagSupplier(8);
    public static final FlagSupplier FLAG_9 = new FlagSupplier(9);
    public static final FlagSupplier FLAG_10 = new FlagSupplier(10);
    public static final FlagSupplier FLAG_11 = new FlagSupplier(11);
    public static final FlagSupplier FLAG_12 = new FlagSupplier(12);
    public static final FlagSupplier FLAG_13 = new FlagSupplier(13);
    public static final FlagSupplier FLAG_14 = new FlagSupplier(14);
    public static final FlagSupplier FLAG_15 = new FlagSupplier(15);
    public static final FlagSupplier FLAG_16 = new FlagSupplier(16);
    public static final FlagSupplier FLAG_17 = new FlagSupplier(17);
    public static final FlagSupplier FLAG_18 = new FlagSupplier(18);
    public static final FlagSupplier FLAG_19 = new FlagSupplier(19);
    public static final FlagSupplier FLAG_20 = new FlagSupplier(20);
    public static final FlagSupplier FLAG_21 = new FlagSupplier(21);
    public static final FlagSupplier FLAG_22 = new FlagSupplier(22);
    public static final FlagSupplier FLAG_23 = new FlagSupplier(23);
    public final int index;

    /**
     * There is no range check here: any index below 0 or above 22 selects the default Long branch,
     * so new FlagSupplier(99).get() returns the same value as FLAG_23.
     */
    public FlagSupplier(int index) {
        this.index = index;
    }

    /**
     * True only when the calling thread's Looper is the main Looper. A worker thread without a
     * Looper gets null from myLooper, which never equals the non-null main Looper, so it counts as
     * off the main thread.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The declared result is Object, so each caller must know its index's type. Any
     * ClassCastException raised by the casts below is not caught by CachedFlag, which handles only
     * IllegalStateException and SecurityException.
     */
    @Override
    public Object get() {
        // Reading CardAdapter.ALL_FLAGS makes sure the flag registry is initialized
        switch (index) {
            case 0: {
                List list = CardAdapter.ALL_FLAGS;
                C3 api = (C3) (B3_2) A3_2.R.Q.a();
                // The Boolean branches cast the value of b() and return it boxed, so a null passes
                // through. CachedFlag then stores it as an empty cache, and main-thread readers
                // get the default.
                return (Boolean) api.a.b();
            }
            case 1: {
                List list2 = CardAdapter.ALL_FLAGS;
                j4_2 api = (j4_2) (i4_2) h4_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 2: {
                List list3 = CardAdapter.ALL_FLAGS;
                s4_2 api = (s4_2) (r4_2) q4_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 3: {
                List list4 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                // The int branches read a static Long field of b3_2 and narrow it with (int)
                // longValue(), which keeps only the low 32 bits. For example, 2147483648L becomes
                // -2147483648 and 4294967297L becomes 1, and a null Long throws
                // NullPointerException at longValue().
                return (int) ((Long) b3_2.z.b()).longValue();
            }
            case 4: {
                List list5 = CardAdapter.ALL_FLAGS;
                s4_2 api = (s4_2) (r4_2) q4_2.R.Q.a();
                // Reads the b accessor of the same object used in case 2, so indices 2 and 4 are
                // separate flags from one source; 8 and 9, and 12 and 13, pair up the same way.
                return (Boolean) api.b.b();
            }
            case 5: {
                List list6 = CardAdapter.ALL_FLAGS;
                F3_2 api = (F3_2) (E3_2) D3.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 6: {
                List list7 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                return (int) ((Long) b3_2.G.b()).longValue();
            }
            case 7: {
                List list8 = CardAdapter.ALL_FLAGS;
                w3_2 api = (w3_2) u3_2.R.a();
                return (Boolean) api.a.b();
            }
            case 8: {
                List list9 = CardAdapter.ALL_FLAGS;
                I3_2 api = (I3_2) (H3_2) G3_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 9: {
                List list10 = CardAdapter.ALL_FLAGS;
                I3_2 api = (I3_2) (H3_2) G3_2.R.Q.a();
                return (Boolean) api.b.b();
            }
            case 10: {
                List list11 = CardAdapter.ALL_FLAGS;
                g4_2 api = (g4_2) (f4_2) e4_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 11: {
                List list12 = CardAdapter.ALL_FLAGS;
                a4_2 api = (a4_2) (Z3_2) Y3_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 12: {
                // Cases 12, 13, 14, 16 and 19 skip the ALL_FLAGS read; when reached through
                // CachedFlag.get, that method has already read ALL_FLAGS before calling any
                // supplier.
                R3_2 api = (R3_2) (Q3_2) P3_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 13: {
                R3_2 api = (R3_2) (Q3_2) P3_2.R.Q.a();
                return (Boolean) api.b.b();
            }

            case 14: {
                t3_2 api = (t3_2) (s3_2) r3_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 15: {
                List list13 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                return (int) ((Long) b3_2.H.b()).longValue();
            }
            case 16: {
                p4_2 api = (p4_2) (o4_2) n4_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 17: {
                List list14 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                return (int) ((Long) b3_2.i.b()).longValue();
            }

            case 18: {
                List list15 = CardAdapter.ALL_FLAGS;
                // Unlike the other Boolean branches, this one takes a single cast from k4.R.a()
                // and reads its d accessor.
                m4_2 api = (m4_2) k4.R.a();
                return (Boolean) api.d.b();
            }
            case 19: {
                n3_2 api = (n3_2) (m3_2) l3_2.R.Q.a();
                return (Boolean) api.a.b();
            }
            case 20: {
                List list16 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                return (int) ((Long) b3_2.y.b()).longValue();
            }

            case 21: {
                List list17 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                return (int) ((Long) b3_2.C.b()).longValue();
            }
            case 22: {
                List list18 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                // The only String branch, so a CachedFlag wrapping FLAG_22 needs a String default
                // for callers to cast either result the same way.
                return (String) b3_2.K.b();
            }
            // Covers index 23 and any out-of-range index, returning the Long without narrowing, so
            // 5000000000L comes through intact.
            default: {
                List list19 = CardAdapter.ALL_FLAGS;
                b3_2 config = (b3_2) Z2_2.R.a();
                return (Long) b3_2.v.b();
            }
        }
    }
}
