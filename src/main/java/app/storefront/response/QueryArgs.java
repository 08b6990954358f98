/*
 * Appends the edge, node, page info and cursor selections of a connection to a shared
 * StringBuilder. Each nested selection opens a brace, lets a callback write into a fresh builder
 * over the same buffer, then closes the brace.
 */
package app.storefront.response;

/** The selection builder of an edge of a connection. */
public final class QueryArgs extends U4.g_2 {
    public QueryArgs(StringBuilder builder) {
        super(builder);
    }

    public QueryArgs edges(response.QueryArgsVisitable fields) {
        b("edges");
        a.append('{');
        fields.visitQueryArgs(new QueryArgs(a));
        a.append('}');
        return this;
    }

    public QueryArgs node() {
        b("node");
        // This overload always writes one fixed selection: typename, id, content type, alt and
        // preview url, plus image fields for MediaImage and sources for Video through inline
        // fragments.
        a.append("{__typename id mediaContentType alt previewImage{url}"
                + " ...on MediaImage{image{id url width height}} ...on Video{sources{url width height}}}");
        return this;
    }

    public QueryArgs node(app.storefront.bridge.FieldGroup group) {
        // PRIMARY adds __typename to the id selection; any other group, null included, selects
        // only id.
        b(group == app.storefront.bridge.FieldGroup.PRIMARY ? "node{__typename id}" : "node{id}");
        return this;
    }

    public QueryArgs node(NodeSelection selection) {
        b("node");
        a.append('{');
        selection.select(new OrderQuery(a));
        a.append('}');
        return this;
    }

    public QueryArgs pageInfo(PageInfoConsumer fields) {
        b("pageInfo");
        a.append('{');
        fields.accept(new NodeFieldsBuilder(a));
        a.append('}');
        return this;
    }

    public QueryArgs selectAll() {
        b("cursor");
        return this;
    }
}
