package app.storefront.response

/** The payload of customerAddressCreate. */
typealias AddressCreatePayload = MutationPayload

/** The payload of customerAddressUpdate. */
typealias CustomerAddressPayload = MutationPayload

/** The payload of customerUpdate. */
typealias CustomerUpdatePayload = MutationPayload
