/*
 * Stand-in for the passenger API's backend (the taxi company's server, which can't be had here): the
 * GraphQL schema the app's operation documents use (../shared/api.md section 2 plus CONTRACT.md's
 * additions) and the in-memory state each operation reads and changes. Execution is graphql-java's.
 * StubServer carries it over HTTP and the cable socket.
 */
package stub.server;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import graphql.GraphQL;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class StubApi {
    static final String SCHEMA = """
        scalar JSON
        type Location { latitude: Float! longitude: Float! }
        type Bounds { north: Float! east: Float! south: Float! west: Float! }
        type Company { id: ID name: String cityName: String locale: String websiteUrl: String bounds: Bounds center: Location }
        type Place { id: ID name: String region: String location: Location! }
        type Money { amount: Float! currency: String! symbol: String! }
        type PaymentCard { id: ID! brand: String suffix: String validity: String }
        type BillingUnit { id: ID! name: String! }
        type PaymentMethod { paymentCard: PaymentCard billingUnit: BillingUnit }
        type Extra { key: String! name: String! }
        type Driver { avatarUrl: String location: Location bearing: Float name: String rating: Int mobile: String }
        type Vehicle { description: String licensePlate: String }
        type Service { id: ID! name: String! fareEstimate: Money originalFareEstimate: Money pickupDurationEstimate: Int }
        type Order { id: ID! status: String! mode: String! pickup: Place dropoff: Place note: String
          paymentMethod: PaymentMethod! passengerCount: Int extras: [Extra!] driver: Driver vehicle: Vehicle
          services: [Service!]! serviceId: ID polyline: String fare: Money fixedFare: Money fareEstimate: Money
          finishTs: Int startTs: Int rating: Int arrivalEstimate: Int paymentFailed: Boolean!
          paymentError: String clientSecret: String paymentMethodId: String suggestStoreRating: Boolean!
          version: String! messages: [Message!]! }
        type User { id: ID! name: String mobile: String email: String paymentMethod: PaymentMethod }
        type Settings { upgradeRecommended: Boolean! upgradeRequired: Boolean! taxiEnabled: Boolean! deliveryEnabled: Boolean!
          shoppingEnabled: Boolean! defaultPassengerCount: Int! maxPassengerCount: Int! appLogsLevel: Int logdnaKey: String stripeKey: String }
        type Message { id: ID! ts: Int author: String content: String delivered: Boolean! read: Boolean! }
        type Candidate { id: ID! location: Location! bearing: Float! }
        type OrderPayload { order: Order error: String }
        type LoginPhonePayload { deviceCode: String error: String }
        type LoginPayload { token: String user: User error: String }
        type ErrorPayload { error: String }
        type PaymentCardPayload { paymentCard: PaymentCard error: String }
        type UserPayload { user: User! error: String }
        type FieldError { key: String! message: String! }
        type SupportPayload { errors: [FieldError!]! }
        type PaymentSessionPayload { clientSecret: String deviceCode: String sessionId: String error: String }
        type MessagePayload { message: Message error: String }
        type MessageAddedPayload { message: Message! }
        input LoginPhoneAttributes { phone: String! resend: Boolean }
        input PlaceAttributes { id: ID name: String latitude: Float! longitude: Float! }
        input SupportAttributes { pickup: String dropoff: String fare: String }
        type Query {
          company2(id: ID, code: String): Company
          companies: [Company!]!
          order(id: ID): Order
          orders: [Order!]!
          user: User
          settings: Settings!
          token: String
          extras: [Extra!]!
          ping(timestamp: Float!): Float!
          places(term: String!, latitude: Float, longitude: Float): [Place!]!
          candidates(latitude: Float!, longitude: Float!): [Candidate!]!
          paymentMethods: [PaymentMethod!]!
          paymentSession: PaymentSessionPayload
        }
        type Mutation {
          loginPhone(attributes: LoginPhoneAttributes!): LoginPhonePayload
          login(companyCode: String, companyId: ID, phone: String!, code: String!): LoginPayload
          orderDraft(mode: String!, pickup: PlaceAttributes!, dropoff: PlaceAttributes!): OrderPayload
          orderPublish(id: ID!): OrderPayload
          orderUpdate(id: ID!, note: String, passengerCount: Int, extras: [String!], serviceId: ID,
                      paymentCardId: ID, billingUnitId: ID, pickup: PlaceAttributes, dropoff: PlaceAttributes): OrderPayload
          orderPay(id: ID!): OrderPayload
          orderCancel(id: ID!): ErrorPayload
          orderFeedback(id: ID!, rating: Int, message: String): ErrorPayload
          orderRate(id: ID!, rating: Int!): ErrorPayload
          messageSend(orderId: ID!, content: String!): MessagePayload
          paymentCardAdd(brand: String!, suffix: String!, validity: String!, stripeId: String!): PaymentCardPayload
          paymentCardRemove(id: ID!): ErrorPayload
          userUpdate(name: String, email: String, paymentCardId: ID, billingUnitId: ID): UserPayload
          support(attributes: SupportAttributes): SupportPayload
          runtime(attributes: JSON!): ErrorPayload
        }
        type Subscription { order: Order messageAdded: MessageAddedPayload }
        """;
    static final Set<String> STATUSES = Set.of("DRAFT", "ACTIVE", "PICKUP", "RIDE", "FINISHED", "CANCELLED", "EXPIRED", "ABORTED");
    static final Set<String> CLOSED = Set.of("FINISHED", "CANCELLED", "EXPIRED", "ABORTED");
    static final Set<String> MODES = Set.of("TAXI", "DELIVERY", "SHOPPING");

    final GraphQL graphQL;
    /** Receives each pushed event: {"order": order} or {"messageAdded": {"message": message}}. */
    Consumer<Map<String, Object>> events = e -> { };

    private final Random random = new Random();
    /** Shared by every server in the JVM, so a new server's ids and versions follow an old one's. */
    private static long version, ids;
    private final List<Map<String, Object>> companies = new ArrayList<>(), places = new ArrayList<>(), cars = new ArrayList<>();
    private final Map<String, Map<String, Object>> usersByPhone = new HashMap<>(), tokens = new HashMap<>();
    /** The token of the last login: the socket, whose handshake carries none, acts for that user. */
    String lastToken;
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** The user of each card session handed out (paymentSession): the web card form's page carries no token. */
    private final Map<String, Map<String, Object>> cardSessions = new HashMap<>();
    final List<Object> supportRequests = new ArrayList<>(), runtimes = new ArrayList<>();
    private final Map<String, Object> settings = map("upgradeRecommended", false, "upgradeRequired", false,
        "taxiEnabled", true, "deliveryEnabled", true, "shoppingEnabled", false, "defaultPassengerCount", 1,
        "maxPassengerCount", 4, "appLogsLevel", 0, "logdnaKey", null, "stripeKey", null);
    private final List<Map<String, Object>> extras = List.of(map("key", "child-seat", "name", "Child seat"),
        map("key", "pet", "name", "Pet"), map("key", "luggage", "name", "Large luggage"));

    StubApi() {
        Map<String, Object> demo = map("id", "1", "code", "DEMO", "name", "Demo Taxi", "cityName", "Demo City",
            "locale", "en", "websiteUrl", "https://website.example",
            "bounds", map("north", 46.15, "east", 14.65, "south", 45.95, "west", 14.35), "center", loc(46.05, 14.5),
            "billingUnits", List.of(map("id", "bu-1", "name", "Demo Company account")));
        companies.add(demo);
        String[][] named = {{"Central Station", "46.058", "14.510", "Station Square 1"}, {"Airport", "46.2237", "14.4576", "Airport Road 10"},
            {"Old Town Square", "46.050", "14.506", "Town Square 3"}, {"University Hospital", "46.054", "14.522", "Hospital Street 7"},
            {"City Park", "46.056", "14.495", "Park Avenue 2"}, {"Shopping Centre", "46.069", "14.542", "Market Street 40"}};
        for (String[] p : named)
            places.add(map("id", "p" + (places.size() + 1), "name", p[0], "region", p[3] + ", Demo City",
                "location", loc(Double.parseDouble(p[1]), Double.parseDouble(p[2]))));
        for (int i = 0; i < 5; i++)
            cars.add(map("id", "car-" + (i + 1), "location", loc(46.05 + 0.004 * (i - 2), 14.5 + 0.003 * (2 - i) * (i % 2 == 0 ? 1 : -1)),
                "bearing", 72.0 * i));

        DataFetcher<Object> order = e -> e.getArgument("id") == null ? currentOrder(user(e)) : ownOrder(e, "id");
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(GraphQLScalarType.newScalar().name("JSON").coercing(new Json()).build())
            .type("Query", t -> t
                .dataFetcher("company2", e -> e.containsArgument("id") || e.containsArgument("code")
                    ? company(e.getArgument("id"), e.getArgument("code"))
                    : user(e) == null ? null : user(e).get("company"))
                .dataFetcher("companies", e -> companies)
                .dataFetcher("order", order)
                .dataFetcher("orders", e -> orders.values().stream()
                    .filter(o -> user(e) != null && o.get("userId").equals(user(e).get("id")) && CLOSED.contains(o.get("status")))
                    .sorted(Comparator.comparing((Map<String, Object> o) -> (String) o.get("version")).reversed()).toList())
                .dataFetcher("user", this::user)
                .dataFetcher("settings", e -> settings)
                .dataFetcher("token", e -> user(e) == null ? null : e.getGraphQlContext().get("token"))
                .dataFetcher("extras", e -> extras)
                .dataFetcher("ping", e -> e.getArgument("timestamp"))
                .dataFetcher("places", this::places)
                .dataFetcher("candidates", e -> near(cars, e.getArgument("latitude"), e.getArgument("longitude"), 10))
                .dataFetcher("paymentMethods", this::paymentMethods)
                .dataFetcher("paymentSession", this::paymentSession))
            .type("Mutation", t -> t
                .dataFetcher("loginPhone", this::loginPhone)
                .dataFetcher("login", this::login)
                .dataFetcher("orderDraft", this::orderDraft)
                .dataFetcher("orderPublish", e -> orderMove(e, "DRAFT", "ACTIVE"))
                .dataFetcher("orderUpdate", this::orderUpdate)
                .dataFetcher("orderPay", this::orderPay)
                .dataFetcher("orderCancel", e -> {
                    Map<String, Object> r = orderMove(e, null, "CANCELLED");
                    return map("error", r.get("error"));
                })
                .dataFetcher("orderFeedback", e -> rate(e, e.getArgument("rating"), e.getArgument("message")))
                .dataFetcher("orderRate", e -> rate(e, e.getArgument("rating"), null))
                .dataFetcher("messageSend", e -> {
                    Map<String, Object> o = ownOrder(e, "orderId");
                    if (o == null) return map("error", "not-found");
                    return map("message", addMessage(o, "passenger", e.getArgument("content")), "error", null);
                })
                .dataFetcher("paymentCardAdd", this::paymentCardAdd)
                .dataFetcher("paymentCardRemove", this::paymentCardRemove)
                .dataFetcher("userUpdate", this::userUpdate)
                .dataFetcher("support", e -> {
                    supportRequests.add(e.getArgument("attributes"));
                    return map("errors", List.of());
                })
                .dataFetcher("runtime", e -> {
                    runtimes.add(e.getArgument("attributes"));
                    return map("error", null);
                }))
            .type("Subscription", t -> t
                .dataFetcher("order", e -> just(e.getGraphQlContext().get("order")))
                .dataFetcher("messageAdded", e -> just(e.getGraphQlContext().get("messageAdded"))))
            .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SCHEMA), wiring)).build();
    }

    // ---- login

    private Map<String, Object> loginPhone(DataFetchingEnvironment e) {
        Map<String, Object> attributes = e.getArgument("attributes");
        String phone = (String) attributes.get("phone");
        if (phone == null || !phone.matches("\\+?[0-9 ]{6,20}")) return map("deviceCode", null, "error", "invalid-phone");
        String code = String.format("%04d", random.nextInt(10000));
        lastCodes.put(phone, code);
        System.out.println("[stub server] login code for " + phone + ": " + code);
        return map("deviceCode", UUID.randomUUID().toString(), "error", null);
    }

    private Map<String, Object> login(DataFetchingEnvironment e) {
        String phone = e.getArgument("phone");
        if (!e.getArgument("code").equals(lastCodes.get(phone))) return map("error", "invalid-code");
        Map<String, Object> company = company(null, e.getArgument("companyCode"));
        if (company == null && e.getArgument("companyId") != null) company = company(e.getArgument("companyId"), null);
        if (company == null) return map("error", "missing-company");
        lastCodes.remove(phone);
        Map<String, Object> user = usersByPhone.computeIfAbsent(phone, p -> map("id", "u" + nextId(), "name", null,
            "mobile", p, "email", null, "paymentMethod", cash(), "cards", new ArrayList<Map<String, Object>>()));
        user.put("company", company);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        lastToken = token;
        return map("token", token, "user", user, "error", null);
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---- orders

    private Map<String, Object> orderDraft(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        if (user == null) return map("order", null, "error", "unauthorized");
        String mode = e.getArgument("mode");
        if (!MODES.contains(mode)) return map("order", null, "error", "invalid-mode");
        Map<String, Object> pickup = place(e.getArgument("pickup")), dropoff = place(e.getArgument("dropoff"));
        double km = distance(pickup.get("location"), dropoff.get("location"));
        List<Map<String, Object>> nearest = near(cars, lat(pickup.get("location")), lng(pickup.get("location")), 10);
        Integer pickupMinutes = nearest.isEmpty() ? null : 1 + (int) Math.round(distance(nearest.get(0).get("location"), pickup.get("location")) * 2);
        List<Map<String, Object>> services = List.of(
            map("id", "standard", "name", "Standard", "fareEstimate", money(3 + 1.2 * km), "originalFareEstimate", null, "pickupDurationEstimate", pickupMinutes),
            map("id", "van", "name", "Van", "fareEstimate", money(5 + 1.8 * km), "originalFareEstimate", null, "pickupDurationEstimate", pickupMinutes));
        Map<String, Object> o = map("id", "o" + nextId(), "userId", user.get("id"), "status", "DRAFT", "mode", mode,
            "pickup", pickup, "dropoff", dropoff, "note", null, "paymentMethod", user.get("paymentMethod"),
            "passengerCount", settings.get("defaultPassengerCount"), "extras", List.of(), "driver", null, "vehicle", null,
            "services", services, "serviceId", "standard", "polyline", route(pickup, dropoff), "fare", null, "fixedFare", null,
            "fareEstimate", services.get(0).get("fareEstimate"), "finishTs", null, "startTs", null, "rating", null,
            "arrivalEstimate", null, "paymentFailed", false, "paymentError", null, "clientSecret", null,
            "paymentMethodId", null, "suggestStoreRating", false, "messages", new ArrayList<Map<String, Object>>());
        orders.put((String) o.get("id"), o);
        changed(o);
        return map("order", o, "error", null);
    }

    /** Moves an order of the caller from status `from` (any open one when null) to `to` (unchanged when null). */
    private Map<String, Object> orderMove(DataFetchingEnvironment e, String from, String to) {
        Map<String, Object> o = ownOrder(e, "id");
        if (o == null) return map("order", null, "error", "not-found");
        if (from != null ? !from.equals(o.get("status")) : CLOSED.contains(o.get("status")) && to != null)
            return map("order", null, "error", "invalid-status");
        if (to != null) o.put("status", to);
        else o.put("paymentFailed", false);
        changed(o);
        return map("order", o, "error", null);
    }

    private Map<String, Object> orderUpdate(DataFetchingEnvironment e) {
        Map<String, Object> o = ownOrder(e, "id");
        if (o == null) return map("order", null, "error", "not-found");
        // A finished order whose payment failed may still take another payment method.
        if (CLOSED.contains(o.get("status")) && !Boolean.TRUE.equals(o.get("paymentFailed")))
            return map("order", null, "error", "invalid-status");
        if (e.containsArgument("note")) o.put("note", e.getArgument("note"));
        // OrderByRouteQuery: new places for the order.
        if (e.getArgument("pickup") != null) o.put("pickup", place(e.getArgument("pickup")));
        if (e.getArgument("dropoff") != null) o.put("dropoff", place(e.getArgument("dropoff")));
        if (e.getArgument("pickup") != null || e.getArgument("dropoff") != null)
            o.put("polyline", route(obj(o.get("pickup")), obj(o.get("dropoff"))));
        if (e.containsArgument("passengerCount")) {
            Integer count = e.getArgument("passengerCount");
            if (count != null && (count < 1 || count > (Integer) settings.get("maxPassengerCount")))
                return map("order", null, "error", "invalid-passenger-count");
            o.put("passengerCount", count);
        }
        if (e.containsArgument("extras")) {
            List<String> keys = e.getArgument("extras");
            o.put("extras", keys == null ? null : extras.stream().filter(x -> keys.contains(x.get("key"))).toList());
        }
        if (e.containsArgument("serviceId")) {
            Map<String, Object> service = find(list(o.get("services")), e.getArgument("serviceId"));
            if (service == null) return map("order", null, "error", "unknown-service");
            o.put("serviceId", service.get("id"));
            o.put("fareEstimate", service.get("fareEstimate"));
        }
        if (e.containsArgument("paymentCardId") || e.containsArgument("billingUnitId")) {
            Map<String, Object> method = paymentMethod(user(e), e.getArgument("paymentCardId"), e.getArgument("billingUnitId"));
            if (method == null) return map("order", null, "error", "unknown-payment-method");
            o.put("paymentMethod", method);
        }
        changed(o);
        return map("order", o, "error", null);
    }

    private Map<String, Object> rate(DataFetchingEnvironment e, Integer rating, String message) {
        Map<String, Object> o = ownOrder(e, "id");
        if (o == null) return map("error", "not-found");
        if (rating != null && (rating < 1 || rating > 5)) return map("error", "invalid-rating");
        o.put("rating", rating);
        o.put("feedback", message);
        o.put("served", true);
        changed(o);
        return map("error", null);
    }

    /** The test hook: the named switches of the settings (upgradeRecommended, upgradeRequired, ...) and stripeKey (empty clears it) take the given values. */
    Map<String, Object> changeSettings(Map<String, String> values) {
        values.forEach((name, value) -> {
            if (settings.get(name) instanceof Boolean) settings.put(name, Boolean.parseBoolean(value));
            if (name.equals("stripeKey")) settings.put(name, value.isEmpty() ? null : value);
        });
        return settings;
    }

    /** The test hook, with a failed payment when asked (see failPayment). */
    Map<String, Object> advance(String id, String status, boolean paymentFailed) {
        Map<String, Object> o = advance(id, status);
        if (o != null && paymentFailed) {
            failPayment(o);
            changed(o);
        }
        return o;
    }

    /** The test hook: moves an order on as the ride goes. Returns null for an unknown order. */
    Map<String, Object> advance(String id, String status) {
        Map<String, Object> o = orders.get(id);
        if (o == null || !STATUSES.contains(status)) return null;
        Map<String, Object> pickup = obj(o.get("pickup")), dropoff = obj(o.get("dropoff"));
        long now = System.currentTimeMillis() / 1000;
        switch (status) {
            case "PICKUP" -> {
                List<Map<String, Object>> nearest = near(cars, lat(pickup.get("location")), lng(pickup.get("location")), 50);
                Object at = nearest.isEmpty() ? pickup.get("location") : nearest.get(0).get("location");
                o.put("driver", map("avatarUrl", null, "location", at, "bearing", nearest.isEmpty() ? 0.0 : nearest.get(0).get("bearing"),
                    "name", "Dana Driver", "rating", 5, "mobile", "10000000001"));
                o.put("vehicle", map("description", "Blue sedan", "licensePlate", "DEMO 123"));
                o.put("arrivalEstimate", 60 + (int) (distance(at, pickup.get("location")) * 120));
            }
            case "RIDE" -> {
                o.put("startTs", (int) now);
                if (o.get("driver") != null) obj(o.get("driver")).put("location", pickup.get("location"));
            }
            case "FINISHED" -> {
                o.put("finishTs", (int) now);
                o.put("fare", o.get("fareEstimate"));
                if (o.get("driver") != null) obj(o.get("driver")).put("location", dropoff.get("location"));
            }
            default -> { }
        }
        o.put("status", status);
        changed(o);
        return o;
    }

    Map<String, Object> addMessage(Map<String, Object> o, String author, String content) {
        Map<String, Object> m = map("id", "m" + nextId(), "ts", (int) (System.currentTimeMillis() / 1000), "author", author,
            "content", content, "delivered", true, "read", false);
        List<Map<String, Object>> messages = list(o.get("messages"));
        messages.add(m);
        events.accept(map("messageAdded", map("message", m)));
        return m;
    }

    Map<String, Object> order(String id) {
        return orders.get(id);
    }

    private void changed(Map<String, Object> o) {
        o.put("version", String.format("%020d", ++version));
        events.accept(map("order", o));
    }

    /** The caller's running order; a closed one is served once, then none. */
    private Map<String, Object> currentOrder(Map<String, Object> user) {
        if (user == null) return null;
        List<Map<String, Object>> own = orders.values().stream().filter(o -> o.get("userId").equals(user.get("id"))).toList();
        if (own.isEmpty()) return null;
        Map<String, Object> o = own.get(own.size() - 1);
        if (!CLOSED.contains(o.get("status"))) return o;
        return o.put("served", true) == null ? o : null;
    }

    private Map<String, Object> ownOrder(DataFetchingEnvironment e, String argument) {
        Map<String, Object> o = orders.get(e.<String>getArgument(argument)), user = user(e);
        return o != null && user != null && o.get("userId").equals(user.get("id")) ? o : null;
    }

    // ---- payment and user

    private List<Map<String, Object>> paymentMethods(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        List<Map<String, Object>> methods = new ArrayList<>();
        if (user == null) return methods;
        for (Map<String, Object> card : list(user.get("cards"))) methods.add(map("paymentCard", card, "billingUnit", null));
        for (Map<String, Object> unit : billingUnits(user)) methods.add(map("paymentCard", null, "billingUnit", unit));
        return methods;
    }

    private Map<String, Object> paymentSession(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        if (user == null) return map("error", "unauthorized");
        String secret = "seti_" + nextId() + "_secret", session = "ps_" + nextId();
        cardSessions.put(secret, user);
        cardSessions.put(session, user);
        return map("clientSecret", secret, "deviceCode", UUID.randomUUID().toString(), "sessionId", session, "error", null);
    }

    /**
     * Paying again: a card would be charged by the billing service, which this stub does not reach,
     * so a card payment stays failed, waiting for the card holder's confirmation. Cash and invoice
     * are settled.
     */
    private Map<String, Object> orderPay(DataFetchingEnvironment e) {
        Map<String, Object> result = orderMove(e, null, null);
        Map<String, Object> o = obj(result.get("order"));
        if (o != null && obj(o.get("paymentMethod")).get("paymentCard") != null) {
            failPayment(o);
            changed(o);
        }
        return result;
    }

    /** The order's payment failed: it needs the card holder's confirmation of its card. */
    private void failPayment(Map<String, Object> o) {
        Map<String, Object> card = obj(obj(o.get("paymentMethod")).get("paymentCard"));
        o.put("paymentFailed", true);
        o.put("paymentError", "authentication_required");
        o.put("clientSecret", "pi_" + nextId() + "_secret");
        o.put("paymentMethodId", card == null ? null : card.get("stripeId") != null ? card.get("stripeId") : card.get("id"));
    }

    /**
     * The web card form's submission: adds the card to the session's user and answers where the
     * page sends the app back (gpwebpay codes: prcode 0 done; 3 with srcode 4 expiry or 5 CVC or 0
     * number; 32 expired card; 35 unknown session).
     */
    String webCardAdd(String session, String number, String expiry, String cvc) {
        String back = "belveto://gpwebpay?";
        Map<String, Object> user = session == null ? null : cardSessions.get(session);
        if (user == null) return back + "prcode=35&srcode=0";
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.length() < 12 || digits.length() > 19) return back + "prcode=3&srcode=0";
        String[] parts = expiry == null ? new String[0] : expiry.trim().split("\\s*/\\s*");
        if (parts.length != 2 || !parts[0].matches("[0-9]{1,2}") || !parts[1].matches("[0-9]{2}")
            || Integer.parseInt(parts[0]) < 1 || Integer.parseInt(parts[0]) > 12) return back + "prcode=3&srcode=4";
        if (cvc == null || !cvc.matches("[0-9]{3,4}")) return back + "prcode=3&srcode=5";
        YearMonth month = YearMonth.of(2000 + Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
        if (month.isBefore(YearMonth.now())) return back + "prcode=32&srcode=0";
        String brand = digits.startsWith("4") ? "visa" : digits.matches("5[1-5].*") ? "mastercard"
            : digits.matches("3[47].*") ? "amex" : "unknown";
        String suffix = digits.substring(digits.length() - 4), validity = month.atEndOfMonth().toString();
        Map<String, Object> card = map("id", "card-" + nextId(), "brand", brand, "suffix", suffix, "validity", validity,
            "stripeId", null);
        list(user.get("cards")).add(card);
        return back + "prcode=0&srcode=0&id=" + card.get("id") + "&brand=" + brand + "&suffix=" + suffix + "&validity=" + validity;
    }

    private Map<String, Object> paymentCardAdd(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        if (user == null) return map("paymentCard", null, "error", "unauthorized");
        String suffix = e.getArgument("suffix");
        if (!suffix.matches("[0-9]{4}")) return map("paymentCard", null, "error", "invalid-card");
        Map<String, Object> card = map("id", "card-" + nextId(), "brand", e.getArgument("brand"), "suffix", suffix,
            "validity", e.getArgument("validity"), "stripeId", e.getArgument("stripeId"));
        list(user.get("cards")).add(card);
        return map("paymentCard", card, "error", null);
    }

    private Map<String, Object> paymentCardRemove(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        if (user == null) return map("error", "unauthorized");
        List<Map<String, Object>> cards = list(user.get("cards"));
        Map<String, Object> card = find(cards, e.getArgument("id"));
        if (card == null) return map("error", "not-found");
        cards.remove(card);
        if (card.equals(obj(user.get("paymentMethod")).get("paymentCard"))) user.put("paymentMethod", cash());
        return map("error", null);
    }

    private Map<String, Object> userUpdate(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        if (user == null) return map("user", null, "error", "unauthorized");
        if (e.containsArgument("paymentCardId") || e.containsArgument("billingUnitId")) {
            Map<String, Object> method = paymentMethod(user, e.getArgument("paymentCardId"), e.getArgument("billingUnitId"));
            if (method == null) return map("user", user, "error", "unknown-payment-method");
            user.put("paymentMethod", method);
        }
        if (e.containsArgument("name")) user.put("name", e.getArgument("name"));
        if (e.containsArgument("email")) user.put("email", e.getArgument("email"));
        return map("user", user, "error", null);
    }

    /** Card when given, else billing unit when given, else cash; null for an id the user doesn't hold. */
    private Map<String, Object> paymentMethod(Map<String, Object> user, String cardId, String unitId) {
        if (cardId != null) {
            Map<String, Object> card = find(list(user.get("cards")), cardId);
            return card == null ? null : map("paymentCard", card, "billingUnit", null);
        }
        if (unitId != null) {
            Map<String, Object> unit = find(billingUnits(user), unitId);
            return unit == null ? null : map("paymentCard", null, "billingUnit", unit);
        }
        return cash();
    }

    private List<Map<String, Object>> billingUnits(Map<String, Object> user) {
        return list(obj(user.get("company")).get("billingUnits"));
    }

    // ---- places, companies, users

    private List<Map<String, Object>> places(DataFetchingEnvironment e) {
        String term = e.<String>getArgument("term").trim().toLowerCase();
        List<Map<String, Object>> found = places.stream()
            .filter(p -> ((String) p.get("name")).toLowerCase().contains(term)).toList();
        Double lat = e.getArgument("latitude"), lng = e.getArgument("longitude");
        return lat == null || lng == null ? found : near(found, lat, lng, Double.MAX_VALUE);
    }

    private Map<String, Object> company(String id, String code) {
        return companies.stream().filter(c -> id != null ? id.equals(c.get("id")) : code != null && code.equalsIgnoreCase((String) c.get("code")))
            .findFirst().orElse(null);
    }

    Map<String, Object> user(DataFetchingEnvironment e) {
        String token = e.getGraphQlContext().get("token");
        return token == null ? null : tokens.get(token);
    }

    /**
     * An order's place from the app's attributes; the known place it was chosen from keeps its address
     * line: the same id, or (the app sends none) the same name at the same point.
     */
    private Map<String, Object> place(Map<String, Object> attributes) {
        Object id = attributes.get("id");
        Object region = places.stream().filter(p -> p.get("id").equals(id) || p.get("name").equals(attributes.get("name"))
                && lat(p.get("location")) == (Double) attributes.get("latitude") && lng(p.get("location")) == (Double) attributes.get("longitude"))
            .findFirst().map(p -> p.get("region")).orElse(null);
        return map("id", id != null ? id : "pl" + nextId(), "name", attributes.get("name"), "region", region,
            "location", loc((Double) attributes.get("latitude"), (Double) attributes.get("longitude")));
    }

    // ---- helpers

    private long nextId() {
        return ++ids;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return (List<Map<String, Object>>) o;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, Object id) {
        return list.stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> cash() {
        return map("paymentCard", null, "billingUnit", null);
    }

    private static Map<String, Object> loc(double latitude, double longitude) {
        return map("latitude", latitude, "longitude", longitude);
    }

    private static Map<String, Object> money(double amount) {
        return map("amount", Math.round(amount * 100) / 100.0, "currency", "EUR", "symbol", "€");
    }

    /** The route from pickup to dropoff, a straight line, in the encoded polyline format. */
    private static String route(Map<String, Object> pickup, Map<String, Object> dropoff) {
        return PolyUtil.encode(List.of(new LatLng(lat(pickup.get("location")), lng(pickup.get("location"))),
            new LatLng(lat(dropoff.get("location")), lng(dropoff.get("location")))));
    }

    private static double lat(Object location) {
        return (Double) ((Map<?, ?>) location).get("latitude");
    }

    private static double lng(Object location) {
        return (Double) ((Map<?, ?>) location).get("longitude");
    }

    /** Great-circle distance in km. */
    private static double distance(Object a, Object b) {
        double dLat = Math.toRadians(lat(b) - lat(a)), dLng = Math.toRadians(lng(b) - lng(a));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat(a))) * Math.cos(Math.toRadians(lat(b))) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** Items with a "location" within km of the point, nearest first. */
    private static List<Map<String, Object>> near(List<Map<String, Object>> items, double latitude, double longitude, double km) {
        Map<String, Object> point = loc(latitude, longitude);
        return items.stream().filter(x -> distance(x.get("location"), point) <= km)
            .sorted(Comparator.comparingDouble(x -> distance(x.get("location"), point))).toList();
    }

    /** A publisher of one value (none when null): the event a subscription field resolves to. */
    private static Publisher<Object> just(Object value) {
        return subscriber -> subscriber.onSubscribe(new Subscription() {
            boolean done;

            @Override
            public void request(long n) {
                if (done) return;
                done = true;
                if (value != null) subscriber.onNext(value);
                subscriber.onComplete();
            }

            @Override
            public void cancel() {
                done = true;
            }
        });
    }

    /** The JSON scalar: any value, as the variables carry it. */
    private static final class Json implements Coercing<Object, Object> {
        @Override
        public Object serialize(Object value) {
            return value;
        }

        @Override
        public Object parseValue(Object value) {
            return value;
        }

        @Override
        public Object parseLiteral(Object literal) {
            if (literal instanceof StringValue v) return v.getValue();
            if (literal instanceof IntValue v) return v.getValue();
            if (literal instanceof FloatValue v) return v.getValue();
            if (literal instanceof BooleanValue v) return v.isValue();
            if (literal instanceof ArrayValue v) return v.getValues().stream().map(this::parseLiteral).toList();
            if (literal instanceof ObjectValue v) {
                Map<String, Object> m = new LinkedHashMap<>();
                v.getObjectFields().forEach(f -> m.put(f.getName(), parseLiteral(f.getValue())));
                return m;
            }
            return null;
        }
    }
}
