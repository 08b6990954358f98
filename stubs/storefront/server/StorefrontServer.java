// Stand-in for the storefront API server, which can't be had here: a small GraphQL server over
// HTTP on a loopback address that answers the plugin's queries and mutations from the catalogue
// beside it, and serves the checkout pages of the carts it makes. Started by main (the port comes
// from the setting storefront.port, 0 for any free one) or in-process by start(port).
package storefront.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StorefrontServer {
    /** The header that carries the storefront access key. */
    public static final String KEY_HEADER = "X-Storefront-Access-Token";

    private final HttpServer server;
    private final Catalogue catalogue = new Catalogue();
    private final GraphExecutor executor = new GraphExecutor(catalogue);

    private StorefrontServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", exchange -> answer(exchange, this::graphql));
        server.createContext("/checkouts/", exchange -> answer(exchange, this::checkout));
    }

    /** Starts a server with a fresh copy of the catalogue on the loopback port (0 for any free one). */
    public static StorefrontServer start(int port) throws IOException {
        StorefrontServer storefront = new StorefrontServer(port);
        storefront.server.start();
        return storefront;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The shop domain that reaches this server, as the plugin takes it. */
    public String shopDomain() {
        return server.getAddress().getHostString() + ":" + port();
    }

    public String accessKey() {
        return catalogue.accessKey;
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** Runs a handler; a failure inside it is answered as a server error. */
    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(exchange);
        } catch (RuntimeException | StackOverflowError e) {
            send(exchange, 500, "application/json", error("Internal error: " + e));
        }
    }

    private static String error(String message) {
        JsonObject answer = new JsonObject();
        answer.add("errors", JsonParser.parseString("[{\"message\":" + new com.google.gson.JsonPrimitive(message) + "}]"));
        return answer.toString();
    }

    private String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : shopDomain());
    }

    /** POST /api/<version>/graphql: the document as the body, plain or as JSON with "query" and "variables". */
    private void graphql(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.matches("/api/[^/]+/graphql(\\.json)?")) {
            send(exchange, 404, "application/json", error("Not found"));
            return;
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, "application/json", error("Use POST"));
            return;
        }
        if (!catalogue.accessKey.equals(exchange.getRequestHeaders().getFirst(KEY_HEADER))) {
            send(exchange, 401, "application/json", error("Invalid storefront access key"));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String document = body;
        JsonObject variables = null;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            try {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                document = request.get("query").getAsString();
                JsonElement bound = request.get("variables");
                variables = bound != null && bound.isJsonObject() ? bound.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                send(exchange, 400, "application/json", error("The body is no JSON object with a query"));
                return;
            }
        }
        JsonObject answer = executor.execute(document, variables, baseUrl(exchange));
        send(exchange, 200, "application/json", answer.toString());
    }

    /** GET /checkouts/<token> shows the cart; POST completes its checkout and answers the order as JSON. */
    private void checkout(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestURI().getPath().substring("/checkouts/".length());
        if (exchange.getRequestMethod().equals("POST")) {
            JsonObject order = catalogue.completeCheckout(token);
            if (order == null) {
                send(exchange, 404, "application/json", error("No open checkout " + token));
                return;
            }
            String document = "{node(id:\"" + order.get("id").getAsString() + "\"){...on Order{id name orderNumber processedAt email "
                    + "totalPrice{amount currencyCode} subtotalPrice{amount currencyCode} totalTax{amount currencyCode} "
                    + "lineItems(first:250){nodes{title quantity variant{id title price{amount currencyCode} product{id title}}}}}}}";
            JsonObject answer = executor.execute("query" + document, null, baseUrl(exchange));
            send(exchange, 200, "application/json", answer.getAsJsonObject("data").get("node").toString());
            return;
        }
        JsonObject cart = catalogue.carts.get(token);
        if (cart == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body><h1>No such checkout</h1></body></html>");
            return;
        }
        StringBuilder page = new StringBuilder("<html><body><h1>Checkout</h1><ul>");
        cart.getAsJsonArray("lines").forEach(line -> page.append("<li>")
                .append(line.getAsJsonObject().get("quantity")).append(" x ")
                .append(line.getAsJsonObject().getAsJsonObject("merchandise").getAsJsonObject("product").get("title").getAsString())
                .append("</li>"));
        page.append("</ul><p>Total: ").append(cart.getAsJsonObject("cost").getAsJsonObject("totalAmount").get("amount").getAsString())
                .append(' ').append(catalogue.currency).append("</p></body></html>");
        send(exchange, 200, "text/html; charset=utf-8", page.toString());
    }

    public static void main(String[] args) throws IOException {
        StorefrontServer storefront = start(Integer.getInteger("storefront.port", 0));
        System.out.println("Storefront server on http://" + storefront.shopDomain() + "/api/2024-04/graphql, shop_domain "
                + storefront.shopDomain() + ", key " + storefront.accessKey());
    }
}
