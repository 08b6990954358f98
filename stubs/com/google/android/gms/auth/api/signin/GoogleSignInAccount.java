// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth is not served here): a
// saved account parsed from the JSON that the sign-in store keeps.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final String email;

    private GoogleSignInAccount(String email) {
        this.email = email;
    }

    /**
     * Parses a stored account; throws JSONException when the text is no JSON object.
     */
    public static GoogleSignInAccount u(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // Only the email is kept here; the library's account also reads the id, tokens and names.
        return new GoogleSignInAccount(object.optString("email", null));
    }

    public String getEmail() {
        return email;
    }
}
