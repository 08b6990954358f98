// Stand-in for the storefront client's start-up hook. The client stand-in needs no application
// context for its requests, so the hook is given the context and keeps nothing.
package S5;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static void a(Context context) {
    }
}
