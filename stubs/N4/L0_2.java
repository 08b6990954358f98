// Stand-in for the storefront API client's generated schema: a product's selection builder.
package N4;

import app.storefront.response.DetailsDefinition;
import app.storefront.response.DetailsQuery;
import app.storefront.response.KeyNamespace;
import java.util.List;

public final class L0_2 extends U4.g_2 {
    public L0_2(StringBuilder builder) {
        super(builder);
    }

    /** featuredImage. */
    public L0_2 B(z1_2 fields) {
        b("featuredImage");
        a.append('{');
        fields.e(new n0_2(a));
        a.append('}');
        return this;
    }

    /** metafields(identifiers). */
    public L0_2 E(List<KeyNamespace> identifiers) {
        b("metafields");
        a.append("(identifiers:[");
        String separator = "";
        for (KeyNamespace identifier : identifiers) {
            a.append(separator);
            identifier.appendTo(a);
            separator = ",";
        }
        a.append("]){id namespace key value type description}");
        return this;
    }

    /** More fields of the product, as an inline fragment. */
    public L0_2 F(U0_2 fields) {
        b("...on Product");
        a.append('{');
        fields.c(new L0_2(a));
        a.append('}');
        return this;
    }

    /** images. */
    public L0_2 J(z1_2 fields) {
        b("images");
        // The stub always asks for the first 250 images, unlike the generated client, whose images
        // builder takes the paging arguments from the caller.
        a.append("(first:250){nodes{");
        fields.e(new n0_2(a));
        a.append("}}");
        return this;
    }

    /** options. */
    public L0_2 J(DetailsDefinition fields) {
        b("options");
        a.append('{');
        fields.defineDetails(new DetailsQuery(a));
        a.append('}');
        return this;
    }

    /** handle. */
    public L0_2 O() {
        b("handle");
        return this;
    }

    /** variants. */
    public L0_2 P(y1_2 fields) {
        b("variants");
        // The stub also fixes variants at the first 250, where the generated client lets the
        // caller set the paging arguments.
        a.append("(first:250)");
        a.append('{');
        fields.d(new H0_2(a));
        a.append('}');
        return this;
    }

    /** tags. */
    public L0_2 Q() {
        b("tags");
        return this;
    }

    /** title. */
    public L0_2 R() {
        b("title");
        return this;
    }

    /** id. */
    public L0_2 U() {
        b("id");
        return this;
    }

    /** vendor. */
    public L0_2 W() {
        b("vendor");
        return this;
    }

    /** productType. */
    public L0_2 X() {
        b("productType");
        return this;
    }

    /** metafields with no identifiers. */
    public L0_2 l(U2_2 fields) {
        b("metafields");
        a.append("(identifiers:[]){");
        fields.a(new l0_2(a));
        a.append('}');
        return this;
    }

    /** availableForSale. */
    public L0_2 m() {
        b("availableForSale");
        return this;
    }

    /** priceRange's lowest price. */
    public L0_2 p(f2_2 fields) {
        b("priceRange");
        a.append("{minVariantPrice{");
        fields.k(new G0_2(a));
        a.append("}}");
        return this;
    }

    /** descriptionHtml. */
    public L0_2 u() {
        b("descriptionHtml");
        return this;
    }
}
