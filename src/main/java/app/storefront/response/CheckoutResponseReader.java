/*
 * Builds one response object from a JSON object, with the integer kind choosing which field set is
 * accepted. Kinds 1 to 14 each have their own switch, and any other kind falls to the default
 * branch, which accepts __typename, key and value. Every branch walks json.entrySet(), matches
 * each key through c, and puts a converted value into the inherited q under the original key.
 * Fields built as objects pass their value through h into a constructor such as MoneyValue or
 * CartPayload. Arrays are walked through d element by element, and other values go straight to i,
 * e or g. A key the branch does not list raises U4.h, and any throwable leaves through
 * rethrowUnchecked.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * One class serves every shape listed below. The shape is fixed by kind at construction and is not
 * kept in any field here, so an instance does not record which kind built it.
 */
public final class CheckoutResponseReader extends U4.a_2 {
    // kind selects which response type's fields are read from the JSON object
    public CheckoutResponseReader(JsonObject json, int kind) {
        // The try covers every branch. An exception from c, i, h, d, e, g, a value constructor or
        // U4.h is passed on as itself by rethrowUnchecked, not wrapped, even when it is a checked
        // exception.
        try {
            // Each case ends with return, so exactly one branch runs per construction. A kind
            // outside 1 to 14, such as 0, 15 or a negative number, reads the __typename, key and
            // value set in default.
            switch (kind) {
                case 1:
                    // Entries are handled in the order entrySet yields them. The first key the
                    // switch does not list stops construction with U4.h, and the remaining entries
                    // are never read.
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        // The switch matches on c(key), but q receives the raw key. A case label
                        // must therefore equal what c returns, while the stored key stays exactly
                        // as it appeared in the JSON.
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            // primary and secondary are read the same way. Each array element
                            // passes through h into an AttributeValue built with 1, in array
                            // order, and an empty array puts an empty list. Neither field is
                            // checked for JsonNull.
                            case "primary": {
                                ArrayList list = new ArrayList();
                                for (JsonElement item : d(entry.getValue(), key)) {
                                    list.add(new AttributeValue(h(item, key), 1));
                                }
                                this.q.put(key, list);
                                break;
                            }
                            case "secondary": {
                                ArrayList list = new ArrayList();
                                for (JsonElement item : d(entry.getValue(), key)) {
                                    list.add(new AttributeValue(h(item, key), 1));
                                }
                                this.q.put(key, list);
                                break;
                            }
                            default:
                                // U4.h receives this object, the offending key and its raw value,
                                // so an unexpected field ends construction instead of being
                                // skipped. Every branch below ends the same way.
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 2:
                    // This branch reads money totals and their estimate flags. Each amount becomes
                    // a MoneyValue built from h, and each *Estimated field goes through e.
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            // checkoutChargeAmount, subtotalAmount and totalAmount get no JsonNull
                            // check, unlike the duty and tax totals below, so they are treated as
                            // always present.
                            case "checkoutChargeAmount":
                                this.q.put(key, new MoneyValue(h(entry.getValue(), key)));
                                break;
                            case "subtotalAmount":
                                this.q.put(key, new MoneyValue(h(entry.getValue(), key)));
                                break;
                            // The four *Estimated fields go through e rather than i. Like the
                            // three required amounts, none of them is checked for JsonNull.
                            case "subtotalAmountEstimated":
                                this.q.put(key, e(entry.getValue(), key));
                                break;
                            case "totalAmount":
                                this.q.put(key, new MoneyValue(h(entry.getValue(), key)));
                                break;
                            case "totalAmountEstimated":
                                this.q.put(key, e(entry.getValue(), key));
                                break;
                            // Duty and tax totals are optional: a JsonNull value puts null under the
                            // key instead of a MoneyValue.
                            case "totalDutyAmount": {
                                JsonElement value = entry.getValue();
                                // A Java null entry value fails fast with NullPointerException.
                                // Only a JsonNull value is turned into null.
                                Objects.requireNonNull(value);
                                MoneyValue moneyValue = null;
                                if (!(value instanceof JsonNull)) {
                                    // h is given entry.getValue() again, which is the same element
                                    // that was just tested as value.
                                    moneyValue = new MoneyValue(h(entry.getValue(), key));
                                }
                                this.q.put(key, moneyValue);
                                break;
                            }
                            case "totalDutyAmountEstimated":
                                this.q.put(key, e(entry.getValue(), key));
                                break;
                            case "totalTaxAmount": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                MoneyValue moneyValue = null;
                                if (!(value instanceof JsonNull)) {
                                    moneyValue = new MoneyValue(h(entry.getValue(), key));
                                }
                                this.q.put(key, moneyValue);
                                break;
                            }
                            case "totalTaxAmountEstimated":
                                this.q.put(key, e(entry.getValue(), key));
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 3:
                    // This branch reads a cart mutation result: an optional cart and a userErrors
                    // list.
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        String fieldName = c(key);
                        // obj is declared inside the loop, so it starts as null for every entry. A
                        // JsonNull cart therefore puts null, never a value left over from an
                        // earlier key.
                        Object obj = null;
                        switch (fieldName) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "cart": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    obj = new CartPayload(h(entry.getValue(), key));
                                }
                                this.q.put(key, obj);
                                break;
                            }
                            // userErrors has no JsonNull check. Each element becomes a
                            // CartUserError in array order, and obj is set to the finished list
                            // before the put.
                            case "userErrors":
                                ArrayList arrayList = new ArrayList();
                                for (JsonElement item : d(entry.getValue(), key)) {
                                    arrayList.add(new CartUserError(h(item, key)));
                                }
                                obj = arrayList;
                                this.q.put(key, obj);
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 4:
                    // This branch reads a checkout mutation result. It has two separate error
                    // lists, each built with its own element type.
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "checkout": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                // A JsonNull checkout puts null, otherwise a CheckoutPayload.
                                this.q.put(key, !(value instanceof JsonNull) ? new CheckoutPayload(h(entry.getValue(), key)) : null);
                                break;
                            }
                            // checkoutUserErrors elements are built as MerchandiseList with 7,
                            // while userErrors below builds CheckoutUserError. Swapping the two
                            // keys would build the wrong type for each list.
                            case "checkoutUserErrors": {
                                ArrayList list = new ArrayList();
                                for (JsonElement item : d(entry.getValue(), key)) {
                                    list.add(new MerchandiseList(h(item, key), 7));
                                }
                                this.q.put(key, list);
                                break;
                            }
                            // queueToken is an optional value from i. JsonNull puts null, and
                            // anything else is passed to i as is.
                            case "queueToken": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                this.q.put(key, !(value instanceof JsonNull) ? i(entry.getValue(), key) : null);
                                break;
                            }
                            case "userErrors": {
                                ArrayList list = new ArrayList();
                                for (JsonElement item : d(entry.getValue(), key)) {
                                    list.add(new CheckoutUserError(h(item, key)));
                                }
                                this.q.put(key, list);
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                // Cases 5, 7 and 8 accept the same three keys and differ only in how node is
                // built: EdgeValue with 0 here, DiscountApplication.create in case 7, and
                // NodeValue with 8 in case 8. node has no JsonNull check in any of them.
                case 5:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            // __typename and cursor share one path, so both go through i
                            // unchecked.
                            case "cursor":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "node":
                                this.q.put(key, new EdgeValue(h(entry.getValue(), key), 0));
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 6:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        String fieldName = c(key);
                        // result is fresh for each entry, so each optional field below either gets
                        // its own converted value or null.
                        Object result = null;
                        // Every field except __typename is optional, and a JsonNull value puts null.
                        switch (fieldName) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "brand": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = i(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            // expiryMonth and expiryYear go through g instead of i. The other
                            // optional fields in this branch, brand, the two name fields and the
                            // three digit or number fields, go through i.
                            case "expiryMonth": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = g(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            case "expiryYear": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = g(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            // firstDigits, lastDigits and maskedNumber follow the same
                            // JsonNull-then-i path as brand and the name fields. Only the key
                            // under which the value is put differs.
                            case "firstDigits": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = i(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            case "firstName": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = i(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            case "lastDigits": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = i(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            case "lastName": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = i(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            case "maskedNumber": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = i(entry.getValue(), key);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 7:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            case "cursor":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "node":
                                // node goes through DiscountApplication.create rather than a
                                // constructor, and the created value is put into q as returned.
                                this.q.put(key, DiscountApplication.create(h(entry.getValue(), key)));
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 8:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            case "cursor":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "node":
                                // NodeValue is built with 8, which matches the kind number of this
                                // branch.
                                this.q.put(key, new NodeValue(h(entry.getValue(), key), 8));
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 9:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        String fieldName = c(key);
                        // This branch reads a metafield error: __typename and message as plain
                        // values from i, an optional mapped code, and an optional field list.
                        Object result = null;
                        switch (fieldName) {
                            case "__typename":
                            // message shares the __typename path and has no JsonNull check, so
                            // only code and field below can put null.
                            case "message":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            // code is null for a JsonNull value or when i returns null. Matching
                            // uses equals, which is exact and case-sensitive, so "invalid_owner"
                            // becomes UNKNOWN_VALUE.
                            case "code": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    String code = i(entry.getValue(), key);
                                    // The null test guards the equals calls, which are made on
                                    // code itself. A null from i therefore puts null, not
                                    // UNKNOWN_VALUE. For example, "METAFIELD_DOES_NOT_EXIST" fails
                                    // the first test and matches the second.
                                    if (code != null) {
                                        // Codes not known here map to UNKNOWN_VALUE
                                        result = code.equals("INVALID_OWNER") ? MetafieldErrorCode.INVALID_OWNER
                                                : code.equals("METAFIELD_DOES_NOT_EXIST") ? MetafieldErrorCode.METAFIELD_DOES_NOT_EXIST
                                                : MetafieldErrorCode.UNKNOWN_VALUE;
                                    }
                                }
                                this.q.put(key, result);
                                break;
                            }
                            // field is an optional list: a JsonNull value puts null, and an empty
                            // array puts an empty list.
                            case "field": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    ArrayList list = new ArrayList();
                                    for (JsonElement item : d(entry.getValue(), key)) {
                                        // Each element goes through i with the field's own key.
                                        // For ["a","b"], the list holds the two i results in that
                                        // order.
                                        list.add(i(item, key));
                                    }
                                    result = list;
                                }
                                this.q.put(key, result);
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 10:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        String fieldName = c(key);
                        // result is reset per entry, so a JsonNull description or title puts null
                        // rather than an earlier entry's AttributeValue.
                        Object result = null;
                        switch (fieldName) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            // description and title both become an AttributeValue built with 9.
                            // This is the same type as case 1's list elements, which are built
                            // with 1 instead.
                            case "description": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = new AttributeValue(h(entry.getValue(), key), 9);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            case "title": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    result = new AttributeValue(h(entry.getValue(), key), 9);
                                }
                                this.q.put(key, result);
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                case 11:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            // Of the four price fields in this branch, only unitPrice is checked
                            // for JsonNull; the other three are always built as a MoneyValue from
                            // h.
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            // Only unitPrice is optional here. compareAtPrice, perDeliveryPrice
                            // and price go straight to h with no JsonNull check.
                            case "compareAtPrice":
                                this.q.put(key, new MoneyValue(h(entry.getValue(), key)));
                                break;
                            case "perDeliveryPrice":
                                this.q.put(key, new MoneyValue(h(entry.getValue(), key)));
                                break;
                            case "price":
                                this.q.put(key, new MoneyValue(h(entry.getValue(), key)));
                                break;
                            case "unitPrice": {
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                MoneyValue moneyValue = null;
                                if (!(value instanceof JsonNull)) {
                                    moneyValue = new MoneyValue(h(entry.getValue(), key));
                                }
                                this.q.put(key, moneyValue);
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                // This branch reads a name and a list of values. name shares the __typename path
                // through i.
                case 12:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            case "name":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            // values has no JsonNull check. Each element goes through i in array
                            // order, so an empty array puts an empty list.
                            case "values":
                                ArrayList list = new ArrayList();
                                for (JsonElement item : d(entry.getValue(), key)) {
                                    list.add(i(item, key));
                                }
                                this.q.put(key, list);
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                // Five fields share one path and put the result of i with no JsonNull check. Only
                // id is optional, and when present it is wrapped in U4.e_2 around the i result.
                case 13:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            case "title":
                            case "url":
                            case "handle":
                            case "body":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "id":
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                // The conditional puts null for a JsonNull id. Otherwise the
                                // U4.e_2 instance itself is stored, not the raw value from i.
                                this.q.put(key, !(value instanceof JsonNull) ? new U4.e_2(i(entry.getValue(), key)) : null);
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                // This branch accepts only __typename and attemptId, both through i. Any other key
                // raises U4.h, so an object carrying even one extra field is rejected.
                case 14:
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            case "attemptId":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                default:
                    // This branch is reached for every kind outside 1 to 14. key goes through i
                    // unchecked, while value is optional.
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        String key = entry.getKey();
                        String fieldName = c(key);
                        // str is declared per entry, so a JsonNull value puts null instead of the
                        // previous entry's value.
                        String str = null;
                        switch (fieldName) {
                            case "__typename":
                            case "key":
                                this.q.put(key, i(entry.getValue(), key));
                                break;
                            case "value":
                                JsonElement value = entry.getValue();
                                Objects.requireNonNull(value);
                                if (!(value instanceof JsonNull)) {
                                    str = i(entry.getValue(), key);
                                }
                                this.q.put(key, str);
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            // rethrowUnchecked throws before it can return, so the outer throw never runs. It only
            // tells Java that the catch block cannot complete normally.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
