/*
 * Account calls on the storefront bridge run through the StorefrontTestBase helpers against a test
 * server that already has one customer with orders and addresses. call returns the whole reply
 * list, either success with its value or error with code, message and details. success is used
 * where the reply must succeed, and yields its value typed as the test expects. Each test logs in
 * again, because the access token is the only link between calls.
 */
package app.storefront.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class AccountJobsTest extends StorefrontTestBase {
    /**
     * Logs in as the seeded customer and returns the access token that later calls need.
     */
    private String login() {
        return success("login", args("email", "anna@example.test", "password", "walk-more-42"));
    }

    private List<Map<String, Object>> addresses(String token) {
        return success("get_addresses", args("customer_access_token", token));
    }

    @Test
    public void createdUsersLogInAndTakenEmailsAreRefused() {
        // Creating a user replies success with a null value, and the new account can log in and
        // fetch its details right away.
        assertEquals(Arrays.asList("success", null), call("create_user", args("name", "Ben", "surname", "Stone",
                "email", "ben@example.test", "password", "long-enough-1", "newsletter_accepted", true)));
        String token = success("login", args("email", "ben@example.test", "password", "long-enough-1"));
        Map<String, Object> ben = success("fetch_customer", args("access_token", token));
        assertEquals("Stone", ben.get("surname"));
        assertEquals(true, ben.get("newsletter_accepted"));

        // An email that is already in use gives API_FAIL with the server's message.
        assertEquals(Arrays.asList("error", "API_FAIL", "Email has already been taken", null), call("create_user",
                args("name", "A", "surname", "B", "email", "anna@example.test", "password", "long-enough-1", "newsletter_accepted", false)));
        // A wrong password gives API_FAIL with the unidentified-customer code as its message.
        assertEquals(Arrays.asList("error", "API_FAIL", "Storefront.CustomerErrorCode.unidentifiedCustomer", null),
                call("login", args("email", "anna@example.test", "password", "wrong")));
    }

    @Test
    public void tokensAreRenewedAndBadOnesRefused() {
        String token = login();
        String renewed = success("refresh_token", args("token", token));
        // A refreshed token differs from the one it replaced.
        assertNotEquals(token, renewed);
        List<Object> refused = call("refresh_token", args("token", "bad-token"));
        // Only the status and the code are compared for an unknown token.
        assertEquals(Arrays.asList("error", "API_FAIL"), refused.subList(0, 2));
    }

    @Test
    public void customerIsMappedWithTagsOnlyWhenAskedAndCanBeEdited() {
        String token = login();
        Map<String, Object> anna = success("fetch_customer", args("access_token", token));
        // The customer id comes back as a long.
        assertEquals(7001L, anna.get("customer_id"));
        assertEquals("Anna", anna.get("name"));
        assertEquals("+4930123456", anna.get("telephone"));
        // Tags are left out unless fetch_user_tags is true.
        assertFalse(anna.containsKey("tags"));
        assertEquals(List.of("vip"), ((Map<?, ?>) success("fetch_customer", args("access_token", token, "fetch_user_tags", true))).get("tags"));

        // An edit changes only the fields it is given: the first name and the newsletter flag
        // change, and the surname stays.
        assertEquals(Arrays.asList("success", null), call("edit_customer", args("access_token", token, "first_name", "Annie", "newsletter_accepted", false)));
        Map<String, Object> edited = success("fetch_customer", args("access_token", token));
        assertEquals("Annie", edited.get("name"));
        assertEquals("Berg", edited.get("surname"));
        assertEquals(false, edited.get("newsletter_accepted"));

        // A password reset request replies true.
        assertEquals(true, success("forgot_password", args("email", "anna@example.test")));
    }

    @Test
    public void ordersAreMappedByOrderToMap() {
        List<Map<String, Object>> orders = success("get_orders", args("customer_access_token", login()));
        Map<String, Object> order = orders.get(0);
        // The order number comes back as an int and processed_at as a long.
        assertEquals(1001, order.get("order_number"));
        // The total is compared through its string form, so it can arrive either as a number or as
        // text.
        assertEquals(149.0, Double.parseDouble(String.valueOf(order.get("total_price"))), 0);
        assertEquals(1714564800L, order.get("processed_at"));
        Map<?, ?> socks = (Map<?, ?>) ((List<?>) order.get("line_items")).get(1);
        // The second line item carries one code discount, with the amount as a string, the
        // currency and the code.
        assertEquals(List.of(Map.of("amount", "2.40", "currency", "EUR", "code", "WOOL10", "type", "code")), socks.get("discounts"));
        assertEquals("Berlin", ((Map<?, ?>) order.get("shipping_address")).get("city"));
        // A bad token gives a successful reply whose value is false rather than an error.
        assertEquals(false, success("get_orders", args("customer_access_token", "bad-token")));
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        String token = login();
        // The seeded address book lists the default address first.
        assertEquals(Arrays.asList(true, false), Arrays.asList(addresses(token).get(0).get("default"), addresses(token).get(1).get("default")));

        Map<String, Object> added = success("add_address", args("customer_access_token", token, "first_name", "Anna",
                "address1", "Main 1", "city", "Hamburg", "zip_code", "20095", "country_code", "DE", "country_code_context", "DE"));
        assertEquals("Hamburg", added.get("city"));
        assertEquals("DE", added.get("country_code"));
        // The id of the newly added address drives the edit and default steps below.
        String id = (String) added.get("id");

        Map<String, Object> edited = success("edit_address", args("customer_access_token", token, "address_id", id, "city", "Bremen"));
        assertEquals("Bremen", edited.get("city"));
        // Editing only the city keeps the other fields, such as address1.
        assertEquals("Main 1", edited.get("address1"));
        // An unknown address id gives API_FAIL with CANT_FIND_ADDRESS as the message.
        assertEquals(Arrays.asList("error", "API_FAIL", "CANT_FIND_ADDRESS", null),
                call("edit_address", args("customer_access_token", token, "address_id", "gid://shop/MailingAddress/404", "city", "X")));

        assertEquals(true, success("set_address_default", args("customer_access_token", token, "address_id", id)));
        // The new address is third in the list and is now the default.
        assertEquals(true, addresses(token).get(2).get("default"));
        assertEquals("API_FAIL", call("set_address_default",
                args("customer_access_token", token, "address_id", "gid://shop/MailingAddress/404")).get(1));

        // Deleting one of the three addresses leaves two.
        assertEquals(true, success("delete_address", args("customer_access_token", token, "address_id", "gid://shop/MailingAddress/8002")));
        assertEquals(2, addresses(token).size());
    }
}
