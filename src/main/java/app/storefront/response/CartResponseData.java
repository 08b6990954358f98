/*
 * Builds the entries of q for one response object from a Gson JsonObject, with the integer
 * responseType picking which keys are accepted and how each value is read. Types 1 to 14 each have
 * their own key set, and any other number falls to a default set of __typename, handle,
 * displayName and supported. Each entry is matched on c(key) and put under its raw key. Nested
 * objects are handed to other response classes such as CartPayload, Merchandise or Totals, often
 * with a selector number, and arrays become ArrayLists of them. A key outside the set throws U4.h,
 * and any throwable leaves the constructor unwrapped through rethrow.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;

/**
 * Reads the fields of one of several storefront response objects into the response data map.
 * {@code responseType} selects which object's fields are expected.
 */
public final class CartResponseData extends U4.a_2 {
    /**
     * fields must not be null, since its entrySet is read with no check and the resulting
     * NullPointerException is rethrown as is. No case requires any key, so an empty object leaves
     * q with no entries. Keys are handled in the object's iteration order.
     */
    public CartResponseData(JsonObject fields, int responseType) {
        super();

        try {
            // responseType is tested once. Every case runs its own loop over all entries and ends
            // in return, so no case falls through into the next and nothing after the switch runs.
            switch (responseType) {
                case 1:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        // The switch tests c(key), but the put below uses the raw key from the
                        // entry, so the stored key is exactly the one in the JSON.
                        switch (c(key)) {
                            case "__typename":
                                // __typename is put at once, and continue skips the shared put at
                                // the end of the loop because value is not assigned on this path.
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "cart":
                                // When the value is a JsonNull instance, null is put for "cart"
                                // instead of a CartPayload, so the key is still present in q.
                                value = !(entry.getValue() instanceof JsonNull) ? new CartPayload(h(entry.getValue(), key)) : null;
                                break;
                            // There is no JsonNull check here, so a JsonNull userErrors value goes
                            // to d like any other, and an empty array still puts an empty list.
                            case "userErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                // The list keeps the array's order and holds one CartUserError,
                                // built from h(element, key), per element.
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new CartUserError(h(element, key)));
                                }
                                value = list;
                                break;
                            }
                            default:
                                // By the time this throws, keys earlier in iteration order are
                                // already in q, but the constructor ends here and the catch
                                // rethrows this U4.h unchanged.
                                throw new U4.h(this, key, entry.getValue());
                        }
                        // Reached only from cart and userErrors, the two cases that assign value
                        // and break. For example {"cart": null, "userErrors": []} ends with cart
                        // mapped to null and userErrors mapped to an empty list.
                        this.q.put(key, value);
                    }
                    return;
                // Accepts __typename, cursor and node, and cursor is read with i just like
                // __typename.
                case 2:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            case "cursor":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "node":
                                // node has no JsonNull check and is always built as a Merchandise
                                // with selector 2, so a JsonNull node is passed to h like any
                                // other value.
                                this.q.put(key, new Merchandise(h(entry.getValue(), key), 2));
                                continue;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                // Accepts the same keys and builds the same CartPayload and CartUserError values
                // as type 1, so a change to one of these two cases needs the same change in the
                // other to keep them alike.
                case 3:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "cart":
                                // The test is instanceof JsonNull, so a cart key that is absent
                                // puts nothing at all, while an explicit null value puts null.
                                value = !(entry.getValue() instanceof JsonNull) ? new CartPayload(h(entry.getValue(), key)) : null;
                                break;
                            case "userErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new CartUserError(h(element, key)));
                                }
                                value = list;
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        this.q.put(key, value);
                    }
                    return;
                // The two error lists have different element types: checkoutUserErrors elements
                // become MerchandiseList with selector 7, while userErrors elements become
                // CheckoutUserError.
                case 4:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "checkoutUserErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                // Each element goes through h before MerchandiseList, and types 5
                                // and 6 use this same selector 7.
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new MerchandiseList(h(element, key), 7));
                                }
                                value = list;
                                break;
                            }
                            case "userErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new CheckoutUserError(h(element, key)));
                                }
                                value = list;
                                break;
                            }
                            case "checkout":
                                // Same rule as "cart": a JsonNull value puts null for "checkout"
                                // instead of a CheckoutPayload.
                                value = !(entry.getValue() instanceof JsonNull) ? new CheckoutPayload(h(entry.getValue(), key)) : null;
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        // checkoutUserErrors, userErrors and checkout all reach this shared put.
                        // Only checkout can be null, and each list is a new ArrayList, possibly
                        // empty.
                        this.q.put(key, value);
                    }
                    return;
                // Same four keys and the same value types as type 4, selector 7 for
                // checkoutUserErrors included.
                case 5:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "checkoutUserErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new MerchandiseList(h(element, key), 7));
                                }
                                value = list;
                                break;
                            }
                            case "userErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new CheckoutUserError(h(element, key)));
                                }
                                value = list;
                                break;
                            }
                            case "checkout":
                                value = !(entry.getValue() instanceof JsonNull) ? new CheckoutPayload(h(entry.getValue(), key)) : null;
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        this.q.put(key, value);
                    }
                    return;
                // Also the same as types 4 and 5, so the three cases fill q the same way for the
                // same input.
                case 6:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "checkoutUserErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new MerchandiseList(h(element, key), 7));
                                }
                                value = list;
                                break;
                            }
                            case "userErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new CheckoutUserError(h(element, key)));
                                }
                                value = list;
                                break;
                            }
                            case "checkout":
                                value = !(entry.getValue() instanceof JsonNull) ? new CheckoutPayload(h(entry.getValue(), key)) : null;
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        this.q.put(key, value);
                    }
                    return;
                // Same three keys as type 2, but node becomes a Contact with selector 0 instead of
                // a Merchandise.
                case 7:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                            case "cursor":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "node":
                                // As in type 2, node is not checked for JsonNull before h is
                                // called.
                                this.q.put(key, new Contact(h(entry.getValue(), key), 0));
                                continue;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                // Accepts __typename, the two deleted token fields and userErrors. A
                // checkoutUserErrors key, accepted by types 4 to 6, throws U4.h here.
                case 8:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "deletedAccessToken":
                                // A JsonNull value stores null, and otherwise the value read with
                                // i is stored. The same rule holds for
                                // deletedCustomerAccessTokenId below.
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "deletedCustomerAccessTokenId":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "userErrors": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    // userErrors elements use CheckoutUserError as in types 4 to
                                    // 6, not the CartUserError of types 1 and 3.
                                    list.add(new CheckoutUserError(h(element, key)));
                                }
                                value = list;
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        this.q.put(key, value);
                    }
                    return;
                // Every scalar here may be stored as null through the JsonNull check. latitude and
                // longitude are read with f, and the rest with i. formatted has no such check and
                // is always a list of entries read with i.
                case 9:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "countryCode":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "latitude":
                                // For example {"latitude": null, "longitude": 2.5} stores null for
                                // latitude and the result of f for longitude. These two keys are
                                // the only ones in the class read with f.
                                value = !(entry.getValue() instanceof JsonNull) ? f(entry.getValue(), key) : null;
                                break;
                            case "address1":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "address2":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "province":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "provinceCode":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "zip":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "city":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "phone":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "longitude":
                                value = !(entry.getValue() instanceof JsonNull) ? f(entry.getValue(), key) : null;
                                break;
                            case "country":
                                value = !(entry.getValue() instanceof JsonNull) ? i(entry.getValue(), key) : null;
                                break;
                            case "formatted": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    // Each element is read with i under the parent key, so the key
                                    // passed along for every element is "formatted", not an index.
                                    list.add(i(element, key));
                                }
                                value = list;
                                break;
                            }
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        // All twelve keys other than __typename reach this put. An object holding
                        // only "zip" yields a q with just that one entry.
                        this.q.put(key, value);
                    }
                    return;
                // edges and nodes fill the shared local list and reach the put after the switch,
                // while pageInfo is a single MerchandiseList with selector 11, put inside its case
                // before continue.
                case 10:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        ArrayList<Object> list;
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "edges":
                                list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    // Each edge becomes a Totals with selector 11 and each node a
                                    // ConnectionNode, so the two lists hold different types.
                                    list.add(new Totals(h(element, key), 11));
                                }
                                break;
                            case "nodes":
                                list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new ConnectionNode(h(element, key)));
                                }
                                break;
                            case "pageInfo":
                                // pageInfo is put directly because it is one object rather than a
                                // list, and list stays unassigned on this path.
                                this.q.put(key, new MerchandiseList(h(entry.getValue(), key), 11));
                                continue;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        // list is assigned on both paths that reach this line, the edges case and
                        // the nodes case.
                        this.q.put(key, list);
                    }
                    return;
                // Unlike most types, __typename goes through value and the shared put. increment
                // and minimum are always read with g. Only maximum is put as null when its value
                // is a JsonNull instance.
                case 11:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                value = i(entry.getValue(), key);
                                break;
                            case "increment":
                            case "minimum":
                                value = g(entry.getValue(), key);
                                break;
                            case "maximum":
                                // With {"minimum": 1, "maximum": null}, q ends with minimum mapped
                                // to what g returns for 1, and maximum mapped to null.
                                value = !(entry.getValue() instanceof JsonNull) ? g(entry.getValue(), key) : null;
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        // Every accepted key, __typename included, reaches this put, since no case
                        // in this type uses continue.
                        this.q.put(key, value);
                    }
                    return;
                // Mixes both styles: __typename and totalCount go through value and the put at the
                // end, while the three lists and pageInfo are put inside their case before
                // continue.
                case 12:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                                value = i(entry.getValue(), key);
                                break;
                            case "productFilters": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new Weight(h(element, key)));
                                }
                                this.q.put(key, list);
                                continue;
                            }
                            case "totalCount":
                                // totalCount is read with g and has no JsonNull check.
                                value = g(entry.getValue(), key);
                                break;
                            case "edges": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new Totals(h(element, key), 12));
                                }
                                this.q.put(key, list);
                                continue;
                            }
                            case "nodes": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    // nodes are built by the static Triad.fromJson rather than a
                                    // constructor. Here edges use Totals with selector 12, and
                                    // pageInfo uses the same MerchandiseList selector 11 as types
                                    // 10 and 13.
                                    list.add(Triad.fromJson(h(element, key)));
                                }
                                this.q.put(key, list);
                                continue;
                            }
                            case "pageInfo":
                                this.q.put(key, new MerchandiseList(h(entry.getValue(), key), 11));
                                continue;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        this.q.put(key, value);
                    }
                    return;
                // Accepts only __typename, edges and pageInfo, with edges built as Totals with
                // selector 13. A nodes key, accepted by types 10 and 12, throws U4.h here.
                case 13:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        switch (c(key)) {
                            case "__typename":
                                this.q.put(key, i(entry.getValue(), key));
                                continue;
                            case "edges": {
                                ArrayList<Object> list = new ArrayList<>();
                                for (JsonElement element : d(entry.getValue(), key)) {
                                    list.add(new Totals(h(element, key), 13));
                                }
                                this.q.put(key, list);
                                continue;
                            }
                            case "pageInfo":
                                this.q.put(key, new MerchandiseList(h(entry.getValue(), key), 11));
                                continue;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                    }
                    return;
                // Accepts only __typename, tested with equals on c(key) instead of a switch. Any
                // other key, even one valid for another type, throws.
                case 14:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        if (!c(key).equals("__typename")) {
                            throw new U4.h(this, key, entry.getValue());
                        }
                        // q gets an entry only for keys whose c(key) equals "__typename", read
                        // with i.
                        this.q.put(key, i(entry.getValue(), key));
                    }
                    return;
                // Any responseType outside 1 to 14, such as 0, -1 or 15, lands here. An unknown
                // type raises no error of its own, only an unknown key does.
                default:
                    for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                        String key = entry.getKey();
                        Object value;
                        switch (c(key)) {
                            case "__typename":
                            case "handle":
                            case "displayName":
                                // handle and displayName share the __typename branch, so all three
                                // are read with i and stored through the put below.
                                value = i(entry.getValue(), key);
                                break;
                            case "supported":
                                // supported is the only key in this class read with e.
                                value = e(entry.getValue(), key);
                                break;
                            default:
                                throw new U4.h(this, key, entry.getValue());
                        }
                        this.q.put(key, value);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front of the call only lets the
            // compiler see that the constructor ends here, and T is inferred as RuntimeException,
            // so checked exceptions need no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is unchecked and erased, so x leaves with its real runtime type, whatever
        // T was inferred to.
        throw (T) x;
    }
}
