// Stand-in for the HTTP client engine (ktor; no network; not served by any registry).
package app.engine

import app.request.JobHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface ScopeHolder : CoroutineScope {
    fun context(): CoroutineContext = coroutineContext

    /** Runs one request; there is no network here, so an engine answers from its own data. */
    suspend fun execute(holder: JobHolder): Any?
}
