/*
 * Answers a Flutter MethodChannel.Result from a Runnable, so the reply can be posted to a Handler;
 * mode chooses how payload is read.
 */
package app.storefront.bridge

import app.storefront.response.AddressCreatePayload
import app.storefront.response.CustomerResponse
import app.storefront.response.MailingAddress
import app.storefront.response.CustomerUserError as ErrorInfo
import io.flutter.plugin.common.MethodChannel

internal class AddressResultRunner(
    private val result: MethodChannel.Result,
    private val payload: Any?,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 maps the address found under customerAddressCreate then customerAddress;
            // ClientResultHandler posts this mode only after checking that address is non-null.
            0 -> result.success(
                StorefrontMapper.getInstance().addressToMap(
                    ((payload as CustomerResponse).get("customerAddressCreate") as AddressCreatePayload)
                        .get("customerAddress") as MailingAddress,
                    null
                )
            )
            // Mode 1 returns payload unchanged; higher modes expect a CustomerUserError and send
            // its message.
            1 -> result.success(payload)
            else -> result.error("API_FAIL", (payload as ErrorInfo).message(), null)
        }
    }
}
