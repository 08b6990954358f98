/*
 * Checks that SignInAccountStore returns one instance per context. It also checks that
 * getSavedAccount follows a default key to an entry "googleSignInAccount:<key>" holding JSON, and
 * yields null when there is no default or the JSON cannot be read.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInAccountStoreTest {
    @Test
    public void readsTheDefaultAccountOrNull() {
        Context context = RuntimeEnvironment.getApplication();
        SignInAccountStore store = SignInAccountStore.getInstance(context);
        assertSame(store, SignInAccountStore.getInstance(context));
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
        assertNull(store.getSavedAccount());

        // commit() writes synchronously, so the next read sees both entries.
        preferences.edit().putString("defaultGoogleSignInAccount", "k1")
                .putString("googleSignInAccount:k1", "{\"id\":\"1\",\"email\":\"a@b.c\"}").commit();
        assertEquals("a@b.c", store.getSavedAccount().getEmail());

        // The default key stays in place while its entry is corrupted, showing that a parse
        // failure gives null rather than an exception.
        preferences.edit().putString("googleSignInAccount:k1", "not json").commit();
        assertNull(store.getSavedAccount());
    }
}
