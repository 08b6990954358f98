package app.storefront.bridge

import app.storefront.response.CartInput

/** The input of cartCreate. */
class CartCreateArguments(val input: CartInput)
