/*
 * Returns the sign-in account saved in the "com.google.android.gms.signin" shared preferences,
 * through one process-wide instance that is created lazily under a static lock. getSavedAccount
 * first reads a key stored under "defaultGoogleSignInAccount". It then reads the entry named
 * "googleSignInAccount:" plus that key and passes its text to GoogleSignInAccount.u. Both reads go
 * through getString, which holds the instance lock for each lookup.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInAccountStore {
    /**
     * Created by the first getInstance call and guarded by instanceLock; every later call returns
     * this same object.
     */
    private static SignInAccountStore instance;
    private static final ReentrantLock instanceLock;
    private final ReentrantLock lock;
    private final SharedPreferences preferences;

    static {
        instanceLock = new ReentrantLock();
    }

    /**
     * Stores the application context rather than the caller's context, so the cached instance does
     * not hold the caller's context.
     */
    public static SignInAccountStore getInstance(Context context) {
        Objects.requireNonNull(context, "null reference");
        ReentrantLock globalLock = instanceLock;
        globalLock.lock();

        SignInAccountStore store;
        try {
            // Only the first caller's context is used; later callers get the existing instance
            // whatever context they pass.
            if (instance == null) {
                instance = new SignInAccountStore(context.getApplicationContext());
            }

            store = instance;
        } finally {
            instanceLock.unlock();
        }

        return store;
    }

    /**
     * Returns null when the default key is missing or empty, when no entry exists for it, or when
     * GoogleSignInAccount.u throws JSONException; with key "abc" the lookup is
     * "googleSignInAccount:abc".
     */
    public final GoogleSignInAccount getSavedAccount() {
        String accountKey = this.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountKey)) {
            String accountJson = this.getString("googleSignInAccount" + ":" + accountKey);
            if (accountJson != null) {
                try {
                    GoogleSignInAccount account = GoogleSignInAccount.u(accountJson);
                    return account;
                } catch (JSONException e) {
                    return null;
                }
            }
        }

        return null;
    }

    SignInAccountStore(Context context) {
        this.lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences(
                "com.google.android.gms.signin", 0);
    }

    /**
     * Returns null when the key is absent.
     */
    protected final String getString(String key) {
        this.lock.lock();

        String value;
        try {
            value = this.preferences.getString(key, (String) null);
        } finally {
            this.lock.unlock();
        }

        return value;
    }
}
