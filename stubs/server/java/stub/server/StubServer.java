/*
 * Stand-in for the passenger API server (the taxi company's GraphQL endpoint and its ActionCable-style
 * socket, which can't be had here). One port on 127.0.0.1 serves both: POST /graphql (documents resolved
 * as CONTRACT.md says, executed by graphql-java on StubApi's in-memory state), the socket on /cable
 * (OkHttp's MockWebServer carries HTTP and the WebSocket) and the test hooks under /test/.
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.server.StubServer -Dstub.port=8080
 * (not -Dexec.args: the pom's prepare step would read it too).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class StubServer {
    /** The app's operation classes (package unnamed) whose documents are served by hash; missing ones are skipped. */
    static final String[] OPERATIONS = {"CandidatesQuery", "CompanyQuery", "CurrentQuery", "ExtrasQuery", "MessagesQuery",
        "OrderQuery", "PingQuery", "PlacesQuery", "SettingsQuery", "LoginPhoneMutation", "OrderDraftMutation",
        "OrderPublishMutation", "OrderSetExtrasMutation", "OrderSetNoteMutation", "OrderSetPassengerCountMutation",
        "OrderSetPaymentMethodMutation", "OrderSetServiceMutation", "OrderPayQuery", "OrderFeedbackMutation",
        "PaymentCardAddMutation", "PaymentCardRemoveMutation", "UserUpdateMutation", "SupportMutation", "LoginMutation",
        "CompaniesQuery", "RideListQuery", "UserQuery", "PaymentMethodsQuery", "PaymentSessionQuery",
        "OrderCancelMutation", "OrderRatingMutation", "RuntimeMutation", "MessageSendMutation"};
    static final String CHANNEL = "PassengerApiChannel";

    final StubApi api = new StubApi();
    private final MockWebServer http = new MockWebServer();
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<WebSocket, List<Subscribed>> sockets = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-ping");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private record Subscribed(String identifier, String query, Map<String, Object> variables) { }

    private StubServer() {
        api.events = this::push;
        for (String name : OPERATIONS) load(name);
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (RuntimeException e) {
                    return json(400, Map.of("error", String.valueOf(e)));
                }
            }
        });
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        StubServer server = new StubServer();
        server.http.start(InetAddress.getByName("127.0.0.1"), port);
        server.pinger.scheduleAtFixedRate(server::ping, 3, 3, TimeUnit.SECONDS);
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public void stop() throws IOException {
        pinger.shutdownNow();
        http.shutdown();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080")));
        System.out.println("[stub server] " + server.url() + ": POST /graphql, socket /cable, hooks /test/*; "
            + "point the app at it with -Dpassenger.api.url=" + server.url());
        new CountDownLatch(1).await();
    }

    /** Registers a document under the sha256 of its one-line form (as the app's operationId), returning the hash. */
    public String register(String document) {
        String hash = sha256(document.replaceAll("\\s *", " "));
        documents.put(hash, document);
        return hash;
    }

    private void load(String name) {
        try {
            Class<?> type = Class.forName("unnamed." + name);
            Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            // queryDocument() and operationId() read constants only, so no constructor arguments are made up.
            Object operation = unsafeType.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
            documents.put((String) type.getMethod("operationId").invoke(operation), (String) type.getMethod("queryDocument").invoke(operation));
        } catch (ReflectiveOperationException | LinkageError e) {
            // not in the build (yet)
        }
    }

    // ---- HTTP

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        switch (request.getMethod() + " " + url.encodedPath()) {
            case "GET /cable":
                return new MockResponse().withWebSocketUpgrade(new Socket());
            case "POST /graphql":
                return json(200, graphql(request));
            case "POST /test/advance":
                synchronized (api) {
                    Map<String, Object> order = api.advance(url.queryParameter("order"), url.queryParameter("status"));
                    return order == null ? json(404, Map.of("error", "unknown order or status")) : json(200, order);
                }
            case "GET /test/code":
                synchronized (api) {
                    String code = api.lastCode(url.queryParameter("phone"));
                    return code == null ? json(404, Map.of("error", "no code for that phone")) : new MockResponse().setBody(code);
                }
            case "POST /test/message":
                synchronized (api) {
                    Map<String, Object> order = api.order(url.queryParameter("order"));
                    String content = url.queryParameter("content");
                    return order == null || content == null ? json(404, Map.of("error", "unknown order or no content"))
                        : json(200, api.addMessage(order, "driver", content));
                }
            default:
                return json(404, Map.of("error", "not found"));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> graphql(RecordedRequest request) {
        Map<String, Object> body = gson.fromJson(request.getBody().readUtf8(), Map.class);
        String query = (String) body.get("query");
        if (query == null) {
            Object extensions = body.get("extensions");
            Object persisted = extensions instanceof Map ? ((Map<String, Object>) extensions).get("persistedQuery") : null;
            String hash = persisted instanceof Map ? (String) ((Map<String, Object>) persisted).get("sha256Hash") : request.getHeader("X-APOLLO-OPERATION-ID");
            query = hash == null ? null : documents.get(hash);
        }
        if (query == null) return Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound")));
        String authorization = request.getHeader("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        return run(query, (String) body.get("operationName"), (Map<String, Object>) body.get("variables"), token, null).toSpecification();
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private ExecutionResult run(String query, String operationName, Map<String, Object> variables, String token, Map<String, Object> event) {
        Map<Object, Object> context = new HashMap<>();
        if (token != null) context.put("token", token);
        if (event != null) context.putAll(event);
        synchronized (api) {
            return api.graphQL.execute(ExecutionInput.newExecutionInput(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(context).build());
        }
    }

    // ---- socket

    private final class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            sockets.put(socket, new CopyOnWriteArrayList<>());
            socket.send("{\"type\":\"welcome\"}");
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onMessage(WebSocket socket, String text) {
            Map<String, Object> command = gson.fromJson(text, Map.class);
            String identifier = (String) command.get("identifier");
            List<Subscribed> subscribed = sockets.get(socket);
            if (identifier == null || subscribed == null) return;
            switch (String.valueOf(command.get("command"))) {
                case "subscribe" -> send(socket, Map.of("identifier", identifier,
                    "type", identifier.equals("{\"channel\":\"" + CHANNEL + "\"}") ? "confirm_subscription" : "reject_subscription"));
                case "unsubscribe" -> subscribed.removeIf(s -> s.identifier.equals(identifier));
                case "message" -> {
                    Map<String, Object> data = gson.fromJson((String) command.get("data"), Map.class);
                    if (!"execute".equals(data.get("action"))) return;
                    String query = (String) data.get("query");
                    Map<String, Object> variables = (Map<String, Object>) data.get("variables");
                    // The handshake carries no token: the socket acts for the user who logged in last.
                    ExecutionResult result = run(query, null, variables, api.lastToken, null);
                    if (result.getErrors().isEmpty() && result.getData() instanceof Publisher) subscribed.add(new Subscribed(identifier, query, variables));
                    else send(socket, Map.of("identifier", identifier, "message", result.toSpecification()));
                }
                default -> { }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            sockets.remove(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            sockets.remove(socket);
        }
    }

    /** Runs every registered subscription document on the event, pushing the results that carry data. */
    private void push(Map<String, Object> event) {
        sockets.forEach((socket, subscribed) -> {
            for (Subscribed s : subscribed) {
                Publisher<ExecutionResult> results = run(s.query, null, s.variables, api.lastToken, event).getData();
                results.subscribe(new Subscriber<>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ExecutionResult result) {
                        if (result.getErrors().isEmpty() && result.getData() != null)
                            send(socket, Map.of("identifier", s.identifier, "message", result.toSpecification()));
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }

    private void ping() {
        Map<String, Object> ping = Map.of("type", "ping", "message", System.currentTimeMillis() / 1000);
        sockets.keySet().forEach(socket -> send(socket, ping));
    }

    private void send(WebSocket socket, Map<String, Object> frame) {
        socket.send(gson.toJson(frame));
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
