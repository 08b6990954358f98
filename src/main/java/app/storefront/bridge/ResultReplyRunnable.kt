/*
 * When run, replies success on a Flutter MethodChannel.Result, casting payload by kind. Kind 0
 * casts to a mutable map, 1 to a read-only map, and anything else to a nullable String. Only that
 * last branch accepts a null payload.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class ResultReplyRunnable(
    val result: MethodChannel.Result,
    val payload: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val productMap = payload as MutableMap<String, Any>
                result.success(productMap)
            }

            1 -> {
                val resultObject = payload as Map<String, Any?>
                result.success(resultObject)
            }

            else -> {
                val m = payload as String?
                result.success(m)
            }
        }
    }
}
