/*
 * Checks the generated GraphQL operation classes. Every listed operation's document must be one
 * line whose SHA-256 hex equals its operationId. A full order response must parse into nested
 * fragment objects, and draft variables must marshal to the expected JSON. MapAdapter must accept
 * a JSON object and refuse a plain string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import okio.ByteString;
import org.junit.Test;

public class GraphqlOperationsTest {

    /**
     * BigInteger with signum 1 keeps the digest non-negative, and %064x pads with leading zeros to
     * 64 hex digits; without the padding, a digest starting with a zero byte would print shorter
     * and never match.
     */
    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }

    @Test
    public void operationIdIsSha256OfTheCollapsedDocument() throws Exception {
        // Each operation class appears with any arguments that construct it; the loop reads only
        // its document, name and id.
        List<com.apollographql.apollo.api.Operation<?, ?, ?>> operations = Arrays.asList(
                new PingQuery(1.0), new OrderQuery(Input.absent()), new CurrentQuery(), new CompanyQuery(Input.absent(), Input.fromNullable("ABC")),
                new CandidatesQuery(1.0, 2.0), new ExtrasQuery(), new MessagesQuery(), new SettingsQuery(),
                new PlacesQuery("x", Input.absent(), Input.absent()), new OrderPayQuery("1"), new LoginPhoneMutation(new NamedKey("+1", false)),
                new OrderDraftMutation("TAXI", new PlaceAttributes(Input.absent(), Input.absent(), 0, 0), new PlaceAttributes(Input.absent(), Input.absent(), 0, 0)), new OrderPublishMutation("1"), new OrderFeedbackMutation("1", Input.absent(), Input.absent()),
                new OrderSetNoteMutation("1", Input.absent()), new OrderSetPassengerCountMutation("1", Input.absent()),
                new OrderSetPaymentMethodMutation("1", Input.absent(), Input.absent()), new OrderSetServiceMutation("1", Input.absent()),
                new OrderSetExtrasMutation("1", Input.absent()), new PaymentCardAddMutation("visa", "4242", "12/30", "pm"),
                new PaymentCardRemoveMutation("1"), new SupportMutation(Input.absent()),
                new UserUpdateMutation(Input.absent(), Input.absent(), Input.absent(), Input.absent()),
                new LoginMutation(null, "+1", "1234"), new CompaniesQuery(), new RideListQuery(), new UserQuery(),
                new PaymentMethodsQuery(), new PaymentSessionQuery(), new OrderCancelMutation("1"), new OrderRatingMutation("1", 5),
                new RuntimeMutation(java.util.Collections::emptyMap), new MessageSendMutation("1", "hi"), new MessageSubscription());
        for (com.apollographql.apollo.api.Operation<?, ?, ?> operation : operations) {
            String document = operation.queryDocument();
            // The hash covers the exact collapsed string, so any stray newline or spacing change
            // alters the id; the operation's name labels a failure.
            assertFalse(operation.name().name(), document.contains("\n"));
            assertEquals(operation.name().name(), sha256(document), operation.operationId());
        }
        // Pins the leading digits of one known id, so a changed ping document fails here even when
        // the hash comparison above still agrees.
        assertTrue(new PingQuery(1.0).operationId().startsWith("c9c991d5c5fd"));
    }

    @Test
    public void orderResponseParsesIntoOrderQueryData() throws Exception {
        // Reused for both the service's fareEstimate and the order's own fareEstimate.
        String money = "{\"__typename\":\"Money\",\"amount\":12.5,\"currency\":\"EUR\",\"symbol\":\"€\"}";
        String place = "{\"__typename\":\"Place\",\"id\":null,\"name\":\"Station\",\"region\":\"Centre\","
                + "\"location\":{\"__typename\":\"Location\",\"latitude\":48.1,\"longitude\":11.5}}";
        // Every object carries its __typename, and empty fields are written as explicit nulls.
        String json = "{\"data\":{\"order\":{\"__typename\":\"Order\",\"id\":\"7\",\"status\":\"PICKUP\",\"mode\":\"TAXI\","
                + "\"pickup\":" + place + ",\"dropoff\":null,\"note\":null,"
                + "\"paymentMethod\":{\"__typename\":\"PaymentMethod\",\"paymentCard\":null,"
                + "\"billingUnit\":{\"__typename\":\"BillingUnit\",\"id\":\"b1\",\"name\":\"Acme\"}},"
                + "\"passengerCount\":2,\"extras\":[{\"__typename\":\"Extra\",\"key\":\"pet\",\"name\":\"Pet\"}],"
                + "\"driver\":{\"__typename\":\"Driver\",\"avatarUrl\":null,\"location\":{\"__typename\":\"Location\",\"latitude\":48.2,\"longitude\":11.6},"
                + "\"bearing\":90.0,\"name\":\"Ann\",\"rating\":5,\"mobile\":null},"
                + "\"vehicle\":{\"__typename\":\"Vehicle\",\"description\":\"Blue\",\"licensePlate\":\"M-1\"},"
                + "\"services\":[{\"__typename\":\"Service\",\"id\":\"s1\",\"name\":\"Comfort\",\"fareEstimate\":" + money
                + ",\"originalFareEstimate\":null,\"pickupDurationEstimate\":4}],"
                + "\"serviceId\":\"s1\",\"polyline\":null,\"fare\":null,\"fixedFare\":null,\"fareEstimate\":" + money + ","
                + "\"finishTs\":null,\"startTs\":null,\"rating\":null,\"arrivalEstimate\":300,\"paymentFailed\":false,"
                + "\"paymentError\":null,\"clientSecret\":null,\"paymentMethodId\":null,\"suggestStoreRating\":false,\"version\":\"0001\"}}}";
        // Parses the raw UTF-8 bytes of the whole response; getData is loosely typed, hence the
        // cast below.
        Response<?> response = new OrderQuery(Input.absent()).parse(ByteString.encodeUtf8(json));
        // Values sit one level down, under fragments and the matching fragment field, at every
        // nesting step the asserts follow.
        OrderFragment order = ((OrderQuery.Data) response.getData()).order.fragments.orderFragment;
        assertEquals("7", order.id);
        assertEquals("PICKUP", order.status);
        assertEquals("Station", order.pickup.fragments.placeFragment.name);
        assertEquals(48.1, order.pickup.fragments.placeFragment.location.fragments.locationFragment.latitude, 0);
        assertEquals("Acme", order.paymentMethod.fragments.paymentMethodFragment.billingUnit.fragments.billingUnitFragment.name);
        assertEquals("pet", order.extras.get(0).fragments.extraFragment.key);
        ServiceFragment service = order.services.get(0).fragments.serviceFragment;
        assertEquals("Comfort", service.name);
        assertEquals(12.5, service.fareEstimate.fragments.moneyFragment.amount, 0);
        DriverFragment driver = order.driver.fragments.driverFragment;
        assertEquals("Ann", driver.name);
        assertEquals(11.6, driver.location.fragments.locationFragment.longitude, 0);
        assertEquals("M-1", order.vehicle.fragments.vehicleFragment.licensePlate);
        assertEquals("EUR", order.fareEstimate.fragments.moneyFragment.currency);
    }

    @Test
    public void orderDraftVariablesWritePlaceAttributes() throws Exception {
        // Absent inputs are left out while fromNullable(null) is written as null: the pickup has
        // no id key, yet the dropoff has "name":null.
        OrderDraftMutation draft = new OrderDraftMutation("TAXI",
                new MarkerData(Input.absent(), Input.fromNullable("Home"), 48.1, 11.5), new PlaceAttributes(Input.fromNullable("p2"), Input.fromNullable(null), 48.2, 11.6));
        assertEquals("{\"mode\":\"TAXI\",\"pickup\":{\"name\":\"Home\",\"latitude\":48.1,\"longitude\":11.5},"
                + "\"dropoff\":{\"id\":\"p2\",\"name\":null,\"latitude\":48.2,\"longitude\":11.6}}", draft.variables().marshal());
    }

    @Test
    public void mapAdapterDecodesJsonObjectsAndRejectsOtherValues() {
        java.util.Map<String, Object> map = java.util.Collections.singletonMap("language", "en");
        MapAdapter adapter = new MapAdapter();
        assertEquals(map, adapter.decode(com.apollographql.apollo.api.CustomTypeValue.fromRawValue(map)));
        // A plain string must throw IllegalArgumentException mentioning "into Map"; reaching
        // fail() means nothing was thrown.
        try {
            adapter.decode(com.apollographql.apollo.api.CustomTypeValue.fromRawValue("en"));
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("into Map"));
        }
    }
}
