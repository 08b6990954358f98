// Stand-in for a storefront field definer that the storefront client's build placed under this package:
// a product edge's node with the product's fields, selling plans when the flag is set, and the given
// metafields.
package io.flutter.plugins.webviewflutter;

import app.storefront.bridge.StorefrontMapper;
import java.util.List;

public final class z_2 implements N4.O2_2 {
    private final Boolean sellingPlans;
    private final List<?> metafields;

    public z_2(Boolean sellingPlans, List<?> metafields) {
        this.sellingPlans = sellingPlans;
        this.metafields = metafields;
    }

    @Override
    public void a(N4.H0_2 product) {
        StorefrontMapper.Companion.getInstance().productQuery(product, Boolean.TRUE.equals(sellingPlans), metafields, null);
    }
}
