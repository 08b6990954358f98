package app.storefront.bridge

import N4.T0_2
import N4.Z2_2
import U4.e_2

class ProductIdQuery(
    val productId: String
) : Z2_2 {
    override fun a(builder: T0_2) {
        val id = if (productId.startsWith("gid://")) {
            e_2(productId)
        } else {
            // The id may be base64-encoded several times; decode at most five times until a gid:// form appears.
            // An id that gives none is used as it came.
            var currentInput = productId
            var attempts = 0
            while (!currentInput.startsWith("gid://") && attempts < 5) {
                val decoded = try {
                    String(android.util.Base64.decode(currentInput, android.util.Base64.DEFAULT), Charsets.UTF_8)
                } catch (e: IllegalArgumentException) {
                    break
                }
                currentInput = decoded
                attempts++
            }
            e_2(if (currentInput.startsWith("gid://")) currentInput else productId)
        }
        builder.g(id)
    }
}
