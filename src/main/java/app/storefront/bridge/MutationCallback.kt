package app.storefront.bridge

import N4.h2_2
import N4.i2_2
import U4.e_2

/**
 * Kind 0 needs a String and an e_2; any other kind needs CartCreateArguments and CartFields, or
 * the casts throw.
 */
class MutationCallback(val first: Any?, val second: Any?, val kind: Int) : i2_2 {
    override fun b(builder: h2_2) {
        when (kind) {
            0 -> builder.l(first as String, second as e_2)
            else -> builder.e(first as CartCreateArguments, second as CartFields)
        }
    }
}
