package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stub server over real HTTP and a real WebSocket client. */
public class StubServerTest {
    static final String LOGIN = "mutation LoginPhone($attributes: LoginPhoneAttributes!) { loginPhone(attributes: $attributes) { __typename deviceCode error } }";
    static final String CODE = "mutation LoginMutation($companyCode: String, $phone: String!, $code: String!) { login(companyCode: $companyCode, phone: $phone, code: $code) { __typename token error user { __typename id mobile } } }";
    static final String PHONE = "38640111222";

    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private StubServer server;

    @Before
    public void start() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void loginWithLoggedCodeGivesToken() throws IOException {
        Map<?, ?> login = loginWith(code(), "DEMO");
        assertNull(login.get("error"));
        assertNotNull(login.get("token"));
        assertEquals(PHONE, ((Map<?, ?>) login.get("user")).get("mobile"));
        Map<?, ?> current = data(post("query { token user { id } company2 { __typename id } }", Map.of(), (String) login.get("token")));
        assertEquals(login.get("token"), current.get("token"));
        assertEquals("Company", ((Map<?, ?>) current.get("company2")).get("__typename"));
    }

    @Test
    public void loginRefusesWrongCodeAndMissingCompanyKeepingTheCode() throws IOException {
        String code = code();
        assertEquals("invalid-code", loginWith(code.equals("0000") ? "0001" : "0000", "DEMO").get("error"));
        assertEquals("missing-company", loginWith(code, null).get("error"));
        assertEquals("missing-company", loginWith(code, "NOPE").get("error"));
        assertNotNull(loginWith(code, "demo").get("token"));
        assertEquals("invalid-code", loginWith(code, "DEMO").get("error"));
    }

    @Test
    public void publishedOrderIsPushedOverTheSocketAtPickup() throws Exception {
        String token = (String) loginWith(code(), "DEMO").get("token");
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket socket = client.newWebSocket(new Request.Builder().url(server.url().replace("http", "ws") + "/cable")
            .header("Origin", server.url()).build(), new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    frames.add(text);
                }
            });
        String identifier = "{\"channel\":\"PassengerApiChannel\"}";
        assertEquals("welcome", frame(frames).get("type"));
        socket.send(gson.toJson(Map.of("command", "subscribe", "identifier", identifier)));
        Map<?, ?> confirmation = frame(frames);
        assertEquals("confirm_subscription", confirmation.get("type"));
        assertEquals(identifier, confirmation.get("identifier"));
        socket.send(gson.toJson(Map.of("command", "message", "identifier", identifier, "data",
            gson.toJson(Map.of("query", "subscription OrderSubscription { order { __typename id status version driver { name } } }", "action", "execute")))));

        String fields = "{ __typename order { id status version } error }";
        Map<?, ?> draft = (Map<?, ?>) ((Map<?, ?>) data(post("mutation D($pickup: PlaceAttributes!, $dropoff: PlaceAttributes!) { orderDraft(mode: \"TAXI\", pickup: $pickup, dropoff: $dropoff) "
            + fields + " }", Map.of("pickup", Map.of("name", "Central Station", "latitude", 46.058, "longitude", 14.51),
            "dropoff", Map.of("name", "Airport", "latitude", 46.2237, "longitude", 14.4576)), token)).get("orderDraft")).get("order");
        String id = (String) draft.get("id");
        Map<?, ?> published = (Map<?, ?>) ((Map<?, ?>) data(post("mutation P($id: ID!) { orderPublish(id: $id) " + fields + " }",
            Map.of("id", id), token)).get("orderPublish")).get("order");
        assertEquals("ACTIVE", published.get("status"));
        assertTrue(((String) published.get("version")).compareTo((String) draft.get("version")) > 0);

        Response advanced = client.newCall(new Request.Builder().url(server.url() + "/test/advance?order=" + id + "&status=PICKUP")
            .post(RequestBody.create(new byte[0])).build()).execute();
        assertEquals(200, advanced.code());
        Map<?, ?> pushed;
        do pushed = frame(frames); while (!"PICKUP".equals(order(pushed).get("status")));
        assertEquals(identifier, pushed.get("identifier"));
        assertEquals(id, order(pushed).get("id"));
        assertEquals("Order", order(pushed).get("__typename"));
        assertNotNull(order(pushed).get("driver"));
        socket.close(1000, null);
    }

    @Test
    public void persistedHashResolvesRegisteredDocumentAndUnknownHashIsRefused() throws IOException {
        String hash = server.register("query PingQuery($timestamp: Float!) {\n  ping(timestamp: $timestamp)\n}");
        Map<String, Object> body = Map.of("operationName", "PingQuery", "variables", Map.of("timestamp", 1.7e12));
        assertEquals(1.7e12, data(call(body, hash)).get("ping"));
        Map<String, Object> extension = new HashMap<>(body);
        extension.put("extensions", Map.of("persistedQuery", Map.of("version", 1, "sha256Hash", hash)));
        assertEquals(1.7e12, data(call(extension, null)).get("ping"));
        Map<?, ?> unknown = call(body, "00" + hash.substring(2));
        assertEquals("PersistedQueryNotFound", ((Map<?, ?>) ((java.util.List<?>) unknown.get("errors")).get(0)).get("message"));
    }

    private String code() throws IOException {
        Map<?, ?> sent = data(post(LOGIN, Map.of("attributes", Map.of("phone", PHONE, "resend", false)), null));
        assertNull(((Map<?, ?>) sent.get("loginPhone")).get("error"));
        try (Response response = client.newCall(new Request.Builder().url(server.url() + "/test/code?phone=" + PHONE).build()).execute()) {
            return response.body().string();
        }
    }

    private Map<?, ?> loginWith(String code, String company) throws IOException {
        Map<String, Object> variables = new HashMap<>(Map.of("phone", PHONE, "code", code));
        variables.put("companyCode", company);
        return (Map<?, ?>) data(post(CODE, variables, null)).get("login");
    }

    private Map<?, ?> post(String query, Map<String, ?> variables, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + "/graphql")
            .post(RequestBody.create(gson.toJson(Map.of("query", query, "variables", variables)), MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = client.newCall(request.build()).execute()) {
            return gson.fromJson(response.body().string(), Map.class);
        }
    }

    private Map<?, ?> call(Map<String, Object> body, String operationId) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + "/graphql")
            .post(RequestBody.create(gson.toJson(body), MediaType.get("application/json")));
        if (operationId != null) request.header("X-APOLLO-OPERATION-ID", operationId);
        try (Response response = client.newCall(request.build()).execute()) {
            return gson.fromJson(response.body().string(), Map.class);
        }
    }

    private static Map<?, ?> data(Map<?, ?> result) {
        assertNull(String.valueOf(result.get("errors")), result.get("errors"));
        return (Map<?, ?>) result.get("data");
    }

    private Map<?, ?> frame(BlockingQueue<String> frames) throws InterruptedException {
        String frame;
        do frame = frames.poll(10, TimeUnit.SECONDS); while (frame != null && frame.contains("\"type\":\"ping\""));
        assertNotNull("no frame", frame);
        return gson.fromJson(frame, Map.class);
    }

    private static Map<?, ?> order(Map<?, ?> frame) {
        return (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) frame.get("message")).get("data")).get("order");
    }
}
