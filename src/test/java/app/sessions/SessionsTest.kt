/*
 * A single Robolectric test checks that building a SessionInitializer hooks
 * ActivityLifecycleTracker into the application, so that a listener set later hears activity
 * resumes and pauses as foreground and background events. It also checks the text form of
 * SessionData.
 */
package app.sessions

import android.app.Activity
import app.settings.SessionSettings
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionsTest {
    @Test
    fun initializerRegistersTheTrackerThatReportsForegroundAndBackground() {
        val events = mutableListOf<String>()
        // Clearing the static listener first keeps events from earlier tests out of the list.
        ActivityLifecycleTracker.setListener(null)
        SessionInitializer(FirebaseApp(RuntimeEnvironment.getApplication()), SessionSettings(), Dispatchers.Unconfined)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        ActivityLifecycleTracker.setListener(object : ForegroundListener {
            override fun onForeground() { events += "foreground" }
            override fun onBackground() { events += "background" }
        })
        activity.pause()
        activity.resume()
        // The first foreground comes from the already resumed activity; pause and resume add the
        // other two in order.
        assertEquals(listOf("foreground", "background", "foreground"), events)
        assertEquals("FirebaseSessionsData(sessionId=s1)", SessionData("s1").toString())
    }
}
