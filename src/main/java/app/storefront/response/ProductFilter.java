package app.storefront.response;

import java.io.Serializable;
import graphql.Input;
import graphql.QueryBuilder;

/**
 * Each filter starts as Input.empty() and is written only after its setter has been called.
 * Calling a setter again replaces the earlier value.
 */
public final class ProductFilter implements Serializable {
   private Input<String> productVendor = Input.empty();
   private Input<PriceInput> price = Input.empty();
   private Input<MetafieldFilter> productMetafield = Input.empty();
   private Input<String> productType = Input.empty();
   private Input<VariantOptionFilter> variantOption = Input.empty();
   private Input<MetafieldFilter> variantMetafield = Input.empty();
   private Input<String> tag = Input.empty();
   private Input<Boolean> available = Input.empty();

   public final ProductFilter variantOption(VariantOptionFilter value) {
      this.variantOption = Input.of(value);
      return this;
   }

   public final ProductFilter productType(String value) {
      this.productType = Input.of(value);
      return this;
   }

   public final ProductFilter productVendor(String value) {
      this.productVendor = Input.of(value);
      return this;
   }

   public final ProductFilter price(PriceInput value) {
      this.price = Input.of(value);
      return this;
   }

   public final ProductFilter available(Boolean value) {
      this.available = Input.of(value);
      return this;
   }

   public final ProductFilter tag(String value) {
      this.tag = Input.of(value);
      return this;
   }

   public final ProductFilter productMetafield(MetafieldFilter value) {
      this.productMetafield = Input.of(value);
      return this;
   }

   public final ProductFilter variantMetafield(MetafieldFilter value) {
      this.variantMetafield = Input.of(value);
      return this;
   }

   /**
    * Keys are written in a fixed order that does not depend on setter order, and with no filter
    * set the output is "{}". For example, available(true) plus tag("sale") gives
    * "{available:true,tag:" followed by the quoted tag and "}".
    */
   public final void appendTo(StringBuilder builder) {
      builder.append('{');
      // The first written key gets no leading comma; each later one is prefixed with ",".
      String separator = "";
      if (this.available.isPresent()) {
         builder.append(separator);
         separator = ",";
         builder.append("available:");
         if (this.available.getValue() != null) {
            // A Boolean is written bare as true or false, not quoted.
            builder.append(this.available.getValue());
         } else {
            builder.append("null");
         }
      }

      if (this.variantOption.isPresent()) {
         builder.append(separator);
         separator = ",";
         builder.append("variantOption:");
         if (this.variantOption.getValue() != null) {
            this.variantOption.getValue().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.productType.isPresent()) {
         builder.append(separator);
         separator = ",";
         builder.append("productType:");
         if (this.productType.getValue() != null) {
            // String filters go through appendQuoted so the value reaches the query as a quoted
            // string.
            QueryBuilder.appendQuoted(builder, this.productType.getValue().toString());
         } else {
            builder.append("null");
         }
      }

      if (this.productVendor.isPresent()) {
         builder.append(separator);
         separator = ",";
         builder.append("productVendor:");
         if (this.productVendor.getValue() != null) {
            QueryBuilder.appendQuoted(builder, this.productVendor.getValue().toString());
         } else {
            builder.append("null");
         }
      }

      if (this.price.isPresent()) {
         builder.append(separator);
         separator = ",";
         builder.append("price:");
         if (this.price.getValue() != null) {
            this.price.getValue().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.productMetafield.isPresent()) {
         builder.append(separator);
         separator = ",";
         builder.append("productMetafield:");
         if (this.productMetafield.getValue() != null) {
            this.productMetafield.getValue().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.variantMetafield.isPresent()) {
         builder.append(separator);
         separator = ",";
         builder.append("variantMetafield:");
         if (this.variantMetafield.getValue() != null) {
            this.variantMetafield.getValue().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.tag.isPresent()) {
         // The separator is not updated here because tag is always the last key written.
         builder.append(separator);
         builder.append("tag:");
         if (this.tag.getValue() != null) {
            QueryBuilder.appendQuoted(builder, this.tag.getValue().toString());
         } else {
            builder.append("null");
         }
      }

      builder.append('}');
   }
}
