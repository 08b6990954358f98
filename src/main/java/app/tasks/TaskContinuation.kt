/*
 * Callback run with the completed Play services Task; it may return any value, or null.
 */
package app.tasks

import com.google.android.gms.tasks.Task

/** Runs when a task completes. */
interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
