/*
 * Runs the app's Apollo client against a StubServer on a free port, whose URL reaches ApiConfig
 * through a system property that is set before each test and cleared after it. The test follows
 * the login flow in order. LoginPhoneMutation requests a code, the test reads that code over plain
 * HTTP from the stub's /test/code endpoint, and LoginMutation exchanges it for a token. PingQuery
 * and CurrentQuery then run with that token. The call helper turns Apollo's callback into a
 * blocking result and fails on a timeout, a failed call or any GraphQL error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stub.server.StubServer;

/** The app's own API code (its Apollo client, ApiConfig and operation classes) against the stub server. */
public class ServerApiTest {
    static final String PHONE = "38641555666";

    private StubServer server;
    private String token;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; url() reports the one chosen.
        server = StubServer.start(0);
        System.setProperty(ApiConfig.PROPERTY, server.url());
    }

    @After
    public void stop() throws Exception {
        // Clearing the property keeps this server's address from reaching later tests.
        System.clearProperty(ApiConfig.PROPERTY);
        server.stop();
    }

    @Test
    public void loginMutationsThenPingAndCurrentQueriesReadTheServersAnswers() throws Exception {
        // The supplier reads the field on each call, so the login mutations go without a token and
        // every call after it is stored carries it.
        ApolloClient client = ApolloClientsKt.buildApolloClient(() -> token);
        LoginPhoneMutation.Data sent = call(client.mutate(new LoginPhoneMutation(new NamedKey(PHONE, false))));
        assertNull(sent.loginPhone.error);
        assertNotNull(sent.loginPhone.deviceCode);
        // The stub exposes the code it issued for this phone, standing in for the message a user
        // would receive.
        String code = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "/test/code?phone=" + PHONE)).build(),
            HttpResponse.BodyHandlers.ofString()).body();
        LoginMutation.Data login = call(client.mutate(new LoginMutation("DEMO", PHONE, code)));
        assertNull(login.login.error);
        token = login.login.token;
        assertNotNull(token);

        // The ping answer must return the same number that was sent, compared with a delta of 0.
        assertEquals(1765000000123.0, this.<PingQuery.Data>call(client.query(new PingQuery(1765000000123.0))).ping, 0);
        CurrentQuery.Data current = call(client.query(new CurrentQuery()));
        assertEquals(token, current.token);
        assertEquals("1", current.company2.fragments.companyFragment.id);
        assertTrue(current.settings.fragments.settingsFragment.taxiEnabled);
        assertNotNull(current.user);
        // No order has been placed, so the current order is null.
        assertNull(current.order);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T call(ApolloCall call) throws Exception {
        CompletableFuture<Response<T>> result = new CompletableFuture<>();
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(Response<T> response) {
                result.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                result.completeExceptionally(e);
            }
        });
        // Waits at most 10 seconds; a timeout throws, and a failed call rethrows its
        // ApolloException wrapped in an ExecutionException.
        Response<T> response = result.get(10, TimeUnit.SECONDS);
        // The error list becomes the assertion message, so a failure shows what the server
        // rejected.
        assertFalse(String.valueOf(response.getErrors()), response.hasErrors());
        return response.getData();
    }
}
