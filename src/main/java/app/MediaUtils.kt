/*
 * Gathers several unrelated callback roles on one stateless class: Glide hooks for GIF caching and
 * SHA-256 digest pooling, media data-source setters that read a region of an AssetFileDescriptor,
 * a stack-trace collapser, a subscription-details listener and a local-only crash logger. The
 * companion holds a lazily created shared instance, static helpers that build ImmutableBytes and a
 * Path, and a runner for migration clean-ups. The class has no instance fields, so the only shared
 * state is the companion's fields and the static SubscriptionStore fields that
 * onSubscriptionDetails writes.
 */
package app

import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.analytics.CrashLogger
import app.billing.LegacyPeriod
import app.billing.PricingPhase
import billing.ProductInfo as ProductDetailsItem
import app.billing.ProductDetailsListener
import app.billing.SubscriptionStore
import app.bytes.ImmutableBytes
import app.bytes.ImmutableBytes.checkOffsetAndCount
import app.bytes.ImmutableBytes.decodeHexDigit
import app.debug.StackTraceCollapser
import com.bumptech.glide.util.pool.FactoryPools.Factory as DigestFactory
import app.digest.DigestWrapper
import com.bumptech.glide.util.ByteBufferUtil
import app.media.ExtractorSetter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Option.CacheKeyUpdater as KeyUpdater
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.media.RetrieverSetter
import app.store.DataUpdater
import app.store.MigrationBlock
import com.bumptech.glide.manager.RequestManagerTreeNode as l_2
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Period
import java.util.Collections
import java.util.HashMap
import result.ErrorInfo

/**
 * Holds no fields of its own, so one instance can serve every interface role at once; getInstance
 * hands out a shared one.
 */
class MediaUtils : StackTraceCollapser, RetrieverSetter, l_2, ProductDetailsListener, KeyUpdater<Any>,
    ExtractorSetter, DigestFactory<Any>, CrashLogger, ResourceEncoder<GifDrawable> {

    /**
     * SOURCE makes Glide cache the original data, which matches encode writing the drawable's raw
     * GIF bytes rather than a transformed result.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Each call builds a new DigestWrapper around its own SHA-256 MessageDigest, so pooled objects
     * never share digest state.
     */
    override fun create(): Any {
        return try {
            DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            // SHA-256 is a required algorithm on Java platforms, so the checked exception is only
            // rewrapped as an unchecked one.
            throw RuntimeException(e)
        }
    }

    companion object {

        /**
         * Backing field for getInstance; it stays null until the first call unless something
         * assigns it directly.
         */
        @JvmField
        var spare: MediaUtils? = null

        @JvmField
        var secondary: MediaUtils? = null

        /**
         * Runs the given migrations through [updater], then invokes every collected clean-up,
         * rethrowing the first failure with later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun invokeAll(list: List<Any?>, updater: DataUpdater) {
            // Handed to MigrationBlock so the update can register clean-ups; if update throws,
            // none of them runs, because the loop below is only reached after update returns.
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.update(MigrationBlock(list, cleanUps, null))

            var throwable: Throwable? = null
            // A failing clean-up doesn't stop the loop. If the second and fourth fail, the second
            // is thrown with the fourth attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (t: Throwable) {
                    if (throwable == null) {
                        throwable = t
                    } else {
                        throwable.addSuppressed(t)
                    }
                }
            }

            throwable?.let {
                throw it
            }
        }

        /**
         * Synchronized on the companion, so concurrent first calls through this method create only
         * one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MediaUtils {
            if (spare == null) {
                spare = MediaUtils()
            }
            return spare!!
        }

        @JvmStatic
        fun hexToByteString(s: String): ImmutableBytes {
            // An odd length throws IllegalArgumentException, since every byte needs two digits.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                // The first digit of each pair fills the high four bits and the second adds the
                // low part: digits decoding to 1 and 15 give 1 shl 4 = 16, plus 15, byte 31.
                val d1 = decodeHexDigit(s[i * 2]) shl 4
                val d2 = decodeHexDigit(s[i * 2 + 1])
                result[i] = (d2 + d1).toByte()
            }
            return ImmutableBytes(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ImmutableBytes {
            // Keeps the source string on the result's utf8 field next to its bytes; a string with
            // the single char é yields two bytes.
            val bytes = s.toByteArray(Charsets.UTF_8)
            val byteString = ImmutableBytes(bytes)
            byteString.utf8 = s
            return byteString
        }

        @JvmStatic
        fun toByteString(bytes: ByteArray, offset: Int, byteCount: Int): ImmutableBytes {
            var count = byteCount
            // Sentinel byte count meaning the whole array.
            if (count == -1234567890) {
                count = bytes.size
            }
            // Bounds are checked against the array before copying. copyOfRange gives the result
            // its own copy, so later writes to bytes don't change it; offset 2 with count 3 takes
            // indices 2 through 4.
            checkOffsetAndCount(bytes.size, offset, count)
            return ImmutableBytes(bytes.copyOfRange(offset, count + offset))
        }

        @JvmStatic
        fun createPath(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float
        ): Path {
            // One straight segment with no closing edge: (0,0) to (10,5) gives a single line.
            return Path().apply {
                moveTo(x1, y1)
                lineTo(x2, y2)
            }
        }

    }

    /**
     * The Bundle is ignored; only a debug note is written, and only when that tag is loggable at
     * DEBUG.
     */
    override fun logCrashEvent(crashEventData: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Acts only when the response code is 0 and the list is non-empty; otherwise nothing changes,
     * ready included.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSubscriptionDetails(c1: ErrorInfo, list: ArrayList<ProductDetailsItem>) {
        Log.d("IAPCheckTAG", "onProductDetailsResponse: <--- Response SUBS --->" + c1.responseCode)
        Log.d("IAPCheckTAG", "onProductDetailsResponse: <--- Response List SUBS --->" + list.toString())
        if (c1.responseCode == 0 && !list.isEmpty()) {
            for (g in list) {
                Log.d("IAPCheckTAG", "onProductDetailsResponse: <--- SUBS details --->" + g.productId + "<--- Price ---> " + g.offers)
                // Case-insensitive match; if several products match, the last one in the list is
                // what stays in SubscriptionStore.weekly.
                if (g.productId.equals("com.t.dogtrans.weekly", ignoreCase = true)) {
                    SubscriptionStore.weekly = g
                }
            }

            // Reads weekly even when no product matched in this response, so a value stored by an
            // earlier call can be used here.
            var offer = SubscriptionStore.weekly!!.offers

            // Only the first offer and its first pricing phase decide the price; any later offers
            // are never read.
            if (offer != null && offer.size > 0 && offer[0] != null
                && (offer[0].pricingPhases.items as ArrayList<PricingPhase>).size > 0
            ) {
                val phases = offer[0].pricingPhases.items as ArrayList<PricingPhase>
                val b1 = phases[0].billingPeriod
                val c2 = phases[0].cycleCount
                val a1 = phases[0].formattedPrice
                val d3 = phases[0].recurrenceMode
                // If the first phase has cycleCount 1 and recurrenceMode 2, the price comes from
                // the second phase; any other combination uses the first phase's formattedPrice.
                if (c2 == 1 && d3 == 2) {
                    val sdk = Build.VERSION.SDK_INT
                    (if (sdk >= Build.VERSION_CODES.O) {
                        Period.parse(b1).days
                    } else {
                        LegacyPeriod.parse(b1).days
                    }).toString()
                    SubscriptionStore.price = phases[1].formattedPrice
                    val b3 = phases[1].billingPeriod
                    if (!b3.isEmpty()) {
                        (if (sdk < Build.VERSION_CODES.O) {
                            LegacyPeriod.parse(b3).months
                        } else {
                            Period.parse(b3).months
                        }).toString()
                    }
                } else {
                    SubscriptionStore.price = a1
                    (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        LegacyPeriod.parse(b1).months
                    } else {
                        Period.parse(b1).months
                    }).toString()
                }
                Log.d("IAPCheckTAG", "onProductDetailsResponse: <--- Subs Price ---> " + SubscriptionStore.price)
            }
            // Set whenever the response passed the check, even if no offer or phase was usable, so
            // ready being true doesn't mean price was updated.
            SubscriptionStore.ready = true
        }
    }

    /**
     * n maps each frame to the index where it was last processed. A frame seen again at distance
     * jumpSize is a loop candidate, confirmed when the jumpSize frames from the earlier index
     * equal those from the cursor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun collapseStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        val n: MutableMap<StackTraceElement, Int> = HashMap()
        var numSkipped = 1 // Number of copies of the current loop written so far.
        var newHead = 0 // Current head of the collapsed stack.
        val newTrace = arrayOfNulls<StackTraceElement>(trace.size) // The output collapsed stack trace.

        // Iterate over the whole trace.
        var cursor = 0
        // A two-frame loop repeated 12 times and then one frame (25 in all) returns 21 frames: the
        // first copy is written frame by frame, 9 more are copied while numSkipped climbs to 10,
        // and the last 2 copies are skipped.
        while (cursor < trace.size) {
            val element = trace[cursor]
            var next = cursor

            var collapse = false
            // If the element was contained before in the trace, try to collapse the loop.
            val head = n[element]
            if (head != null) {
                // A frame A at index 0 that shows up again at 2 gives jumpSize 2, and trace[0..1]
                // is compared with trace[2..3].
                val jumpSize = cursor - head
                // Only compare when the rest of the trace is long enough to repeat the loop.
                if (cursor + jumpSize <= trace.size) {
                    collapse = true
                    for (i in 0 until jumpSize) {
                        if (trace[head + i] != trace[cursor + i]) { // Not the same subsequence.
                            collapse = false
                            break
                        }
                    }
                    if (collapse) {
                        // Write at most 10 copies of the loop to the output.
                        if (numSkipped < 10) {
                            System.arraycopy(
                                trace,
                                cursor,
                                newTrace,
                                newHead,
                                jumpSize
                            )
                            newHead += jumpSize
                            numSkipped++
                        }

                        // Skip the repeated loop body.
                        next = jumpSize - 1 + cursor
                    }
                }
            }

            if (!collapse) {
                newTrace[newHead] = trace[cursor]
                newHead++
                numSkipped = 1 // Restart the counter, as this is a new element.
            }
            // Overwritten on every visit, so the next repeat is measured from the most recent
            // occurrence, not the first.
            n[element] = cursor
            cursor = next + 1
        }

        // Trim the output to its used length.
        val finalTrace = arrayOfNulls<StackTraceElement>(newHead)
        System.arraycopy(newTrace, 0, finalTrace, 0, newHead)

        // Keep the original trace unless collapsing made it shorter.
        return if (newHead < trace.size) finalTrace as Array<StackTraceElement> else trace
    }

    /**
     * Reports no child request managers, so Glide finds nothing below this node.
     */
    override fun getDescendants(): Set<RequestManager> {
        return Collections.emptySet()
    }

    /**
     * data must be an AssetFileDescriptor; anything else, null included, fails the cast. Passing
     * startOffset and length limits reading to the asset's region of the file descriptor.
     */
    override fun setDataSourceRetriever(retriever: MediaMetadataRetriever, data: Any?) {
        val afd = data as AssetFileDescriptor
        retriever.setDataSource(afd.getFileDescriptor(), afd.startOffset, afd.length)
    }

    @Throws(IOException::class)
    override fun setDataSourceExtractor(mediaExtractor: MediaExtractor, data: Any?) {
        // Same region handling as setDataSourceRetriever; an IOException from setDataSource
        // reaches the caller.
        val afd = data as AssetFileDescriptor
        mediaExtractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    @Suppress("UNCHECKED_CAST")
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val resource = data as Resource<GifDrawable?>
        // Cast to a non-null GifDrawable, so a resource holding null fails here before the file is
        // touched.
        val drawable = resource.get() as GifDrawable
        var success = false
        try {
            // asReadOnlyBuffer has its own position and limit, so writing the file leaves the
            // drawable's buffer where it was.
            ByteBufferUtil.toFile(
                drawable.buffer.asReadOnlyBuffer(),
                file
            )
            success = true
        } catch (e: IOException) {
            // Only IOException turns into a false result; any other exception leaves the method.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }

        return success
    }

    // Nothing is added to the digest.
    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {}
}
