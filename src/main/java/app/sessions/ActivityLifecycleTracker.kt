package app.sessions

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * [Application.ActivityLifecycleCallbacks] that forwards activity resume and
 * pause events to the current [ForegroundListener]. A resume that arrives while
 * no listener is set is delivered as soon as one is set.
 */
object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Set when a resume arrives with no listener. Cleared only when a non-null listener is set. A
     * pause never clears it.
     */
    private var resumePending: Boolean = false
    private var listener: ForegroundListener? = null

    fun setListener(listener: ForegroundListener?) {
        this.listener = listener
        // Clearing the flag before the call means a listener set again from inside onForeground
        // gets no second delivery.
        if (listener != null && resumePending) {
            resumePending = false
            listener.onForeground()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // Local copy, so the null check and the call use the same listener even if setListener
        // runs in between.
        val listener = listener
        if (listener != null) {
            listener.onForeground()
        } else {
            resumePending = true
        }
    }

    /**
     * With no listener the pause is dropped, not queued.
     */
    override fun onActivityPaused(activity: Activity) {
        listener?.onBackground()
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
