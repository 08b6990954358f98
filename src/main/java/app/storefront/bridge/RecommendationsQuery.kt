/*
 * Builds a recommendations query for one product id, with the intent fixed to RELATED.
 */
package app.storefront.bridge

import N4.L2_2
import N4.b3_2
import N4.c3_2

/** The products related to a product, as summaries with the given metafields. */
class RecommendationsQuery(val productId: U4.e_2, val metafields: List<*>?) : c3_2 {
    override fun c(query: b3_2) {
        // The intent lambda is built on each call, whereas DetailFields keeps one shared lambda
        // for COMPLEMENTARY.
        query.x(productId, L2_2 { it.intent("RELATED") }, ProductNodeFields(metafields))
    }
}
