/*
 * Answers a Flutter call with an API_FAIL error whose message comes from payload's first error
 * entry when that entry has text.
 */
package app.storefront.bridge

import app.storefront.response.CustomerResponse
import io.flutter.plugin.common.MethodChannel.Result

class CustomerErrorRunnable(
    val result: Result,
    val owner: ClientHolder,
    val payload: CustomerResponse
) : Runnable {
    override fun run() {
        // First customer user error message, or a generic retry hint
        val error =
            if (payload.m() != null && payload.m().j() != null && payload.m()
                    .j().isNotEmpty() && payload.m()
                    .j()[0] != null && payload
                    .m().j()[0].j() != null && payload
                    .m().j()[0].j().length > 0
            ) payload.m().j()[0].j() else "Error Retry"
        // A null or empty list, a null first entry or an empty message all give "Error Retry", and
        // details are always null.
        result.error("API_FAIL", error, null)
    }
}
