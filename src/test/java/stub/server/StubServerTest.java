/*
 * Integration tests that start a StubServer before each test with start(0) and stop it after each
 * one, then drive it through one java.net.http client. GraphQL requests go as JSON POSTs to
 * /graphql through call; post adds an optional bearer token, and data fails the test on any errors
 * entry. The /test/code and /test/advance endpoints read the logged login code and move an order's
 * status. The tests cover phone login, drafting and publishing an order with a subscription push
 * over the /cable WebSocket, and persisted-query lookup by hash.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stub server over real HTTP and a real WebSocket client. */
public class StubServerTest {
    /**
     * LOGIN asks for a code to be sent for a phone; CODE exchanges phone, code and an optional
     * company code for a token and the user.
     */
    static final String LOGIN = "mutation LoginPhone($attributes: LoginPhoneAttributes!) { loginPhone(attributes: $attributes) { __typename deviceCode error } }";
    static final String CODE = "mutation LoginMutation($companyCode: String, $phone: String!, $code: String!) { login(companyCode: $companyCode, phone: $phone, code: $code) { __typename token error user { __typename id mobile } } }";
    static final String PHONE = "38640111222";

    private final Gson gson = new Gson();
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void loginWithLoggedCodeGivesToken() throws Exception {
        Map<?, ?> login = loginWith(code(), "DEMO");
        assertNull(login.get("error"));
        assertNotNull(login.get("token"));
        assertEquals(PHONE, ((Map<?, ?>) login.get("user")).get("mobile"));
        // Sends the new token as a bearer header and expects the same token back, along with a
        // company of type Company.
        Map<?, ?> current = data(post("query { token user { id } company2 { __typename id } }", Map.of(), (String) login.get("token")));
        assertEquals(login.get("token"), current.get("token"));
        assertEquals("Company", ((Map<?, ?>) current.get("company2")).get("__typename"));
    }

    @Test
    public void loginRefusesWrongCodeAndMissingCompanyKeepingTheCode() throws Exception {
        String code = code();
        // Picks a code that cannot match: if the real code is 0000 the test sends 0001, otherwise
        // it sends 0000.
        assertEquals("invalid-code", loginWith(code.equals("0000") ? "0001" : "0000", "DEMO").get("error"));
        // A null or unknown company is refused as missing-company without using up the code, since
        // the next line still logs in with it.
        assertEquals("missing-company", loginWith(code, null).get("error"));
        assertEquals("missing-company", loginWith(code, "NOPE").get("error"));
        // Lowercase demo is accepted. After this success, the same code with DEMO comes back as
        // invalid-code, so a code works for one login only.
        assertNotNull(loginWith(code, "demo").get("token"));
        assertEquals("invalid-code", loginWith(code, "DEMO").get("error"));
    }

    @Test
    public void publishedOrderIsPushedOverTheSocketAtPickup() throws Exception {
        String token = (String) loginWith(code(), "DEMO").get("token");
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket socket = client.newWebSocketBuilder().header("Origin", server.url())
            .buildAsync(URI.create(server.url().replace("http", "ws") + "/cable"), new WebSocket.Listener() {
                @Override
                public CompletionStage<?> onText(WebSocket webSocket, CharSequence text, boolean last) {
                    frames.add(text.toString());
                    // The java.net.http WebSocket delivers only as many messages as requested, so
                    // without this call only the first frame would arrive.
                    webSocket.request(1);
                    return null;
                }
            }).join();
        // The identifier is a JSON string, and the server must echo it back verbatim in the
        // confirmation and in every push.
        String identifier = "{\"channel\":\"PassengerApiChannel\"}";
        assertEquals("welcome", frame(frames).get("type"));
        socket.sendText(gson.toJson(Map.of("command", "subscribe", "identifier", identifier)), true).join();
        Map<?, ?> confirmation = frame(frames);
        assertEquals("confirm_subscription", confirmation.get("type"));
        assertEquals(identifier, confirmation.get("identifier"));
        // The data field is itself a JSON string inside the frame, hence the nested toJson calls.
        socket.sendText(gson.toJson(Map.of("command", "message", "identifier", identifier, "data",
            gson.toJson(Map.of("query", "subscription OrderSubscription { order { __typename id status version driver { name } } }", "action", "execute")))), true).join();

        String fields = "{ __typename order { id status version } error }";
        Map<?, ?> draft = (Map<?, ?>) ((Map<?, ?>) data(post("mutation D($pickup: PlaceAttributes!, $dropoff: PlaceAttributes!) { orderDraft(mode: \"TAXI\", pickup: $pickup, dropoff: $dropoff) "
            + fields + " }", Map.of("pickup", Map.of("name", "Central Station", "latitude", 46.058, "longitude", 14.51),
            "dropoff", Map.of("name", "Airport", "latitude", 46.2237, "longitude", 14.4576)), token)).get("orderDraft")).get("order");
        String id = (String) draft.get("id");
        Map<?, ?> published = (Map<?, ?>) ((Map<?, ?>) data(post("mutation P($id: ID!) { orderPublish(id: $id) " + fields + " }",
            Map.of("id", id), token)).get("orderPublish")).get("order");
        assertEquals("ACTIVE", published.get("status"));
        // Versions are compared as strings, so the published version must sort after the draft's.
        assertTrue(((String) published.get("version")).compareTo((String) draft.get("version")) > 0);

        HttpResponse<String> advanced = client.send(HttpRequest.newBuilder(URI.create(server.url() + "/test/advance?order=" + id + "&status=PICKUP"))
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, advanced.statusCode());
        Map<?, ?> pushed;
        // Skips pushes for other statuses until one reports PICKUP; frame fails the test after 10
        // seconds without a frame.
        do pushed = frame(frames); while (!"PICKUP".equals(order(pushed).get("status")));
        assertEquals(identifier, pushed.get("identifier"));
        assertEquals(id, order(pushed).get("id"));
        assertEquals("Order", order(pushed).get("__typename"));
        assertNotNull(order(pushed).get("driver"));
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
    }

    @Test
    public void persistedHashResolvesRegisteredDocumentAndUnknownHashIsRefused() throws Exception {
        String hash = server.register("query PingQuery($timestamp: Float!) {\n  ping(timestamp: $timestamp)\n}");
        Map<String, Object> body = Map.of("operationName", "PingQuery", "variables", Map.of("timestamp", 1.7e12));
        // The body carries no query text, so the document is found by the hash in the
        // X-APOLLO-OPERATION-ID header. Gson reads the number as a Double, which equals 1.7e12.
        assertEquals(1.7e12, data(call(body, Map.of("X-APOLLO-OPERATION-ID", hash))).get("ping"));
        Map<String, Object> extension = new HashMap<>(body);
        extension.put("extensions", Map.of("persistedQuery", Map.of("version", 1, "sha256Hash", hash)));
        // Here the same hash comes through extensions.persistedQuery.sha256Hash instead of the
        // header.
        assertEquals(1.7e12, data(call(extension, Map.of())).get("ping"));
        // The hash with its first two characters replaced by 00 is expected to be refused, with
        // PersistedQueryNotFound as the first error's message.
        Map<?, ?> unknown = call(body, Map.of("X-APOLLO-OPERATION-ID", "00" + hash.substring(2)));
        assertEquals("PersistedQueryNotFound", ((Map<?, ?>) ((List<?>) unknown.get("errors")).get(0)).get("message"));
    }

    private String code() throws Exception {
        Map<?, ?> sent = data(post(LOGIN, Map.of("attributes", Map.of("phone", PHONE, "resend", false)), null));
        assertNull(((Map<?, ?>) sent.get("loginPhone")).get("error"));
        // The endpoint's plain body is the code text itself.
        return client.send(HttpRequest.newBuilder(URI.create(server.url() + "/test/code?phone=" + PHONE)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private Map<?, ?> loginWith(String code, String company) throws Exception {
        // A HashMap is needed because Map.of rejects null values, and companyCode may be null.
        Map<String, Object> variables = new HashMap<>(Map.of("phone", PHONE, "code", code));
        variables.put("companyCode", company);
        return (Map<?, ?>) data(post(CODE, variables, null)).get("login");
    }

    private Map<?, ?> post(String query, Map<String, ?> variables, String token) throws Exception {
        // The conditional is needed because Map.of cannot hold a null token; without a token, no
        // Authorization header is sent.
        return call(Map.of("query", query, "variables", variables), token == null ? Map.of() : Map.of("Authorization", "Bearer " + token));
    }

    private Map<?, ?> call(Map<String, Object> body, Map<String, String> headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + "/graphql"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body)));
        headers.forEach(request::header);
        // The response is parsed into an untyped Map, so nested objects come back as maps, lists
        // and Doubles.
        return gson.fromJson(client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), Map.class);
    }

    private static Map<?, ?> data(Map<?, ?> result) {
        // Uses the errors text as the assertion message, so a failure shows what the server
        // reported.
        assertNull(String.valueOf(result.get("errors")), result.get("errors"));
        return (Map<?, ?>) result.get("data");
    }

    private Map<?, ?> frame(BlockingQueue<String> frames) throws InterruptedException {
        String frame;
        // Skips keep-alive ping frames. poll returns null after 10 seconds with no frame, which
        // ends the loop and fails the assertion below.
        do frame = frames.poll(10, TimeUnit.SECONDS); while (frame != null && frame.contains("\"type\":\"ping\""));
        assertNotNull("no frame", frame);
        return gson.fromJson(frame, Map.class);
    }

    private static Map<?, ?> order(Map<?, ?> frame) {
        // Follows message.data.order; a frame without these keys fails with an exception rather
        // than an assertion message.
        return (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) frame.get("message")).get("data")).get("order");
    }
}
