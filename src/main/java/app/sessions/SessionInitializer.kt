/*
 * Sets up session tracking as a side effect of construction. The constructor logs a start message.
 * If the FirebaseApp's application context is an Application, it registers the shared
 * ActivityLifecycleTracker and launches a coroutine on a scope built from backgroundDispatcher.
 * Otherwise it only logs an error.
 */
package app.sessions

import android.app.Application
import android.util.Log
import app.coroutines.CoroutineLauncher
import app.scopes.ArgumentChecks
import app.settings.SessionSettings
import app.storefront.response.TextHelper
import com.google.firebase.FirebaseApp
import kotlin.coroutines.CoroutineContext

/**
 * Initializes the Firebase Sessions SDK: registers [ActivityLifecycleTracker]
 * with the application and starts the session setup on [backgroundDispatcher].
 */
class SessionInitializer(
    private val firebaseApp: FirebaseApp,
    private val settings: SessionSettings,
    backgroundDispatcher: CoroutineContext,
) {
    init {
        Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.")

        val context = firebaseApp.applicationContext.applicationContext
        // Any context that is not an Application skips both the registration and the launch.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(ActivityLifecycleTracker)

            CoroutineLauncher.launch(
                ArgumentChecks.scopeOf(backgroundDispatcher),
                null
            ) {
            }
        } else {
            // The message ends with the Class object's toString, so it reads like "unexpected
            // context class <fully qualified name>."
            val errorMessage =
                TextHelper.builder("Failed to register lifecycle callbacks, unexpected context ")
                    .append(context.javaClass)
                    .append('.').toString()
            Log.e("FirebaseSessions", errorMessage)
        }
    }
}
