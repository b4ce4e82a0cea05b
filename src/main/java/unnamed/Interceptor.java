/*
 * Lets the app's interceptors be written against small wrapper types while Apollo still runs them
 * as ApolloInterceptor. Apollo calls the default interceptAsync, which wraps the request, chain
 * and callback and calls the app's overload. The interceptor reads Request, may rebuild it through
 * Builder, and reports back through Callback. In its ApolloCallback form, Callback forwards each
 * event to Apollo's own callback, and toApollo converts in the other direction when a Callback
 * must be handed back to Apollo.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import java.util.concurrent.Executor;

/**
 * Apollo's ApolloInterceptor as the app's interceptors write it: they get the request, the chain and
 * the callback as the wrappers below, and Apollo runs them as its own interceptors.
 */
public interface Interceptor extends ApolloInterceptor {
    void interceptAsync(Request request, ChainLink chain, Executor dispatcher, Callback callback);

    @Override
    default void interceptAsync(ApolloInterceptor.InterceptorRequest request, ApolloInterceptorChain chain, Executor dispatcher, ApolloInterceptor.CallBack callBack) {
        // Each Apollo argument gets a fresh wrapper for this call only; the executor is passed on
        // unchanged.
        interceptAsync(new Request(request), new RealInterceptorChain(chain), dispatcher, new ApolloCallback(callBack));
    }

    /** Apollo's InterceptorRequest; toBuilder gives a copy whose flags are set as fields. */
    final class Request {
        public final ApolloInterceptor.InterceptorRequest request;

        public Request(ApolloInterceptor.InterceptorRequest request) {
            this.request = request;
        }

        /**
         * The builder starts from this request's flags, so building it without changes gives an
         * equal copy. This Request itself is never changed.
         */
        public Builder toBuilder() {
            return new Builder(request);
        }

        public static final class Builder {
            public final ApolloInterceptor.InterceptorRequest request;
            public boolean fetchFromCache;
            public boolean sendQueryDocument;

            Builder(ApolloInterceptor.InterceptorRequest request) {
                this.request = request;
                this.fetchFromCache = request.fetchFromCache;
                this.sendQueryDocument = request.sendQueryDocument;
            }

            public Request build() {
                // Only the two flag fields are applied to a copy of Apollo's request. Every other
                // setting comes from the original, which Builder.request still holds after build.
                return new Request(request.toBuilder().fetchFromCache(fetchFromCache).sendQueryDocument(sendQueryDocument).build());
            }
        }
    }

    /** Apollo's InterceptorResponse. */
    final class Response {
        public final ApolloInterceptor.InterceptorResponse response;

        public Response(ApolloInterceptor.InterceptorResponse response) {
            this.response = response;
        }
    }

    /** Where a response was fetched from (Apollo's FetchSourceType). */
    final class Info {
        public final ApolloInterceptor.FetchSourceType sourceType;

        public Info(ApolloInterceptor.FetchSourceType sourceType) {
            this.sourceType = sourceType;
        }
    }

    /** Apollo's CallBack as the app's interceptors call and write it. */
    interface Callback {
        void onResponse(Response response);

        void onFailure(ApolloException e);

        void onCompleted();

        void onFetch(Info info);

        /** Apollo's CallBack that hands each event to this one. */
        default ApolloInterceptor.CallBack toApollo() {
            Callback callback = this;
            return new ApolloInterceptor.CallBack() {
                @Override
                public void onResponse(ApolloInterceptor.InterceptorResponse response) {
                    callback.onResponse(new Response(response));
                }

                @Override
                public void onFetch(ApolloInterceptor.FetchSourceType sourceType) {
                    callback.onFetch(new Info(sourceType));
                }

                @Override
                public void onFailure(ApolloException e) {
                    callback.onFailure(e);
                }

                @Override
                public void onCompleted() {
                    callback.onCompleted();
                }
            };
        }
    }

    /** The Callback over Apollo's own CallBack. */
    final class ApolloCallback implements Callback {
        public final ApolloInterceptor.CallBack callBack;

        public ApolloCallback(ApolloInterceptor.CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onResponse(Response response) {
            // Unwraps each event back to Apollo's types, so what an interceptor reports reaches
            // Apollo's callback unchanged.
            callBack.onResponse(response.response);
        }

        @Override
        public void onFailure(ApolloException e) {
            callBack.onFailure(e);
        }

        @Override
        public void onCompleted() {
            callBack.onCompleted();
        }

        @Override
        public void onFetch(Info info) {
            callBack.onFetch(info.sourceType);
        }

        /**
         * Returns the wrapped callback itself rather than a new wrapper, so a Callback that came
         * from interceptAsync goes back to Apollo without an added layer.
         */
        @Override
        public ApolloInterceptor.CallBack toApollo() {
            return callBack;
        }
    }
}
