/*
 * When run, sends payload to a Flutter MethodChannel.Result as a success. Kind 0 casts the payload
 * to an ArrayList and any other kind casts it to a mutable map; a null or wrong-typed payload
 * throws instead of replying.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class ProductsReplyRunnable(val result: MethodChannel.Result,
                            val payload: Any?,
                            val kind: Int) : Runnable {

    override fun run() {

        when (kind) {

            0 -> {
                val products = payload as ArrayList<Any>
                result.success(products)
            }
            else -> {
                val pageMap = payload as MutableMap<String, Any>
                result.success(pageMap)
            }

        }
    }
}
