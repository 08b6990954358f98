/*
 * Holds a set of optional cart fields and writes them, through appendTo, as a brace-enclosed list
 * of name:value pairs into a caller's StringBuilder. Each field starts at U4.f.d() and is written
 * only when its b() check passes. Fields are written in the fixed order attributes, lines,
 * discountCodes, note, buyerIdentity, metafields. The setters for buyerIdentity and note wrap a
 * plain value with U4.f.c, while setLines stores the given wrapper itself, and each setter returns
 * this for chaining. Line entries and buyerIdentity write themselves into the same builder, so
 * their output nests inside this object's braces.
 */
package app.storefront.response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class CartInput implements Serializable {
  private U4.f<List<CartAttribute>> attributes = U4.f.d();

  private U4.f<List<CartLineInput>> lines = U4.f.d();

  private U4.f<List<String>> discountCodes = U4.f.d();

  private U4.f<String> note = U4.f.d();

  private U4.f<BuyerIdentity> buyerIdentity = U4.f.d();

  private U4.f<List<MetafieldInput>> metafields = U4.f.d();

  /**
   * Pairs are joined by commas: separator starts empty and becomes "," once a pair is written, so
   * whichever pair comes first has no leading comma. If no b() check passes the output is "{}". If
   * only lines passes, with an empty list, the output is "{lines:[]}". A field whose b() passes
   * but whose a() is null is written as the literal null, as in "{note:null}".
   */
  public final void appendTo(StringBuilder _queryBuilder) {
    String separator = "";
    _queryBuilder.append('{');
    if (attributes.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("attributes:");
      if (attributes.a() != null) {
        _queryBuilder.append('[');
        String separator_0_0 = "";
        for (CartAttribute item_0_0 : attributes.a()) {
          _queryBuilder.append(separator_0_0);
          separator_0_0 = ",";
          Objects.requireNonNull(item_0_0);
          _queryBuilder.append('{');
          _queryBuilder.append("key:");
          // Writing an attribute always fails at its key.
          throw new NullPointerException();
        }
        _queryBuilder.append(']');
      } else {
        _queryBuilder.append("null");
      }
    }
    // Each list uses its own separator_0_0, reset for that list, so commas inside "[...]" do not
    // depend on the outer separator.
    if (lines.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("lines:");
      if (lines.a() != null) {
        _queryBuilder.append('[');
        String separator_0_0 = "";
        for (CartLineInput item_0_0 : lines.a()) {
          _queryBuilder.append(separator_0_0);
          separator_0_0 = ",";
          // Each line writes its own braces into the same builder; a null element makes this call
          // throw NullPointerException.
          item_0_0.appendTo(_queryBuilder);
        }
        _queryBuilder.append(']');
      } else {
        _queryBuilder.append("null");
      }
    }
    if (discountCodes.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("discountCodes:");
      if (discountCodes.a() != null) {
        _queryBuilder.append('[');
        String separator_0_0 = "";
        for (String item_0_0 : discountCodes.a()) {
          _queryBuilder.append(separator_0_0);
          separator_0_0 = ",";
          // Each code goes through toString and then U4.g_2.a; a null code throws
          // NullPointerException at toString.
          U4.g_2.a(_queryBuilder, item_0_0.toString());
        }
        _queryBuilder.append(']');
      } else {
        _queryBuilder.append("null");
      }
    }
    if (note.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("note:");
      if (note.a() != null) {
        U4.g_2.a(_queryBuilder, note.a().toString());
      } else {
        _queryBuilder.append("null");
      }
    }
    if (buyerIdentity.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("buyerIdentity:");
      if (buyerIdentity.a() != null) {
        // buyerIdentity writes itself into the builder here, nesting its own output inside this
        // object.
        buyerIdentity.a().appendTo(_queryBuilder);
      } else {
        _queryBuilder.append("null");
      }
    }
    if (metafields.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("metafields:");
      if (metafields.a() != null) {
        _queryBuilder.append('[');
        String separator_0_0 = "";
        for (MetafieldInput item_0_0 : metafields.a()) {
          _queryBuilder.append(separator_0_0);
          separator_0_0 = ",";
          Objects.requireNonNull(item_0_0);
          _queryBuilder.append('{');
          _queryBuilder.append("key:");
          // A metafield input has no key, so writing it always fails.
          throw new NullPointerException();
        }
        _queryBuilder.append(']');
      } else {
        _queryBuilder.append("null");
      }
    }
    _queryBuilder.append('}');
  }

  /**
   * Wraps the value with U4.f.c before storing it and returns this so setters can be chained.
   */
  public final CartInput setBuyerIdentity(BuyerIdentity buyerIdentity) {
    this.buyerIdentity = U4.f.c(buyerIdentity);
    return this;
  }

  /**
   * Unlike the other two setters, this stores the caller's wrapper as given; passing null leaves
   * lines null, and appendTo then throws NullPointerException at lines.b().
   */
  public final CartInput setLines(U4.f<List<CartLineInput>> lines) {
    this.lines = lines;
    return this;
  }

  public final CartInput setNote(String note) {
    this.note = U4.f.c(note);
    return this;
  }
}
