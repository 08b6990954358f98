// Stand-in for the storefront API client's generated schema: the selection builder of a product connection
// and of a product; a product's own fields are written through the project's StorefrontQueryBuilder on the
// same document.
package N4;

import app.storefront.response.FieldSelectionBuilder;
import app.storefront.response.QueryArgs;
import response.FieldVisitable;
import response.ResponseVisitable;

public final class H0_2 extends U4.g_2 {
    public H0_2(StringBuilder builder) {
        super(builder);
    }

    /** nodes. */
    public H0_2 C(U0_2 fields) {
        b("nodes");
        a.append('{');
        fields.c(new L0_2(a));
        a.append('}');
        return this;
    }

    /** pageInfo. */
    public H0_2 I(FieldVisitable fields) {
        b("pageInfo");
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }

    /** __typename. */
    public H0_2 n() {
        b("__typename");
        return this;
    }

    /** edges, defined on the readable builder. */
    public H0_2 q(ResponseVisitable fields) {
        b("edges");
        a.append('{');
        fields.visitResponseArgs(new QueryArgs(a));
        a.append('}');
        return this;
    }

    /** edges. */
    public H0_2 q(G2_2 fields) {
        b("edges");
        a.append('{');
        fields.b(new J0_2(a));
        a.append('}');
        return this;
    }
}
