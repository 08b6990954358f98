/*
 * Converts storefront response objects such as products, orders, addresses, collections, countries
 * and policies into plain string-keyed maps and lists. The converters nest: product maps use
 * sellingPlanToMap and metafieldToMap, metafields go through mediaToMap, which hands product
 * references to productSummaryToMap, and orders use discountAllocationToMap and addressToMap.
 * productQuery and productIdsQuery build the field selections that match what productToMap and
 * productSummaryToMap read, and metafieldsField adds the metafield and reference fields that
 * metafieldToMap and mediaToMap expect. handleMethodCall separately presents a checkout sheet from
 * a call's URL and color and answers the call through a Handler. The only state is the lazily
 * created shared instance.
 */
package app.storefront.bridge

import app.storefront.response.AutomaticDiscount
import app.storefront.response.CodeDiscount
import app.storefront.response.CollectionNode
import app.storefront.response.Country
import app.storefront.response.DiscountAllocation
import app.storefront.response.FixedAmountAdjustment
import app.storefront.response.FixedPriceAdjustment
import app.storefront.response.GenericFile
import app.storefront.response.KeyNamespace
import app.storefront.response.LocalizationData
import app.storefront.response.MailingAddress
import app.storefront.response.ManualDiscount
import app.storefront.response.MediaImage
import app.storefront.response.MetafieldRef
import app.storefront.response.MetafieldReference
import app.storefront.response.Product
import app.storefront.response.Order
import app.storefront.response.PercentageAdjustment
import app.storefront.response.Policy
import app.storefront.response.ScriptDiscount
import app.storefront.response.SellingPlan
import app.storefront.response.Video

import N4.H0_2
import android.graphics.Color
import checkoutsheet.CheckoutDialog
import checkoutsheet.CheckoutSdk
import checkoutsheet.ColorConfigurator
import checkoutsheet.ThemeColor
import android.os.Handler
import android.util.Base64

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Holds no per-call state, so one instance can serve every conversion; methods that take a list of
 * items call getInstance() per item, which returns the same object as this one once it exists.
 */
class StorefrontMapper {
    companion object {
        /**
         * Selection for a selling plan; the __typename plus one inline fragment per adjustment
         * kind supplies adjustmentAmount, price or adjustmentPercentage, the fields read by the
         * three branches of the when in sellingPlanToMap.
         */
        private const val SELLING_PLAN_FIELDS = "id name description recurringDeliveries options{name value}" +
            " priceAdjustments{orderCount adjustmentValue{__typename" +
            " ...on SellingPlanFixedAmountPriceAdjustment{adjustmentAmount{amount currencyCode}}" +
            " ...on SellingPlanFixedPriceAdjustment{price{amount currencyCode}}" +
            " ...on SellingPlanPercentagePriceAdjustment{adjustmentPercentage}}}"
        /**
         * Fields shared by the full and the summary product selections; the tags, handle and
         * vendor here are what both product converters copy at their end.
         */
        private const val BASE_FIELDS = "__typename id title handle vendor tags availableForSale options{id name values}"
        /**
         * Asks for only one image and one variant, matching productSummaryToMap, which reads index
         * 0 of each edge list and ignores any others.
         */
        private const val SUMMARY_FIELDS = BASE_FIELDS +
            " images(first:1){edges{node{id url}}} variants(first:1){edges{node{quantityAvailable" +
            " price{amount currencyCode} compareAtPrice{amount currencyCode}}}}"
        /**
         * Inline fragments for the four reference kinds that mediaToMap handles; product
         * references get SUMMARY_FIELDS without metafields, matching productSummaryToMap's null
         * default for metafieldKeys.
         */
        private const val REFERENCE_FIELDS = "__typename ...on GenericFile{id alt mimeType url previewImage{url}}" +
            " ...on MediaImage{id alt previewImage{url} image{url}} ...on Video{id alt previewImage{url} sources{url}}" +
            " ...on Product{$SUMMARY_FIELDS}"

        /**
         * Created on the first getInstance call and kept for the life of the process.
         */
        private var instance : StorefrontMapper? = null

        /**
         * Creates the instance on first use; every later call returns that same object.
         */
        fun getInstance(): StorefrontMapper {
            if (instance == null) {
                val tempInstance = StorefrontMapper()
                instance = tempInstance
                return instance!!
            } else {
                return instance!!
            }
        }
    }
    /**
     * Returns a map with isoCode and name, plus a nested currency map with its own isoCode, name
     * and symbol; iso codes are stored as their toString text.
     */
    private fun countryToMap(lSFCountry: Country): Map<String, Any> {
        val mapCountryCurrency = mutableMapOf<String, Any>()
        val mapCountry = mutableMapOf<String, Any>()
        val currency = lSFCountry.currency;
        val isoCode = lSFCountry.isoCode.toString();
        isoCode.let { mapCountry.put("isoCode", it) }
        val name = lSFCountry.name;
        name.let { mapCountry.put("name", it) }
        val currencyCodeIso = currency.isoCode.toString();
        currencyCodeIso.let { mapCountryCurrency.put("isoCode", it) }
        val currencyCodeName = currency.name;
        currencyCodeName.let { mapCountryCurrency.put("name", it) }
        val currencyCodeSymbol = currency.symbol;
        currencyCodeSymbol.let { mapCountryCurrency.put("symbol", it) }
        mapCountry["currency"] = mapCountryCurrency;
        return mapCountry
    }

    /**
     * Copies the scalar fields, then attaches mapped references under "files" or "products"
     * depending on the metafield type; for any other type the references are mapped but not
     * stored.
     */
    private fun metafieldToMap(field: MetafieldRef): Map<String, Any?> {
        val mapField = mutableMapOf<String, Any?>()
        mapField["id"] = field.id.toString()
        field.namespace.let { mapField["namespace"] = it }
        field.key.let { mapField["key"] = it }
        field.description.let { mapField["description"] = it }
        field.type.let { mapField["type"] = it }
        field.value.let { mapField["value"] = it }
        // A single reference becomes a one-element list, so callers see the same list shape as for
        // list types; if mediaToMap returns null for it, neither key is set.
        field.reference?.let {
            val mapReference = mediaToMap(it)
            mapReference?.let { mapp ->
                if (field.type == "file_reference") {
                    mapField["files"] = listOf(mapp)
                } else if (field.type == "product_reference") {
                    mapField["products"] = listOf(mapp)
                }
            }
        }
        // References that mediaToMap cannot map are skipped, so the list can be shorter than the
        // nodes returned, and it may be empty.
        field.references?.let {
            val mapReference = mutableListOf<Any>()
            for (item in it.nodes) {
                mediaToMap(item)?.let { mapReference.add(it) }
            }
            if (field.type ==  "list.file_reference"){
                mapField["files"] = mapReference
            } else if (field.type ==  "list.product_reference"){
                mapField["products"] = mapReference
            }
        }
        return mapField
    }

    /**
     * Chooses the map by the runtime type of the reference; the four handled kinds are the ones
     * REFERENCE_FIELDS selects, and any other kind yields null.
     */
    private fun mediaToMap(reference: MetafieldReference): Map<String, Any?>? {
        if (reference is GenericFile ) {
            val mapMedia = mutableMapOf<String, Any?>()
            mapMedia["id"] = reference.id.toString()
            reference.alt.let { mapMedia["alt"] = it }
            reference.mimeType.let { mapMedia["mimeType"] = it }
            mapMedia["previewImage"] = reference.previewImage?.url
            reference.url.let { mapMedia["url"] = it }
            return mapMedia
        } else if (reference is MediaImage) {
            val mapMedia = mutableMapOf<String, Any?>()
            mapMedia["id"] = reference.id.toString()
            reference.alt.let { mapMedia["alt"] = it }
            // Images and videos get a fixed mimeType of "IMAGE" or "VIDEO" instead of a value from
            // the response.
            mapMedia["mimeType"] = "IMAGE"
            mapMedia["previewImage"] = reference.previewImage?.url
            mapMedia["url"] = reference.image?.url
            return mapMedia
        } else if (reference is Video){
            val mapMedia = mutableMapOf<String, Any?>()
            mapMedia["id"] = reference.id.toString()
            reference.alt.let { mapMedia["alt"] = it }
            mapMedia["mimeType"] = "VIDEO"
            mapMedia["previewImage"] = reference.previewImage?.url
            // Only the first video source is used; a video with no sources gets a null url.
            mapMedia["url"] = if (reference.sources.isNotEmpty()) reference.sources.first().url else null
            return mapMedia
        } else if(reference is Product) {
            // Uses the summary shape without metafields, the same shape that REFERENCE_FIELDS asks
            // for.
            return productSummaryToMap(reference)
        } else {
            // Callers drop null results, so an unrecognized reference simply disappears from the
            // output.
            return null
        }
    }

    /**
     * Amount and currency come from allocatedAmount; "code" holds the discount code for code
     * discounts and the title for the other three kinds, while "type" names the kind.
     */
    private fun discountAllocationToMap(allocation: DiscountAllocation): Map<String, Any> {
        val mapDiscount = mutableMapOf<String, Any>()
        val amount = allocation.allocatedAmount.amount
        amount.let { mapDiscount.put("amount", it) }
        val currency = allocation.allocatedAmount.currencyCode.toString()
        currency.let { mapDiscount.put("currency", it) }
        val discountApplication = allocation.discountApplication
        if (discountApplication is CodeDiscount) {
            mapDiscount.put("code",  discountApplication.code)
            mapDiscount.put("type",  "code")

        } else if (discountApplication is ManualDiscount) {
            mapDiscount.put("code",  discountApplication.title)
            mapDiscount.put("type",  "manual")
        } else if (discountApplication is ScriptDiscount) {
            mapDiscount.put("code",  discountApplication.title)
            mapDiscount.put("type",  "script")
        } else if (discountApplication is AutomaticDiscount) {
            mapDiscount.put("code",  discountApplication.title)
            mapDiscount.put("type",  "automatic")
        } else {
            // An allocation of any other kind still produces a map, with an empty code and type
            // "unknown".
            mapDiscount.put("code",  "")
            mapDiscount.put("type",  "unknown")
        }
        return mapDiscount
    }

    /**
     * Builds id, name, description, recurringDeliveries, name/value option pairs and one map per
     * price adjustment.
     */
    private fun sellingPlanToMap(sPlan: SellingPlan): Map<String, Any?> {
        val mapPlan = mutableMapOf<String, Any?>()
        mapPlan["id"] = sPlan.id.toString()
        sPlan.name.let { mapPlan["name"] = it }
        sPlan.description.let { mapPlan["description"] = it }
        sPlan.recurringDeliveries.let { mapPlan["recurringDeliveries"] = it }
        val options = mutableListOf<Map<String, String>>()
        sPlan.options.forEach { option ->
            options.add(
                mapOf(
                    "name" to option.name,
                    "value" to option.value
                )
            )
        }
        val priceAdjustments = mutableListOf<Map<String, Any?>>()
        sPlan.priceAdjustments.forEach { adjustment ->
            val adjustmentMap = mutableMapOf<String, Any?>()
            adjustmentMap["orderCount"] = adjustment.orderCount
            // Each branch sets "type" plus its own keys: fixedAmount gives amount and currency,
            // fixedPrice gives price and currency, percentage gives percentage; an adjustment of
            // another kind keeps only orderCount.
            when (val adjustmentValue = adjustment.adjustmentValue) {
                is FixedAmountAdjustment -> {
                    adjustmentMap["type"] = "fixedAmount"
                    adjustmentMap["amount"] = adjustmentValue.adjustmentAmount.amount
                    adjustmentMap["currency"] =
                        adjustmentValue.adjustmentAmount.currencyCode.toString()
                }

                is FixedPriceAdjustment -> {
                    adjustmentMap["type"] = "fixedPrice"
                    adjustmentMap["price"] = adjustmentValue.price.amount
                    adjustmentMap["currency"] = adjustmentValue.price.currencyCode.toString()
                }

                is PercentageAdjustment -> {
                    adjustmentMap["type"] = "percentage"
                    adjustmentMap["percentage"] = adjustmentValue.adjustmentPercentage
                }
            }
            // Added whether or not a branch matched, so the list always has one entry per
            // adjustment.
            priceAdjustments.add(adjustmentMap)
        }
        mapPlan["options"] = options
        mapPlan["priceAdjustments"] = priceAdjustments
        return mapPlan
    }

    /**
     * Optional fields are added only when present, so the map holds just id, default and whatever
     * the address has; countryCodeV2 is stored by its enum name.
     */
    fun addressToMap(address: MailingAddress, defaultAddress: MailingAddress?): Map<String, Any> {
        val mapAddress = mutableMapOf<String, Any>()
        mapAddress["id"] = address.id.toString()
        // Compares the id texts; when defaultAddress is null, as orderToMap passes, the right side
        // is the text "null", so default comes out false unless the address id itself prints as
        // "null".
        mapAddress["default"] = address.id.toString() == defaultAddress?.id.toString()
        address?.city?.let { mapAddress["city"] = it }
        address?.province?.let { mapAddress["province"] = it }
        address?.provinceCode?.let { mapAddress["province_code"] = it }
        address?.zip?.let { mapAddress["zip"] = it }
        address?.country?.let { mapAddress["country"] = it}
        address?.countryCodeV2?.let { mapAddress["country_code"] = it.name}
        address?.firstName?.let { mapAddress["first_name"] = it}
        address?.lastName?.let { mapAddress["last_name"] = it}
        address?.company?.let { mapAddress["company"] = it}
        address?.phone?.let { mapAddress["phone"] = it}
        address?.address1?.let { mapAddress["address1"] = it }
        address?.address2?.let { mapAddress["address2"] = it }
        return mapAddress
    }

    /**
     * Builds id, title, and the handle and image url when present; the image url is stored as text
     * under "original_image".
     */
    fun collectionToMap(lSFCollection: CollectionNode): Map<String, Any> {
        val mapCollection = mutableMapOf<String, Any>()
        var origId = lSFCollection.id.toString()
        // Global ids ("gid://...") are passed on Base64-encoded
        if (origId.contains("gid://")) {
            origId = Base64.encodeToString(
                origId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP
            )
        }
        mapCollection["id"] = origId
        mapCollection["title"] = lSFCollection.title
        lSFCollection?.handle?.let { mapCollection["handle"] = it }
        // Only the image url is kept, not its other fields.
        lSFCollection?.image?.let { mapCollection["original_image"] = it.url.toString() }

        return mapCollection
    }

    /**
     * The current country and every available country go through countryToMap, so both share the
     * same nested currency shape.
     */
    fun localizationToMap(localization: LocalizationData): Map<String, Any> {
        val mapCountry = mutableMapOf<String, Any>()
        mapCountry["country"] = this.countryToMap(localization.country)
        mapCountry["availableCountries"] = localization.availableCountries.map {
            StorefrontMapper.getInstance().countryToMap(it)
        }.toList()
        return mapCountry
    }

    /**
     * Flattens an order into top-level fields, a line_items list, shipping price and discounts,
     * and the shipping address and tracking urls when present.
     */
    fun orderToMap(lSFOrder: Order): Map<String, Any> {
        val mapOrder = mutableMapOf<String, Any>()
        val id = lSFOrder.id.toString()
        id.let { mapOrder.put("id", it) }
        // These casts throw if the value is null or of another type, which fails the whole
        // conversion.
        val orderNumber = lSFOrder.orderNumber as Int    
        orderNumber.let { mapOrder.put("order_number", it) }
        val name = lSFOrder.name as String
        name.let { mapOrder.put("name", it) }
        val statusUrl = lSFOrder.statusUrl.toString();
        statusUrl.let { mapOrder.put("status_url", it) }
        val currency = lSFOrder.currencyCode.toString();
        currency.let { mapOrder.put("currency", it) }
        // The conversion truncates milliseconds to whole seconds, so 1,500,999 ms becomes 1,500 s.
        val processedAt = lSFOrder.processedAt.timeInMillis
        val processedAtInSeconds = TimeUnit.MILLISECONDS.toSeconds(processedAt);
        processedAtInSeconds.let { mapOrder.put("processed_at", it) }
        val total_price = lSFOrder.totalPrice.amount
        total_price.let { mapOrder.put("total_price", it) }
        val total_price_currency = lSFOrder.totalPrice.currencyCode.toString();
        total_price_currency.let { mapOrder.put("total_price_currency", it) }
        val fulfillment_status = lSFOrder.fulfillmentStatus.toString();
        fulfillment_status.let { mapOrder.put("fulfillment_status", it) }
        val lineItemList = mutableListOf<Map<String, Any?>>()
        // Each line item becomes a map; product_id, variant_id and variant_image are stored as
        // null when the variant or value is missing, rather than being left out.
        lSFOrder.lineItems.edges.forEach { edge ->
            val lineItem = edge.node
            val lineMap = mutableMapOf<String, Any?>()
            lineItem.title.let { lineMap["name"] = it }
            lineItem.quantity.let { lineMap["quantity"] = it }
            val product = lineItem?.variant?.product
            val productId = if(product != null) product.id else null
            productId?.toString().let { lineMap["product_id"] = it }
            lineItem?.variant?.id?.toString().let { lineMap["variant_id"] = it }
            // A missing variant title becomes an empty string, so variant_name is always present.
            val variantName = if(lineItem?.variant?.title == null) "" else lineItem?.variant?.title
            lineMap["variant_name"] = variantName
            val variantImage = lineItem?.variant?.image?.url
            variantImage?.toString().let { lineMap["variant_image"] = it }
            // variant_options is left out entirely when the variant or its selected options are
            // missing.
            if(lineItem?.variant?.selectedOptions != null) {
                val variantOptions = lineItem?.variant?.selectedOptions?.map {
                    mapOf(
                            "name" to it.name,
                            "value" to it.value,
                    )
                }
                lineMap["variant_options"] = variantOptions
            }
            // Price comes from discountedTotalPrice together with its currency code.
            lineMap["price"] = lineItem.discountedTotalPrice.amount
            lineMap["price_currency"] = lineItem.discountedTotalPrice.currencyCode.toString()
            // One map per discount allocation on this line; an empty list is still stored under
            // "discounts".
            val discounts = lineItem.discountAllocations.map{
                StorefrontMapper.getInstance().discountAllocationToMap(it)
            }
            discounts.let { lineMap.put("discounts", it) }
            lineItemList.add(lineMap)
        }
        lineItemList.let { mapOrder["line_items"] = it }
        val shipping_price = lSFOrder.totalShippingPrice.amount
        shipping_price.let { mapOrder.put("shipping_price", it) }
        val shipping_price_currency = lSFOrder.totalShippingPrice.currencyCode.toString();
        shipping_price_currency.let { mapOrder.put("shipping_price_currency", it) }
        // Shipping-level allocations use the same converter as line items and are stored even when
        // empty.
        lSFOrder.shippingDiscountAllocations.map { 
                StorefrontMapper.getInstance().discountAllocationToMap(it)
            }.let {mapOrder["shipping_discounts"] = it}
        // Uses addressToMap with no default address, so the default flag is computed against null.
        lSFOrder.shippingAddress?.let { 
            mapOrder.put("shipping_address", this.addressToMap(it, null))
        }
        // tracking_urls is set only when successfulFulfillments is non-null; fulfillments without
        // tracking info and entries without a url add nothing, so the list may be empty.
        lSFOrder.successfulFulfillments?.let {
            val tracking_urls = mutableListOf<Any>()
            for (item in it) {
                item.trackingInfo?.let {
                    for (track in it) {
                        track?.url?.let {
                            tracking_urls.add(it)
                        }
                    }
                }
            }
            mapOrder["tracking_urls"] = tracking_urls
        }
        return mapOrder
    }

    /**
     * The caller supplies type; the title, body and url casts throw if a value is null or of
     * another type.
     */
    fun policyToMap(policy: Policy, type: String): Map<String, Any> {
        val policyMap = mutableMapOf<String, Any>()
        policyMap["title"] = policy.title as String
        policyMap["body"] = policy.body as String
        policyMap["url"] = policy.url as String
        policyMap["type"] = type
        return policyMap
    }

    /**
     * Reads the fields that productQuery selects; includeSellingPlans and the two metafield-key
     * lists must match the arguments given to productQuery, because only the null-ness of the key
     * lists matters here and the keys themselves only shape the query.
     */
    fun productToMap(lSFProd: Product, includeSellingPlans: Boolean, productMetafieldKeys: List<*>?, variantMetafieldKeys: List<*>?): Map<String, Any> {
        val mapProd = mutableMapOf<String, Any>()
        var origId = lSFProd.id.toString()
        if (origId.contains("gid://")) {
            origId = Base64.encodeToString(
                origId.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
        }
        // Uses the same gid encoding as collectionToMap, so ids from both converters look alike.
        mapProd["id"] = origId
        mapProd["title"] = lSFProd.title
        mapProd.put("available_for_sale", lSFProd.availableForSale)

        // online_store_url is left out when the product has none.
        if (lSFProd?.onlineStoreUrl != null) {
            lSFProd?.onlineStoreUrl?.let {
                mapProd.put("online_store_url", it.toString())
            }
        }
        mapProd["product_type"] = lSFProd.productType as String
        mapProd["body_html"] = lSFProd.descriptionHtml as String
        val images = mutableListOf<Map<String,Any>>()
        // Every returned image is kept, up to the 250 that productQuery requests, with its id and
        // url as text.
        lSFProd.images.edges.forEach { edge ->
            val image = edge.node
            val imageMap = mutableMapOf<String, Any>()
            image.id.let { imageMap["id"] = it.toString() }
            image.url.let { imageMap["src"] = it.toString() }
            images.add(imageMap)
        }
        mapProd["images"] = images
        val medias = mutableListOf<Map<String,Any>>()
        // Each media entry gets id and contentType; src, width and height are added only for
        // images that have an image and videos that have at least one source.
        lSFProd.media.edges.forEach { edge ->
            val media = edge.node
            val mediaMap = mutableMapOf<String, Any>()
            media.id.let { mediaMap["id"] = it.toString() }
            media.mediaContentType.let { mediaMap["contentType"] = it.toString() }

            if (media is MediaImage) {
                media.image?.let { image ->
                    mediaMap["src"] = image.url ?: ""
                    mediaMap["width"] = image.width
                    mediaMap["height"] = image.height
                }
            } else if (media is Video) {
                // Only the first source of a video is used.
                if (media.sources.isNotEmpty()) {
                    val video = media.sources[0]
                    mediaMap["src"] = video.url ?: ""
                    mediaMap["width"] = video.width
                    mediaMap["height"] = video.height
                }
            }

            medias.add(mediaMap)
        }
        mapProd["medias"] = medias

        // Option values are stored as the response's list, unchanged.
        val options = mutableListOf<Map<String,Any>>()
        lSFProd.options.forEach { option ->
            val optionMap = mutableMapOf<String, Any>()
            option.id.let { optionMap["id"] = it.toString() }
            option.name.let { optionMap["name"] = it }
            option.values
                .let { optionMap["values"] = it }
            options.add(optionMap)
        }
        mapProd["options"] = options
        val variants = mutableListOf<Map<String,Any>>()
        // Each variant id is encoded the same way as the product id.
        lSFProd.variants.edges.forEach { variantEdge ->
            val variant = variantEdge.node
            val variantMap = mutableMapOf<String, Any>()
            var origId = variant.id.toString()
            if (origId.contains("gid://")) {
                origId = Base64.encodeToString(
                    origId.toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
            }
            variantMap["id"] = origId
            variantMap["title"] = variant.title
            variantMap["available_for_sale"] = variant.availableForSale
            // The price and compare-at keys are left out when the values are missing, so callers
            // must treat them as optional.
            if (variant.price != null) {
                variant.price?.let { 
                    variantMap.put("price", it.amount)
                    variantMap.put("price_currency", it.currencyCode.toString()) 
                }
            }
            if (variant.selectedOptions != null) {
                variant.selectedOptions?.let {
                    val selectedOptions = mutableListOf<Map<String,Any>>()
                    for (item in it) {
                        val optionMap = mutableMapOf<String, Any>(
                                "name" to item.name,
                                "value" to item.value,
                        )
                        selectedOptions.add(optionMap)
                    }
                    variantMap["selected_options"] = selectedOptions
                }
            }
            if (variant.compareAtPrice != null) {
                variant.compareAtPrice.let { 
                    variantMap.put("compare_at_price", it.amount)
                    variantMap.put("compare_at_price_currency", it.currencyCode.toString()) 
                }
            }
            if (variant.image != null) {
                variant.image?.let { variantMap.put("image_id", it.id.toString()) }
            }
            variantMap["weight"] = variant.weight
            variantMap["weight_unit"] = variant.weightUnit.toString()
            // sellingPlans appears on a variant only when asked for, matching the
            // sellingPlanAllocations selection that productQuery adds under the same flag.
            if (includeSellingPlans) {
                variantMap["sellingPlans"] = variant.sellingPlanAllocations.edges.map {
                    StorefrontMapper.getInstance().sellingPlanToMap(
                            it.node.sellingPlan
                    )
                }
            }
            variant.quantityAvailable?.let { variantMap["quantityAvailable"] = it }
            // Null metafield entries are dropped, so the list can be shorter than the keys
            // requested.
            if (variantMetafieldKeys != null && variant.metafields != null) {
                variant.metafields?.let {
                    variantMap.put("metafields", it.filterNotNull().map {
                        StorefrontMapper.getInstance().metafieldToMap(it)
                    })
                }
            }
            variant.sku?.let { variantMap["sku"] = it }
            variants.add(variantMap)
        }
        mapProd["variants"] = variants
        // requiresSellingPlan and sellingPlanGroups are added only with the flag; each group keeps
        // appName, name and its plans converted by sellingPlanToMap.
        if (includeSellingPlans) {
            mapProd["requiresSellingPlan"] = lSFProd.requiresSellingPlan
            mapProd["sellingPlanGroups"] = lSFProd.sellingPlanGroups.edges.map {
                val sPlanGroup = it.node
                mapOf(
                        "appName" to sPlanGroup.appName,
                        "name" to sPlanGroup.name,
                        "sellingPlans" to sPlanGroup.sellingPlans.edges.map {
                            StorefrontMapper.getInstance().sellingPlanToMap(
                                    it.node
                            )
                        },
                )
            }
        }
        // Same rule as for variants: a non-null key list plus metafields in the response give a
        // list with null entries dropped.
        if (productMetafieldKeys != null && lSFProd.metafields != null) {
            lSFProd.metafields?.let {
                mapProd.put("metafields", it.filterNotNull().map {
                    metafieldToMap(it)
                })
            }
        }
        mapProd["tags"] = lSFProd.tags
        mapProd["handle"] = lSFProd.handle
        mapProd["vendor"] = lSFProd.vendor
        return mapProd
    }

    /**
     * Reads the fields that SUMMARY_FIELDS selects; metafieldKeys defaults to null, so metafields
     * are included only when a caller passes keys.
     */
    fun productSummaryToMap(lSFProd: Product, metafieldKeys: List<*>? = null):
            Map<String, Any> {
        val mapProd = mutableMapOf<String, Any>()
        var origId = lSFProd.id.toString()
        if (origId.contains("gid://")) {
            origId =
                Base64.encodeToString(origId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }
        mapProd["id"] = origId
        mapProd["title"] = lSFProd.title
        mapProd["available_for_sale"] = lSFProd.availableForSale
        // Only the first image is used; with no images the "image" key is absent.
        if (!lSFProd.images.edges.isNullOrEmpty()) {
            val edge = lSFProd.images.edges[0]
            val image = edge.node
            val imageMap = mutableMapOf<String, Any?>()
            image.id.let { imageMap["id"] = it.toString() }
            image.url.let { imageMap["src"] = it.toString() }
            mapProd["image"] = imageMap
        }
        // Price, compare-at price and stock come from the first variant only; a product with no
        // variants has none of these keys.
        if (!lSFProd.variants.edges.isNullOrEmpty()) {
            val variantEdge = lSFProd.variants.edges[0]
            val variant = variantEdge.node
            if (variant.price != null) {
                variant.price?.let {
                    mapProd.put("price", it.amount)
                    mapProd.put("price_currency", it.currencyCode.toString())
                }
            }
            if (variant.compareAtPrice != null) {
                variant.compareAtPrice?.let {
                    mapProd.put("compare_at_price", it.amount)
                    mapProd.put("compare_at_price_currency", it.currencyCode.toString())
                }
            }
            variant.quantityAvailable?.let { mapProd["quantityAvailable"] = it }
        }
        var options = mutableListOf<Map<String, Any?>>()
        val _productOptions = lSFProd.options
        for (option in _productOptions) {
            val optionMap = mutableMapOf<String, Any?>()
            option.id.let { optionMap["id"] = it.toString() }
            option.name.let { optionMap["name"] = it }
            option.values.let { optionMap["values"] = it }
            options.add(optionMap)
        }
        mapProd["options"] = options
        // A non-null key list together with metafields in the response adds the list, with null
        // entries dropped.
        if (metafieldKeys != null && lSFProd.metafields != null) {
            lSFProd.metafields?.let {
                mapProd.put("metafields", it.filterNotNull().map {
                    metafieldToMap(it)
                })
            }
        }
        mapProd["tags"] = lSFProd.tags
        mapProd["handle"] = lSFProd.handle
        mapProd["vendor"] = lSFProd.vendor
        return mapProd
    }


    /**
     * Selects a product's fields as productToMap reads them: id, title, handle, vendor, tags, availability,
     * options, the product type, body, store URL, images, media and variants, with selling plans only when
     * asked for and the given metafields of the product and of its variants.
     */
    fun productQuery(query: H0_2, includeSellingPlans: Boolean, metafields: List<*>?, variantMetafields: List<*>?) {
        // Each piece of the selection is passed to query.b in turn, separately from the others.
        query.b(BASE_FIELDS)
        if (metafields != null) {
            query.b(metafieldsField(metafields))
        }
        query.b("productType")
        query.b("descriptionHtml")
        query.b("onlineStoreUrl")
        // Images, media and variants are each capped at the first 250.
        query.b("images(first:250){edges{node{id url}}}")
        query.b("media(first:250){edges{node{__typename id mediaContentType" +
            " ...on MediaImage{image{url width height}} ...on Video{sources{url width height}}}}}")
        // Variant fields match the keys productToMap reads for each variant.
        val variantFields = StringBuilder("id title availableForSale sku weight weightUnit quantityAvailable" +
            " price{amount currencyCode} compareAtPrice{amount currencyCode} selectedOptions{name value} image{id url}")
        // Selling plan allocations are capped at the first 10 per variant.
        if (includeSellingPlans) {
            variantFields.append(" sellingPlanAllocations(first:10){edges{node{sellingPlan{").append(SELLING_PLAN_FIELDS).append("}}}}")
        }
        if (variantMetafields != null) {
            variantFields.append(' ').append(metafieldsField(variantMetafields))
        }
        // Wraps the accumulated variant fields, so the selling plan and metafield additions above
        // must come before this call.
        query.b("variants(first:250){edges{node{$variantFields}}}")
        // Groups and the plans inside each group are both capped at the first 10.
        if (includeSellingPlans) {
            query.b("requiresSellingPlan")
            query.b("sellingPlanGroups(first:10){edges{node{appName name" +
                " sellingPlans(first:10){edges{node{$SELLING_PLAN_FIELDS}}}}}}")
        }
    }

    /**
     * Selects a product's fields as productSummaryToMap reads them: id, title, handle, vendor, tags,
     * availability, options, the first image and the first variant's prices and stock, and the given
     * metafields.
     */
    fun productIdsQuery(query: H0_2, metafields: List<*>?) {
        // The summary selection already includes BASE_FIELDS, so it is not passed again.
        query.b(SUMMARY_FIELDS)
        if (metafields != null) {
            query.b(metafieldsField(metafields))
        }
    }

    // metafields(identifiers:[...]) with the fields metafieldToMap reads; each entry is a map of
    // namespace and key
    private fun metafieldsField(metafields: List<*>): String {
        // For two entries, the list holds the first identifier, a comma, then the second; each
        // identifier is written by KeyNamespace.appendTo.
        val builder = StringBuilder("metafields(identifiers:[")
        metafields.forEachIndexed { index, entry ->
            val metafield = entry as Map<*, *>
            if (index > 0) builder.append(',')
            KeyNamespace(metafield["key"] as String).withNamespace(metafield["namespace"] as String).appendTo(builder)
        }
        // Both the single reference and up to 250 list references use REFERENCE_FIELDS, which is
        // why mediaToMap can handle either.
        return builder.append("]){id namespace key value type description reference{$REFERENCE_FIELDS}" +
            " references(first:250){nodes{$REFERENCE_FIELDS}}}").toString()
    }

    /**
     * Answers the call exactly once; without an activity it answers with an error at once, and
     * otherwise the answer is posted to uiThreadHandler after any checkout has been presented on
     * the calling thread.
     */
    fun handleMethodCall(
            call: MethodCall,
            result: MethodChannel.Result,
            activity: FlutterFragmentActivity?,
            methodChannel: MethodChannel,
            uiThreadHandler: Handler
    ) {
        val testHelper = activity
        if (testHelper == null) {
            result.error("ACTIVITY_NOT_FOUND", "Can't find the activity", null)
            return
        }
        // Inside this when, call is the arguments value and shadows the MethodCall parameter;
        // arguments that are not a map still get "Success" without any checkout being shown.
        val fn = when (val call = call.arguments) {
            is Map<*, *> -> {
                val url = call["url"] as? String
                val colorString = call["main_color"] as? String

                // A missing or non-string url or main_color answers false, and nothing is
                // presented.
                if (url == null || colorString == null) {
                    Runnable { result.success(false) }
                } else {
                    // dismiss_on_completion defaults to true when it is absent or not a Boolean.
                    val dismissOnCompletion = (call["dismiss_on_completion"] as? Boolean) ?: true
                    // The holder is created empty and handed to the listener first, so the
                    // listener can reach the dialog once it is filled after present returns.
                    val checkoutHandle = Ref.ObjectRef<CheckoutDialog?>()
                    val obj = CheckoutEventListener(testHelper, uiThreadHandler, methodChannel, dismissOnCompletion, checkoutHandle)
                    // An unparsable color leaves the checkout colors unchanged
                    val themeColor = try {
                        // A "#" is added when the string has none, so "ff0000" is parsed as
                        // "#ff0000"; any string containing "#" is passed to parseColor as is.
                        ThemeColor(Color.parseColor(if (colorString.contains("#")) colorString else "#$colorString"))
                    } catch (_: Exception) {
                        null
                    }
                    // configure is called only for a parsed color and always before present.
                    if (themeColor != null) {
                        CheckoutSdk.configure(ColorConfigurator(themeColor))
                    }
                    val checkout = CheckoutSdk.present(url, testHelper, obj)
                    // Fills the holder that the listener received before the dialog existed.
                    checkoutHandle.element = checkout
                    Runnable { result.success("Success") }
                }
            }
            else -> {
                Runnable { result.success("Success") }
            }
        }
        // Posting the chosen Runnable makes the result call run on the handler's thread in every
        // non-error case.
        uiThreadHandler.post(fn)
    }

}
