/*
 * Sends collections as a channel reply. For kind 0, the payload must be a ShopResponse whose
 * "collection" entry is a CollectionNode, which StorefrontMapper turns into a map. Any other kind
 * needs a non-null List, which is sent unchanged; a payload of the wrong type makes a cast throw.
 */
package app.storefront.bridge

import app.storefront.response.CollectionNode
import app.storefront.response.ShopResponse
import io.flutter.plugin.common.MethodChannel

/** Replies with collections: kind 0 maps the collection of a query root, any other kind sends the list. */
class CollectionPayloadRunnable(
    val result: MethodChannel.Result,
    val payload: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val collection = (payload as ShopResponse).get("collection") as CollectionNode
                result.success(StorefrontMapper.getInstance().collectionToMap(collection))
            }
            else -> result.success(payload as List<*>)
        }
    }
}
