/*
 * Connects a Flutter method channel to a storefront client. onMethodCall switches on the method
 * name and reads the argument map. It then either answers BAD_ARGS at once, or builds a fresh
 * client and sends a query or mutation together with a callback object that carries this plugin
 * and the Flutter Result. Most handlers follow the same path: check the required strings, read the
 * optional locale and country code, convert ids with toGlobalId or CodecHolder.toId, wrap the
 * operation with a country context list, and pass it to the client. The companion helpers post
 * their replies through the plugin's main-looper Handler. onAttachedToEngine must run first,
 * because it creates the channel and stores the context that buildClient needs.
 */
package app.storefront.bridge

import com.google.gson.Gson
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import N4.B1_2
import N4.C2_2
import N4.H1_2
import N4.R3_2
import app.storefront.response.BuyerIdentity
import app.storefront.response.CartInput
import app.storefront.response.CartLineInput
import app.storefront.response.CartResponse
import app.storefront.response.CartUserError
import app.storefront.response.CountryCode
import app.storefront.response.MetafieldFilter
import app.storefront.response.PriceInput
import app.storefront.response.Product
import app.storefront.response.ProductFilter
import app.storefront.response.VariantOptionFilter
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.nio.charset.Charset
import org.json.JSONObject
import queries.AddressesQuery

/**
 * Serves as the channel handler, the engine plugin and the activity observer at once, so one
 * instance holds the context, activity and handler that the request branches and the reply helpers
 * read.
 */
class ShoppyMobileBuyPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    /**
     * Created in onAttachedToEngine; being lateinit, any read before that throws. It is also
     * handed to StorefrontMapper for checkout-sheet calls.
     */
    private lateinit var channel: MethodChannel
    /**
     * Set only while an activity is attached and cleared on every detach, including detaches for
     * configuration changes, so open_checkout_sheet may receive null here.
     */
    private var activity: FlutterFragmentActivity? = null
    /**
     * Holds the application context from the engine binding. buildClient asserts it non-null, so
     * requests may only be built between onAttachedToEngine and onDetachedFromEngine.
     */
    private var context: Context? = null
    /**
     * Bound to the main looper, so anything posted to it runs on the platform thread, where
     * Flutter expects MethodChannel results to be delivered. The companion posts its replies here,
     * and getHandler exposes it to other code.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * A new client is built for every call from the shop domain, key and locale. The shared
     * builder action is applied to the builder before it is built, so its settings reach every
     * request.
     */
    private fun buildClient(shop: String, key: String, locale: String?): N4.f {
        // Throws NullPointerException when no engine is attached, before any builder or request
        // exists.
        val ctx = context!!
        val builder = N4.e_2(ctx, shop, key)
        EmptyBuilderAction.invoke(builder)
        return builder.a(locale)
    }

    // Ids that do not start with gid:// are base64-decoded, at most five times, until they do; an id
    // that gives no gid:// form is sent as it came
    private fun toGlobalId(id: String): U4.e_2 {
        var value = id
        var attempts = 0
        while (!value.startsWith("gid://") && attempts < 5) {
            value = try {
                // Each pass decodes with Base64.DEFAULT and reads the bytes as UTF-8. Byte
                // sequences that are not valid UTF-8 become replacement characters rather than an
                // exception, so only malformed base64 ends the loop early.
                String(Base64.decode(value, Base64.DEFAULT), Charset.forName("UTF-8"))
            } catch (e: IllegalArgumentException) {
                // Stops decoding; the prefix check below then decides between the partly decoded
                // value and the caller's id.
                break
            }
            // Counted only after a decode that did not throw, so the limit is five decodes, not
            // five tries.
            attempts++
        }
        return U4.e_2(if (value.startsWith("gid://")) value else id)
    }

    /**
     * Each branch, inline or in a private helper, answers BAD_ARGS synchronously when the
     * arguments are wrong. A valid call returns as soon as the request is handed to the client,
     * with the Result held by the callback object. A method name with no branch gets
     * notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "get_product_with_handle" -> {
                // Whatever the Dart side sent arrives here untyped, and only a map is accepted.
                val args = call.arguments
                if (args is Map<*, *>) {
                    // The as? casts turn both a missing key and a value of the wrong type into
                    // null, so either lands in the BAD_ARGS branch when the value is required.
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    val productHandle = args["product_handle"] as? String
                    // Optional flags take defaults when absent or of the wrong type: preview and
                    // load_selling_plans become false, and show_out_of_stock becomes true.
                    val preview = args["preview"] as? Boolean ?: false
                    val loadSellingPlans = args["load_selling_plans"] as? Boolean ?: false
                    // Because of erasure, this cast checks only that the value is a list. Elements
                    // that are not maps fail wherever they are first read, not here.
                    val metafieldsToLoad = args["metafields_to_load"] as? List<Map<*, *>>
                    val variantMetafieldsToLoad = args["variant_metafields_to_load"] as? List<Map<*, *>>
                    val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true

                    // Only the domain, key and handle are required; locale and country code stay
                    // optional and may be null.
                    if (shopDomain != null && key != null && productHandle != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        // Each call builds its own client, so no shop, key or locale setting
                        // carries over from one call to the next.
                        val client = buildClient(shopDomain, key, locale)

                        // The country list is empty when no country_code was given. Otherwise it
                        // holds one B1_2 whose b is set from CountryCode.fromString, and the same
                        // expression recurs in most branches.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            ProductByHandleQuery(productHandle, preview, loadSellingPlans, metafieldsToLoad, variantMetafieldsToLoad)
                        )
                        // The callback receives the flags that shaped the query, plus
                        // show_out_of_stock, which the query itself never sees, together with the
                        // Flutter result.
                        client.b(query).m(N4.t_2.a).i(ProductResponseCallback(this, showOutOfStock, preview, loadSellingPlans, metafieldsToLoad, variantMetafieldsToLoad, result))
                    } else {
                        // The same code and message are used whether a required value is missing
                        // or the argument is not a map, so the Dart side cannot tell the two cases
                        // apart.
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    // Reached when the arguments were null or a list rather than a map.
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_variants_availability" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // The element type is not checked; a non-string entry throws
                    // ClassCastException when it is passed to toGlobalId in the mapping below.
                    val variantIds = args["variant_ids"] as? List<String>

                    if (shopDomain != null && key != null && variantIds != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        // Ids are converted one by one, keeping their order and any duplicates; an
                        // empty list passes validation and yields an empty id list.
                        val variantIdsList = variantIds.map { id ->
                            toGlobalId(id)
                        }
                        // IdsQuery takes the converted ids and an integer;
                        // get_collections_with_ids builds the same class with 1 instead of 0.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            IdsQuery(variantIdsList, 0)
                        )
                        // AvailabilityCallback needs only the plugin and the result, since no
                        // display flag is read for this call.
                        client.b(query).m(N4.t_2.a).i(AvailabilityCallback(this, result))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_products_with_ids" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // The arguments match get_product_with_handle, except that a list of ids
                    // replaces the handle.
                    val productIds = args["product_ids"] as? List<String>
                    val preview = args["preview"] as? Boolean ?: false
                    val loadSellingPlans = args["load_selling_plans"] as? Boolean ?: false
                    val metafieldsToLoad = args["metafields_to_load"] as? List<Map<*, *>>
                    val variantMetafieldsToLoad = args["variant_metafields_to_load"] as? List<Map<*, *>>
                    val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true

                    if (shopDomain != null && key != null && productIds != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        val productIdsList = productIds.map { id ->
                            toGlobalId(id)
                        }
                        // ProductsByIdsQuery takes the same four options, in the same order, as
                        // ProductByHandleQuery in the handle branch.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            ProductsByIdsQuery(productIdsList, preview, loadSellingPlans, metafieldsToLoad, variantMetafieldsToLoad)
                        )
                        // ProductListCallback receives its arguments in the same order as
                        // ProductResponseCallback, so the two can be changed in step.
                        client.b(query).m(N4.t_2.a).i(ProductListCallback(this, showOutOfStock, preview, loadSellingPlans, metafieldsToLoad, variantMetafieldsToLoad, result))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_policies" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String

                    // Only the shop credentials are needed; no item argument is read for this
                    // call.
                    if (shopDomain != null && key != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        // PoliciesQuery.instance is a single shared object, unlike the queries
                        // that the other branches build per call.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            PoliciesQuery.instance
                        )
                        // The same CartCreateCallback class answers create_cart, with 0 as its
                        // last argument there and 1 here.
                        client.b(query).m(N4.t_2.a).i(CartCreateCallback(this, result, 1))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_shopify_page" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // The page handle is sent as given; it is not passed through toGlobalId.
                    val handle = args["handle"] as? String

                    if (shopDomain != null && key != null && handle != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        // PageQuery is built from the handle alone; locale and country reach the
                        // request only through the client and the context list.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            PageQuery(handle)
                        )
                        // GraphResponseHandler2 also answers check_cart and createUser; only the
                        // trailing integer differs among the three (0, 1 and 2 here).
                        client.b(query).m(N4.t_2.a).i(GraphResponseHandler2(this, result, 2))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_complementary_products" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // The product id goes into the query as given, without toGlobalId, while
                    // get_product_recommendations converts its id first.
                    val productId = args["product_id"] as? String
                    val metafieldsToLoad = args["metafields_to_load"] as? List<Map<*, *>>
                    val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true

                    if (shopDomain != null && key != null && productId != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        // CollectionCallback is built here from the id, the metafield list and 1.
                        // fetchProductsForCollections builds it from a list of ids with 2, and
                        // addAddress from a token and an address with 0.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            CollectionCallback(productId, metafieldsToLoad, 1)
                        )
                        // RecommendationsResponseCallback is shared with
                        // get_product_recommendations and gets the same three inputs in both
                        // branches.
                        client.b(query).m(N4.t_2.a).i(RecommendationsResponseCallback(this, showOutOfStock, result, metafieldsToLoad))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_collections_with_ids" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // The collection ids follow the same rules as the product ids: the element
                    // type is not checked, and each one may be plain or base64-encoded.
                    val collectionIds = args["collection_ids"] as? List<String>

                    if (shopDomain != null && key != null && collectionIds != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        val collectionIdsList = collectionIds.map { id ->
                            toGlobalId(id)
                        }
                        // The same IdsQuery class as variant availability, with 1 as its integer
                        // instead of 0.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            IdsQuery(collectionIdsList, 1)
                        )
                        // GraphResultCallback also answers get_collection_with_handle,
                        // edit_address and get_countries, each with a different last argument (1,
                        // 0 and 3 against 2 here).
                        client.b(query).m(N4.t_2.a).i(GraphResultCallback(this, result, 2))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_collection_with_handle" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // A handle, not an id, so it is passed on unconverted.
                    val collectionHandle = args["collection_handle"] as? String

                    if (shopDomain != null && key != null && collectionHandle != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        // StringArgumentBuilder also wraps the token in refresh_token, but there
                        // the result goes through R3_2.a and the client's a call instead.
                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            StringArgumentBuilder(collectionHandle)
                        )
                        // The callback class is shared with get_collections_with_ids; its last
                        // integer is the only difference.
                        client.b(query).m(N4.t_2.a).i(GraphResultCallback(this, result, 1))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_shop_domain" -> getShopDomain(call, result)
            "fetch_products_of_collection" -> fetchProductsOfCollection(call, result)
            "fetch_products_for_collections" -> fetchProductsForCollections(call, result)
            "get_collections_for_product" -> getCollectionsForProduct(call, result)
            "get_filters_for_collection" -> getFiltersForCollection(call, result)
            "get_tags_for_products_in_collection" -> getTagsForProductsInCollection(call, result)
            "search_products" -> searchProducts(call, result)
            "search_collections" -> searchCollections(call, result)
            "get_product_recommendations" -> getProductRecommendations(call, result)
            "create_cart" -> createCart(call, result)
            "check_cart" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    val cartId = args["cart_id"] as? String

                    // The cart id is required; country code and locale are read only after that
                    // check.
                    if (shopDomain != null && key != null && cartId != null) {
                        val countryCode = args["country_code"] as? String
                        val locale = args["locale"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        // The cart id goes through CodecHolder.toId rather than toGlobalId, the
                        // same conversion createCart uses for variant and selling plan ids.
                        val cartGlobalId = CodecHolder.toId(cartId)
                        // The country context comes from CodecHolder.addCountryCode here, instead
                        // of the inline listOfNotNull expression the other branches build.
                        val query = R3_2.b(
                            CodecHolder.addCountryCode(countryCode),
                            CartQuery(cartGlobalId)
                        )
                        // GraphResponseHandler2 with 0; get_shopify_page uses 2 and createUser
                        // uses 1.
                        client.b(query).m(N4.t_2.a).i(GraphResponseHandler2(this, result, 0))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "create_user" -> createUser(call, result)
            "login" -> login(call, result)
            "fetch_customer" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // This branch reads "access_token", while the address calls read
                    // "customer_access_token" under a different key.
                    val accessToken = args["access_token"] as? String
                    if (shopDomain != null && key != null && accessToken != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        // fetch_user_tags defaults to false. The same value shapes both the query
                        // and the callback, so the two always agree.
                        val fetchUserTags = args["fetch_user_tags"] as? Boolean ?: false
                        val client = buildClient(shopDomain, key, locale)

                        val query = R3_2.b(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            MetafieldsQuery(accessToken, fetchUserTags)
                        )
                        // Unlike most query branches, this chain calls i directly on client.b,
                        // without the m(N4.t_2.a) step.
                        client.b(query).i(GraphResponseCallback(this, fetchUserTags, result, 0))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "forgot_password" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    val email = args["email"] as? String
                    if (shopDomain != null && key != null && email != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        // R3_2.a, rather than R3_2.b, wraps this call and the other
                        // account-changing calls. Their client chains are a(...).m(callback) with
                        // no third step.
                        val mutation = R3_2.a(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            ValueArgumentApplier(email)
                        )
                        // AccountMutationCallback with 0; setAddressDefault uses the same class
                        // with 1.
                        client.a(mutation).m(AccountMutationCallback(this, result, 0))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "refresh_token" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    // This branch reads the key "token", which differs from the "access_token" and
                    // "customer_access_token" keys used elsewhere.
                    val token = args["token"] as? String
                    if (shopDomain != null && key != null && token != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        val client = buildClient(shopDomain, key, locale)

                        val mutation = R3_2.a(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            StringArgumentBuilder(token)
                        )
                        // GraphResultHandler takes 3 here; delete_address uses 0,
                        // get_filters_for_collection 1 and login 2.
                        client.a(mutation).m(GraphResultHandler(this, result, 3))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "get_orders" -> getOrders(call, result)
            "get_addresses" -> getAddresses(call, result)
            "delete_address" -> {
                val args = call.arguments
                if (args is Map<*, *>) {
                    val shopDomain = args["shop_domain"] as? String
                    val key = args["key"] as? String
                    val customerAccessToken = args["customer_access_token"] as? String
                    val addressId = args["address_id"] as? String

                    // All four strings are required; a missing address id gives the same BAD_ARGS
                    // reply as missing credentials.
                    if (shopDomain != null && key != null && customerAccessToken != null && addressId != null) {
                        val locale = args["locale"] as? String
                        val countryCode = args["country_code"] as? String
                        // The address id is converted before any client exists; buildClient is
                        // called inline when the mutation is sent.
                        val addressGlobalId = toGlobalId(addressId)

                        // AddressActionCallbacks gets the address id, then the access token.
                        // getTagsForProductsInCollection builds the same class from a collection
                        // id and a cursor.
                        val mutation = R3_2.a(
                            listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                            AddressActionCallbacks(addressGlobalId, customerAccessToken)
                        )
                        buildClient(shopDomain, key, locale).a(mutation).m(GraphResultHandler(this, result, 0))
                    } else {
                        result.error("BAD_ARGS", "Wrong arguments", null)
                    }
                } else {
                    result.error("BAD_ARGS", "Wrong arguments", null)
                }
            }
            "set_address_default" -> setAddressDefault(call, result)
            "add_address" -> addAddress(call, result)
            "edit_address" -> editAddress(call, result)
            "edit_customer" -> editCustomer(call, result)
            "open_checkout_sheet" -> {
                // Handed over whole, with no argument check here. The mapper receives the
                // activity, which is null whenever none is attached, along with this channel and
                // the main-looper handler.
                StorefrontMapper.getInstance().handleMethodCall(call, result, activity, channel, handler)
            }
            "get_countries" -> getCountries(call, result)
            else -> result.notImplemented()
        }
    }

    // --- Implementation of methods ---

    private fun getShopDomain(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            // Only the credentials are required; no id or handle is read.
            if (shopDomain != null && key != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)
                // ShopQuery.instance is shared across calls, like PoliciesQuery.instance.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    ShopQuery.instance
                )
                // ClientResultHandler with 1; addAddress uses the same class with 0.
                client.b(query).m(N4.t_2.a).i(ClientResultHandler(this, result, 1))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun fetchProductsOfCollection(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            // The collection id is required and later passes through toGlobalId, so a base64 form
            // is accepted.
            val collectionId = args["collection_id"] as? String
            val cursor = args["cursor"] as? String
            // A missing limit, or one that is not an Int, falls back to 10; no upper or lower
            // bound is enforced here.
            val limit = args["limit"] as? Int ?: 10
            val preview = args["preview"] as? Boolean ?: false
            val loadSellingPlans = args["load_selling_plans"] as? Boolean ?: false
            val metafieldsToLoad = args["metafields_to_load"] as? List<Map<*, *>>
            val variantMetafieldsToLoad = args["variant_metafields_to_load"] as? List<Map<*, *>>
            val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true

            if (shopDomain != null && key != null && collectionId != null) {
                // Entries that are not maps are dropped silently. A missing or non-list filters
                // value gives null, which leaves productFilters empty.
                val filtersList = (args["filters"] as? List<*>)?.filterIsInstance<Map<*, *>>()
                val sort = args["sort"] as? String
                // A null sort_reverse is mapped to false further down, separately from the sort
                // name.
                val sortReverse = args["sort_reverse"] as? Boolean
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                val collectionGlobalId = toGlobalId(collectionId)
                // Known names map one to one onto C2_2 values, and a missing sort gives
                // COLLECTION_DEFAULT. An unrecognised name such as "NEWEST" gives UNKNOWN_VALUE
                // rather than an error.
                val sortKeyEnum = when (sort) {
                    null -> C2_2.COLLECTION_DEFAULT
                    "RELEVANCE" -> C2_2.RELEVANCE
                    "COLLECTION_DEFAULT" -> C2_2.COLLECTION_DEFAULT
                    "ID" -> C2_2.ID
                    "PRICE" -> C2_2.PRICE
                    "TITLE" -> C2_2.TITLE
                    "BEST_SELLING" -> C2_2.BEST_SELLING
                    "CREATED" -> C2_2.CREATED
                    "MANUAL" -> C2_2.MANUAL
                    else -> C2_2.UNKNOWN_VALUE
                }
                val reverse = sortReverse ?: false

                // Each filter map expands into zero or more ProductFilter entries, one per
                // accepted value. For example, a vendor filter with two values adds two entries,
                // in value order, and unknown types or ids add none.
                val productFilters = mutableListOf<ProductFilter>().apply {
                    filtersList?.forEach { filter ->
                        val type = filter["type"] as String
                        val id = filter["id"] as String
                        when (type) {
                            "values" -> {
                                // Values that are not strings are dropped. A filter without
                                // "values" gives null, and the forEach calls below then add
                                // nothing.
                                val values = (filter["values"] as List<*>?)?.filterIsInstance<String>()
                                when (id) {
                                    "filter.v.availability" -> {
                                        values?.forEach { value ->
                                            val jsonObject = JSONObject(value).getString("input")
                                            val available = JSONObject(jsonObject).getBoolean("available")
                                            add(
                                                ProductFilter().apply {
                                                    available(available)
                                                }
                                            )
                                        }
                                    }
                                    "filter.p.product_type" -> {
                                        values?.forEach { value ->
                                            val jsonObject = JSONObject(value).getString("input")
                                            // Reads productType from the inner object; each value
                                            // becomes its own single-field filter.
                                            val productType = JSONObject(jsonObject).getString("productType")
                                            add(
                                                ProductFilter().apply {
                                                    productType(productType)
                                                }
                                            )
                                        }
                                    }
                                    "filter.p.vendor" -> {
                                        values?.forEach { value ->
                                            val jsonObject = JSONObject(value).getString("input")
                                            // The inner key is productVendor, although the filter
                                            // id ends in vendor.
                                            val vendor = JSONObject(jsonObject).getString("productVendor")
                                            add(
                                                ProductFilter().apply {
                                                    productVendor(vendor)
                                                }
                                            )
                                        }
                                    }
                                    else -> {
                                        // Ids with no exact match fall through to prefix checks,
                                        // tried top to bottom. The first prefix that matches wins,
                                        // and an id that matches none adds nothing.
                                        when {
                                            // Covers every id that begins with filter.v.option,
                                            // whatever follows, such as a suffix naming the
                                            // option.
                                            id.startsWith("filter.v.option") -> {
                                                values?.forEach { value ->
                                                    val jsonObject = JSONObject(value).getString("input")
                                                    // get returns whatever the key holds. Only a JSON
                                                    // object is used, so a string or number there is
                                                    // skipped without error, while a missing key still
                                                    // throws.
                                                    val variantOption = JSONObject(jsonObject).get("variantOption")
                                                    if (variantOption is JSONObject) {
                                                        val name = variantOption.getString("name")
                                                        val optValue = variantOption.getString("value")
                                                        add(
                                                            ProductFilter().apply {
                                                                variantOption(VariantOptionFilter(
                                                                    name,
                                                                    optValue
                                                                ))
                                                            }
                                                        )
                                                    }
                                                }
                                            }
                                            // Product metafield filters need namespace, key and
                                            // value all present as strings, or getString throws.
                                            id.startsWith("filter.p.m") -> {
                                                values?.forEach { value ->
                                                    val jsonObject = JSONObject(value).getString("input")
                                                    val productMetafield = JSONObject(jsonObject).get("productMetafield")
                                                    if (productMetafield is JSONObject) {
                                                        val namespace = productMetafield.getString("namespace")
                                                        val metafieldKey = productMetafield.getString("key")
                                                        val metafieldValue = productMetafield.getString("value")
                                                        add(
                                                            ProductFilter().apply {
                                                                productMetafield(MetafieldFilter(
                                                                    namespace,
                                                                    metafieldKey,
                                                                    metafieldValue
                                                                ))
                                                            }
                                                        )
                                                    }
                                                }
                                            }
                                            // Mirrors the product metafield branch, but reads
                                            // variantMetafield and sets the variant-level filter.
                                            id.startsWith("filter.v.m") -> {
                                                values?.forEach { value ->
                                                    val jsonObject = JSONObject(value).getString("input")
                                                    val variantMetafield = JSONObject(jsonObject).get("variantMetafield")
                                                    if (variantMetafield is JSONObject) {
                                                        val namespace = variantMetafield.getString("namespace")
                                                        val metafieldKey = variantMetafield.getString("key")
                                                        val metafieldValue = variantMetafield.getString("value")
                                                        add(
                                                            ProductFilter().apply {
                                                                variantMetafield(
                                                                    MetafieldFilter(
                                                                        namespace,
                                                                        metafieldKey,
                                                                        metafieldValue
                                                                    )
                                                                )
                                                            }
                                                        )
                                                    }
                                                }
                                            }
                                            id.startsWith("filter.p.tag") -> {
                                                values?.forEach { value ->
                                                    val jsonObject = JSONObject(value).getString("input")
                                                    // The tag is used only when it is a JSON string; any
                                                    // other type is skipped.
                                                    val tagObject = JSONObject(jsonObject).get("tag")
                                                    if (tagObject is String) {
                                                        add(
                                                            ProductFilter().apply {
                                                                tag(tagObject)
                                                            }
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            "range" -> {
                                // Only filter.v.price is handled; any other range id adds no
                                // filter.
                                when (id) {
                                    "filter.v.price" -> {
                                        // Both bounds must be present as Double values. If either
                                        // is absent, no price filter is added. A bound that
                                        // arrives as another numeric type fails this cast and
                                        // throws.
                                        val minValue = filter["min"] as Double?
                                        val maxValue = filter["max"] as Double?
                                        if (minValue != null && maxValue != null) {
                                            add(
                                                ProductFilter().apply {
                                                    price(
                                                        PriceInput().apply {
                                                            // Max is set before min; both come from the same
                                                            // filter map and are not compared with each other.
                                                            max(maxValue)
                                                            min(minValue)
                                                        }
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }.toList()

                // The filters are copied into an ArrayList for CollectionQuery. The cursor may be
                // null, while the sort key and the reverse flag always have a value.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    CollectionQuery(
                        collectionGlobalId,
                        limit,
                        ArrayList(productFilters),
                        reverse,
                        sortKeyEnum,
                        cursor,
                        preview,
                        loadSellingPlans,
                        metafieldsToLoad,
                        variantMetafieldsToLoad
                    )
                )
                // The callback is given the same option values that went into CollectionQuery, in
                // a different order from the query's own arguments.
                client.b(query).m(N4.t_2.a).i(CollectionProductsCallback(this, showOutOfStock, result, preview, loadSellingPlans, metafieldsToLoad, variantMetafieldsToLoad))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun fetchProductsForCollections(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            // The key is spelled "collections_ids", unlike "collection_ids" in
            // get_collections_with_ids.
            val collectionsIds = args["collections_ids"] as? List<String>
            val metafieldsToLoad = args["metafields_to_load"] as? List<Map<*, *>>
            val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true

            if (shopDomain != null && key != null && collectionsIds != null) {
                val countryCode = args["country_code"] as? String
                val locale = args["locale"] as? String
                val client = buildClient(shopDomain, key, locale)

                // The trailing toList makes one more copy; order and duplicates are kept.
                val collectionsIdList = collectionsIds.map { id ->
                    toGlobalId(id)
                }.toList()
                // CollectionCallback with 2, built from the converted id list and the metafield
                // list.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    CollectionCallback(
                        collectionsIdList,
                        metafieldsToLoad,
                        2
                    )
                )

                // This chain skips the m(N4.t_2.a) step. The callback gets metafields and
                // show_out_of_stock only, because no preview or selling-plan argument is read for
                // this call.
                client.b(query).i(ProductsByCollectionCallback(this, showOutOfStock, metafieldsToLoad, result))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun getCollectionsForProduct(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val productId = args["product_id"] as? String

            if (shopDomain != null && key != null && productId != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                // SingleInputBuilder also wraps the login input in login; here it takes the
                // converted product id.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    SingleInputBuilder(toGlobalId(productId))
                )
                // CustomerDataCallback with 2; getAddresses uses 1 and editCustomer uses 0.
                client.b(query).m(N4.t_2.a).i(CustomerDataCallback(this, result, 2))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun getFiltersForCollection(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val collectionId = args["collection_id"] as? String

            if (shopDomain != null && key != null && collectionId != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)
                // Converted only after the client is built; the order does not matter, since
                // neither step depends on the other.
                val collectionGlobalId = toGlobalId(collectionId)

                // CollectionFiltersQuery takes only the collection id, so filters are requested
                // without sort or cursor.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    CollectionFiltersQuery(collectionGlobalId)
                )
                client.b(query).m(N4.t_2.a).i(GraphResultHandler(this, result, 1))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
     }

    private fun getTagsForProductsInCollection(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val collectionId = args["collection_id"] as? String

            if (shopDomain != null && key != null && collectionId != null) {
                // The cursor key is "after_cursor" here, while product listing and search read
                // "cursor".
                val afterCursor = args["after_cursor"] as? String
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                // show_out_of_stock ends up in the same GraphResponseCallback slot that
                // fetch_customer fills with fetch_user_tags.
                val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true
                val client = buildClient(shopDomain, key, locale)
                val collectionGlobalId = toGlobalId(collectionId)

                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    AddressActionCallbacks(collectionGlobalId, afterCursor)
                )
                // GraphResponseCallback with 1; fetch_customer uses the same class with 0.
                client.b(query).m(N4.t_2.a).i(GraphResponseCallback(this, showOutOfStock, result, 1))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun searchProducts(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            // The search text is required. Its content is not checked, and it is passed to the
            // query as received.
            val query = args["query"] as? String
            val cursor = args["cursor"] as? String
            val limit = args["limit"] as? Int ?: 10
            val preview = args["preview"] as? Boolean ?: false
            val loadSellingPlans = args["load_selling_plans"] as? Boolean ?: false
            val metafieldsToLoad = args["metafields_to_load"] as? List<Map<*, *>>
            val variantMetafieldsToLoad = args["variant_metafields_to_load"] as? List<Map<*, *>>
            val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true

            if (shopDomain != null && key != null && query != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                // ProductSearchQuery takes limit and cursor before the text, unlike
                // CollectionQuery, which takes the id first.
                val regularQuery = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    ProductSearchQuery(
                        limit,
                        cursor,
                        query,
                        preview,
                        loadSellingPlans,
                        metafieldsToLoad,
                        variantMetafieldsToLoad
                    )
                )
                // ProductsResponseHandler receives the same options in the same order as
                // CollectionProductsCallback.
                client.b(regularQuery).m(N4.t_2.a).i(ProductsResponseHandler(this, showOutOfStock, result, preview, loadSellingPlans, metafieldsToLoad, variantMetafieldsToLoad))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun searchCollections(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val query = args["query"] as? String

            if (shopDomain != null && key != null && query != null) {
                val countryCode = args["country_code"] as? String
                val locale = args["locale"] as? String
                val client = buildClient(shopDomain, key, locale)

                // QueryArgument also wraps the customer input in createUser; here it holds the
                // search text.
                val queryArgument = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    QueryArgument(query)
                )
                // CollectionQueryHandler is given no display flags, unlike the product search
                // branch.
                client.b(queryArgument).m(N4.t_2.a).i(CollectionQueryHandler(this, result))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun getProductRecommendations(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val productId = args["product_id"] as? String
            val metafieldsToLoad = args["metafields_to_load"] as? List<Map<*, *>>
            val showOutOfStock = args["show_out_of_stock"] as? Boolean ?: true

            if (shopDomain != null && key != null && productId != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                // The id is converted inside the query constructor, so plain and base64 ids are
                // both accepted.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    RecommendationsQuery(toGlobalId(productId), metafieldsToLoad)
                )
                client.b(query).m(N4.t_2.a).i(RecommendationsResponseCallback(this, showOutOfStock, result, metafieldsToLoad))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun createCart(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            // Each item is expected to be a String-keyed map, but the elements are not checked by
            // this cast.
            val cartItems = args["cart_items"] as? List<Map<String, Any>>
            val email = args["email"] as? String
            val accessToken = args["access_token"] as? String
            val addressId = args["address_id"] as? String
            // The note is read from the key "notes".
            val note = args["notes"] as? String
            // Only the item list is required; email, token, address id and note are optional.
            if (shopDomain != null && key != null && cartItems != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                // Each item yields one CartLineInput, so two item maps give two lines in the same
                // order, and an empty item list gives a cart with no lines.
                val linesList = cartItems.map { cartItem ->
                    val variant = cartItem["variant"] as? Map<String, Any>
                    // variant and its graphQLId are asserted non-null, so an item without them
                    // throws NullPointerException out of the call, before any request is sent.
                    val variantId = CodecHolder.toId((variant!!["graphQLId"] as? String)!!)
                    // Quantity is a hard cast to Int; a missing or non-Int quantity throws.
                    val quantity = cartItem["quantity"] as Int
                    val sellingPlan = cartItem["sellingPlan"] as? Map<String, Any>
                    // A selling plan map, when present, must hold an id string, or the cast
                    // throws.
                    val sellingPlanId = sellingPlan?.let { it["id"] as String }

                    CartLineInput(variantId).apply {
                        setQuantity(quantity)
                        // The selling plan id uses the same CodecHolder.toId conversion as the
                        // variant id.
                        sellingPlanId?.let { setSellingPlanId(CodecHolder.toId(it)) }
                    }
                }

                val cartInput = CartInput().apply {
                    setLines(U4.f.e(linesList))
                    // Buyer identity is set only when both the email and the token are present.
                    // With just one of them, the cart is created without it and the lone value is
                    // not sent.
                    if (email != null && accessToken != null) {
                        setBuyerIdentity(BuyerIdentity().apply {
                            setEmail(email)
                            setCustomerAccessToken(accessToken)
                            // The delivery address is set only inside the buyer identity, so an
                            // address id sent without both the email and the token is dropped.
                            if (addressId != null) {
                                setDeliveryAddressPreferences(listOf(
                                    N4.Y0_2().apply {
                                        // The address id uses toGlobalId, unlike the cart line
                                        // ids, which use CodecHolder.toId.
                                        b(toGlobalId(addressId))
                                    }
                                ))
                            }
                        })
                    }
                    // setNote is called only when a note was sent.
                    note?.let { setNote(it) }
                }

                // CartCreateArguments takes the finished input, so every setter above must run
                // before this line.
                val mutation = CartCreateArguments(cartInput)

                // MutationCallback takes the arguments, CartFields.instance and 1 here;
                // setAddressDefault builds it from a token, an address id and 0.
                val query = R3_2.a(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    MutationCallback(mutation, CartFields.instance, 1)
                )
                // The reply comes through CartCreateCallback with 0; get_policies uses the same
                // class with 1.
                client.a(query).m(CartCreateCallback(this, result, 0))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun createUser(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val name = args["name"] as? String
            val surname = args["surname"] as? String
            val email = args["email"] as? String
            val password = args["password"] as? String
            // newsletter_accepted is required, and false is accepted as a value; only a missing or
            // non-Boolean value fails.
            val newsletterAccepted = args["newsletter_accepted"] as? Boolean

            // All seven values are required, so a missing surname rejects the whole call.
            if (shopDomain != null && key != null && name != null && surname != null && email != null && password != null && newsletterAccepted != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                // The email and password go to the N4.O0_2 constructor, and the name, surname and
                // newsletter flag to the setters d, f and b. editCustomer builds the same class
                // with no arguments and different setters.
                val user = N4.O0_2(email, password).apply {
                    d(name)
                    f(surname)
                    b(newsletterAccepted)
                }

                // The customer input is wrapped in QueryArgument, the class that also carries
                // search_collections' text.
                val query = R3_2.a(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    QueryArgument(user)
                )
                client.a(query).m(GraphResponseHandler2(this, result, 1))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun login(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val email = args["email"] as? String
            val password = args["password"] as? String

            if (shopDomain != null && key != null && email != null && password != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)
                // The email and password both go to the N4.E0_2 constructor; no other field is
                // set.
                val loginInput = N4.E0_2(email, password)

                val query = R3_2.a(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    SingleInputBuilder(loginInput)
                )
                // GraphResultHandler with 2; refresh_token, delete_address and
                // get_filters_for_collection use the other values.
                client.a(query).m(GraphResultHandler(this, result, 2))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun getOrders(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val customerAccessToken = args["customer_access_token"] as? String

            if (shopDomain != null && key != null && customerAccessToken != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                // OrdersQuery is built from the access token alone; no paging argument is read.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    OrdersQuery(customerAccessToken)
                )
                // This is the only chain here that ends in c rather than i.
                client.b(query).m(N4.t_2.a).c(OrdersCallback(this, result))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun getAddresses(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val customerAccessToken = args["customer_access_token"] as? String

            if (shopDomain != null && key != null && customerAccessToken != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                val client = buildClient(shopDomain, key, locale)

                // AddressesQuery gets the token plus the fixed arguments 100 and 2; nothing from
                // the call changes them.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    AddressesQuery(
                        customerAccessToken,
                        100,
                        2
                    )
                )
                client.b(query).m(N4.t_2.a).i(CustomerDataCallback(this, result, 1))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
     }

    private fun setAddressDefault(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val customerAccessToken = args["customer_access_token"] as? String
            val addressId = args["address_id"] as? String

            if (shopDomain != null && key != null && customerAccessToken != null && addressId != null) {
                val locale = args["locale"] as? String
                val countryCode = args["country_code"] as? String
                // The address id is converted before the client is built inline when the mutation
                // is sent.
                val addressGlobalId = toGlobalId(addressId)

                // MutationCallback with the token, the address id and 0; createCart uses the same
                // class for its cart input.
                val query = R3_2.a(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    MutationCallback(
                        customerAccessToken,
                        addressGlobalId,
                        0
                    )
                )
                buildClient(shopDomain, key, locale).a(query).m(AccountMutationCallback(this, result, 1))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun addAddress(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val customerAccessToken = args["customer_access_token"] as? String
            // Every address field is optional. Absent or non-string values become null and are
            // still passed to the setters below.
            val firstName = args["first_name"] as? String?
            val lastName = args["last_name"] as? String?
            val phoneNumber = args["phone"] as? String?
            val countryCode = args["country_code"] as? String?
            val provinceCode = args["province_code"] as? String?
            val address1 = args["address1"] as? String?
            val address2 = args["address2"] as? String?
            val company = args["company"] as? String?
            val city = args["city"] as? String?
            val zip = args["zip_code"] as? String?

            if (shopDomain != null && key != null && customerAccessToken != null) {
                // Here country_code is the address's own country, while country_code_context
                // supplies the country context list; other calls use country_code for that list.
                val locale = args["locale"] as? String?
                val countryCodeContext = args["country_code_context"] as? String?

                val address = H1_2().apply {
                    // Each field goes to its own setter on H1_2, nulls included, in the same order
                    // as editAddress.
                    b(address1)
                    c(address2)
                    d(city)
                    e(company)
                    f(countryCode)
                    g(firstName)
                    h(lastName)
                    i(phoneNumber)
                    j(provinceCode)
                    k(zip)
                }

                // Empty when country_code_context is absent, even if the address itself has a
                // country_code.
                val input = listOfNotNull(countryCodeContext?.let { B1_2().apply { b = CountryCode.fromString(it) } })

                // CollectionCallback with 0, built from the token and the address; other branches
                // build the same class from ids.
                val query = R3_2.a(
                    input,
                    CollectionCallback(
                        customerAccessToken,
                        address,
                        0
                    )
                )
                // ClientResultHandler with 0; get_shop_domain uses the same class with 1.
                buildClient(shopDomain, key, locale).a(query).m(ClientResultHandler(this, result, 0))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun editAddress(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val customerAccessToken = args["customer_access_token"] as? String
            // The address id is required here, unlike addAddress, which creates a new address
            // without one.
            val addr = args["address_id"] as? String
            val firstName = args["first_name"] as? String?
            val lastName = args["last_name"] as? String?
            val phoneNumber = args["phone"] as? String?
            val countryCode = args["country_code"] as? String?
            val provinceCode = args["province_code"] as? String?
            val address1 = args["address1"] as? String?
            val address2 = args["address2"] as? String?
            val company = args["company"] as? String?
            val city = args["city"] as? String?
            val zip = args["zip_code"] as? String?

            if (shopDomain != null && key != null && customerAccessToken != null && addr != null) {
                // The same split as addAddress applies: country_code fills the address, and
                // country_code_context feeds the context list.
                val locale = args["locale"] as? String?
                val countryCodeContext = args["country_code_context"] as? String?
                val addressGlobalId = toGlobalId(addr)

                // The address is built exactly as in addAddress, so a field left out of the call
                // is sent as null rather than kept from the stored address.
                val address = H1_2().apply {
                    b(address1)
                    c(address2)
                    d(city)
                    e(company)
                    f(countryCode)
                    g(firstName)
                    h(lastName)
                    i(phoneNumber)
                    j(provinceCode)
                    k(zip)
                }

                // Empty when country_code_context is absent.
                val input = listOfNotNull(countryCodeContext?.let { B1_2().apply { b = CountryCode.fromString(it) } })

                // AddressMutationCallback takes the token, the converted id and the new address,
                // in that order.
                val query = R3_2.a(
                    input,
                    AddressMutationCallback(
                        customerAccessToken,
                        addressGlobalId,
                        address
                    )
                )
                // GraphResultCallback with 0; the collection and country branches use 2, 1 and 3.
                buildClient(shopDomain, key, locale).a(query).m(GraphResultCallback(this, result, 0))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun editCustomer(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            val accessToken = args["access_token"] as? String

            // Only the access token is required; every profile field may be absent.
            if (shopDomain != null && key != null && accessToken != null) {
                val countryCode = args["country_code"] as? String?
                val locale = args["locale"] as? String?
                val firstName = args["first_name"] as? String?
                val lastName = args["last_name"] as? String?
                val phoneNumber = args["phone"] as? String?
                val newsletterAccepted = args["newsletter_accepted"] as? Boolean?

                val client = buildClient(shopDomain, key, locale)

                // Built with the no-argument N4.O0_2 constructor, unlike createUser. A field left
                // null here is still handed to its setter.
                val mailingAddressInput = N4.O0_2().apply {
                    e(firstName)
                    g(lastName)
                    h(phoneNumber)
                    c(newsletterAccepted)
                }

                // Here country_code feeds the context list, because this call carries no address.
                val input = listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } })
                // InputMutationAction takes the token and the profile input.
                val query = R3_2.a(input, InputMutationAction(accessToken, mailingAddressInput))

                // CustomerDataCallback with 0; the address and product-collection branches use 1
                // and 2.
                client.a(query).m(CustomerDataCallback(this, result, 0))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    private fun getCountries(call: MethodCall, result: Result) {
        val args = call.arguments
        if (args is Map<*, *>) {
            val shopDomain = args["shop_domain"] as? String
            val key = args["key"] as? String
            // country_code and locale are read before validation here, unlike most branches.
            val countryCode = args["country_code"] as? String?
            val locale = args["locale"] as? String?

            if (shopDomain != null && key != null) {
                val client = buildClient(shopDomain, key, locale)

                // VariantFields.variant0 is passed as the operation; no argument from the call
                // shapes it.
                val query = R3_2.b(
                    listOfNotNull(countryCode?.let { B1_2().apply { b = CountryCode.fromString(it) } }),
                    VariantFields.variant0
                )
                // GraphResultCallback with 3, its fourth use across the branches.
                client.b(query).m(N4.t_2.a).i(GraphResultCallback(this, result, 3))
            } else {
                result.error("BAD_ARGS", "Wrong arguments", null)
            }
        } else {
            result.error("BAD_ARGS", "Wrong arguments", null)
        }
    }

    // --- Flutter engine and activity lifecycle ---

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the one the Dart side opens, or no call reaches this
        // handler.
        channel = MethodChannel(binding.binaryMessenger, "shoppy_mobile_buy")
        context = binding.applicationContext
        // S5.a_2.a receives the application context before the handler is registered, so it has
        // already run when the first call arrives.
        S5.a_2.a(context!!)
        // The handler is registered last, after the context is set, so no call can reach
        // buildClient with a null context.
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The context is cleared before the handler is removed, and the channel field keeps its
        // last value.
        context = null
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The host activity is cast to FlutterFragmentActivity, so a host of any other class
        // throws ClassCastException here.
        activity = binding.activity as FlutterFragmentActivity
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // Set to null during a configuration change and set again in
        // onReattachedToActivityForConfigChanges, so checkout calls in between get null.
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Repeats the cast from onAttachedToActivity for the recreated activity.
        activity = binding.activity as FlutterFragmentActivity
    }

    override fun onDetachedFromActivity() {
        // Final detach: the activity stays null until another attach.
        activity = null
    }

    companion object {
        /**
         * Errors win over the cart: any user error means the cart is ignored, even if one came
         * back. For example, one error with code X gives a JSON array with one object holding
         * code, message and field. Each outcome is posted to the main-looper handler rather than
         * answered in place.
         */
        fun replyWithCartOrErrors(plugin: ShoppyMobileBuyPlugin, errors: List<CartUserError>, cart: CartResponse?, result: Result) {
            if (errors.isNotEmpty()) {
                // code is stringified with toString, while message and field are hard casts. A
                // null message or a field that is not a list throws while the list is built.
                val errorsList = errors.map { error ->
                    mapOf(
                        "code" to error.b("code").toString(),
                        "message" to error.b("message") as String,
                        "field" to error.b("field") as List<String>
                    )
                }
                // The error maps are turned into one string with Gson().toJson and delivered as a
                // single reply.
                val json = Gson().toJson(errorsList)
                // ResultPoster receives the result, the JSON text and 1.
                plugin.handler.post(ResultPoster(result, json.toString(), 1))
            } else if (cart != null) {
                // A cart whose id is null takes the branch that posts SimpleResultRunnable with 6.
                val cartId = cart.b("id") as U4.e_2?
                if (cartId != null) {
                    // The id is sent as its toString form, and checkoutUrl is hard cast to String,
                    // so a null URL throws.
                    val cartMap = mapOf(
                        "id" to cartId.toString(),
                        "link" to cart.b("checkoutUrl") as String
                    )
                    // SuccessReply posts the two-entry map with 0.
                    plugin.handler.post(SuccessReply(result, cartMap, 0))
                } else {
                    plugin.handler.post(SimpleResultRunnable(result, 6))
                }
            } else {
                // Reached with no errors and no cart; ResultReplyRunnable2 is posted with 9.
                plugin.handler.post(ResultReplyRunnable2(result, 9))
            }
        }

        /**
         * With forSale true, the list comes back as it is. With false, only products whose j() is
         * true are kept; for example, three products with j() true, false and true leave two.
         */
        fun filterAvailableForSale(plugin: ShoppyMobileBuyPlugin, list: List<Product>, forSale: Boolean): List<Product> =
            if (!forSale) list.filter { it.j() } else list

        /**
         * Returns the main-looper handler, so code outside the class can post to the same thread
         * as the companion's replies.
         */
        fun getHandler(plugin: ShoppyMobileBuyPlugin): Handler = plugin.handler
    }
}

/** The plugin, under the name its callbacks use for the holder of the reply handler. */
internal typealias ClientHolder = ShoppyMobileBuyPlugin

/** The plugin, under the name its account callbacks use. */
internal typealias MobileBuyPlugin = ShoppyMobileBuyPlugin
