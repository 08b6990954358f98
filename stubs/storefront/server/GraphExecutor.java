// Part of the stand-in for the storefront API server: runs a GraphQL document (parsed by
// graphql-java) over the catalogue. Fields resolve to the catalogue's values of the same name;
// the root fields, connections, product sorting and filters, metafields and mutations are
// computed from their arguments.
package storefront.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Directive;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.Parser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Walks a parsed GraphQL operation over the in-memory catalogue: execute gathers fragments and
 * variables, then select resolves each field through computed, which sends root fields to query or
 * mutation and otherwise reads the catalogue object, while render expands objects, lists and paged
 * connections by the field's subselection. A GraphError thrown anywhere ends the walk.
 */
final class GraphExecutor {
    private final Catalogue catalogue;

    GraphExecutor(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** What one request runs with: its fragments, variables, country and the server's address. */
    private static final class Request {
        final Map<String, FragmentDefinition> fragments = new HashMap<>();
        JsonObject variables;
        String country;
        String baseUrl;
        final JsonArray errors = new JsonArray();
    }

    private static final class GraphError extends RuntimeException {
        GraphError(String message) {
            super(message);
        }
    }

    /** Runs the document and answers {"data": ...}, with "errors" when any field failed. */
    JsonObject execute(String document, JsonObject variables, String baseUrl) {
        JsonObject answer = new JsonObject();
        Document parsed;
        try {
            parsed = Parser.parse(document);
        } catch (RuntimeException e) {
            JsonArray errors = new JsonArray();
            errors.add(Catalogue.object("message", "Parse error: " + e.getMessage()));
            answer.add("errors", errors);
            return answer;
        }
        Request request = new Request();
        request.variables = variables == null ? new JsonObject() : variables;
        request.baseUrl = baseUrl;
        OperationDefinition operation = null;
        for (Object definition : parsed.getDefinitions()) {
            if (definition instanceof FragmentDefinition) {
                FragmentDefinition fragment = (FragmentDefinition) definition;
                request.fragments.put(fragment.getName(), fragment);
            } else if (definition instanceof OperationDefinition && operation == null) {
                operation = (OperationDefinition) definition;
            }
        }
        if (operation == null) {
            answer.add("errors", errorList("The document holds no operation"));
            return answer;
        }
        for (Directive directive : operation.getDirectives()) {
            // Only the country argument of @inContext is read; its language argument is ignored
            // here, while the real Storefront API applies it.
            if (directive.getName().equals("inContext") && directive.getArgument("country") != null) {
                request.country = value(directive.getArgument("country").getValue(), request).getAsString();
            }
        }
        boolean mutation = operation.getOperation() == OperationDefinition.Operation.MUTATION;
        JsonObject root = Catalogue.object("__typename", mutation ? "Mutation" : "QueryRoot");
        try {
            answer.add("data", select(root, operation.getSelectionSet(), request));
        } catch (GraphError e) {
            answer.add("data", JsonNull.INSTANCE);
            request.errors.add(Catalogue.object("message", e.getMessage()));
        }
        if (!request.errors.isEmpty()) {
            answer.add("errors", request.errors);
        }
        return answer;
    }

    private static JsonArray errorList(String message) {
        JsonArray errors = new JsonArray();
        errors.add(Catalogue.object("message", message));
        return errors;
    }

    private JsonObject select(JsonObject source, SelectionSet set, Request request) {
        JsonObject out = new JsonObject();
        // Field directives such as @skip and @include are not read, so every selection is kept,
        // whereas GraphQL drops a field whose @skip is true or whose @include is false.
        for (Selection<?> selection : set.getSelections()) {
            if (selection instanceof Field) {
                Field field = (Field) selection;
                String key = field.getAlias() != null ? field.getAlias() : field.getName();
                merge(out, key, resolve(source, field, request));
            } else if (selection instanceof InlineFragment) {
                InlineFragment fragment = (InlineFragment) selection;
                if (fragment.getTypeCondition() == null || isA(source, fragment.getTypeCondition().getName())) {
                    mergeAll(out, select(source, fragment.getSelectionSet(), request));
                }
            } else if (selection instanceof FragmentSpread) {
                FragmentDefinition fragment = request.fragments.get(((FragmentSpread) selection).getName());
                if (fragment == null) {
                    throw new GraphError("Fragment " + ((FragmentSpread) selection).getName() + " is not defined");
                }
                if (isA(source, fragment.getTypeCondition().getName())) {
                    mergeAll(out, select(source, fragment.getSelectionSet(), request));
                }
            }
        }
        return out;
    }

    /** Whether the object is of the type, or of a type that implements that interface. */
    private static boolean isA(JsonObject source, String type) {
        String typename = Catalogue.text(source, "__typename");
        switch (type) {
            case "Node":
                return source.has("id");
            case "Media":
                return typename.equals("MediaImage") || typename.equals("Video") || typename.equals("ExternalVideo") || typename.equals("Model3d");
            case "Merchandise":
                return typename.equals("ProductVariant");
            default:
                return typename.equals(type);
        }
    }

    private static void mergeAll(JsonObject out, JsonObject more) {
        for (Map.Entry<String, JsonElement> entry : more.entrySet()) {
            merge(out, entry.getKey(), entry.getValue());
        }
    }

    /** Adds a value; a field selected twice gets both selections. */
    private static void merge(JsonObject out, String key, JsonElement value) {
        JsonElement existing = out.get(key);
        if (existing != null && existing.isJsonObject() && value.isJsonObject()) {
            mergeAll(existing.getAsJsonObject(), value.getAsJsonObject());
        } else if (existing != null && existing.isJsonArray() && value.isJsonArray() && existing.getAsJsonArray().size() == value.getAsJsonArray().size()) {
            for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                JsonElement left = existing.getAsJsonArray().get(i);
                JsonElement right = value.getAsJsonArray().get(i);
                if (left.isJsonObject() && right.isJsonObject()) {
                    mergeAll(left.getAsJsonObject(), right.getAsJsonObject());
                }
            }
        } else {
            out.add(key, value);
        }
    }

    private JsonElement resolve(JsonObject source, Field field, Request request) {
        String name = field.getName();
        if (name.equals("__typename")) {
            return new JsonPrimitive(Catalogue.text(source, "__typename"));
        }
        Map<String, JsonElement> args = new LinkedHashMap<>();
        for (Argument argument : field.getArguments()) {
            args.put(argument.getName(), value(argument.getValue(), request));
        }
        JsonElement raw = computed(source, name, args, request);
        return render(raw, field, args, request);
    }

    private JsonElement render(JsonElement raw, Field field, Map<String, JsonElement> args, Request request) {
        SelectionSet set = field.getSelectionSet();
        if (raw == null || raw.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (raw.isJsonArray()) {
            if (set != null && isConnection(set)) {
                return select(connection(raw.getAsJsonArray(), args, field.getName().equals("products")), set, request);
            }
            JsonArray out = new JsonArray();
            for (JsonElement item : raw.getAsJsonArray()) {
                out.add(item != null && item.isJsonObject() && set != null ? select(item.getAsJsonObject(), set, request) : item == null ? JsonNull.INSTANCE : item);
            }
            return out;
        }
        if (raw.isJsonObject()) {
            if (set == null) {
                throw new GraphError("Field '" + field.getName() + "' needs a selection of subfields");
            }
            return select(raw.getAsJsonObject(), set, request);
        }
        return raw;
    }

    private static boolean isConnection(SelectionSet set) {
        for (Selection<?> selection : set.getSelections()) {
            if (selection instanceof Field) {
                String name = ((Field) selection).getName();
                if (name.equals("edges") || name.equals("nodes") || name.equals("pageInfo") || name.equals("filters")) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonElement value(Value<?> value, Request request) {
        if (value instanceof StringValue) {
            return new JsonPrimitive(((StringValue) value).getValue());
        } else if (value instanceof IntValue) {
            return new JsonPrimitive(((IntValue) value).getValue());
        } else if (value instanceof FloatValue) {
            return new JsonPrimitive(((FloatValue) value).getValue());
        } else if (value instanceof BooleanValue) {
            return new JsonPrimitive(((BooleanValue) value).isValue());
        } else if (value instanceof EnumValue) {
            return new JsonPrimitive(((EnumValue) value).getName());
        } else if (value instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            for (Value<?> item : ((ArrayValue) value).getValues()) {
                array.add(value(item, request));
            }
            return array;
        } else if (value instanceof ObjectValue) {
            JsonObject object = new JsonObject();
            for (ObjectField field : ((ObjectValue) value).getObjectFields()) {
                object.add(field.getName(), value(field.getValue(), request));
            }
            return object;
        } else if (value instanceof VariableReference) {
            // Default values declared on the operation's variables are never applied, and an
            // unbound variable reads as null, while GraphQL uses the declared default and rejects
            // a missing non-null variable.
            JsonElement bound = request.variables.get(((VariableReference) value).getName());
            return bound == null ? JsonNull.INSTANCE : bound;
        }
        return JsonNull.INSTANCE;
    }

    private static String text(Map<String, JsonElement> args, String key) {
        JsonElement value = args.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> items = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement item : array.getAsJsonArray()) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /** The value of a field: computed for the root fields and the fields that take arguments. */
    private JsonElement computed(JsonObject source, String name, Map<String, JsonElement> args, Request request) {
        String type = Catalogue.text(source, "__typename");
        // Names starting with an underscore, introspection fields such as __schema among them, are
        // rejected here, while the real API answers introspection queries.
        if (name.startsWith("_")) {
            throw new GraphError("Field '" + name + "' doesn't exist on type '" + type + "'");
        }
        if (type.equals("QueryRoot")) {
            return query(name, args, request);
        }
        if (type.equals("Mutation")) {
            return mutation(name, args, request);
        }
        switch (name) {
            case "metafields": {
                if (!args.containsKey("identifiers")) {
                    break;
                }
                JsonArray found = new JsonArray();
                for (JsonElement identifier : args.get("identifiers").getAsJsonArray()) {
                    found.add(metafield(source, identifier.getAsJsonObject()));
                }
                return found;
            }
            case "metafield":
                return metafield(source, Catalogue.object("namespace", text(args, "namespace"), "key", text(args, "key")));
            case "products":
                if (type.equals("Collection")) {
                    return list(products(objects(source.get("products")), args));
                }
                break;
            case "orders":
                if (type.equals("Customer")) {
                    List<JsonObject> orders = objects(source.get("orders"));
                    // Orders are always sorted by processedAt and any sortKey argument is ignored,
                    // while the real API honours the sort key it is given.
                    orders.sort(Comparator.comparing(o -> Catalogue.text(o, "processedAt")));
                    if (args.containsKey("reverse") && args.get("reverse").getAsBoolean()) {
                        java.util.Collections.reverse(orders);
                    }
                    return list(orders);
                }
                break;
            case "src":
            case "originalSrc":
            case "transformedSrc":
                if (type.equals("Image")) {
                    return source.get("url");
                }
                break;
            default:
                break;
        }
        // Any field not computed above is read straight from the catalogue object, so a field the
        // schema lacks gives null rather than the validation error a GraphQL server returns.
        JsonElement value = source.get(name);
        return value == null ? JsonNull.INSTANCE : value;
    }

    private static JsonElement metafield(JsonObject owner, JsonObject identifier) {
        for (JsonObject metafield : objects(owner.get("metafields"))) {
            if (Catalogue.text(metafield, "namespace").equals(Catalogue.text(identifier, "namespace"))
                    && Catalogue.text(metafield, "key").equals(Catalogue.text(identifier, "key"))) {
                return metafield;
            }
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement orNull(JsonObject object) {
        return object == null ? JsonNull.INSTANCE : object;
    }

    private JsonElement query(String name, Map<String, JsonElement> args, Request request) {
        switch (name) {
            case "shop":
                return catalogue.shop;
            case "product":
                return orNull(args.containsKey("handle") ? catalogue.productByHandle(text(args, "handle")) : node(text(args, "id"), "Product"));
            case "collection":
                return orNull(args.containsKey("handle") ? catalogue.collectionByHandle(text(args, "handle")) : node(text(args, "id"), "Collection"));
            case "page":
                return orNull(args.containsKey("handle") ? catalogue.pageByHandle(text(args, "handle")) : node(text(args, "id"), "Page"));
            case "node":
                return orNull(node(text(args, "id"), null));
            case "nodes": {
                JsonArray found = new JsonArray();
                for (JsonElement id : args.get("ids").getAsJsonArray()) {
                    found.add(orNull(node(id.getAsString(), null)));
                }
                return found;
            }
            case "products":
                return list(products(catalogue.products, args));
            case "collections": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject collection : catalogue.collections) {
                    if (matches(collection, text(args, "query"))) {
                        found.add(collection);
                    }
                }
                // Only TITLE sorts here; other sort keys, valid or not, keep catalogue order,
                // while the real API sorts by each key it accepts and rejects unknown ones.
                if ("TITLE".equals(text(args, "sortKey"))) {
                    found.sort(Comparator.comparing(c -> Catalogue.text(c, "title")));
                }
                if (args.containsKey("reverse") && args.get("reverse").getAsBoolean()) {
                    java.util.Collections.reverse(found);
                }
                return list(found);
            }
            case "productRecommendations":
                return recommendations(text(args, "productId"), text(args, "intent"));
            case "customer":
                return orNull(catalogue.customerByToken(text(args, "customerAccessToken")));
            case "cart": {
                String id = text(args, "id");
                return orNull(id == null ? null : catalogue.carts.get(id.substring(id.lastIndexOf('/') + 1)));
            }
            case "localization": {
                // The language is always English here, whereas the real API lists the shop's
                // published languages.
                JsonObject language = Catalogue.object("isoCode", "EN", "name", "English", "endonymName", "English");
                JsonArray languages = new JsonArray();
                languages.add(language);
                return Catalogue.object("country", catalogue.country(request.country), "availableCountries", list(catalogue.countries),
                        "language", language, "availableLanguages", languages);
            }
            default:
                throw new GraphError("Field '" + name + "' doesn't exist on type 'QueryRoot'");
        }
    }

    private JsonObject node(String id, String type) {
        JsonObject found = id == null ? null : catalogue.byId.get(id);
        return found != null && (type == null || Catalogue.text(found, "__typename").equals(type)) ? found : null;
    }

    private JsonElement recommendations(String productId, String intent) {
        JsonObject product = node(productId, "Product");
        if (product == null) {
            return JsonNull.INSTANCE;
        }
        if ("COMPLEMENTARY".equals(intent)) {
            return product.get("_complementary");
        }
        // Catalogue objects link to each other, so they are compared by identity.
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject collection : objects(product.get("collections"))) {
            for (JsonObject other : objects(collection.get("products"))) {
                if (other != product && related.stream().noneMatch(r -> r == other)) {
                    related.add(other);
                }
            }
        }
        return list(related);
    }

    /** Whether every word of the query text is in the title, vendor, type or a tag. */
    private static boolean matches(JsonObject item, String query) {
        if (query == null || query.isBlank()) {
            return true;
        }
        StringBuilder haystack = new StringBuilder();
        for (String key : new String[] {"title", "vendor", "productType", "handle"}) {
            haystack.append(Catalogue.text(item, key)).append(' ');
        }
        if (item.has("tags")) {
            item.getAsJsonArray("tags").forEach(tag -> haystack.append(tag.getAsString()).append(' '));
        }
        String text = haystack.toString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            // Field prefixes are dropped and AND, OR and NOT count as plain words, so
            // "vendor:acme" matches acme in any searched field, unlike the real search syntax,
            // which limits a term to its field and supports boolean operators.
            String term = word.contains(":") ? word.substring(word.indexOf(':') + 1) : word;
            if (!term.isEmpty() && !text.contains(term.replace("\"", "").replace("*", ""))) {
                return false;
            }
        }
        return true;
    }

    private static BigDecimal minPrice(JsonObject product) {
        return product.getAsJsonObject("priceRange").getAsJsonObject("minVariantPrice").get("amount").getAsBigDecimal();
    }

    /** Products matched by query text and filters, ordered by the sort key, reversed when asked. */
    private List<JsonObject> products(List<JsonObject> all, Map<String, JsonElement> args) {
        List<JsonObject> found = new ArrayList<>();
        Predicate<JsonObject> filter = filters(args.get("filters"));
        for (JsonObject product : all) {
            if (matches(product, text(args, "query")) && filter.test(product)) {
                found.add(product);
            }
        }
        String sortKey = text(args, "sortKey");
        Comparator<JsonObject> order = null;
        if (sortKey != null) {
            switch (sortKey) {
                case "TITLE":
                    order = Comparator.comparing(p -> Catalogue.text(p, "title"));
                    break;
                case "PRICE":
                    order = Comparator.comparing(GraphExecutor::minPrice);
                    break;
                case "BEST_SELLING":
                    order = Comparator.comparingInt(p -> p.get("bestSellingRank").getAsInt());
                    break;
                case "CREATED":
                case "CREATED_AT":
                case "UPDATED_AT":
                    // UPDATED_AT orders by createdAt here, while the real API orders by each
                    // product's update time.
                    order = Comparator.comparing(p -> Catalogue.text(p, "createdAt"));
                    break;
                case "ID":
                    order = Comparator.comparingLong(p -> Long.parseLong(Catalogue.text(p, "id").replaceAll(".*/", "")));
                    break;
                case "VENDOR":
                    order = Comparator.comparing(p -> Catalogue.text(p, "vendor"));
                    break;
                case "PRODUCT_TYPE":
                    order = Comparator.comparing(p -> Catalogue.text(p, "productType"));
                    break;
                case "COLLECTION_DEFAULT":
                case "MANUAL":
                case "RELEVANCE":
                    break;
                default:
                    throw new GraphError("Argument 'sortKey' has an invalid value (" + sortKey + ")");
            }
        }
        if (order != null) {
            found.sort(order);
        }
        if (args.containsKey("reverse") && args.get("reverse").getAsBoolean()) {
            java.util.Collections.reverse(found);
        }
        return found;
    }

    /**
     * A product passes when, for each kind of filter given, one of the filters of that kind
     * matches it or one of its variants.
     */
    private static Predicate<JsonObject> filters(JsonElement filters) {
        Map<String, List<JsonObject>> byKind = new LinkedHashMap<>();
        for (JsonObject filter : objects(filters)) {
            for (String kind : filter.keySet()) {
                byKind.computeIfAbsent(kind, k -> new ArrayList<>()).add(filter);
            }
        }
        return product -> {
            for (Map.Entry<String, List<JsonObject>> kind : byKind.entrySet()) {
                boolean any = false;
                for (JsonObject filter : kind.getValue()) {
                    any |= passes(product, kind.getKey(), filter.get(kind.getKey()));
                }
                if (!any) {
                    return false;
                }
            }
            return true;
        };
    }

    private static boolean passes(JsonObject product, String kind, JsonElement wanted) {
        List<JsonObject> variants = objects(product.get("variants"));
        switch (kind) {
            case "available":
                return product.get("availableForSale").getAsBoolean() == wanted.getAsBoolean();
            case "price": {
                JsonObject range = wanted.getAsJsonObject();
                for (JsonObject variant : variants) {
                    BigDecimal price = variant.getAsJsonObject("price").get("amount").getAsBigDecimal();
                    if ((!range.has("min") || price.compareTo(range.get("min").getAsBigDecimal()) >= 0)
                            && (!range.has("max") || price.compareTo(range.get("max").getAsBigDecimal()) <= 0)) {
                        return true;
                    }
                }
                return false;
            }
            case "productType":
                return Catalogue.text(product, "productType").equals(wanted.getAsString());
            case "productVendor":
                return Catalogue.text(product, "vendor").equals(wanted.getAsString());
            case "tag":
                return product.getAsJsonArray("tags").contains(wanted);
            case "variantOption":
                for (JsonObject variant : variants) {
                    for (JsonObject option : objects(variant.get("selectedOptions"))) {
                        if (Catalogue.text(option, "name").equals(Catalogue.text(wanted.getAsJsonObject(), "name"))
                                && Catalogue.text(option, "value").equals(Catalogue.text(wanted.getAsJsonObject(), "value"))) {
                            return true;
                        }
                    }
                }
                return false;
            case "productMetafield":
                return metafieldIs(product, wanted.getAsJsonObject());
            case "variantMetafield":
                for (JsonObject variant : variants) {
                    if (metafieldIs(variant, wanted.getAsJsonObject())) {
                        return true;
                    }
                }
                return false;
            default:
                throw new GraphError("Unknown product filter '" + kind + "'");
        }
    }

    private static boolean metafieldIs(JsonObject owner, JsonObject wanted) {
        JsonElement metafield = metafield(owner, wanted);
        return metafield.isJsonObject() && Catalogue.text(metafield.getAsJsonObject(), "value").equals(Catalogue.text(wanted, "value"));
    }

    private static String cursor(int index) {
        return Base64.getEncoder().encodeToString(("cursor:" + index).getBytes(StandardCharsets.UTF_8));
    }

    private static int index(String cursor) {
        try {
            String decoded = new String(Base64.getDecoder().decode(cursor), StandardCharsets.UTF_8);
            return Integer.parseInt(decoded.substring("cursor:".length()));
        } catch (RuntimeException e) {
            throw new GraphError("Invalid cursor: " + cursor);
        }
    }

    /** A page of the items after the given cursor, with edges, nodes, page info and, for products, filters. */
    private static JsonObject connection(JsonArray items, Map<String, JsonElement> args, boolean products) {
        int from = args.containsKey("after") && !args.get("after").isJsonNull() ? index(args.get("after").getAsString()) + 1 : 0;
        // With neither first nor last every item is returned, whereas the real API rejects a
        // connection given neither and caps a page at 250 items.
        int to = args.containsKey("first") ? Math.min(items.size(), from + args.get("first").getAsInt()) : items.size();
        if (args.containsKey("last")) {
            int before = args.containsKey("before") && !args.get("before").isJsonNull() ? index(args.get("before").getAsString()) : items.size();
            to = before;
            from = Math.max(0, before - args.get("last").getAsInt());
        }
        JsonArray edges = new JsonArray();
        JsonArray nodes = new JsonArray();
        for (int i = from; i < to; i++) {
            edges.add(Catalogue.object("cursor", cursor(i), "node", items.get(i)));
            nodes.add(items.get(i));
        }
        JsonObject pageInfo = Catalogue.object("hasNextPage", to < items.size(), "hasPreviousPage", from > 0,
                "startCursor", from < to ? new JsonPrimitive(cursor(from)) : JsonNull.INSTANCE,
                "endCursor", from < to ? new JsonPrimitive(cursor(to - 1)) : JsonNull.INSTANCE);
        JsonObject connection = Catalogue.object("edges", edges, "nodes", nodes, "pageInfo", pageInfo);
        connection.add("filters", products ? filtersOf(objects(items)) : new JsonArray());
        return connection;
    }

    private static JsonObject filterValue(String id, String label, int count, JsonObject input) {
        return Catalogue.object("id", id, "label", label, "count", count, "input", input.toString());
    }

    /** The filters that the products offer: availability, price, type, vendor, tag and variant options. */
    private static JsonArray filtersOf(List<JsonObject> products) {
        JsonArray filters = new JsonArray();
        JsonArray availability = new JsonArray();
        for (boolean available : new boolean[] {true, false}) {
            int count = (int) products.stream().filter(p -> p.get("availableForSale").getAsBoolean() == available).count();
            availability.add(filterValue("filter.v.availability." + (available ? 1 : 0), available ? "In stock" : "Out of stock", count,
                    Catalogue.object("available", available)));
        }
        filters.add(Catalogue.object("id", "filter.v.availability", "label", "Availability", "type", "LIST", "values", availability));
        BigDecimal max = BigDecimal.ZERO;
        for (JsonObject product : products) {
            BigDecimal price = product.getAsJsonObject("priceRange").getAsJsonObject("maxVariantPrice").get("amount").getAsBigDecimal();
            max = price.max(max);
        }
        JsonArray price = new JsonArray();
        price.add(filterValue("filter.v.price", "Price", 0, Catalogue.object("price", Catalogue.object("min", 0, "max", max))));
        filters.add(Catalogue.object("id", "filter.v.price", "label", "Price", "type", "PRICE_RANGE", "values", price));
        filters.add(listFilter(products, "filter.p.product_type", "Product type", "productType", p -> List.of(Catalogue.text(p, "productType"))));
        filters.add(listFilter(products, "filter.p.vendor", "Vendor", "productVendor", p -> List.of(Catalogue.text(p, "vendor"))));
        filters.add(listFilter(products, "filter.p.tag", "Tag", "tag", p -> {
            List<String> tags = new ArrayList<>();
            p.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
            return tags;
        }));
        Set<String> optionNames = new TreeSet<>();
        for (JsonObject product : products) {
            objects(product.get("options")).forEach(o -> optionNames.add(Catalogue.text(o, "name")));
        }
        for (String option : optionNames) {
            JsonArray values = new JsonArray();
            Set<String> seen = new TreeSet<>();
            for (JsonObject product : products) {
                for (JsonObject variant : objects(product.get("variants"))) {
                    for (JsonObject selected : objects(variant.get("selectedOptions"))) {
                        if (Catalogue.text(selected, "name").equals(option)) {
                            seen.add(Catalogue.text(selected, "value"));
                        }
                    }
                }
            }
            for (String value : seen) {
                int count = (int) products.stream().filter(p -> passes(p, "variantOption", Catalogue.object("name", option, "value", value))).count();
                values.add(filterValue("filter.v.option." + option.toLowerCase(Locale.ROOT) + "." + value.toLowerCase(Locale.ROOT), value, count,
                        Catalogue.object("variantOption", Catalogue.object("name", option, "value", value))));
            }
            filters.add(Catalogue.object("id", "filter.v.option." + option.toLowerCase(Locale.ROOT), "label", option, "type", "LIST", "values", values));
        }
        return filters;
    }

    private static JsonObject listFilter(List<JsonObject> products, String id, String label, String inputKey,
                                         java.util.function.Function<JsonObject, List<String>> valuesOf) {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject product : products) {
            for (String value : valuesOf.apply(product)) {
                counts.merge(value, 1, Integer::sum);
            }
        }
        JsonArray values = new JsonArray();
        counts.forEach((value, count) -> values.add(filterValue(id + "." + value.toLowerCase(Locale.ROOT), value, count, Catalogue.object(inputKey, value))));
        return Catalogue.object("id", id, "label", label, "type", "LIST", "values", values);
    }

    private JsonObject input(Map<String, JsonElement> args, String key) {
        JsonElement value = args.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private JsonElement mutation(String name, Map<String, JsonElement> args, Request request) {
        String token = text(args, "customerAccessToken");
        switch (name) {
            case "cartCreate":
                return catalogue.cartCreate(input(args, "input"), request.baseUrl);
            case "customerCreate":
                return catalogue.customerCreate(input(args, "input"));
            case "customerAccessTokenCreate":
                return catalogue.customerAccessTokenCreate(input(args, "input"));
            case "customerAccessTokenRenew":
                return catalogue.customerAccessTokenRenew(token);
            case "customerRecover":
                return catalogue.customerRecover(text(args, "email"));
            case "customerAddressCreate":
                return catalogue.customerAddressCreate(token, input(args, "address"));
            case "customerAddressUpdate":
                return catalogue.customerAddressUpdate(token, text(args, "id"), input(args, "address"));
            case "customerAddressDelete":
                return catalogue.customerAddressDelete(token, text(args, "id"));
            case "customerDefaultAddressUpdate":
                return catalogue.customerDefaultAddressUpdate(token, text(args, "addressId"));
            case "customerUpdate":
                return catalogue.customerUpdate(token, input(args, "customer"));
            default:
                throw new GraphError("Field '" + name + "' doesn't exist on type 'Mutation'");
        }
    }
}
