/*
 * Holds the device's Build.VERSION.SDK_INT, read once when the class loads.
 */
package sdk;

import android.os.Build;

public final class SdkInfo {
    /** The SDK version of the device. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
