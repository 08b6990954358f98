// Stand-in for the storefront API client's builder: the shop's domain and its storefront access key (the
// application context it is given is not needed by this client, which keeps no cache); a(locale) builds the client.
package N4;

import android.content.Context;

public final class e_2 {
    final String shopDomain;
    final String accessToken;

    public e_2(Context context, String shopDomain, String accessToken) {
        this.shopDomain = shopDomain;
        this.accessToken = accessToken;
    }

    /** The client for this shop, asking for answers in the given locale (none when null). */
    public f a(String locale) {
        return new f(this, locale);
    }
}
