package app.storefront.bridge

import N4.L2_2
import N4.b3_2
import N4.c3_2
import U4.e_2
import android.util.Base64

/** The products related to a product, as summaries with the given metafields. */
class RecommendationsQuery(val productId: String, val metafields: List<*>?) : c3_2 {
    override fun c(query: b3_2) {
        var id = productId
        var attempts = 0
        while (!id.startsWith("gid://") && attempts < 5) {
            id = String(Base64.decode(id, Base64.DEFAULT), Charsets.UTF_8)
            attempts++
        }
        query.x(e_2(id), L2_2 { it.intent("RELATED") }, ProductNodeFields(metafields))
    }
}
