package app.storefront.bridge

import U4.e_2
import android.util.Base64

/** The global id the string stands for: it is base64-decoded, at most five times, until it starts with gid://. */
internal fun globalId(id: String): e_2 {
    var value = id
    var attempts = 0
    while (!value.startsWith("gid://") && attempts < 5) {
        value = String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
        attempts++
    }
    return e_2(value)
}
