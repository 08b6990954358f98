package app.storefront.bridge

import app.storefront.response.CustomerUserError
import Q4.u_2
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedHashMap

/**
 * first and second change meaning with kind: 0 takes a result and an CustomerUserError, 1 a result and a map,
 * any other kind a u_2 and a MethodChannel.
 */
class CheckoutResultRunnable(val first: Any?, val second: Any?,
                             val kind: Int
    ) : Runnable {

    override fun run() {


        when(kind) {

            0 -> {
                val result: MethodChannel.Result = first as MethodChannel.Result
                val userError: CustomerUserError = second as CustomerUserError
              result.error(
                    "API_FAIL",
                    userError.j(), null)
            }

            1 -> {
                val result: MethodChannel.Result = first as MethodChannel.Result
                val resultObject = second as Map<String, Any?>
                result.success(resultObject)
            }
            else -> {
                val error: u_2 = first as u_2
                val methodChannel = second as MethodChannel
                val pigeonMap = LinkedHashMap<String, Any?>()
                pigeonMap["error"] = error.b()
                // This branch answers no pending result; it calls the Dart side with the error
                // under "error".
                methodChannel.invokeMethod("checkout_did_complete", pigeonMap)

            }
        }

  }
}
