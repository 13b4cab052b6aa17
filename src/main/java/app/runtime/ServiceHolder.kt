/*
 * Holds one integer kind and one untyped value, and implements many unrelated interfaces by
 * casting value to whatever type each method needs, so an instance only works for the methods that
 * match what it was built with. The constructors choose value either from kind or from a passed
 * object such as a context store, a camera device wrapper or a JPEG corrector. The companion keeps
 * two lazily created shared instances, one around a JSONObject and one for event logging, plus
 * static helpers for posting analytics and encoding YUV frames. Captured images go through apply,
 * then map, then encodeJpeg or convertYuv, which build an ImagePacket and always close the source
 * frame. Other members read from an InputStream value, build trace records recursively, prune idle
 * pooled connections, route log and analytics calls, run billing queries and finish a billing
 * proxy activity.
 */
package app.runtime

import analytics.AnalyticsEvent

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.appcompat.widget.MenuViewAccess
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentAccess

import appdeps.Dependency

import base.ActivityCallback
import app.future.AsyncFunction as AsyncTransform
import base.DispatchCallback
import futures.FutureUtils
import base.PurchasesQuery

import billingparams.ProductBuilder

import billingquery.PurchasesParams

import callbacks.IndexedCallback

import imaging.TakePictureRequest as CaptureException
import camera.ConfigBuilder
import app.camera.CaptureUseCase as ImageCaptureCore
import camera.CapturedImage as ImageFrame

import camera.MutableConfig
import camera.UseCaseConfig
import camera.VideoManager as MutableOptions
import cameraconfig.OptionSource

import cameradevice.DeviceCompat
import cameradevice.HandlerState
import cameradevice.LegacyDeviceCompat

import capture.JpegMetadataQuirk

import common.Checks

import codec.JpegCorrector

import codecs.QuirkList

import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.n_2
import com.google.firebase.perf.metrics.Trace

import billing.BillingHelper as BillingManager
import common.ExifData

import connections.ConnectionPoolCore
import connections.PooledConnection

import androidx.exifinterface.media.ExifInterface as ExifStreamParser

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.Flow as ValueFlow

import functions.Mapper

import com.google.common.util.concurrent.ListenableFuture as PendingFuture

import headers.ByteReader
import headers.EndOfStreamException

import imaging.ConversionException

import inject.Provider as InstanceProvider

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.nio.Buffer
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import jobs.OptionCallback

import listeners.ContextStore
import listeners.ListenerHub
import listeners.ListenerNotifier

import lists.SingleItemSeq

import com.bumptech.glide.load.model.ModelLoaderFactory as LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as LoaderRegistry
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.UnitModelLoader as PassThroughLoader
import com.bumptech.glide.load.model.ResourceLoader

import app.tasks.DispatchTask as EventTask

import measurement.EventLogger
import app.flags.MeasurementEngine as EventSink
import measurement.LoggingBridge
import app.flags.AppMeasurementService as MeasurementService

import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel

import messages.Message
import messages.MessageTarget

import animutil.Streams as SocketUtils

import org.json.JSONException
import org.json.JSONObject

import packets.ImagePacket

import perfcounters.CounterValue

import perfproto.SessionRecord
import perfproto.TraceRecord

import perfsessions.SessionEntry

import processing.PacketInput

import provision.Provider as LazyProvider

import queries.ProductQuery

import querybuilders.QueryBuilder

import quirks.CaptureQuirk
import quirks.QuirkLookup

import registry.EncoderEntry

import removeads.RemoveAdsProductsListener

import sessions.SessionEvent

import settings.TrackerSettings

import com.bumptech.glide.load.Encoder as DataEncoder

import tasks.TaskScheduler

import tracking.ObjectBundle
import tracking.TrackerTask

import trackingapi.PropertySource

import trackingdata.CommonProperties

import trackingformat.PayloadFormatter

import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportFactory
import transport.TransportPriority

import transportimpl.TransportFactoryImpl

import v4.ImageConversions

import weekly.WeeklyProductsListener

import yearly.YearlyProductsListener

/**
 * Most overrides cast value without checking its type, so calling a method that belongs to another
 * role throws ClassCastException.
 */
class ServiceHolder : AsyncTransform, ListenerNotifier, InstanceProvider, Mapper, ActivityResultCallback<Any?>,
    MenuCallback, LoaderFactory<Int, Uri>, ValueFlow<Any?>, ByteReader, EventLogger, ConfigBuilder {

    /**
     * Picks the default value in the one-argument constructor, and in map it picks between the
     * fragment branch (9) and the image branch (any other kind).
     */
    @JvmField
    val kind: Int

    /**
     * The object every method works on; it stays null after the (Int, Boolean) constructor until a
     * caller assigns it, as getInstance does.
     */
    @JvmField
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Any kind that is not listed, such as 0 or 5, falls to the else branch and allocates a
        // connection pool; the companion's shared instances use the (Int, Boolean) constructor,
        // which skips this.
        when (kind) {
            3 -> value = LinkedHashSet<Any>()
            10 -> value = HashMap<Any, Any>()
            26 -> value = MutableOptions.create()
            29 -> value = ArrayList<Any>()
            // May be null when no CaptureQuirk is registered, which is why the cast is nullable.
            23 -> value = QuirkLookup.all.get(CaptureQuirk::class.java) as CaptureQuirk?
            else -> value = ConnectionPoolCore(TaskScheduler.shared, TimeUnit.MINUTES)
        }
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * The flag only selects this overload; value is left null.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(context: Context) {
        this.kind = 17
        this.value = ContextStore(context)
    }

    /**
     * On API 28 and above a null device fails fast in requireNonNull; older versions wrap the
     * handler in a HandlerState instead.
     */
    constructor(device: CameraDevice, handler: Handler) {
        this.kind = 21
        if (Build.VERSION.SDK_INT >= 28) {
            this.value = DeviceCompat(Objects.requireNonNull(device), null)
        } else {
            this.value = LegacyDeviceCompat(device, HandlerState(handler))
        }
    }

    /**
     * convertYuv reads the quirk from this corrector to decide whether the JPEG bytes need
     * trimming.
     */
    constructor(quirks: QuirkList) {
        this.kind = 28
        this.value = JpegCorrector(quirks)
    }

    companion object {
        /**
         * Set once by getInstance; putJsonValue on it writes into the shared JSONObject.
         */
        @JvmField
        var instance: ServiceHolder? = null

        /**
         * Created by logEvent on first use with a null value, so logEvent sends nothing until
         * something assigns this instance's value.
         */
        @JvmField
        var eventsInstance: ServiceHolder? = null

        @JvmStatic
        fun fromConfig(source: OptionSource): ServiceHolder {
            // Kind 26 gives the holder a fresh options container from MutableOptions.create(); the
            // holder is returned only after findOptions returns.
            val holder = ServiceHolder(26)
            source.findOptions(OptionCallback(holder, 14, source))
            return holder
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): ServiceHolder {
            // Synchronized, so concurrent first calls create a single instance and JSONObject.
            if (instance == null) {
                val holder = ServiceHolder(0, false)
                holder.value = JSONObject()
                instance = holder
            }
            return instance!!
        }

        @JvmStatic
        fun logEvent(e: AnalyticsEvent, map: HashMap<*, *>) {
            if (eventsInstance == null) {
                eventsInstance = ServiceHolder(5, false)
            }
            // The bundle's second slot is read as TrackerSettings, its third as PayloadFormatter
            // and its fourth as the ExecutorService that runs the send task.
            val eventsTracker = eventsInstance!!.value as ObjectBundle?
            if (eventsTracker == null) {
                Log.d(
                    "sdk5Events",
                    "logEvent failed eventsTracker doesn't exist"
                )
                return
            }

            @Suppress("UNCHECKED_CAST")
            val eventMap = map as HashMap<Any?, Any?>
            // This writes into the caller's own map, so the caller sees the added eventid entry
            // afterwards.
            eventMap["eventid"] = e.eventId
            val eventName = e.eventName

            // Debug logging depends only on the logging flag, so events are still logged when
            // sending is disabled.
            if ((eventsTracker.second as TrackerSettings).logging) Log.d(
                "EventsTracker",
                "$eventName $eventMap"
            )

            // Nothing is sent unless tracking is enabled and the event name is non-empty; an empty
            // name still reaches the debug log above.
            if ((eventsTracker.second as TrackerSettings).enabled && !eventName.isEmpty()) {
                val eventData = HashMap<Any?, Any?>()
                eventData["eventname"] = eventName
                eventsTracker.first as PropertySource as CommonProperties
                // The common properties come from the static CommonProperties.values, not from the
                // bundle's first slot.
                val commonProperties = CommonProperties.values

                // Common properties go in first and the event map second, so an event key
                // overrides a common key with the same name; for example common {os=a} and event
                // {os=b} give os=b. A failing putAll is ignored and leaves the entries that were
                // already copied.
                try {
                    eventData.putAll(commonProperties)
                } catch (e: Exception) {
                }

                try {
                    eventData.putAll(eventMap)
                } catch (e: Exception) {
                }

                eventsTracker.third as PayloadFormatter
                // With Base64.NO_WRAP the payload has no line breaks. On a JSONException
                // the payload is an empty string and the task is still submitted.
                val payload: String = try {
                    "data=" + Base64.encodeToString(
                        JSONObject()
                            .put("table", "supersonic.adunitanalytics.ad_unit_events")
                            .put("data", JSONObject(eventData))
                            .toString().toByteArray(Charset.defaultCharset()), Base64.NO_WRAP
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ""
                }
                // send
                val task = TrackerTask(eventsTracker, 26, payload)
                (eventsTracker.fourth as ExecutorService).submit(task)
            }
        }

        @JvmStatic
        @Throws(CaptureException::class)
        fun encodeJpeg(image: PacketInput): ImagePacket {
            // Encode the YUV frame to JPEG bytes
            val packet = image.packet
            // The packet's data must be an ImageFrame; any other type throws ClassCastException
            // before encoding starts.
            val yuvProxy = packet.data as ImageFrame
            val srcRect = packet.cropRect

            val jpegBytes: ByteArray
            try {
                // The crop, quality and rotation are applied during encoding; a
                // ConversionException becomes a CaptureException with code 1.
                jpegBytes = ImageConversions.yuvToJpegBytes(
                    yuvProxy, srcRect, image.jpegQuality, packet.rotationDegrees
                )
            } catch (e: ConversionException) {
                throw CaptureException(1, "Failed to encode the image to JPEG.", e)
            }

            // JPEG EXIF
            val exif: ExifData
            try {
                val exifData = ByteArrayInputStream(jpegBytes)
                // EXIF is parsed from the JPEG just produced, so it describes the encoded output
                // rather than the YUV source.
                exif = ExifData(ExifStreamParser(exifData))
            } catch (e: IOException) {
                throw CaptureException(1, "Failed to extract Exif from YUV-generated JPEG", e)
            }
            // the encoded image is already cropped, so the crop rect covers all of it
            val dstRect = Size(srcRect.width(), srcRect.height())
            // Example: a source crop of (100, 50, 740, 530) gives a 640x480 size and a crop rect
            // of (0, 0, 640, 480).
            val invModifiedCropRect = Rect(
                0, 0, srcRect.width(), srcRect.height()
            )
            // shift the image matrix by the crop offset
            val invModifiedImageMatrix = Matrix(packet.transform).apply {
                // With that same crop the matrix is post-translated by (-100, -50), so points now
                // map into the cropped image's coordinates.
                postTranslate(-srcRect.left.toFloat(), -srcRect.top.toFloat())
            }

            // Rotation and capture result are passed on unchanged; only the bytes, EXIF, size,
            // crop and matrix are new.
            return ImagePacket(
                jpegBytes,
                exif,
                ImageFormat.JPEG,
                dstRect,
                invModifiedCropRect,
                packet.rotationDegrees,
                invModifiedImageMatrix,
                packet.captureResult
            )
        }
    }

    override fun apply(input: Any?): PendingFuture<*> {
        // value must be a Mapper; map runs on the calling thread, and if it throws, apply throws
        // instead of returning a failed future.
        return FutureUtils.immediateFuture((value as Mapper).map(input))
    }

    @Throws(IOException::class)
    override fun skipBytes(total: Long): Long {
        // A negative count returns 0 without touching the stream.
        if (total < 0) return 0

        var toSkip = total
        // Example: with total 10, skip returns 4, then 0; a read then consumes one byte, leaving 5
        // to go, and the loop continues until nothing is left or read reports EOF.
        while (toSkip > 0) {
            val stream = value as InputStream
            val skipped = stream.skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
            } else {
                // skip() made no progress, read a byte to detect EOF
                val byteRead = stream.read()
                if (byteRead == -1) break // EOF
                toSkip -= 1
            }
        }
        // Equals total unless EOF was hit, in which case it is the number of bytes actually
        // consumed.
        return total - toSkip
    }

    fun buildTraceProto(): TraceRecord {
        val traceProtoNano = TraceRecord.newBuilder()
        traceProtoNano.setName((value as Trace).name)
        traceProtoNano.setStartTimeMicros((value as Trace).startTime.micros)
        val trace = value as Trace
        // Duration is measured from the trace's start time to its end time in microseconds.
        traceProtoNano.setDurationMicros(trace.startTime.getDurationMicros(trace.endTime))
        @Suppress("UNCHECKED_CAST")
        for (entry in (value as Trace).counters.values as Collection<CounterValue>) {
            // Each counter is read through count.get() at this moment, so later increments are not
            // included.
            traceProtoNano.putCounter(entry.name, entry.count.get())
        }
        val tracesList = (value as Trace).subtraces
        if (!tracesList.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            for (subtrace in tracesList as ArrayList<Trace>) {
                // Each subtrace is wrapped in a new kind-8 holder and converted the same way, so
                // the record's nesting matches the trace's subtrace tree.
                traceProtoNano.addSubtrace(ServiceHolder(8, subtrace).buildTraceProto())
            }
        }
        val attributes: Map<String, String> = (value as Trace).attributes
        // copyOnWrite is called before each direct write to the builder's instance, both here and
        // before the sessions are added.
        traceProtoNano.copyOnWrite()
        TraceRecord.mutableAttributes(traceProtoNano.instance as TraceRecord).putAll(attributes)
        val sessionTrace = value as Trace
        val perfSession: List<SessionEntry>
        // The sessions list is read while holding its own monitor; null entries are dropped and
        // the copy is made unmodifiable.
        synchronized(sessionTrace.sessions) {
            val result: ArrayList<SessionEntry> = ArrayList()
            // Copy the non-null sessions while holding the lock
            @Suppress("UNCHECKED_CAST")
            for (session in sessionTrace.sessions as List<SessionEntry?>) {
                if (session != null) {
                    result.add(session)
                }
            }
            perfSession = Collections.unmodifiableList(result)
        }
        // When toRecords returns null, no sessions are added to the record.
        val traceSessions: Array<SessionRecord>? = SessionEntry.toRecords(perfSession)
        if (traceSessions != null) {
            val sessionList = Arrays.asList(*traceSessions)
            traceProtoNano.copyOnWrite()
            TraceRecord.addAllSessions(traceProtoNano.instance as TraceRecord, sessionList)
        }
        return traceProtoNano.build() as TraceRecord
    }

    override suspend fun collect(collector: ValueCollector<Any?>) {
        // Items are emitted in iteration order; each emit may suspend, and the next item is not
        // read until it returns.
        for (item in value as Iterable<*>) {
            collector.emit(item)
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = value as Toolbar
        // Providers prepare the menu only while the overflow menu is not showing.
        if (!toolbar.isOverflowMenuShowing()) {
            @Suppress("UNCHECKED_CAST")
            for (menuProvider in MenuViewAccess.menuProviders(toolbar) as CopyOnWriteArrayList<MenuProvider>) {
                menuProvider.onPrepareMenu(menu)
            }
        }
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int = (readByte().toInt() shl 8) or readByte().toInt()

    fun closeConnections() {
        val pool = value as ConnectionPoolCore
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val nextConnection = iterator.next() as PooledConnection
            var socket: Socket? = null
            synchronized(nextConnection) {
                // Only connections with no active calls are evicted; they are marked as taking no
                // new exchanges while still under the lock.
                if (nextConnection.calls.isEmpty()) {
                    iterator.remove()
                    nextConnection.noNewExchanges = true
                    socket = nextConnection.socket!!
                }
            }
            // The socket is closed after the connection's lock is released, so socket I/O never
            // runs while holding it.
            socket?.let { SocketUtils.closeQuietly(it) }
        }

        // Once no connections remain, pending cleanup work is cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    override fun get(): Any? {
        // The dependency comes from the bundle's second slot; Checks.notNull is applied before it
        // is returned.
        val dependency = (value as ObjectBundle).second as Dependency
        Checks.notNull(dependency)
        return dependency
    }

    @Synchronized
    fun findByClass(dataClass: Class<*>?): DataEncoder<*>? {
        val entries = value as ArrayList<*>
        val size = entries.size
        for (i in 0 until size) {
            val entry = entries[i] as EncoderEntry
            if (entry.type.isAssignableFrom(dataClass!!)) {
                return entry.encoder
            }
        }
        return null
    }

    override fun logAppEvent(eventName: String?, params: Bundle?) {
        // A null or empty name logs an error (when a service exists) and drops the event; nothing
        // is posted to the worker.
        val empty = TextUtils.isEmpty(eventName)
        val sink = value as EventSink
        if (empty) {
            val service = sink.service
            if (service != null) {
                val log = service.logger
                MeasurementService.ensureInitialized(log)
                log.error.logOne("AppId not known when logging event", "_err")
            }
            return
        }
        // Only named events reach the worker, posted as a task that carries this holder, the name
        // and the params.
        sink.worker().post(EventTask(this, eventName, params, 26))
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Returns false, so no menu item selection is handled here.
        return false
    }

    fun reportSessionEvent(event: SessionEvent) {
        // The transport factory is fetched from the provider on every call, and each session event
        // is scheduled at default priority.
        val factory = (value as LazyProvider).get() as TransportFactory
        val encoding = PayloadEncoding("json")
        val transformer = DispatchCallback(18, this)
        (factory as TransportFactoryImpl).getTransport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transformer
        ).schedule(
            TransportEvent(
                event,
                TransportPriority.DEFAULT
            ),
            IndexedCallback(3)
        )
    }

    override fun notifyListener(listener: MessageTarget, message: Message) {
        ListenerHub.dispatch(value as ListenerHub, listener, message)
    }

    @Throws(IOException::class)
    override fun readFully(expected: Int, buffer: ByteArray): Int {
        // Example: with expected 8, a stream that yields 5 bytes and then EOF returns 5; EOF
        // before any byte throws EndOfStreamException; expected 0 returns 0 without reading.
        var totalRead = 0
        var bytesRead = 0
        while (totalRead < expected) {
            bytesRead = (value as InputStream).read(buffer, totalRead, expected - totalRead)
            if (bytesRead == -1) {
                break
            }
            totalRead += bytesRead
        }
        if (totalRead == 0 && bytesRead == -1) {
            throw EndOfStreamException()
        }
        return totalRead
    }

    override fun onActivityResult(result: Any?) {
        // value must be the billing proxy activity; the intent data from the result is used both
        // for the response code and for the extras forwarded below.
        val activityResult = result as ActivityResult
        val activity = value as ProxyBillingActivity
        val data = activityResult.data
        val responseCode = n_2.b(
            data,
            "ProxyBillingActivity"
        ).responseCode
        // When the receiver is null, nothing is sent, but the activity still finishes.
        val resultReceiver = activity.l0
        resultReceiver?.send(
            responseCode,
            data?.extras
        )
        val resultCode = activityResult.resultCode
        // A non-OK result code or a nonzero responseCode is logged only; the flow goes on to
        // finish the activity either way.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            n_2.e(
                "ProxyBillingActivity",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        // Reached on every path, so the proxy activity always closes after the result arrives.
        activity.finish()
    }

    fun setupBilling() {
        val TAG = "InApp"
        Log.e(TAG, "onBillingServiceDisconnected:Billing Setup Success")
        // The purchases query runs only when the client reports ready, but the three
        // product-details queries below are sent either way.
        val isReady = BillingManager.client.isReady()
        val activity = value as Activity
        if (isReady) {
            val billingClient = BillingManager.client
            val purchasesParams = PurchasesParams()
            purchasesParams.productType = "inapp"
            billingClient.queryPurchases(PurchasesQuery(purchasesParams), ActivityCallback(activity))
        }

        // Three queries are built the same way and differ only in product id and type: one in-app
        // product and two subscriptions, each with its own listener for the reply.
        val removeAdsBuilder = ProductBuilder(10, false)
        removeAdsBuilder.productId = "com.t.dogtrans.removeads"
        removeAdsBuilder.productType = "inapp"
        val removeAdsList = SingleItemSeq(removeAdsBuilder.build())
        val removeAdsQuery = QueryBuilder(13, false)
        removeAdsQuery.setProducts(removeAdsList)
        BillingManager.client.queryProductDetails(ProductQuery(removeAdsQuery), RemoveAdsProductsListener())

        val weeklyBuilder = ProductBuilder(10, false)
        weeklyBuilder.productId = "com.t.dogtrans.weekly"
        weeklyBuilder.productType = "subs"
        val weeklyList = SingleItemSeq(weeklyBuilder.build())
        val weeklyQuery = QueryBuilder(13, false)
        weeklyQuery.setProducts(weeklyList)
        BillingManager.client.queryProductDetails(ProductQuery(weeklyQuery), WeeklyProductsListener())

        val yearlyBuilder = ProductBuilder(10, false)
        yearlyBuilder.productId = "com.t.dogtrans.yearly"
        yearlyBuilder.productType = "subs"
        val yearlyList = SingleItemSeq(yearlyBuilder.build())
        val yearlyQuery = QueryBuilder(13, false)
        yearlyQuery.setProducts(yearlyList)
        BillingManager.client.queryProductDetails(ProductQuery(yearlyQuery), YearlyProductsListener())

        // With oneShot set, start runs only on the first call; without it, start runs on every
        // call.
        if (BillingManager.oneShot) {
            if (BillingManager.launched) {
                return
            }
            BillingManager.launched = true
        }
        BillingManager.start(activity)
    }

    fun convertYuv(image: PacketInput): ImagePacket {
        val packet = image.packet
        val yuvProxy = packet.data as ImageFrame
        // A null quirk means the whole plane buffer is used as the JPEG with no trimming.
        val quirk = (value as JpegCorrector).quirk as JpegMetadataQuirk?
        var jpegStart = 0
        var imageBytes: ByteArray
        if (quirk != null) {
            val buffer = yuvProxy.planes()[0].buffer()
            // The buffer is rewound so the copy always starts at index 0, whatever its position
            // was; capacity, not limit, sets the array size.
            val capacity = buffer.capacity()
            imageBytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(imageBytes)
            // Walk the JPEG segments; if no SOS marker (FF DA) is reached, look for a second SOI marker (FF D8)
            var searchIndex = 2
            // Scanning starts at index 2, just after the SOI marker expected at bytes 0 and 1.
            var markerIndex = 2
            while (true) {
                if (markerIndex + 4 <= capacity && imageBytes[markerIndex] == 0xFF.toByte()) {
                    if (imageBytes[markerIndex + 1] != 0xDA.toByte()) {
                        // The segment length is big-endian and counts its own two length bytes but
                        // not the marker: for FF E0 00 10 at index 2, the length is 16 and the
                        // next marker is at 2 + 16 + 2 = 20.
                        val segmentLength =
                            (imageBytes[markerIndex + 2].toInt() and 0xFF shl 8) or (imageBytes[markerIndex + 3].toInt() and 0xFF)
                        markerIndex += segmentLength + 2
                        continue
                    }
                } else {
                    // Fallback when the segment walk hits a non-marker byte or runs out of room:
                    // scan forward for the next FF D8 pair.
                    while (true) {
                        val next = searchIndex + 1
                        if (next >= capacity) {
                            jpegStart = -1
                            break
                        }
                        if (imageBytes[searchIndex] == 0xFF.toByte() && imageBytes[next] == 0xD8.toByte()) {
                            jpegStart = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    // If no second SOI is found, the loop exits and the full-capacity copy is kept
                    // untrimmed.
                    if (jpegStart == -1) {
                        break
                    }
                }
                // On reaching SOS, jpegStart is still 0, so the bytes are only cut to the buffer's
                // limit; after a fallback match, the leading bytes before that SOI are dropped as
                // well.
                imageBytes = Arrays.copyOfRange(imageBytes, jpegStart, buffer.limit())
                break
            }
        } else {
            val buffer = yuvProxy.planes()[0].buffer()
            imageBytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(imageBytes)
        }

        val exif = packet.exif
        // The packet must already carry EXIF; a null throws NullPointerException here.
        Objects.requireNonNull(exif)
        // Unlike encodeJpeg, size, crop and transform pass through unchanged because the bytes are
        // already JPEG.
        return ImagePacket(
            imageBytes,
            exif,
            ImageFormat.JPEG,
            packet.size,
            packet.cropRect,
            packet.rotationDegrees,
            packet.transform,
            packet.captureResult
        )
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        val byteRead = (value as InputStream).read() // returns 0-255 or -1 on EOF
        // A value of 0 to 255 is returned as a Short; EOF throws instead of returning -1.
        if (byteRead == -1) throw EndOfStreamException()
        return byteRead.toShort()
    }

    override fun build(registry: LoaderRegistry): ModelLoader<Int, Uri> {
        // value must be Resources; the registry argument is not used.
        return ResourceLoader(value as Resources, PassThroughLoader.getInstance())
    }

    /**
     * Nothing to release, since build keeps no state.
     */
    override fun teardown() {}

    @Synchronized
    fun putJsonValue(key: String, value1: Any?) {
        // Any exception is swallowed, including JSONException (for example a NaN number) and a
        // ClassCastException when value is not a JSONObject.
        try {
            (value as JSONObject).put(key, value1)
        } catch (e: Exception) {}
    }

    fun resetCounter() {
        val capture = value as ImageCaptureCore
        val lockedFlashMode = capture.lockedFlashMode
        synchronized(lockedFlashMode) {
            // getAndSet(null) clears the locked mode, so a second call finds null and does
            // nothing; the flash mode is re-applied only when the stored mode differs from the
            // current one.
            val reading = capture.lockedFlashMode.getAndSet(null) as Int?
            if (reading != null && reading.toInt() != capture.flashMode()) {
                capture.applyFlashMode()
            }
        }
    }

    fun logByCount(i: Int, message: String, args: List<*>, isIOS: Boolean, isMac: Boolean) {
        // i is shifted down by one: i = 1 gives verbose, 2 gives an error channel, 4 gives info
        // and 5 gives a warning channel; level 2 and all other values fall through to debug.
        val level = i - 1
        val bridge = value as LoggingBridge
        val channel = when (level) {
            0 -> {
                val log = (bridge.service as MeasurementService).logger
                MeasurementService.ensureInitialized(log)
                log.verbose
            }
            1 -> {
                val log = (bridge.service as MeasurementService).logger
                MeasurementService.ensureInitialized(log)
                // isIOS takes priority; otherwise isMac false picks the plain variant and isMac
                // true picks the default error channel.
                when {
                    isIOS -> log.errorFlagged
                    !isMac -> log.errorPlain
                    else -> log.error
                }
            }
            3 -> {
                val log = (bridge.service as MeasurementService).logger
                MeasurementService.ensureInitialized(log)
                log.info
            }
            4 -> {
                val log = (bridge.service as MeasurementService).logger
                MeasurementService.ensureInitialized(log)
                when {
                    isIOS -> log.warningFlagged
                    !isMac -> log.warningPlain
                    else -> log.warning
                }
            }
            else -> {
                val log = (bridge.service as MeasurementService).logger
                MeasurementService.ensureInitialized(log)
                log.debug
            }
        }
        // Only one to three arguments are passed on; with zero or more than three, only the
        // message is logged and the arguments are dropped.
        when (args.size) {
            1 -> channel.logOne(message, args[0])
            2 -> channel.logTwo(args[0], args[1], message)
            3 -> channel.logThree(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    override fun map(input: Any?): Any? {
        // Kind 9 ignores input and returns an activity result registry; every other kind treats
        // input as a PacketInput.
        return when (kind) {
            9 -> {
                // activity result registry of the fragment's host, or of its activity
                val fragment = value as Fragment
                val host = FragmentAccess.host(fragment)
                if (host is ActivityResultRegistryOwner) {
                    host.activityResultRegistry
                } else {
                    fragment.requireActivity().activityResultRegistry
                }
            }
            else -> {
                val image = input as PacketInput
                val packet = image.packet
                // The frame is closed in finally, so it is released even when encoding fails or
                // the format is unexpected.
                try {
                    val format = packet.format
                    when (format) {
                        // YUV frames are encoded to JPEG, while JPEG frames go to convertYuv for
                        // optional trimming.
                        ImageFormat.YUV_420_888 -> encodeJpeg(image)
                        ImageFormat.JPEG -> convertYuv(image)
                        else -> throw IllegalArgumentException("Unexpected format: $format")
                    }
                } finally {
                    (packet.data as ImageFrame).close()
                }
            }
        }
    }

    override fun getMutableConfig(): MutableConfig {
        // Calling this always throws NullPointerException.
        throw NullPointerException()
    }

    override fun getUseCaseConfig(): UseCaseConfig {
        // Calling this always throws NullPointerException, just like getMutableConfig.
        throw NullPointerException()
    }
}
