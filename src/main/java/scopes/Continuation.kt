/*
 * Coroutine continuation that defers its completion while children run. tryComplete either stores
 * the state at once or parks it as pending, and childFinished releases it when the count of active
 * children reaches zero. Failures arrive through resumeWith wrapped in FailedResult rather than
 * thrown.
 */
package scopes

import app.coroutines.CoroutineResult
import app.coroutines.FailedResult
import kotlin.coroutines.CoroutineContext

/**
 * The continuation of a coroutine that may have children: it completes once they have all
 * finished.
 */
open class Continuation<T>(override val context: CoroutineContext) : kotlin.coroutines.Continuation<T> {
    var activeChildren = 0
    var state: Any? = null
        private set
    private var pending: Any? = null

    /** Completes with the state, or returns WAITING_CHILDREN while children are active. */
    fun tryComplete(proposed: Any?): Any? {
        // With activeChildren = 2, tryComplete(x) parks x and returns WAITING_CHILDREN; two
        // childFinished calls bring the count to 0 and then set state to x.
        if (activeChildren > 0) {
            pending = proposed
            return CoroutineResult.WAITING_CHILDREN
        }
        state = proposed
        return proposed
    }

    /** Called as each child finishes; the last one completes with the pending state. */
    fun childFinished() {
        if (--activeChildren == 0 && pending != null) {
            tryComplete(pending)
        }
    }

    override fun resumeWith(result: Result<T>) {
        tryComplete(result.fold({ it }, { FailedResult(it) }))
    }
}
