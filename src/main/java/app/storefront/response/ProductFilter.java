/*
 * Holds optional product filter values set through chainable setters and serializes them into a
 * GraphQL-style input object literal. appendTo writes only the fields whose holder's b() returns
 * true, in a fixed order that differs from the declaration order. Strings are quoted through
 * QueryBuilder.appendQuoted, and nested inputs are written by their own appendTo.
 */
package app.storefront.response;

import java.io.Serializable;
import graphql.QueryBuilder;

/**
 * Each filter starts as U4.f.d() and is written only after its setter has been called.
 * Calling a setter again replaces the earlier value.
 */
public final class ProductFilter implements Serializable {
   private U4.f<String> productVendor = U4.f.d();
   private U4.f<PriceInput> price = U4.f.d();
   private U4.f<MetafieldFilter> productMetafield = U4.f.d();
   private U4.f<String> productType = U4.f.d();
   private U4.f<VariantOptionFilter> variantOption = U4.f.d();
   private U4.f<MetafieldFilter> variantMetafield = U4.f.d();
   private U4.f<String> tag = U4.f.d();
   private U4.f<Boolean> available = U4.f.d();

   /**
    * Each setter replaces the whole holder and returns this, so filters can be chained in one
    * expression; the order of setter calls does not change the output order, which appendTo fixes.
    */
   public final ProductFilter variantOption(VariantOptionFilter value) {
      this.variantOption = U4.f.c(value);
      return this;
   }

   public final ProductFilter productType(String value) {
      this.productType = U4.f.c(value);
      return this;
   }

   public final ProductFilter productVendor(String value) {
      this.productVendor = U4.f.c(value);
      return this;
   }

   public final ProductFilter price(PriceInput value) {
      this.price = U4.f.c(value);
      return this;
   }

   public final ProductFilter available(Boolean value) {
      this.available = U4.f.c(value);
      return this;
   }

   public final ProductFilter tag(String value) {
      this.tag = U4.f.c(value);
      return this;
   }

   public final ProductFilter productMetafield(MetafieldFilter value) {
      this.productMetafield = U4.f.c(value);
      return this;
   }

   public final ProductFilter variantMetafield(MetafieldFilter value) {
      this.variantMetafield = U4.f.c(value);
      return this;
   }

   /**
    * Writes the filter as a brace-wrapped list of name:value pairs. The separator starts empty and
    * becomes a comma after the first entry written, so there is never a leading or trailing comma,
    * and with nothing set the output is just {}. Example: after available(true) and tag("sale")
    * the builder receives {available:true,tag: followed by the quoted sale and a closing brace.
    */
   public final void appendTo(StringBuilder builder) {
      builder.append('{');
      String separator = "";
      if (this.available.b()) {
         builder.append(separator);
         separator = ",";
         builder.append("available:");
         // A null held value is written as the literal null rather than skipped, so its key still
         // appears.
         if (this.available.a() != null) {
            builder.append(this.available.a());
         } else {
            builder.append("null");
         }
      }

      if (this.variantOption.b()) {
         builder.append(separator);
         separator = ",";
         builder.append("variantOption:");
         if (this.variantOption.a() != null) {
            // Nested input objects serialize themselves into the same builder, so their text
            // follows the key directly.
            this.variantOption.a().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.productType.b()) {
         builder.append(separator);
         separator = ",";
         builder.append("productType:");
         if (this.productType.a() != null) {
            // String filters go through QueryBuilder.appendQuoted rather than a plain append, so
            // the value is emitted as a quoted string.
            QueryBuilder.appendQuoted(builder, this.productType.a().toString());
         } else {
            builder.append("null");
         }
      }

      if (this.productVendor.b()) {
         builder.append(separator);
         separator = ",";
         builder.append("productVendor:");
         if (this.productVendor.a() != null) {
            QueryBuilder.appendQuoted(builder, this.productVendor.a().toString());
         } else {
            builder.append("null");
         }
      }

      if (this.price.b()) {
         builder.append(separator);
         separator = ",";
         builder.append("price:");
         if (this.price.a() != null) {
            this.price.a().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.productMetafield.b()) {
         builder.append(separator);
         separator = ",";
         builder.append("productMetafield:");
         if (this.productMetafield.a() != null) {
            this.productMetafield.a().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.variantMetafield.b()) {
         builder.append(separator);
         separator = ",";
         builder.append("variantMetafield:");
         if (this.variantMetafield.a() != null) {
            this.variantMetafield.a().appendTo(builder);
         } else {
            builder.append("null");
         }
      }

      if (this.tag.b()) {
         // Tag is the last entry written, so the separator is not updated here because nothing
         // follows that could need it.
         builder.append(separator);
         builder.append("tag:");
         if (this.tag.a() != null) {
            QueryBuilder.appendQuoted(builder, this.tag.a().toString());
         } else {
            builder.append("null");
         }
      }

      builder.append('}');
   }
}
