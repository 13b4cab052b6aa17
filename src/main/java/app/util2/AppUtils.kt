/*
 * Static helpers live in the companion of an abstract class whose subclasses supply an event
 * callback and a failure callback. The helpers copy an exact byte count out of a read buffer,
 * decode zigzag integers, and run a job in a scope tied to the caller's cancellation. They also
 * log with length-limited tags, format durations and switch the app locale. Each write-or-check
 * logging helper passes through truncateTag and then isLoggable, so the mutable logLevel gates all
 * of them.
 */
package app.util2

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import app.activity.ActivityHolder
import app.buffers.ByteReadBuffer
import app.engine.CallContextElement
import app.engine.CallContexts
import app.engine.CancelJobHandler
import app.engine.DisposeHandleHandler
import app.engine.ExecuteBlock
import app.engine.ScopeHolder
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job as ChildJob
import kotlinx.coroutines.async
import app.pool.BufferPool
import app.request.JobHolder
import app.settings.AppSettings
import app.tasks.Task
import app.tasks.TaskQueue
import app.tasks.TaskRunner
import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.coroutines.coroutineContext

abstract class AppUtils {
    abstract fun onEvent(activity: ActivityHolder)
    abstract fun onFailure(throwable: Throwable)

    companion object {

        // The EOF check runs before anything is touched, so neither buffer changes on short input.
        // The target buffer needs at least n bytes between its position and capacity, or the limit
        // call throws IllegalArgumentException.
        fun readBufferContent(source: ByteReadBuffer, buffer: ByteBuffer, n: Int) {
            val internalBuffer = source.memory
            val startOffset = source.readPosition
            val remaining = source.writePosition - startOffset

            if (remaining < n) {
                throw EOFException("Not enough bytes to read a buffer content of size $n.")
            }

            val originalLimit = buffer.limit()

            try {
                (buffer as Buffer).limit(buffer.position() + n)
                com.bumptech.glide.d_2.L(internalBuffer, buffer, startOffset)
            } finally {
                (buffer as Buffer).limit(originalLimit)
            }

            // The source is advanced only after a successful copy.
            source.discard(n)
        }

        // Zigzag decoding: the low bit gives the sign mask and the other bits the magnitude. For
        // example, 3 gives -1 xor 1 = -2, and 4 gives 0 xor 2 = 2.
        fun decodeZigZagInt(input: Int): Int {
            var result: Int = input ushr 1
            val number = input and 1
            return -number xor result
        }



        fun decodeZigZagLong(input: Long): Long {
            var result: Long = input ushr 1
            val number = input and 1
            return -number xor result
        }

        @OptIn(InternalCoroutinesApi::class)
        suspend fun awaitAndCollect(scope: ScopeHolder, holder: JobHolder): Any? {
            var job = holder.parentJob
            var callJob = ChildJob(job)
            var context = scope.context()
            context += callJob
            context += CallContexts.callElement
            val currentJob = coroutineContext[Job]
            if (currentJob != null) {
                // onCancelling = true fires this handler as soon as the caller's job starts
                // cancelling. The returned handle is passed to a handler registered on callJob's
                // completion.
                var handle = currentJob.invokeOnCompletion(onCancelling = true, handler = CancelJobHandler(callJob, 0))
                callJob.invokeOnCompletion(DisposeHandleHandler(handle, 0))
            }
            context += CallContextElement(context)
            var task = scope.async(context, block = ExecuteBlock(scope, holder, null))
            return task.await()
        }

        fun truncateTag(tag: String): String {
            // Tags are cut to 23 characters only on API 25 and below, where Android limits tag
            // length.
            return if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N_MR1 && tag.length > 23) {
                tag.substring(0, 23)
            } else {
                tag
            }
        }

        // The default 3 equals Log.DEBUG, so debug, warn and error messages pass without
        // consulting Log.isLoggable. Raising the value defers lower levels to the system setting.
        var logLevel: Int = 3


        @JvmStatic
        fun debug(tag: String,text: String) {
            val tag = truncateTag(tag)
            if (isLoggable(tag, Log.DEBUG)) Log.d(tag, text)
        }

        @JvmStatic
        fun warn(tag: String,text: String) {
            val tag = truncateTag(tag)
            if (isLoggable(tag, Log.WARN)) Log.w(tag, text)
        }

        fun warnWithCause(tag: String, text: String, cause: Throwable) {     val tag = truncateTag(tag)
            if (isLoggable(tag, Log.WARN)) Log.w(tag, text, cause)
        }

        @JvmStatic
        fun error(tag: String,text: String) {   val tag = truncateTag(tag)
            if (isLoggable(tag, Log.ERROR)) Log.e(tag, text)
        }

        fun errorWithCause(tag: String, text: String, cause: Throwable) {
            val tag = truncateTag(tag)
            if (isLoggable(tag, Log.ERROR)) Log.e(tag, text, cause)
        }

        fun isDebugLoggable(tag: String): Boolean = isLoggable(truncateTag(tag), Log.DEBUG)

        // Factors in `logLevel` as well.
        fun isLoggable(tag: String, level: Int): Boolean = logLevel <= level || Log.isLoggable(tag, level)


        fun throwUnwrapped(e: Throwable): Nothing {
            throw try {
                // Whatever this call returns is thrown; if it throws or returns null, e itself is
                // rethrown.
                io.ktor.utils.io.F_2.b(e, e);
            } catch (ignored: Throwable) {
                null
            } ?: e
        }

        @Volatile
        var instance: EventSink? = null



        // Rounds half away from zero into the largest fitting unit. The 999500 thresholds keep a
        // rounded 1000 µs from being shown as µs: 999_499 ns gives 999 µs, while 1_499_999 ns
        // gives 1 ms. "s " carries a trailing space to match the two-letter units, and %6s
        // right-pads the text to width 6.
        fun formatDuration(ns: Long): String {
            var value: String?
            value =
                if (ns <= -999500000L) {
                    "${(ns - 500000000L) / 1000000000L} s "
                } else if (ns <= -999500L) {
                    "${(ns - 500000L) / 1000000L} ms"
                } else if (ns <= 0L) {
                    "${(ns - 500L) / 1000L} µs"
                } else if (ns < 999500L) {
                    "${(ns + 500L) / 1000L} µs"
                } else if (ns < 999500000L) {
                    "${(ns + 500000L) / 1000000L} ms"
                } else {
                    "${(ns + 500000000L) / 1000000000L} s "
                }
            return String.format("%6s", value)
        }

        @JvmStatic
        fun setAppLocale(context: Context, language: String): Context {

            AppSettings(context)
            AppSettings.editor = AppSettings.preferences.edit()
            AppSettings.editor.putString("Selected.Language", language)
            // apply writes the preference asynchronously.
            AppSettings.editor.apply()

            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration: Configuration = context.resources.configuration

            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            // The new locale takes effect only through the returned context, so callers must use
            // it.
            return context.createConfigurationContext(configuration)
        }



        fun logFormatted(fragmentRecord: Task, level: TaskQueue, tag: String) {
            // The tag is left-aligned in 22 columns so message names line up.
            TaskRunner.logger.fine(level.name + " " + String.format("%-22s", tag) + ": " + fragmentRecord.name)
        }

        fun createBufferPool(): BufferPool {
            return BufferPool(8)
        }

    }
}
