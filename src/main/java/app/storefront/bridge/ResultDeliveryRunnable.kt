package app.storefront.bridge

import app.storefront.response.MailingAddress
import app.storefront.response.CustomerAddressPayload
import app.storefront.response.CustomerResponse
import io.flutter.plugin.common.MethodChannel

class ResultDeliveryRunnable(val result: MethodChannel.Result, val value: Any?, val kind: Int) : Runnable {
    /**
     * kind fixes the type of value: 0 expects CustomerResponse, 1 a List, any other an ArrayList; a mismatch
     * throws before result is answered.
     */
    override fun run() = when (kind) {
        0 -> {
            val customerUpdateResponse = value as CustomerResponse
            // Both customerAddressUpdate and customerAddress must be present, or a cast fails.
            val mailingAddress = (customerUpdateResponse.b("customerAddressUpdate") as CustomerAddressPayload).b("customerAddress") as MailingAddress
            val addressMap = StorefrontMapper.getInstance().addressToMap(mailingAddress, null)
            result.success(addressMap)
        }
        1 -> {
            val errorList = value as List<*>
            result.success(errorList)
        }
        else -> {
            val customerList = value as ArrayList<*>
            result.success(customerList)
        }
    }
}
