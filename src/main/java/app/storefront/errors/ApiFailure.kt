/*
 * Sends a channel error carrying the given code, the failure's message and the caller's details,
 * so the Flutter caller receives an error result.
 */
package app.storefront.errors

import app.storefront.response.DataWrapper
import io.flutter.plugin.common.MethodChannel

/** Replies to a failed storefront call with the code and the failure's message. */
fun handleApiFailure(failure: DataWrapper, result: MethodChannel.Result, code: String, details: Any?) {
    result.error(code, failure.data.message(), details)
}
