/*
 * When run, sends token to a Flutter MethodChannel.Result as a success. Both branches of the kind
 * check make the same call, so kind does not change the reply.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class TokenReplyRunnable(val result: MethodChannel.Result,
                         val token: String,
                         val kind: Int
                        ) : Runnable {

    override fun run() {

        when(kind) {

            0 ->
                result.success(token)
            else ->
                result.success(token)
        }
    }
}
