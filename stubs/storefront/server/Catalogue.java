// Part of the stand-in for the storefront API server (no such server can be had here): the shop's
// data, loaded from catalogue.json, and the changes that mutations make to it in memory.
package storefront.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {
    final String accessKey;
    final String currency;
    final JsonObject shop;
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> collections = new ArrayList<>();
    final List<JsonObject> pages = new ArrayList<>();
    final List<JsonObject> countries = new ArrayList<>();
    final List<JsonObject> customers = new ArrayList<>();
    final Map<String, JsonObject> byId = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, JsonObject> carts = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    Catalogue() {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(
                Catalogue.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        accessKey = root.get("accessKey").getAsString();
        currency = root.get("currency").getAsString();
        shop = root.getAsJsonObject("shop");
        shop.addProperty("__typename", "Shop");
        shop.add("paymentSettings", object("currencyCode", currency));
        for (String policy : new String[] {"privacyPolicy", "termsOfService", "refundPolicy", "shippingPolicy"}) {
            shop.getAsJsonObject(policy).addProperty("__typename", "ShopPolicy");
        }
        Map<String, JsonObject> byHandle = new HashMap<>();
        for (JsonElement element : root.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            loadProduct(product);
            products.add(product);
            byHandle.put(product.get("handle").getAsString(), product);
        }
        for (JsonElement element : root.getAsJsonArray("files")) {
            type(element.getAsJsonObject(), "GenericFile");
        }
        for (JsonObject product : products) {
            for (JsonElement metafield : product.getAsJsonArray("metafields")) {
                linkReferences(metafield.getAsJsonObject());
            }
            product.add("_complementary", linked(product.remove("complementary"), byHandle));
            product.add("collections", new JsonArray());
        }
        for (JsonElement element : root.getAsJsonArray("collections")) {
            JsonObject collection = element.getAsJsonObject();
            type(collection, "Collection");
            collection.addProperty("descriptionHtml", "<p>" + collection.get("description").getAsString() + "</p>");
            collection.addProperty("onlineStoreUrl", shopUrl() + "/collections/" + collection.get("handle").getAsString());
            type(collection.getAsJsonObject("image"), "Image");
            JsonArray members = linked(collection.remove("products"), byHandle);
            collection.add("products", members);
            for (JsonElement product : members) {
                product.getAsJsonObject().getAsJsonArray("collections").add(collection);
            }
            collections.add(collection);
        }
        for (JsonElement element : root.getAsJsonArray("pages")) {
            pages.add(type(element.getAsJsonObject(), "Page"));
        }
        for (JsonElement element : root.getAsJsonArray("countries")) {
            countries.add(type(element.getAsJsonObject(), "Country"));
        }
        for (JsonElement element : root.getAsJsonArray("customers")) {
            customers.add(loadCustomer(element.getAsJsonObject()));
        }
    }

    private String shopUrl() {
        return shop.getAsJsonObject("primaryDomain").get("url").getAsString();
    }

    private JsonObject type(JsonObject object, String typename) {
        if (!object.has("__typename")) {
            object.addProperty("__typename", typename);
        }
        if (object.has("id")) {
            byId.put(object.get("id").getAsString(), object);
        }
        return object;
    }

    /** Replaces the ids a metafield references with the objects; no reference is null. */
    private void linkReferences(JsonObject metafield) {
        JsonElement reference = metafield.get("reference");
        metafield.add("reference", reference == null || reference.isJsonNull() ? JsonNull.INSTANCE : byId.get(reference.getAsString()));
        if (metafield.has("references")) {
            JsonArray references = new JsonArray();
            metafield.getAsJsonArray("references").forEach(id -> references.add(byId.get(id.getAsString())));
            metafield.add("references", references);
        }
    }

    private static JsonArray linked(JsonElement handles, Map<String, JsonObject> byKey) {
        JsonArray linked = new JsonArray();
        if (handles != null) {
            for (JsonElement handle : handles.getAsJsonArray()) {
                linked.add(byKey.get(handle.getAsString()));
            }
        }
        return linked;
    }

    static JsonObject object(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) {
                object.add((String) keysAndValues[i], (JsonElement) value);
            } else if (value instanceof Number) {
                object.addProperty((String) keysAndValues[i], (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty((String) keysAndValues[i], (Boolean) value);
            } else {
                object.addProperty((String) keysAndValues[i], (String) value);
            }
        }
        return object;
    }

    JsonObject money(BigDecimal amount) {
        BigDecimal plain = amount.stripTrailingZeros();
        return object("__typename", "MoneyV2", "amount", plain.setScale(Math.max(1, plain.scale())).toPlainString(), "currencyCode", currency);
    }

    private JsonElement money(JsonElement amount) {
        return amount == null || amount.isJsonNull() ? JsonNull.INSTANCE : money(amount.getAsBigDecimal());
    }

    private void loadProduct(JsonObject product) {
        type(product, "Product");
        // Products and collections get descriptionHtml by wrapping the plain description in a
        // single paragraph, and a product's updatedAt just copies createdAt; the real storefront
        // API returns the HTML the merchant stored and the time of the last edit.
        product.addProperty("descriptionHtml", "<p>" + product.get("description").getAsString() + "</p>");
        product.addProperty("onlineStoreUrl", shopUrl() + "/products/" + product.get("handle").getAsString());
        product.addProperty("updatedAt", product.get("createdAt").getAsString());
        if (!product.has("sellingPlanGroups")) {
            product.add("sellingPlanGroups", new JsonArray());
        }
        product.addProperty("requiresSellingPlan", false);
        for (JsonElement option : product.getAsJsonArray("options")) {
            type(option.getAsJsonObject(), "ProductOption");
        }
        for (JsonElement image : product.getAsJsonArray("images")) {
            type(image.getAsJsonObject(), "Image");
        }
        product.add("featuredImage", product.getAsJsonArray("images").isEmpty() ? JsonNull.INSTANCE : product.getAsJsonArray("images").get(0));
        for (JsonElement media : product.getAsJsonArray("media")) {
            JsonObject item = type(media.getAsJsonObject(), "MediaImage");
            if (item.has("image")) {
                type(item.getAsJsonObject("image"), "Image");
            }
        }
        for (JsonElement metafield : product.getAsJsonArray("metafields")) {
            type(metafield.getAsJsonObject(), "Metafield");
        }
        JsonArray allocations = new JsonArray();
        for (JsonElement group : product.getAsJsonArray("sellingPlanGroups")) {
            type(group.getAsJsonObject(), "SellingPlanGroup");
            for (JsonElement plan : group.getAsJsonObject().getAsJsonArray("sellingPlans")) {
                type(plan.getAsJsonObject(), "SellingPlan");
                allocations.add(object("__typename", "SellingPlanAllocation", "sellingPlan", plan));
            }
        }
        boolean available = false;
        int inventory = 0;
        BigDecimal min = null;
        BigDecimal max = null;
        for (JsonElement element : product.getAsJsonArray("variants")) {
            JsonObject variant = type(element.getAsJsonObject(), "ProductVariant");
            BigDecimal price = variant.get("price").getAsBigDecimal();
            min = min == null || price.compareTo(min) < 0 ? price : min;
            max = max == null || price.compareTo(max) > 0 ? price : max;
            variant.add("price", money(price));
            variant.add("compareAtPrice", money(variant.get("compareAtPrice")));
            // Every variant reports KILOGRAMS here, while the real API reports the unit the
            // variant's weight was entered in.
            variant.addProperty("weightUnit", "KILOGRAMS");
            variant.addProperty("currentlyNotInStock", !variant.get("availableForSale").getAsBoolean());
            variant.add("image", variant.has("image") ? byId.get(variant.get("image").getAsString()) : JsonNull.INSTANCE);
            variant.add("product", product);
            variant.add("sellingPlanAllocations", allocations);
            if (!variant.has("metafields")) {
                variant.add("metafields", new JsonArray());
            }
            for (JsonElement metafield : variant.getAsJsonArray("metafields")) {
                type(metafield.getAsJsonObject(), "Metafield").add("reference", JsonNull.INSTANCE);
            }
            available |= variant.get("availableForSale").getAsBoolean();
            inventory += variant.get("quantityAvailable").getAsInt();
        }
        product.addProperty("availableForSale", available);
        product.addProperty("totalInventory", inventory);
        product.add("priceRange", object("minVariantPrice", money(min), "maxVariantPrice", money(max)));
    }

    private JsonObject loadCustomer(JsonObject customer) {
        type(customer, "Customer");
        customer.add("_password", customer.remove("password"));
        customer.addProperty("displayName", customer.get("firstName").getAsString() + " " + customer.get("lastName").getAsString());
        for (JsonElement address : customer.getAsJsonArray("addresses")) {
            loadAddress(address.getAsJsonObject());
        }
        customer.add("defaultAddress", byId.get(customer.get("defaultAddress").getAsString()));
        for (JsonElement element : customer.getAsJsonArray("orders")) {
            JsonObject order = type(element.getAsJsonObject(), "Order");
            BigDecimal subtotal = BigDecimal.ZERO;
            for (JsonElement line : order.getAsJsonArray("lineItems")) {
                JsonObject item = line.getAsJsonObject();
                item.addProperty("__typename", "OrderLineItem");
                BigDecimal total = item.remove("price").getAsBigDecimal().multiply(BigDecimal.valueOf(item.get("quantity").getAsInt()));
                subtotal = subtotal.add(total);
                item.addProperty("currentQuantity", item.get("quantity").getAsInt());
                item.add("variant", byId.get(item.get("variant").getAsString()));
                item.add("originalTotalPrice", money(total));
                item.add("discountedTotalPrice", money(total));
                item.add("customAttributes", new JsonArray());
                if (!item.has("discountAllocations")) {
                    item.add("discountAllocations", new JsonArray());
                }
            }
            BigDecimal shipping = order.get("totalShippingPrice").getAsBigDecimal();
            order.add("subtotalPrice", money(subtotal));
            order.add("totalShippingPrice", money(shipping));
            order.add("totalTax", money(order.get("totalTax")));
            order.add("totalPrice", money(subtotal.add(shipping)));
            order.addProperty("currencyCode", currency);
            order.addProperty("email", customer.get("email").getAsString());
            order.add("shippingAddress", byId.get(order.get("shippingAddress").getAsString()));
            order.add("discountApplications", new JsonArray());
            order.add("shippingDiscountAllocations", new JsonArray());
            order.add("successfulFulfillments", new JsonArray());
        }
        return customer;
    }

    private JsonObject loadAddress(JsonObject address) {
        type(address, "MailingAddress");
        String name = (text(address, "firstName") + " " + text(address, "lastName")).trim();
        address.addProperty("name", name);
        JsonArray formatted = new JsonArray();
        formatted.add(text(address, "address1"));
        if (!text(address, "address2").isEmpty()) {
            formatted.add(text(address, "address2"));
        }
        formatted.add((text(address, "zip") + " " + text(address, "city")).trim());
        formatted.add(text(address, "country"));
        address.add("formatted", formatted);
        return address;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private String newId(String type) {
        return "gid://shop/" + type + "/" + (nextId++);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    JsonObject productByHandle(String handle) {
        return products.stream().filter(p -> p.get("handle").getAsString().equals(handle)).findFirst().orElse(null);
    }

    JsonObject collectionByHandle(String handle) {
        return collections.stream().filter(c -> c.get("handle").getAsString().equals(handle)).findFirst().orElse(null);
    }

    JsonObject pageByHandle(String handle) {
        return pages.stream().filter(p -> p.get("handle").getAsString().equals(handle)).findFirst().orElse(null);
    }

    JsonObject country(String isoCode) {
        return countries.stream().filter(c -> c.get("isoCode").getAsString().equals(isoCode)).findFirst().orElse(countries.get(0));
    }

    /** The customer that an unexpired access token belongs to, or null. */
    synchronized JsonObject customerByToken(String accessToken) {
        JsonObject token = accessToken == null ? null : tokens.get(accessToken);
        if (token == null || Instant.parse(token.get("expiresAt").getAsString()).isBefore(Instant.now())) {
            return null;
        }
        return byId.get(token.get("_customer").getAsString());
    }

    private JsonObject customerByEmail(String email) {
        return customers.stream().filter(c -> c.get("email").getAsString().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    static JsonObject userError(String code, String field, String message) {
        JsonArray fields = new JsonArray();
        if (field != null) {
            for (String part : field.split("\\.")) {
                fields.add(part);
            }
        }
        return object("code", code, "field", field == null ? JsonNull.INSTANCE : fields, "message", message);
    }

    private static JsonArray errors(JsonObject... errors) {
        JsonArray list = new JsonArray();
        for (JsonObject error : errors) {
            list.add(error);
        }
        return list;
    }

    private JsonObject issueToken(JsonObject customer) {
        JsonObject token = object("__typename", "CustomerAccessToken", "accessToken", token(),
                "expiresAt", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString(),
                "_customer", customer.get("id").getAsString());
        tokens.put(token.get("accessToken").getAsString(), token);
        return token;
    }

    private static final String BAD_TOKEN = "Unidentified customer";

    synchronized JsonObject customerCreate(JsonObject input) {
        String email = text(input, "email");
        if (email.isEmpty() || !email.contains("@")) {
            return object("customer", JsonNull.INSTANCE, "customerUserErrors", errors(userError("INVALID", "email", "Email is invalid")));
        }
        if (customerByEmail(email) != null) {
            return object("customer", JsonNull.INSTANCE, "customerUserErrors", errors(userError("TAKEN", "email", "Email has already been taken")));
        }
        if (text(input, "password").length() < 5) {
            return object("customer", JsonNull.INSTANCE, "customerUserErrors", errors(userError("TOO_SHORT", "password", "Password is too short (minimum is 5 characters)")));
        }
        JsonObject customer = object("id", newId("Customer"), "email", email, "password", text(input, "password"),
                "firstName", text(input, "firstName"), "lastName", text(input, "lastName"), "phone", input.has("phone") ? input.get("phone") : JsonNull.INSTANCE,
                "acceptsMarketing", input.has("acceptsMarketing") && input.get("acceptsMarketing").getAsBoolean(),
                "tags", new JsonArray(), "createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "addresses", new JsonArray(), "orders", new JsonArray());
        customer.addProperty("defaultAddress", "");
        customers.add(loadCustomer(customer));
        return object("customer", customer, "customerUserErrors", new JsonArray());
    }

    synchronized JsonObject customerAccessTokenCreate(JsonObject input) {
        JsonObject customer = customerByEmail(text(input, "email"));
        if (customer == null || !text(customer, "_password").equals(text(input, "password"))) {
            return object("customerAccessToken", JsonNull.INSTANCE,
                    "customerUserErrors", errors(userError("UNIDENTIFIED_CUSTOMER", null, BAD_TOKEN)), "userErrors", new JsonArray());
        }
        return object("customerAccessToken", issueToken(customer), "customerUserErrors", new JsonArray(), "userErrors", new JsonArray());
    }

    synchronized JsonObject customerAccessTokenRenew(String accessToken) {
        JsonObject customer = customerByToken(accessToken);
        if (customer == null) {
            return object("customerAccessToken", JsonNull.INSTANCE, "userErrors", errors(userError(null, "customerAccessToken", "Access token does not exist")));
        }
        tokens.remove(accessToken);
        return object("customerAccessToken", issueToken(customer), "userErrors", new JsonArray());
    }

    /** Answers a password recovery: a known email and an unknown one alike, with no errors. */
    synchronized JsonObject customerRecover(String email) {
        // The email is ignored and no reset message is sent, whereas the real storefront API's
        // recovery mutation emails the customer a link to reset the password.
        return object("customerUserErrors", new JsonArray(), "userErrors", new JsonArray());
    }

    private JsonObject tokenError(String payloadKey) {
        return object(payloadKey, JsonNull.INSTANCE,
                "customerUserErrors", errors(userError("TOKEN_INVALID", "customerAccessToken", BAD_TOKEN)), "userErrors", new JsonArray());
    }

    private JsonObject addressOf(JsonObject customer, String id) {
        for (JsonElement address : customer.getAsJsonArray("addresses")) {
            if (address.getAsJsonObject().get("id").getAsString().equals(id)) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    private void copyAddress(JsonObject input, JsonObject address) {
        for (String key : new String[] {"firstName", "lastName", "company", "address1", "address2", "city", "province", "country", "zip", "phone"}) {
            if (input.has(key)) {
                address.add(key, input.get(key));
            }
        }
        JsonObject country = countries.stream().filter(c -> c.get("name").getAsString().equals(text(address, "country"))
                || c.get("isoCode").getAsString().equals(text(address, "country"))).findFirst().orElse(null);
        if (country != null) {
            address.addProperty("country", country.get("name").getAsString());
            address.addProperty("countryCodeV2", country.get("isoCode").getAsString());
        }
        if (input.has("province")) {
            address.add("provinceCode", input.get("province"));
        }
        loadAddress(address);
    }

    synchronized JsonObject customerAddressCreate(String accessToken, JsonObject input) {
        JsonObject customer = customerByToken(accessToken);
        if (customer == null) {
            return tokenError("customerAddress");
        }
        if (text(input, "address1").isEmpty() || text(input, "city").isEmpty()) {
            return object("customerAddress", JsonNull.INSTANCE, "customerUserErrors",
                    errors(userError("BLANK", text(input, "address1").isEmpty() ? "address1" : "city", "can't be blank")), "userErrors", new JsonArray());
        }
        JsonObject address = object("id", newId("MailingAddress"));
        copyAddress(input, address);
        customer.getAsJsonArray("addresses").add(address);
        if (customer.get("defaultAddress").isJsonNull()) {
            customer.add("defaultAddress", address);
        }
        return object("customerAddress", address, "customerUserErrors", new JsonArray(), "userErrors", new JsonArray());
    }

    synchronized JsonObject customerAddressUpdate(String accessToken, String id, JsonObject input) {
        JsonObject customer = customerByToken(accessToken);
        if (customer == null) {
            return tokenError("customerAddress");
        }
        JsonObject address = addressOf(customer, id);
        if (address == null) {
            return object("customerAddress", JsonNull.INSTANCE, "customerUserErrors",
                    errors(userError("NOT_FOUND", "id", "Address does not exist")), "userErrors", new JsonArray());
        }
        copyAddress(input, address);
        return object("customerAddress", address, "customerUserErrors", new JsonArray(), "userErrors", new JsonArray());
    }

    synchronized JsonObject customerAddressDelete(String accessToken, String id) {
        JsonObject customer = customerByToken(accessToken);
        if (customer == null) {
            return tokenError("deletedCustomerAddressId");
        }
        JsonObject address = addressOf(customer, id);
        if (address == null) {
            return object("deletedCustomerAddressId", JsonNull.INSTANCE, "customerUserErrors",
                    errors(userError("NOT_FOUND", "id", "Address does not exist")), "userErrors", new JsonArray());
        }
        customer.getAsJsonArray("addresses").remove(address);
        if (customer.get("defaultAddress") == address) {
            JsonArray rest = customer.getAsJsonArray("addresses");
            customer.add("defaultAddress", rest.isEmpty() ? JsonNull.INSTANCE : rest.get(0));
        }
        return object("deletedCustomerAddressId", id, "customerUserErrors", new JsonArray(), "userErrors", new JsonArray());
    }

    synchronized JsonObject customerDefaultAddressUpdate(String accessToken, String id) {
        JsonObject customer = customerByToken(accessToken);
        if (customer == null) {
            return tokenError("customer");
        }
        JsonObject address = addressOf(customer, id);
        if (address == null) {
            return object("customer", JsonNull.INSTANCE, "customerUserErrors",
                    errors(userError("NOT_FOUND", "addressId", "Address does not exist")), "userErrors", new JsonArray());
        }
        customer.add("defaultAddress", address);
        return object("customer", customer, "customerUserErrors", new JsonArray(), "userErrors", new JsonArray());
    }

    synchronized JsonObject customerUpdate(String accessToken, JsonObject input) {
        JsonObject customer = customerByToken(accessToken);
        if (customer == null) {
            return tokenError("customer");
        }
        for (String key : new String[] {"firstName", "lastName", "phone", "acceptsMarketing", "email"}) {
            if (input.has(key)) {
                customer.add(key, input.get(key));
            }
        }
        // A new password is stored, but tokens already issued stay valid and the reply carries no
        // new token; the real storefront API invalidates the customer's earlier tokens on a
        // password change and returns a fresh one.
        if (input.has("password")) {
            customer.add("_password", input.get("password"));
        }
        customer.addProperty("displayName", (text(customer, "firstName") + " " + text(customer, "lastName")).trim());
        return object("customer", customer, "customerAccessToken", JsonNull.INSTANCE, "customerUserErrors", new JsonArray(), "userErrors", new JsonArray());
    }

    /**
     * Creates a cart from its lines. A line whose variant is unknown or not for sale, or whose
     * quantity is not positive, is refused with a user error and no cart.
     */
    synchronized JsonObject cartCreate(JsonObject input, String baseUrl) {
        JsonArray errors = new JsonArray();
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int quantity = 0;
        JsonArray inputLines = input.has("lines") ? input.getAsJsonArray("lines") : new JsonArray();
        for (int i = 0; i < inputLines.size(); i++) {
            JsonObject line = inputLines.get(i).getAsJsonObject();
            JsonObject variant = byId.get(text(line, "merchandiseId"));
            int count = line.has("quantity") ? line.get("quantity").getAsInt() : 1;
            String field = "lines." + i;
            if (variant == null || !"ProductVariant".equals(text(variant, "__typename"))) {
                errors.add(userError("INVALID", field + ".merchandiseId", "The merchandise with id " + text(line, "merchandiseId") + " does not exist."));
                continue;
            }
            if (!variant.get("availableForSale").getAsBoolean()) {
                errors.add(userError("INVALID_MERCHANDISE_LINE", field + ".merchandiseId", "The merchandise " + text(variant, "sku") + " is not available for sale."));
                continue;
            }
            if (count < 1) {
                errors.add(userError("INVALID_INCREMENT", field + ".quantity", "The quantity must be at least 1."));
                continue;
            }
            BigDecimal price = variant.getAsJsonObject("price").get("amount").getAsBigDecimal();
            BigDecimal lineTotal = price.multiply(BigDecimal.valueOf(count));
            JsonElement plan = line.has("sellingPlanId") ? byId.get(text(line, "sellingPlanId")) : null;
            lines.add(object("__typename", "CartLine", "id", newId("CartLine"), "quantity", count, "merchandise", variant,
                    "attributes", new JsonArray(), "discountAllocations", new JsonArray(),
                    "sellingPlanAllocation", plan == null ? JsonNull.INSTANCE : object("sellingPlan", plan),
                    "cost", object("amountPerQuantity", money(price), "totalAmount", money(lineTotal), "subtotalAmount", money(lineTotal))));
            total = total.add(lineTotal);
            quantity += count;
        }
        if (!errors.isEmpty()) {
            return object("cart", JsonNull.INSTANCE, "userErrors", errors);
        }
        String token = token();
        JsonObject identity = input.has("buyerIdentity") ? input.getAsJsonObject("buyerIdentity") : new JsonObject();
        JsonObject buyer = object("email", identity.has("email") ? identity.get("email") : JsonNull.INSTANCE,
                "customer", customerByToken(text(identity, "customerAccessToken")) == null ? JsonNull.INSTANCE : customerByToken(text(identity, "customerAccessToken")),
                "deliveryAddressPreferences", identity.has("deliveryAddressPreferences") ? identity.get("deliveryAddressPreferences") : new JsonArray());
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        JsonObject cart = type(object("id", "gid://shop/Cart/" + token, "checkoutUrl", baseUrl + "/checkouts/" + token,
                "createdAt", now, "updatedAt", now, "note", input.has("note") ? input.get("note") : JsonNull.INSTANCE,
                "totalQuantity", quantity, "lines", lines, "buyerIdentity", buyer, "attributes", new JsonArray(), "discountCodes", new JsonArray(),
                "cost", object("totalAmount", money(total), "subtotalAmount", money(total), "totalTaxAmount", JsonNull.INSTANCE)), "Cart");
        carts.put(token, cart);
        return object("cart", cart, "userErrors", new JsonArray());
    }

    /** Completes the checkout of a cart once: the order it makes, or null for an unknown or completed cart. */
    synchronized JsonObject completeCheckout(String token) {
        JsonObject cart = carts.get(token);
        if (cart == null || cart.has("_order")) {
            return null;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject variant = line.getAsJsonObject("merchandise");
            items.add(object("__typename", "OrderLineItem", "title", variant.getAsJsonObject("product").get("title"), "quantity", line.get("quantity"),
                    "currentQuantity", line.get("quantity"), "variant", variant, "originalTotalPrice", line.getAsJsonObject("cost").get("totalAmount"),
                    "discountedTotalPrice", line.getAsJsonObject("cost").get("totalAmount"), "customAttributes", new JsonArray(), "discountAllocations", new JsonArray()));
        }
        // Numbers go on one by one: the customers' orders, and the orders of carts without a customer
        int number = 1001 + customers.stream().mapToInt(c -> c.getAsJsonArray("orders").size()).sum()
                + (int) carts.values().stream().filter(c -> c.has("_order") && !c.getAsJsonObject("buyerIdentity").get("customer").isJsonObject()).count();
        JsonObject totals = cart.getAsJsonObject("cost");
        String id = newId("Order");
        // Tax and shipping are always zero, the shipping address null and the financial status
        // PAID, whereas a real checkout charges the tax and shipping worked out for the buyer's
        // address and reports the payment's actual status.
        JsonObject order = type(object("id", id, "name", "#" + number, "orderNumber", number,
                "statusUrl", shopUrl() + "/orders/" + id.substring(id.lastIndexOf('/') + 1),
                "processedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), "financialStatus", "PAID", "fulfillmentStatus", "UNFULFILLED",
                "currencyCode", currency, "email", cart.getAsJsonObject("buyerIdentity").get("email"), "lineItems", items,
                "subtotalPrice", totals.get("subtotalAmount"), "totalPrice", totals.get("totalAmount"), "totalTax", money(BigDecimal.ZERO),
                "totalShippingPrice", money(BigDecimal.ZERO), "shippingAddress", JsonNull.INSTANCE,
                "discountApplications", new JsonArray(), "shippingDiscountAllocations", new JsonArray(),
                "successfulFulfillments", new JsonArray()), "Order");
        cart.add("_order", order);
        JsonElement customer = cart.getAsJsonObject("buyerIdentity").get("customer");
        if (customer != null && customer.isJsonObject()) {
            customer.getAsJsonObject().getAsJsonArray("orders").add(order);
        }
        return order;
    }
}
