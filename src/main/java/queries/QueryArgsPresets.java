/*
 * Two presets for a QueryArgs: applyBasic calls only selectAll, and applyFull calls selectAll and
 * then node.
 */
package queries;

import app.storefront.response.QueryArgs;

/** The edge selections of a connection: the cursor alone, or the cursor and the node. */
public final class QueryArgsPresets {
  private QueryArgsPresets() {}

  public static void applyFull(QueryArgs args) {
    args.selectAll();
    args.node();
  }

  public static void applyBasic(QueryArgs args) {
    args.selectAll();
  }
}
