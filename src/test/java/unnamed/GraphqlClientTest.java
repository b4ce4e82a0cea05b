/*
 * Checks the client from buildApolloClient end to end against an OkHttp MockWebServer. The
 * server's address goes in through a system property, and a ping query runs asynchronously. The
 * test then inspects both the parsed answer and the request the server recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;

public class GraphqlClientTest {
    /**
     * A new mock server per test, shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Cleared so later tests in the same JVM do not reach this test's stopped server.
        System.clearProperty(ApiConfig.PROPERTY);
        server.shutdown();
    }

    @Test
    public void queryIsPostedByHashToTheConfiguredServerAndItsAnswerRead() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"ping\":1234.5}}"));
        server.start();
        System.setProperty(ApiConfig.PROPERTY, server.url("/").toString());
        // The callback completes this future, so the test thread can block on it for up to ten
        // seconds.
        CompletableFuture<Response<PingQuery.Data>> result = new CompletableFuture<>();
        // The supplier's "tok" must come back as the header "Bearer tok".
        ApolloClientsKt.buildApolloClient(() -> "tok").query(new PingQuery(1234.5)).enqueue(new ApolloCall.Callback<PingQuery.Data>() {
            @Override
            public void onResponse(Response<PingQuery.Data> response) {
                result.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                result.completeExceptionally(e);
            }
        });
        assertEquals(1234.5, result.get(10, TimeUnit.SECONDS).getData().ping, 0);

        RecordedRequest request = server.takeRequest();
        assertEquals("/graphql", request.getPath());
        assertEquals(PingQuery.OPERATION_ID, request.getHeader("X-APOLLO-OPERATION-ID"));
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        String body = request.getBody().readUtf8();
        // No query text is sent: the operation travels as its sha256Hash, alongside the variables.
        assertFalse(body, body.contains("\"query\""));
        assertTrue(body, body.contains("\"variables\":{\"timestamp\":1234.5}"));
        assertTrue(body, body.contains("\"sha256Hash\":\"" + PingQuery.OPERATION_ID + "\""));
    }
}
