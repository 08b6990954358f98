// Stand-in for the storefront API client: sends GraphQL documents over HTTP to
// <scheme>://<shop domain>/api/<version>/graphql with the access key and the locale as headers. The scheme is
// https unless the system property "storefront.scheme" names another (http for a local server).
package N4;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.storefront.response.Connection;
import app.storefront.response.ConnectionWrapper;
import app.storefront.response.CustomerResponse;
import app.storefront.response.DataWrapper;
import app.storefront.response.GraphResult;
import app.storefront.response.JsonValue;
import app.storefront.response.ShopResponse;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends each query or mutation document as an HTTP POST on a shared pool of daemon threads, and
 * passes the outcome to the callback on that thread. A transport failure, a status other than 200,
 * a non-empty errors array or an answer that cannot be read each becomes a DataWrapper holding a
 * message or the errors. Otherwise the data object is read by ShopResponse for a query or
 * CustomerResponse for a mutation, giving null when data is absent, and is wrapped in a
 * ConnectionWrapper. The policy affects only setUseCaches, and mutations always use t_2.a.
 */
public final class f {
    static final String API_VERSION = "2024-04";
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "storefront-client");
        thread.setDaemon(true);
        return thread;
    });

    private final e_2 builder;
    private final String locale;

    f(e_2 builder, String locale) {
        this.builder = builder;
        this.locale = locale;
    }

    /** A query call. */
    public QueryCall b(R3_2.Query query) {
        return new QueryCall(query.toString());
    }

    /** A mutation call. */
    public MutationCall a(R3_2.Mutation mutation) {
        return new MutationCall(mutation.toString());
    }

    public final class QueryCall {
        private final String document;
        private t_2 policy = t_2.a;

        QueryCall(String document) {
            this.document = document;
        }

        /** Sets the cache policy. */
        public QueryCall m(t_2 policy) {
            this.policy = policy;
            return this;
        }

        /** Sends the query; the callback gets the result on a background thread. */
        public void i(Function1<? super GraphResult, Unit> callback) {
            enqueue(document, policy, ShopResponse::new, callback);
        }

        /** Sends the query, like i. */
        public void c(Function1<? super GraphResult, Unit> callback) {
            i(callback);
        }
    }

    public final class MutationCall {
        private final String document;

        MutationCall(String document) {
            this.document = document;
        }

        /** Sends the mutation; the callback gets the result on a background thread. */
        public void m(Function1<? super GraphResult, Unit> callback) {
            enqueue(document, t_2.a, CustomerResponse::new, callback);
        }
    }

    private <T extends U4.a_2<T>> void enqueue(String document, t_2 policy, Function<JsonObject, T> root,
            Function1<? super GraphResult, Unit> callback) {
        NETWORK.execute(() -> callback.invoke(send(document, policy, root)));
    }

    private <T extends U4.a_2<T>> GraphResult send(String document, t_2 policy, Function<JsonObject, T> root) {
        String body;
        int status;
        try {
            String scheme = System.getProperty("storefront.scheme", "https");
            URL url = new URL(scheme + "://" + builder.shopDomain + "/api/" + API_VERSION + "/graphql");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(policy.useCaches);
            connection.setRequestProperty("Content-Type", "application/graphql; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("X-Storefront-Access-Token", builder.accessToken);
            if (locale != null) {
                connection.setRequestProperty("Accept-Language", locale);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(document.getBytes(StandardCharsets.UTF_8));
            }
            status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? "" : read(in);
        } catch (IOException e) {
            return new DataWrapper(new JsonValue(String.valueOf(e.getMessage())));
        }
        if (status != 200) {
            return new DataWrapper(new JsonValue("HTTP " + status + ": " + body));
        }
        try {
            JsonElement answer = JsonParser.parseString(body);
            JsonElement errors = field(answer, "errors");
            if (errors instanceof JsonArray && ((JsonArray) errors).size() > 0) {
                return new DataWrapper(new JsonValue(errors));
            }
            JsonElement data = field(answer, "data");
            T value = data instanceof JsonObject ? root.apply((JsonObject) data) : null;
            return new ConnectionWrapper<>(new Connection<>(value));
        } catch (RuntimeException e) {
            return new DataWrapper(new JsonValue("Unreadable answer: " + e.getMessage()));
        }
    }

    private static JsonElement field(JsonElement object, String key) {
        return object instanceof JsonObject ? ((JsonObject) object).get(key) : null;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
