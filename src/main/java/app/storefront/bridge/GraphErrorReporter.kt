/*
 * Runnable that hands a failed DataWrapper response to handleApiFailure with code API_FAIL; every
 * mode makes the same call, and a graphResult that is not a DataWrapper throws at the cast.
 */
package app.storefront.bridge

import app.storefront.errors.handleApiFailure
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel

internal class GraphErrorReporter(private val result: MethodChannel.Result, private val graphResult: GraphResult, private val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> handleApiFailure(
                graphResult as DataWrapper,
                result,
                "API_FAIL",
                null
            )
            1 -> handleApiFailure(graphResult as DataWrapper, result, "API_FAIL", null)
            else -> handleApiFailure(graphResult as DataWrapper, result, "API_FAIL", null)
        }
    }
}
