/*
 * Stores a token, an address id and optional fields, and hands all three, in that order, to
 * builder.j.
 */
package app.storefront.bridge

import N4.H1_2
import N4.h2_2
import N4.i2_2
import U4.e_2

class AddressMutationCallback(
    val customerAccessToken: String,
    val addressId: e_2,
    val addressFields: H1_2?
) : i2_2 {
    override fun b(builder: h2_2) {
        builder.j(customerAccessToken, addressId, addressFields)
    }
}
