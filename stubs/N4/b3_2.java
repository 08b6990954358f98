// Stand-in for the storefront API client's generated schema: the query root's selection builder.
package N4;

import app.storefront.response.FieldSelectionBuilder;
import app.storefront.response.StorefrontQueryBuilder;
import app.storefront.response.Visitor;
import java.util.List;
import response.AddressVisitable;
import response.FieldVisitable;
import response.NodeVisitable;

/**
 * Appends fields of the query root to one shared StringBuilder as GraphQL text. Each method writes
 * the field name through b, then its arguments (ids, handles and tokens go through a), then a
 * braced selection, which is either fixed or built by a sub-builder that writes into the same
 * StringBuilder, and returns this so calls can be chained. Both nodes overloads write their ids
 * through ids, which gives (ids:[]) for an empty list.
 */
public final class b3_2 extends U4.g_2 {
    public b3_2(StringBuilder builder) {
        super(builder);
    }

    /** cart(id) with its id and checkout URL. */
    public b3_2 o(U4.e_2 id) {
        b("cart");
        a.append("(id:");
        a(a, id.toString());
        a.append("){id checkoutUrl}");
        return this;
    }

    /** collection(handle or id) with the fields of a collection summary. */
    public b3_2 p(Z2_2 arguments) {
        b("collection");
        T0_2 args = new T0_2(a);
        arguments.a(args);
        args.end();
        a.append('{');
        new K_2(a).C().o().q().p(image -> image.k());
        a.append('}');
        return this;
    }

    /** customer(customerAccessToken). */
    public b3_2 r(String customerAccessToken, AddressVisitable fields) {
        b("customer");
        a.append("(customerAccessToken:");
        a(a, String.valueOf(customerAccessToken));
        a.append("){");
        fields.visitCustomerAddress(new app.storefront.response.CustomerAddressQuery(a));
        a.append('}');
        return this;
    }

    /** node(id). */
    public b3_2 t(U4.e_2 id, k2_2 fields) {
        b("node");
        a.append("(id:");
        a(a, id.toString());
        a.append("){");
        fields.f(new Q0_2(a).o());
        a.append('}');
        return this;
    }

    /** node(id), its fields defined on the readable builder. */
    public b3_2 t(U4.e_2 id, NodeVisitable fields) {
        b("node");
        a.append("(id:");
        a(a, id.toString());
        a.append("){");
        fields.visitBuilder(new StorefrontQueryBuilder(a));
        a.append('}');
        return this;
    }

    /** nodes(ids). */
    public b3_2 u(List<?> ids, k2_2 fields) {
        b("nodes");
        ids(ids);
        a.append('{');
        fields.f(new Q0_2(a).o());
        a.append('}');
        return this;
    }

    /** nodes(ids) as collections, with the selector's image fields. */
    public b3_2 u(List<?> ids, app.storefront.response.CollectionFieldsSelector image) {
        b("nodes");
        ids(ids);
        a.append("{__typename ...on Collection{id title handle image{");
        image.selectCollectionFields(new StorefrontQueryBuilder(a));
        a.append("}}}");
        return this;
    }

    /** productRecommendations(productId, arguments). */
    public b3_2 x(U4.e_2 productId, L2_2 arguments, O2_2 fields) {
        b("productRecommendations");
        a.append("(productId:");
        a(a, productId.toString());
        p1_2 args = new p1_2(a, false);
        arguments.c(args);
        a.append("){");
        fields.a(new H0_2(a));
        a.append('}');
        return this;
    }

    /** products(arguments), the edges and nodes given by the fields. */
    public b3_2 y(V1_2 arguments, Visitor fields) {
        b("products");
        p1_2 args = new p1_2(a, true);
        arguments.h(args);
        args.end();
        a.append('{');
        fields.accept(new StorefrontQueryBuilder(a));
        a.append('}');
        return this;
    }

    /** localization. */
    public b3_2 z(FieldVisitable fields) {
        b("localization");
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }

    /** product(handle or id). */
    public b3_2 product(Z2_2 arguments, O2_2 fields) {
        b("product");
        T0_2 args = new T0_2(a);
        arguments.a(args);
        args.end();
        a.append('{');
        fields.a(new H0_2(a));
        a.append('}');
        return this;
    }

    /** page(handle) with its id, title, handle and body. */
    public b3_2 page(String handle) {
        b("page");
        a.append("(handle:");
        a(a, handle);
        a.append("){id title handle body}");
        return this;
    }

    /** shop, its fields given by the definition. */
    public b3_2 shop(FieldVisitable fields) {
        b("shop");
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }

    /** collections(first, query) with the fields of a collection summary. */
    public b3_2 collections(int first, String query) {
        b("collections");
        a.append("(first:").append(first).append(",query:");
        a(a, query);
        a.append("){edges{node{");
        new K_2(a).C().o().q().p(image -> image.k());
        a.append("}}}");
        return this;
    }

    private void ids(List<?> ids) {
        a.append("(ids:[");
        String separator = "";
        for (Object id : ids) {
            a.append(separator);
            a(a, id.toString());
            separator = ",";
        }
        a.append("])");
    }
}
