/*
 * Catalogue calls on the storefront bridge are checked against the products, collections, pages,
 * policies and countries that the test server already holds. Replies give ids in their Base64
 * global form, which encoded reproduces, while requests accept both the raw and the encoded form.
 * titles reduces product lists to titles so that order can be compared. Collection tests page by
 * the cursor of the previous page and combine the filter and sort arguments built by filtered and
 * values. The last tests check the argument rules that every method shares and how a refused key
 * is reported.
 */
package app.storefront.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class CatalogueJobsTest extends StorefrontTestBase {
    /**
     * Asks for the material metafield in the custom namespace.
     */
    private static final List<Map<String, String>> MATERIAL = Collections.singletonList(Map.of("namespace", "custom", "key", "material"));

    /**
     * Base64 of the UTF-8 global id with no line breaks, the form that reply ids take.
     */
    private static String encoded(String id) {
        return Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Keeps the products' order so that tests can assert on sorting and paging.
     */
    private static List<Object> titles(List<Map<String, Object>> products) {
        List<Object> titles = new ArrayList<>();
        products.forEach(product -> titles.add(product.get("title")));
        return titles;
    }

    @Test
    public void productWithHandleMapsTheProductWithTheDetailsAskedFor() {
        Map<String, Object> product = success("get_product_with_handle", args("product_handle", "wool-socks"));
        assertEquals(encoded("gid://shop/Product/2"), product.get("id"));
        assertEquals("Wool Socks", product.get("title"));
        assertEquals("<p>Warm socks.</p>", product.get("body_html"));
        assertEquals(2, ((List<?>) product.get("variants")).size());
        assertEquals(Arrays.asList("wool", "hiking"), product.get("tags"));
        // By default a product carries variants and tags but neither selling plan groups nor
        // metafields.
        assertFalse(product.containsKey("sellingPlanGroups"));
        assertFalse(product.containsKey("metafields"));

        // Asking for selling plans and metafields adds both sections; the percentage adjustment
        // keeps its whole number.
        Map<String, Object> detailed = success("get_product_with_handle",
                args("product_handle", "wool-socks", "load_selling_plans", true, "metafields_to_load", MATERIAL));
        Map<?, ?> group = (Map<?, ?>) ((List<?>) detailed.get("sellingPlanGroups")).get(0);
        Map<?, ?> plan = (Map<?, ?>) ((List<?>) group.get("sellingPlans")).get(0);
        assertEquals("Monthly delivery", plan.get("name"));
        Map<?, ?> adjustment = (Map<?, ?>) ((List<?>) plan.get("priceAdjustments")).get(0);
        assertEquals("percentage", adjustment.get("type"));
        assertEquals(10, adjustment.get("percentage"));
        assertEquals("merino", ((Map<?, ?>) ((List<?>) detailed.get("metafields")).get(0)).get("value"));

        // preview reduces the product to a summary, with the price as a decimal string and no
        // variants.
        Map<String, Object> preview = success("get_product_with_handle", args("product_handle", "wool-socks", "preview", true));
        assertEquals("12.0", preview.get("price"));
        assertFalse(preview.containsKey("variants"));
    }

    @Test
    public void referencesVideosAndEveryKindOfPriceAdjustmentAreMapped() {
        // Reference metafields resolve to full products, and file metafields give each file a
        // mimeType.
        Map<String, Object> jacket = success("get_product_with_handle", args("product_handle", "rain-jacket",
                "metafields_to_load", List.of(Map.of("namespace", "custom", "key", "pairs_with"), Map.of("namespace", "custom", "key", "gallery"))));
        List<?> metafields = (List<?>) jacket.get("metafields");
        Map<?, ?> pairsWith = (Map<?, ?>) ((List<?>) ((Map<?, ?>) metafields.get(0)).get("products")).get(0);
        assertEquals("Trail Boot", pairsWith.get("title"));
        List<?> files = (List<?>) ((Map<?, ?>) metafields.get(1)).get("files");
        // Media files report IMAGE or VIDEO, and other files report their own MIME type.
        assertEquals(Arrays.asList("IMAGE", "VIDEO", "application/pdf"),
                Arrays.asList(((Map<?, ?>) files.get(0)).get("mimeType"), ((Map<?, ?>) files.get(1)).get("mimeType"), ((Map<?, ?>) files.get(2)).get("mimeType")));
        assertEquals("https://cdn.example.test/trail-boot.mp4", ((Map<?, ?>) files.get(1)).get("url"));

        Map<String, Object> boot = success("get_product_with_handle", args("product_handle", "trail-boot"));
        // A video medium carries its content type, source and width.
        Map<?, ?> video = (Map<?, ?>) ((List<?>) boot.get("medias")).get(1);
        assertEquals(Arrays.asList("VIDEO", "https://cdn.example.test/trail-boot.mp4", 1280), Arrays.asList(video.get("contentType"), video.get("src"), video.get("width")));

        Map<String, Object> socks = success("get_product_with_handle", args("product_handle", "wool-socks", "load_selling_plans", true));
        List<?> variantPlans = (List<?>) ((Map<?, ?>) ((List<?>) socks.get("variants")).get(0)).get("sellingPlans");
        // The second selling plan of the first variant holds a fixed-amount adjustment and a
        // fixed-price adjustment, with their amounts as decimal strings.
        List<?> adjustments = (List<?>) ((Map<?, ?>) variantPlans.get(1)).get("priceAdjustments");
        Map<?, ?> fixedAmount = (Map<?, ?>) adjustments.get(0);
        Map<?, ?> fixedPrice = (Map<?, ?>) adjustments.get(1);
        assertEquals(Arrays.asList("fixedAmount", "2.0", "EUR", 1), Arrays.asList(fixedAmount.get("type"), fixedAmount.get("amount"), fixedAmount.get("currency"), fixedAmount.get("orderCount")));
        assertEquals(Arrays.asList("fixedPrice", "10.0"), Arrays.asList(fixedPrice.get("type"), fixedPrice.get("price")));
    }

    @Test
    public void unavailableProductsAreRefusedOnlyWhenOutOfStockIsHidden() {
        assertEquals("Camp Tent", ((Map<?, ?>) success("get_product_with_handle", args("product_handle", "camp-tent"))).get("title"));
        // An out-of-stock product is returned by default but gives false once show_out_of_stock is
        // false; an unknown handle also gives false.
        assertEquals(false, success("get_product_with_handle", args("product_handle", "camp-tent", "show_out_of_stock", false)));
        assertEquals(false, success("get_product_with_handle", args("product_handle", "no-such-product")));

        // The id list mixes an encoded id and a raw global id, and the reply keeps the requested
        // order.
        List<Object> ids = Arrays.asList(encoded("gid://shop/Product/2"), "gid://shop/Product/3");
        assertEquals(Arrays.asList("Wool Socks", "Camp Tent"), titles(success("get_products_with_ids", args("product_ids", ids))));
        // Hiding out-of-stock products drops them from the list instead of failing the call.
        assertEquals(List.of("Wool Socks"), titles(success("get_products_with_ids", args("product_ids", ids, "show_out_of_stock", false))));
    }

    @Test
    public void idsWithNoGlobalFormAreLookedUpAsTheyCame() {
        // A plain number that is not a global id finds nothing and is dropped from the list, while
        // the single-product call gives false for it.
        assertEquals(List.of("Camp Tent"), titles(success("get_products_with_ids", args("product_ids", Arrays.asList("123", "gid://shop/Product/3")))));
        assertEquals(false, success("get_complementary_products", args("product_id", "123")));
    }

    @Test
    public void variantsAvailabilityIsKeyedByEncodedId() {
        Map<String, Boolean> availability = success("get_variants_availability",
                args("variant_ids", Arrays.asList("gid://shop/ProductVariant/21", encoded("gid://shop/ProductVariant/31"))));
        // Availability is keyed by encoded id, whichever form the request used.
        assertEquals(Map.of(encoded("gid://shop/ProductVariant/21"), true, encoded("gid://shop/ProductVariant/31"), false), availability);
    }

    @Test
    public void shopPoliciesDomainPagesAndCountries() {
        List<Map<String, Object>> policies = success("get_policies", args());
        // Four policies come back, and the third is the refund policy with a snake-case type.
        assertEquals(4, policies.size());
        assertEquals("refund_policy", policies.get(2).get("type"));
        assertEquals("Refund Policy", policies.get(2).get("title"));

        assertEquals("shop.example.test", success("get_shop_domain", args()));

        Map<String, Object> page = success("get_shopify_page", args("handle", "about-us"));
        assertEquals("About us", page.get("title"));
        assertEquals(false, success("get_shopify_page", args("handle", "no-such-page")));

        Map<String, Object> countries = success("get_countries", args("country_code", "FR"));
        // country_code selects the country in context, and each of the four available countries
        // carries its currency code, name and symbol.
        assertEquals("FR", ((Map<?, ?>) countries.get("country")).get("isoCode"));
        assertEquals(4, ((List<?>) countries.get("availableCountries")).size());
        assertEquals(Map.of("isoCode", "GBP", "name", "British Pound", "symbol", "£"),
                ((Map<?, ?>) ((List<?>) countries.get("availableCountries")).get(2)).get("currency"));
    }

    @Test
    public void recommendationsAreComplementaryOrRelated() {
        String bootId = encoded("gid://shop/Product/1");
        // Complementary products for the boot give the socks.
        assertEquals(List.of("Wool Socks"), titles(success("get_complementary_products", args("product_id", bootId))));
        List<Map<String, Object>> related = success("get_product_recommendations", args("product_id", bootId, "show_out_of_stock", false));
        assertFalse(related.isEmpty());
        // With out-of-stock products hidden, every related product must be available for sale.
        related.forEach(product -> assertEquals(true, product.get("available_for_sale")));
    }

    @Test
    public void collectionsByIdsHandleSearchAndProduct() {
        List<Map<String, Object>> byIds = success("get_collections_with_ids",
                args("collection_ids", Arrays.asList("gid://shop/Collection/1", encoded("gid://shop/Collection/2"))));
        // Collections come back in the requested order, and the image address is exposed as
        // original_image.
        assertEquals(Arrays.asList("Hiking", "Camping"), titles(byIds));
        assertEquals("https://cdn.example.test/camping.png", byIds.get(1).get("original_image"));

        Map<String, Object> hiking = success("get_collection_with_handle", args("collection_handle", "hiking"));
        assertEquals(encoded("gid://shop/Collection/1"), hiking.get("id"));
        // An unknown collection handle gives false.
        assertEquals(false, success("get_collection_with_handle", args("collection_handle", "no-such-collection")));

        // Searching by part of a title finds the matching collection.
        assertEquals(List.of("Camping"), titles(success("search_collections", args("query", "camp"))));
        assertEquals(Arrays.asList("Hiking", "Clothing"),
                titles(success("get_collections_for_product", args("product_id", "gid://shop/Product/2"))));
    }

    @Test
    public void productsOfCollectionArePagedByTheLastCursor() {
        // A limit of 2 gives the first two products and a cursor; passing that cursor back gives
        // the next two.
        Map<String, Object> first = success("fetch_products_of_collection", args("collection_id", "gid://shop/Collection/1", "limit", 2));
        assertEquals(Arrays.asList("Trail Boot", "Wool Socks"), titles((List<Map<String, Object>>) first.get("products")));
        Map<String, Object> next = success("fetch_products_of_collection",
                args("collection_id", "gid://shop/Collection/1", "limit", 2, "cursor", first.get("cursor")));
        assertEquals(Arrays.asList("Rain Jacket", "Camp Tent"), titles((List<Map<String, Object>>) next.get("products")));
        Map<String, Object> hidden = success("fetch_products_of_collection",
                args("collection_id", "gid://shop/Collection/1", "cursor", first.get("cursor"), "show_out_of_stock", false));
        assertEquals(List.of("Rain Jacket"), titles((List<Map<String, Object>>) hidden.get("products")));
        Map<String, Object> empty = success("fetch_products_of_collection",
                args("collection_id", "gid://shop/Collection/1", "cursor", next.get("cursor")));
        assertEquals(Collections.emptyList(), empty.get("products"));
        assertNull(empty.get("cursor"));
    }

    private List<Object> filtered(Object... filterThenSort) {
        // Builds a preview request on one collection: the first argument is the filter list, and
        // the rest are name and value pairs, such as sort keys.
        Map<String, Object> args = args("collection_id", "gid://shop/Collection/1", "preview", true);
        args.put("filters", filterThenSort[0]);
        // Steps two at a time, so an odd number of extra arguments would overrun the array.
        for (int i = 1; i < filterThenSort.length; i += 2) {
            args.put((String) filterThenSort[i], filterThenSort[i + 1]);
        }
        Map<String, Object> page = success("fetch_products_of_collection", args);
        return titles((List<Map<String, Object>>) page.get("products"));
    }

    private static Map<String, Object> values(String id, String... inputs) {
        List<String> values = new ArrayList<>();
        for (String input : inputs) {
            // Each input is quoted into an object with an input field, so a tag input becomes
            // {"input":"{\"tag\":\"leather\"}"}, JSON text carried inside JSON text.
            values.add("{\"input\":" + org.json.JSONObject.quote(input) + "}");
        }
        return Map.of("type", "values", "id", id, "values", values);
    }

    @Test
    public void productsOfCollectionAreFilteredByEachKind() {
        // Each filter id prefix selects a different field: availability, product type, vendor,
        // variant option, product or variant metafield, and tag.
        assertEquals(List.of("Camp Tent"), filtered(List.of(values("filter.v.availability", "{\"available\":false}"))));
        assertEquals(List.of("Rain Jacket"), filtered(List.of(values("filter.p.product_type", "{\"productType\":\"Jackets\"}"))));
        assertEquals(Arrays.asList("Trail Boot", "Camp Tent"), filtered(List.of(values("filter.p.vendor", "{\"productVendor\":\"Peak\"}"))));
        assertEquals(List.of("Rain Jacket"),
                filtered(List.of(values("filter.v.option.size", "{\"variantOption\":{\"name\":\"Size\",\"value\":\"M\"}}"))));
        assertEquals(List.of("Wool Socks"), filtered(List.of(values("filter.p.m.custom.material",
                "{\"productMetafield\":{\"namespace\":\"custom\",\"key\":\"material\",\"value\":\"merino\"}}"))));
        assertEquals(List.of("Trail Boot"), filtered(List.of(values("filter.v.m.custom.fit",
                "{\"variantMetafield\":{\"namespace\":\"custom\",\"key\":\"fit\",\"value\":\"narrow\"}}"))));
        assertEquals(List.of("Trail Boot"), filtered(List.of(values("filter.p.tag", "{\"tag\":\"leather\"}"))));
        // A price range with decimal bounds keeps only products priced between 10 and 100.
        assertEquals(Arrays.asList("Wool Socks", "Rain Jacket"),
                filtered(List.of(Map.of("type", "range", "id", "filter.v.price", "min", 10.0, "max", 100.0))));
        // A range given in whole numbers, an unknown id and an unknown type add no filter
        assertEquals(4, filtered(List.of(Map.of("type", "range", "id", "filter.v.other", "min", 1.0, "max", 2.0),
                values("filter.x.unknown", "{\"tag\":\"leather\"}"), Map.of("type", "other", "id", "filter.p.tag"))).size());
    }

    @Test
    public void productsOfCollectionAreSortedByKeyAndDirection() {
        // TITLE sorts alphabetically and sort_reverse flips that order.
        assertEquals(Arrays.asList("Camp Tent", "Rain Jacket", "Trail Boot", "Wool Socks"), filtered(List.of(), "sort", "TITLE"));
        assertEquals(Arrays.asList("Wool Socks", "Trail Boot", "Rain Jacket", "Camp Tent"),
                filtered(List.of(), "sort", "TITLE", "sort_reverse", true));
        // PRICE orders the products by price.
        assertEquals(Arrays.asList("Wool Socks", "Rain Jacket", "Trail Boot", "Camp Tent"), filtered(List.of(), "sort", "PRICE"));
        // sort_reverse alone reverses the collection's default order seen in the paging test.
        assertEquals(Arrays.asList("Camp Tent", "Rain Jacket", "Wool Socks", "Trail Boot"), filtered(List.of(), "sort_reverse", true));
    }

    @Test
    public void productsForCollectionsAreKeyedByEncodedCollectionId() {
        Map<String, List<Map<String, Object>>> byCollection = success("fetch_products_for_collections",
                args("collections_ids", Arrays.asList("gid://shop/Collection/2", "gid://shop/Collection/3"), "show_out_of_stock", false));
        // Each product list is keyed by its encoded collection id.
        assertEquals(List.of("Camp Stove"), titles(byCollection.get(encoded("gid://shop/Collection/2"))));
        assertEquals(Arrays.asList("Wool Socks", "Rain Jacket"), titles(byCollection.get(encoded("gid://shop/Collection/3"))));
    }

    @Test
    public void filtersAndTagsOfACollection() {
        List<Map<String, Object>> filters = success("get_filters_for_collection", args("collection_id", "gid://shop/Collection/1"));
        Map<String, Object> availability = filters.get(0);
        assertEquals("filter.v.availability", availability.get("id"));
        assertEquals("LIST", availability.get("type"));
        // A filter reports its id and an upper-case type, and each value carries an id, a count,
        // JSON input text and a label.
        assertEquals(Map.of("id", "filter.v.availability.1", "count", 3, "input", "{\"available\":true}", "label", "In stock"),
                ((List<?>) availability.get("values")).get(0));

        Map<String, Object> tags = success("get_tags_for_products_in_collection", args("collection_id", "gid://shop/Collection/1"));
        // The collection's tags come back without duplicates, and no cursor key is present when
        // nothing remains.
        assertEquals(Arrays.asList("hiking", "leather", "wool", "rain", "camping"), tags.get("tags"));
        assertFalse(tags.containsKey("cursor"));
        Map<String, Object> inStock = success("get_tags_for_products_in_collection",
                args("collection_id", "gid://shop/Collection/1", "show_out_of_stock", false));
        // Hiding out-of-stock products drops camping from the tags.
        assertEquals(Arrays.asList("hiking", "leather", "wool", "rain"), inStock.get("tags"));
    }

    @Test
    public void searchedProductsArePagedByTheLastCursor() {
        Map<String, Object> first = success("search_products", args("query", "hiking", "limit", 2, "preview", true));
        assertEquals(Arrays.asList("Trail Boot", "Wool Socks"), titles((List<Map<String, Object>>) first.get("products")));
        // Search results page the same way as collection products, each page starting after the
        // previous cursor.
        Map<String, Object> next = success("search_products", args("query", "hiking", "limit", 2, "cursor", first.get("cursor")));
        assertEquals(List.of("Rain Jacket"), titles((List<Map<String, Object>>) next.get("products")));
    }

    @Test
    public void everyMethodRepliesBadArgsWithoutItsArgumentsAndUnknownOnesAreNotImplemented() {
        // Every method listed here replies BAD_ARGS with Wrong arguments when its required keys
        // are missing and also when the arguments are not a map.
        String[] methods = {"get_product_with_handle", "get_variants_availability", "get_products_with_ids", "get_policies",
            "get_shopify_page", "get_complementary_products", "get_product_recommendations", "get_collections_with_ids",
            "get_collection_with_handle", "get_shop_domain", "fetch_products_of_collection", "fetch_products_for_collections",
            "get_collections_for_product", "get_filters_for_collection", "get_tags_for_products_in_collection", "search_products",
            "search_collections", "get_countries", "create_cart", "check_cart", "create_user", "login", "refresh_token",
            "fetch_customer", "forgot_password", "get_orders", "get_addresses", "delete_address", "set_address_default",
            "add_address", "edit_address", "edit_customer"};
        for (String method : methods) {
            assertEquals(method, Arrays.asList("error", "BAD_ARGS", "Wrong arguments", null), call(method, Map.of("key", "k")));
            assertEquals(method, Arrays.asList("error", "BAD_ARGS", "Wrong arguments", null), call(method, "not a map"));
        }
        // An unknown method name replies notImplemented.
        assertEquals(List.of("notImplemented"), call("get_everything", args()));
    }

    @Test
    public void aRefusedCallRepliesApiFail() {
        Map<String, Object> args = args("product_handle", "wool-socks");
        // A wrong key in the arguments makes the server refuse the request, which is reported as
        // API_FAIL with text that begins with HTTP 401.
        args.put("key", "wrong-key");
        List<Object> reply = call("get_product_with_handle", args);
        assertEquals("API_FAIL", reply.get(1));
        assertTrue(String.valueOf(reply.get(2)).startsWith("HTTP 401"));
    }
}
