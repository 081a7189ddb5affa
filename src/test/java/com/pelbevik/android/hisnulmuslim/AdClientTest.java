/*
 * Checks that the storefront client built by AdClient attaches its access token to every request.
 * The test points a copy of that client at a local MockWebServer, sends a minimal query, and
 * inspects the request the server recorded, not the response. ShopQuery implements what Apollo
 * needs to compose the request body: its parse methods throw, and the callback ignores both
 * outcomes.
 */
package com.pelbevik.android.hisnulmuslim;

import static org.junit.Assert.assertEquals;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.exception.ApolloException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbevik.store.ads.AdClient;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.BufferedSource;
import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class AdClientTest {

    /** The smallest query the client can send: no variables, and its answer is not read. */
    private static class ShopQuery implements Query<Operation.Data, Operation.Data, Operation.Variables> {
        public String queryDocument() {
            // The query text that goes into the request body, since the default compose call
            // includes the document.
            return "query Shop { shop { name } }";
        }

        public Operation.Variables variables() {
            return Operation.EMPTY_VARIABLES;
        }

        public ResponseFieldMapper<Operation.Data> responseFieldMapper() {
            // The mapper returns null, so any data read from the reply is null; the test reads
            // none.
            return reader -> null;
        }

        public Operation.Data wrapData(Operation.Data data) {
            return data;
        }

        public OperationName name() {
            // OperationName has a single method here, so a lambda supplies the name.
            return () -> "Shop";
        }

        public String operationId() {
            return "shop";
        }

        public Response<Operation.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) {
            throw new UnsupportedOperationException();
        }

        public Response<Operation.Data> parse(ByteString source, ScalarTypeAdapters adapters) {
            throw new UnsupportedOperationException();
        }

        public Response<Operation.Data> parse(BufferedSource source) {
            throw new UnsupportedOperationException();
        }

        public Response<Operation.Data> parse(ByteString source) {
            throw new UnsupportedOperationException();
        }

        public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
            // The library composer writes the operation name, the variables and, when asked, the
            // document into a JSON body.
            return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
        }

        public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
            // Defaults: no automatic persisting, and the document is included.
            return composeRequestBody(false, true, adapters);
        }

        public ByteString composeRequestBody() {
            return composeRequestBody(ScalarTypeAdapters.DEFAULT);
        }
    }

    @Test
    public void everyRequestCarriesTheAccessToken() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // One queued reply is enough because only one request is sent, and its null data is
            // never checked.
            server.enqueue(new MockResponse().setBody("{\"data\":null}"));
            server.start();
            // newBuilder copies the configured client so that only the server URL changes; the
            // header has to come from the setup inside AdClient.
            ApolloClient client = new AdClient().getStorefrontClient("token-123").newBuilder()
                    .serverUrl(server.url("/graphql.json"))
                    .build();
            // enqueue does not wait for a reply, so the empty callbacks let the test skip the
            // result and wait on the server instead.
            client.query(new ShopQuery()).enqueue(new ApolloCall.Callback<Operation.Data>() {
                public void onResponse(Response<Operation.Data> response) {
                }

                public void onFailure(ApolloException e) {
                }
            });
            // Blocks until the request arrives or ten seconds pass; on a timeout it returns null,
            // and the next line fails with a NullPointerException.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/graphql.json", request.getPath());
            // The token given to getStorefrontClient must appear unchanged in the access-token
            // header.
            assertEquals("token-123", request.getHeader("X-Shopify-Storefront-Access-Token"));
        }
    }
}
