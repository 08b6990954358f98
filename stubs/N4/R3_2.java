// Stand-in for the storefront API client's generated schema: the entry to queries and mutations, each in
// the context (@inContext) of the given country, if any.
package N4;

import app.storefront.response.ItemLoadCallback;
import app.storefront.response.ItemLoader;
import app.storefront.response.MutationApplier;
import app.storefront.response.MutationBuilder;
import java.util.List;

public final class R3_2 {
    private R3_2() {
    }

    /** A query. */
    public static Query b(List<B1_2> context, c3_2 definition) {
        StringBuilder builder = start("query", context);
        definition.c(new b3_2(builder));
        return new Query(builder.append('}').toString());
    }

    /** A query defined on the readable query-root builder. */
    public static Query b(List<B1_2> context, ItemLoadCallback definition) {
        StringBuilder builder = start("query", context);
        definition.onLoad(new ItemLoader(builder));
        return new Query(builder.append('}').toString());
    }

    /** A mutation. */
    public static Mutation a(List<B1_2> context, i2_2 definition) {
        StringBuilder builder = start("mutation", context);
        definition.b(new h2_2(builder));
        return new Mutation(builder.append('}').toString());
    }

    /** A mutation defined on the readable mutation builder. */
    public static Mutation a(List<B1_2> context, MutationApplier definition) {
        StringBuilder builder = start("mutation", context);
        definition.applyToMutation(new MutationBuilder(builder));
        return new Mutation(builder.append('}').toString());
    }

    private static StringBuilder start(String operation, List<B1_2> context) {
        StringBuilder builder = new StringBuilder(operation);
        for (B1_2 entry : context) {
            if (entry.b != null) {
                builder.append(" @inContext(country:").append(entry.b.name()).append(')');
            }
        }
        return builder.append('{');
    }

    /** A query document. */
    public static final class Query {
        private final String document;

        Query(String document) {
            this.document = document;
        }

        @Override
        public String toString() {
            return document;
        }
    }

    /** A mutation document. */
    public static final class Mutation {
        private final String document;

        Mutation(String document) {
            this.document = document;
        }

        @Override
        public String toString() {
            return document;
        }
    }
}
