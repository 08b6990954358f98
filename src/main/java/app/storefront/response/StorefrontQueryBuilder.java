/*
 * Appends field selections for a GraphQL storefront query to a StringBuilder inherited from
 * QueryBuilder, with each method writing its field through startField and returning this so calls
 * chain. Fields with arguments first fill an argument builder and emit it through
 * ArgumentUtils.writeArguments. Fields with sub-selections then wrap a nested builder in braces.
 * Every nested builder is given the same StringBuilder, so all output lands in one buffer in call
 * order. Callers must therefore call methods in the order the fields should appear, and the
 * methods that open a selection brace close it before returning.
 */
package app.storefront.response;

import app.storefront.bridge.CheckoutQueryVisitor;
import app.storefront.bridge.ProductFields;
import java.util.Iterator;
import java.util.List;
import graphql.ArgumentUtils;
import graphql.QueryBuilder;
import outline.QueryOutlines;

public final class StorefrontQueryBuilder extends QueryBuilder {
   public StorefrontQueryBuilder(StringBuilder builder) {
      super(builder);
   }

   /**
    * Order matters here: startField writes the name, args fills the argument builder,
    * ArgumentUtils.writeArguments emits it, and only then is the selection opened, so the
    * arguments sit between the name and the brace.
    */
   public final StorefrontQueryBuilder images(ImagesArgs args, ImagesConsumer fields) {
      this.startField("images");
      ListArgsBuilder argsBuilder = new ListArgsBuilder(this, this.builder);
      args.accept(argsBuilder);
      ArgumentUtils.writeArguments(argsBuilder);
      this.builder.append('{');
      fields.accept(new CheckoutResponse(this.builder));
      this.builder.append('}');
      return this;
   }

   /**
    * Always requests the first 50 collections; callers cannot change the count, and
    * collectionFields fixes the selection inside.
    */
   public final StorefrontQueryBuilder collections() {
      this.startField("collections");
      ErrorResponse argsBuilder = new ErrorResponse(this, this.builder);
      argsBuilder.first(50);
      ArgumentUtils.writeArguments(argsBuilder);
      this.builder.append('{');
      (new NodeFieldsBuilder(this.builder, null)).collectionFields();
      this.builder.append('}');
      return this;
   }

   /**
    * Plain scalar fields like this need no arguments or braces, so startField alone writes them.
    */
   public final StorefrontQueryBuilder tags() {
      this.startField("tags");
      return this;
   }

   public final StorefrontQueryBuilder node(NodeSelection selection) {
      this.startField("node");
      this.builder.append('{');
      // No arguments are written; the selection goes straight into braces and is filled by
      // selection through an OrderQuery.
      selection.select(new OrderQuery(this.builder));
      this.builder.append('}');
      return this;
   }

   /**
    * The first argument is chosen by setFirstForField from the kind that mediaFields reports,
    * rather than being passed as a number.
    */
   public final StorefrontQueryBuilder media(ProductFields mediaFields) {
      this.startField("media");
      ConnectionArgsBuilder argsBuilder = new ConnectionArgsBuilder(this, this.builder);
      argsBuilder.setFirstForField(mediaFields.getKind());
      ArgumentUtils.writeArguments(argsBuilder);
      this.builder.append('{');
      (new FieldSelectionBuilder(this.builder)).edges();
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder vendor() {
      this.startField("vendor");
      return this;
   }

   /**
    * Writes the identifiers as a bracketed, comma-separated list, each entry serialized by its own
    * appendTo. With entries a and b the arguments read (identifiers:[a,b]), and an empty list
    * yields (identifiers:[]). Each element is cast to KeyNamespace, so any other element type
    * throws ClassCastException.
    */
   public final StorefrontQueryBuilder metafields(List identifiers, MetafieldsConsumer fields) {
      this.startField("metafields");
      this.builder.append("(identifiers:");
      this.builder.append('[');
      String separator = "";
      Iterator iterator = identifiers.iterator();

      while(iterator.hasNext()) {
         KeyNamespace identifier = (KeyNamespace)iterator.next();
         this.builder.append(separator);
         identifier.appendTo(this.builder);
         separator = ",";
      }

      this.builder.append(']');
      this.builder.append(')');
      this.builder.append('{');
      fields.accept(new VariantQuery(this.builder, 3));
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder availableForSale() {
      this.startField("availableForSale");
      return this;
   }

   public final StorefrontQueryBuilder width() {
      this.startField("width");
      return this;
   }

   public final StorefrontQueryBuilder requiresSellingPlan() {
      this.startField("requiresSellingPlan");
      return this;
   }

   /**
    * Builds a two-level selection. A second StorefrontQueryBuilder on the same buffer writes id,
    * label and type, then a values block whose code, field, message and path are written by
    * UserErrorFields. The inner brace closes before the outer one.
    */
   public final StorefrontQueryBuilder filters() {
      this.startField("filters");
      this.builder.append('{');
      StringBuilder builder;
      StorefrontQueryBuilder filterFields = new StorefrontQueryBuilder(builder = this.builder);
      filterFields.id();
      filterFields.label();
      filterFields.type();
      filterFields.startField("values");
      builder.append('{');
      UserErrorFields valueFields = new UserErrorFields(builder, null);
      valueFields.code();
      valueFields.field();
      valueFields.message();
      valueFields.path();
      builder.append('}');
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder pageInfo(PageInfoConsumer fields) {
      this.startField("pageInfo");
      this.builder.append('{');
      fields.accept(new NodeFieldsBuilder(this.builder, null));
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder handle() {
      this.startField("handle");
      return this;
   }

   public final StorefrontQueryBuilder options(OptionsArgument args, OptionsConsumer fields) {
      this.startField("options");
      ListArgsBuilder argsBuilder = new ListArgsBuilder(this, this.builder);
      args.apply(argsBuilder);
      ArgumentUtils.writeArguments(argsBuilder);
      this.builder.append('{');
      // fields must be a CheckoutQueryVisitor because it is cast to read its kind; any other
      // implementation throws ClassCastException.
      NodeFieldsBuilder nodeFields = new NodeFieldsBuilder(this.builder);
      // Both branches select the same fields.
      switch(((CheckoutQueryVisitor)fields).getKind()) {
      case 11:
         nodeFields.cursor();
         nodeFields.hasNextPage();
         break;
      default:
         nodeFields.cursor();
         nodeFields.hasNextPage();
         break;
      }

      this.builder.append('}');
      return this;
   }

   /**
    * Of the three edges overloads, this one lets a FieldsConsumer write into a UserErrorFields
    * over the same buffer.
    */
   public final StorefrontQueryBuilder edges(FieldsConsumer fields) {
      this.startField("edges");
      this.builder.append('{');
      fields.accept(new UserErrorFields(this.builder, null));
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder adjustmentAmount() {
      this.startField("adjustmentAmount");
      this.builder.append('{');
      FieldSelectionBuilder amountFields;
      // The field selection is delegated to QueryOutlines.selectAmountWithCurrency. This method only
      // supplies the surrounding braces.
      QueryOutlines.selectAmountWithCurrency(amountFields = new FieldSelectionBuilder(this.builder), "adjustmentAmount", amountFields, "priceQuery", amountFields, "priceQuery.amount().currencyCode()");
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder type() {
      this.startField("type");
      return this;
   }

   public final StorefrontQueryBuilder id() {
      this.startField("id");
      return this;
   }

   public final StorefrontQueryBuilder message() {
      this.startField("message");
      return this;
   }

   public final StorefrontQueryBuilder accessToken() {
      this.startField("accessToken");
      return this;
   }

   /**
    * Requests a fixed count of the first 10 selling plan groups, with the group selection supplied
    * by sellingPlanFields.
    */
   public final StorefrontQueryBuilder sellingPlanGroups() {
      this.startField("sellingPlanGroups");
      SellingPlanGroupArgsBuilder argsBuilder = new SellingPlanGroupArgsBuilder(this, this.builder);
      argsBuilder.first(10);
      ArgumentUtils.writeArguments(argsBuilder);
      this.builder.append('{');
      (new NodeFieldsBuilder(this.builder, null)).sellingPlanFields();
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder expiresAt() {
      this.startField("expiresAt");
      return this;
   }

   public final StorefrontQueryBuilder url() {
      this.startField("url");
      return this;
   }

   public final StorefrontQueryBuilder onlineStoreUrl() {
      this.startField("onlineStoreUrl");
      return this;
   }

   public final StorefrontQueryBuilder productType() {
      this.startField("productType");
      return this;
   }

   public final StorefrontQueryBuilder descriptionHtml() {
      this.startField("descriptionHtml");
      return this;
   }

   public final StorefrontQueryBuilder height() {
      this.startField("height");
      return this;
   }

   /**
    * A LimitQuery collects the variant arguments before the selection is opened; fields then
    * writes the selection through a UserErrorFields.
    */
   public final StorefrontQueryBuilder variants(VariantsArgs args, VariantsConsumer fields) {
      this.startField("variants");
      LimitQuery argsBuilder = new LimitQuery(this, this.builder);
      args.accept(argsBuilder);
      ArgumentUtils.writeArguments(argsBuilder);
      this.builder.append('{');
      fields.accept(new UserErrorFields(this.builder, null));
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder code() {
      this.startField("code");
      return this;
   }

   public final StorefrontQueryBuilder field() {
      this.startField("field");
      return this;
   }

   /**
    * Because the field is written during construction, a builder made this way already holds id or
    * __typename in the buffer before any method is called. For example, kind 8 writes __typename
    * and kind 3 writes id.
    */
   public StorefrontQueryBuilder(StringBuilder builder, int kind) {
      super(builder);
      // Kind 8 selects the type name, every other kind the id.
      if (kind != 8) {
         this.startField("id");
         return;
      }
      this.startField("__typename");
   }

   public final StorefrontQueryBuilder title() {
      this.startField("title");
      return this;
   }

   public final StorefrontQueryBuilder onSellingPlanFixedAmountPriceAdjustment() {
      // Only the closing brace is appended here after the fragment's content. The content comes
      // from a fresh StorefrontQueryBuilder on the same buffer calling adjustmentAmount.
      this.startFragment("SellingPlanFixedAmountPriceAdjustment");
      (new StorefrontQueryBuilder(this.builder)).adjustmentAmount();
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder onSellingPlanFixedPriceAdjustment() {
      // Same shape as the fixed-amount fragment, with the content written by fixedPriceFields.
      this.startFragment("SellingPlanFixedPriceAdjustment");
      (new UserErrorFields(this.builder, null)).fixedPriceFields();
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder onSellingPlanPercentagePriceAdjustment() {
      this.startFragment("SellingPlanPercentagePriceAdjustment");
      (new PercentagePriceAdjustmentQuery(this.builder)).adjustmentPercentage();
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder edges() {
      this.startField("edges");
      this.builder.append('{');
      (new UserErrorFields(this.builder, null)).edgeFields();
      this.builder.append('}');
      return this;
   }

   public final StorefrontQueryBuilder label() {
      this.startField("label");
      return this;
   }

   public final StorefrontQueryBuilder basicFields() {
      // Writes id, title and handle in that order in one call, producing the same output as
      // calling id, title and handle separately.
      this.startField("id");
      this.startField("title");
      this.startField("handle");
      return this;
   }

   public final StorefrontQueryBuilder checkoutUrl() {
      this.startField("checkoutUrl");
      return this;
   }

   /** images(first), each image's fields given by an image definition. */
   public final StorefrontQueryBuilder images(ListDefinition args, N4.z1_2 fields) {
      // The literal opens the images selection, edges and node, and the closing }}} matches all
      // three, so whatever fields writes into the N4.n0_2 lands inside node.
      this.startField("images");
      ListQuery argsBuilder = new ListQuery(this.builder);
      args.defineList(argsBuilder);
      ArgumentUtils.writeArguments(argsBuilder);
      this.builder.append("{edges{node{");
      fields.e(new N4.n0_2(this.builder));
      this.builder.append("}}}");
      return this;
   }

   /** pageInfo, its fields given by a plain-value definition. */
   public final StorefrontQueryBuilder pageInfo(ScalarDefinition fields) {
      // Unlike the other pageInfo overload, fields here writes through a ScalarQuery rather than a
      // NodeFieldsBuilder.
      this.startField("pageInfo");
      this.builder.append('{');
      fields.defineScalar(new ScalarQuery(this.builder));
      this.builder.append('}');
      return this;
   }

   /** edges, defined on the product edge builder. */
   public final StorefrontQueryBuilder edges(N4.G2_2 fields) {
      // The braces bracket whatever fields writes through the N4.J0_2 it receives on the same
      // buffer.
      this.startField("edges");
      this.builder.append('{');
      fields.b(new N4.J0_2(this.builder));
      this.builder.append('}');
      return this;
   }
}
