/*
 * scopeOf wraps a context in a CoroutineScope; JvmStatic lets Java call it as a static method.
 */
package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object ArgumentChecks {
    /**
     * A scope that runs its coroutines in the given context.
     */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
