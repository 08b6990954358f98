/*
 * Holds two shared definitions used when building product queries: the arguments that ask for
 * complementary recommendations, and an edge selection that reuses ProductNodeFields for every
 * node.
 */
package app.storefront.bridge

import N4.G2_2
import N4.L2_2

/** The arguments of complementary recommendations, and the edges of a product connection. */
object DetailFields {
    /** intent: COMPLEMENTARY. */
    @JvmField
    val argumentsDefinition = L2_2 { it.intent("COMPLEMENTARY") }

    /** Each edge's cursor and its product's summary fields. */
    @JvmField
    val nestedDefinition = G2_2 { edge ->
        edge.f()
        // ProductNodeFields gets null as its metafields and hands that on unchanged to
        // productIdsQuery.
        edge.u(ProductNodeFields(null))
    }
}
