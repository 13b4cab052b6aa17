// Stand-in for the HTTP client engine's request-execution block (ktor; not served by any registry).
package app.engine

import app.request.JobHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExecuteBlock(
    @JvmField val scope: ScopeHolder,
    @JvmField val holder: JobHolder,
    @JvmField val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: CoroutineScope): Any? = scope.execute(holder)
}
