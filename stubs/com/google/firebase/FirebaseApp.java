// Stand-in for Firebase's FirebaseApp (firebase-common is not served here): it only holds the
// application context that the sessions code reads.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private final Context applicationContext;

    /**
     * This constructor is public here, while Firebase builds apps only through initializeApp.
     */
    public FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
