/*
 * Stand-in for the passenger API server (the taxi company's GraphQL endpoint and its ActionCable-style
 * socket, which can't be had here). One port on 127.0.0.1 serves both: POST /graphql (documents resolved
 * as CONTRACT.md says, executed by graphql-java on StubApi's in-memory state), the socket on /cable
 * (Java-WebSocket) and the test hooks under /test/ (the JDK's HttpServer). A front door on that port
 * hands each connection to the socket server when it asks for a WebSocket upgrade, else to the HTTP server.
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.server.StubServer -Dstub.port=8080
 * (not -Dexec.args: the pom's prepare step would read it too).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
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
        "OrderCancelMutation", "OrderRatingMutation", "RuntimeMutation", "MessageSendMutation", "OrderByRouteQuery"};
    static final String IDENTIFIER = "{\"channel\":\"PassengerApiChannel\"}";
    static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    final StubApi api = new StubApi();
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<WebSocket, List<Subscribed>> sockets = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ExecutorService threads = Executors.newCachedThreadPool(StubServer::daemon);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(StubServer::daemon);
    private final CountDownLatch cableStarted = new CountDownLatch(1);
    private final Cable cable = new Cable();
    private final HttpServer http;
    private final ServerSocket front;

    private record Subscribed(String identifier, String query, Map<String, Object> variables) { }

    private record Reply(int code, Object body) { }

    private StubServer(int port) throws IOException {
        api.events = this::push;
        for (String name : OPERATIONS) load(name);
        http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(threads);
        http.start();
        cable.setReuseAddr(true);
        cable.start();
        front = new ServerSocket(port, 50, LOOPBACK);
        threads.execute(this::accept);
        pinger.scheduleAtFixedRate(this::ping, 3, 3, TimeUnit.SECONDS);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException, InterruptedException {
        StubServer server = new StubServer(port);
        server.cableStarted.await();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    public void stop() throws IOException, InterruptedException {
        front.close();
        pinger.shutdownNow();
        cable.stop();
        http.stop(0);
        threads.shutdownNow();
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

    // ---- the front door

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                threads.execute(() -> route(client));
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Reads the request head and pipes the connection to the socket server (WebSocket upgrade) or the HTTP server. */
    private void route(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b, matched = 0; matched < 4 && (b = in.read()) != -1; head.write(b))
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
            try (Socket backend = new Socket(LOOPBACK, upgrade ? cable.getPort() : http.getAddress().getPort())) {
                backend.getOutputStream().write(head.toByteArray());
                threads.execute(() -> pipe(in, backend));
                pipe(backend.getInputStream(), client);
            }
        } catch (IOException e) {
            // the peer went away
        }
    }

    private static void pipe(InputStream in, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; out.flush()) out.write(buffer, 0, n);
            to.shutdownOutput();
        } catch (IOException e) {
            // closed on the other side
        }
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = reply(exchange);
        } catch (RuntimeException e) {
            reply = new Reply(400, Map.of("error", String.valueOf(e)));
        }
        byte[] bytes = (reply.body instanceof String text ? text : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        boolean page = reply.body instanceof String text && text.startsWith("<");
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8"
            : reply.body instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        if (reply.code == 302) exchange.getResponseHeaders().set("Location", String.valueOf(((Map<?, ?>) reply.body).get("location")));
        // One request a connection, so that the front door's choice holds for the whole connection.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The web card form of a card session (a plain HTML form posted back to /payment/card). */
    private static String cardForm(String session) {
        String value = session == null ? "" : session.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Card</title></head><body>"
            + "<form method=\"post\" action=\"/payment/card\"><input type=\"hidden\" name=\"session\" value=\"" + value + "\">"
            + "<p><input name=\"number\" placeholder=\"Card number\" inputmode=\"numeric\"></p>"
            + "<p><input name=\"expiry\" placeholder=\"MM/YY\"> <input name=\"cvc\" placeholder=\"CVC\" inputmode=\"numeric\"></p>"
            + "<p><button type=\"submit\">Save the card</button></p></form></body></html>";
    }

    /** The fields of a form body (application/x-www-form-urlencoded). */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private Reply reply(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        switch (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()) {
            case "POST /graphql":
                return new Reply(200, graphql(exchange));
            case "POST /test/advance":
                synchronized (api) {
                    Map<String, Object> order = api.advance(query.get("order"), query.get("status"), "true".equals(query.get("paymentFailed")));
                    return order == null ? new Reply(404, Map.of("error", "unknown order or status")) : new Reply(200, order);
                }
            case "POST /test/settings":
                synchronized (api) {
                    return new Reply(200, api.changeSettings(query));
                }
            case "GET /test/code":
                synchronized (api) {
                    String code = api.lastCode(query.get("phone"));
                    return code == null ? new Reply(404, Map.of("error", "no code for that phone")) : new Reply(200, code);
                }
            case "GET /payment/card":
                return new Reply(200, cardForm(query.get("session")));
            case "POST /payment/card":
                synchronized (api) {
                    Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    return new Reply(302, Map.of("location", api.webCardAdd(form.get("session"), form.get("number"), form.get("expiry"), form.get("cvc"))));
                }
            case "POST /test/message":
                synchronized (api) {
                    Map<String, Object> order = api.order(query.get("order"));
                    String content = query.get("content");
                    return order == null || content == null ? new Reply(404, Map.of("error", "unknown order or no content"))
                        : new Reply(200, api.addMessage(order, "driver", content));
                }
            default:
                return new Reply(404, Map.of("error", "not found"));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> graphql(HttpExchange exchange) throws IOException {
        Map<String, Object> body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        String query = (String) body.get("query");
        if (query == null) {
            Object extensions = body.get("extensions");
            Object persisted = extensions instanceof Map ? ((Map<String, Object>) extensions).get("persistedQuery") : null;
            String hash = persisted instanceof Map ? (String) ((Map<String, Object>) persisted).get("sha256Hash")
                : exchange.getRequestHeaders().getFirst("X-APOLLO-OPERATION-ID");
            query = hash == null ? null : documents.get(hash);
        }
        if (query == null) return Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound")));
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        return execute(query, (String) body.get("operationName"), (Map<String, Object>) body.get("variables"), token, null).toSpecification();
    }

    private ExecutionResult execute(String query, String operationName, Map<String, Object> variables, String token, Map<String, Object> event) {
        Map<Object, Object> context = new HashMap<>();
        if (token != null) context.put("token", token);
        if (event != null) context.putAll(event);
        synchronized (api) {
            return api.graphQL.execute(ExecutionInput.newExecutionInput(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(context).build());
        }
    }

    // ---- socket

    private final class Cable extends WebSocketServer {
        Cable() {
            super(new InetSocketAddress(LOOPBACK, 0));
        }

        @Override
        public void onStart() {
            cableStarted.countDown();
        }

        @Override
        public void onOpen(WebSocket socket, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().startsWith("/cable")) {
                socket.close(1008, "not found");
                return;
            }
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
                    "type", identifier.equals(IDENTIFIER) ? "confirm_subscription" : "reject_subscription"));
                case "unsubscribe" -> subscribed.removeIf(s -> s.identifier.equals(identifier));
                case "message" -> {
                    Map<String, Object> data = gson.fromJson((String) command.get("data"), Map.class);
                    if (!"execute".equals(data.get("action"))) return;
                    String query = (String) data.get("query");
                    Map<String, Object> variables = (Map<String, Object>) data.get("variables");
                    // The handshake carries no token: the socket acts for the user who logged in last.
                    ExecutionResult result = execute(query, null, variables, api.lastToken, null);
                    if (result.getErrors().isEmpty() && result.getData() instanceof Publisher) subscribed.add(new Subscribed(identifier, query, variables));
                    else send(socket, Map.of("identifier", identifier, "message", result.toSpecification()));
                }
                default -> { }
            }
        }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
            sockets.remove(socket);
        }

        @Override
        public void onError(WebSocket socket, Exception e) {
            if (socket != null) sockets.remove(socket);
        }
    }

    /** Runs every registered subscription document on the event, pushing the results that carry data. */
    private void push(Map<String, Object> event) {
        sockets.forEach((socket, subscribed) -> {
            for (Subscribed s : subscribed) {
                Publisher<ExecutionResult> results = execute(s.query, null, s.variables, api.lastToken, event).getData();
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
        if (socket.isOpen()) socket.send(gson.toJson(frame));
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
