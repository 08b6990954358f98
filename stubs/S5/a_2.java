// Stand-in for the storefront client's start-up hook: keeps the application context that the client's
// requests run in.
package S5;

import android.content.Context;

public final class a_2 {
    private static Context context;

    private a_2() {
    }

    public static void a(Context context) {
        a_2.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
