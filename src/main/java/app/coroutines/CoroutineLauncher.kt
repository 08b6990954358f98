/*
 * Launches the block in the given scope, turning a null context into EmptyCoroutineContext so that
 * only the scope's own context applies; the Job returned is the kotlinx one, not this package's.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /**
     * Starts the block in the scope, with the extra context when one is given.
     */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
    ): kotlinx.coroutines.Job = scope.launch(context ?: EmptyCoroutineContext, block = block)
}
