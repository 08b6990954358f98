package app.storefront.bridge

import N4.e_2

/**
 * One shared instance, usable wherever a builder action is required but nothing should be added.
 */
internal object EmptyBuilderAction : (e_2) -> Unit {

    // Leaves the builder unchanged.
    override fun invoke(build: e_2) {

    }


}
