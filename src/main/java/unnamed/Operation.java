/*
 * Gives Apollo's Operation defaults so an implementing class need only supply name() and whichever
 * members it has. Each Apollo member delegates down a chain of defaults until it reaches a method
 * the class overrides. The id, document and mapper chains end in a method that throws
 * UnsupportedOperationException naming the member; the variables chain ends in one shared empty
 * Variables. Parsing and request bodies go to Apollo's parser and composer, which get
 * ScalarTypeAdapters.DEFAULT and fixed flags when the caller gives none.
 */
package unnamed;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Apollo's Operation as the generated operation classes implement it. Each class writes its members
 * under one of several names (queryDocument / getQueryDocument / d, variables / getVariables /
 * variablesHolder / variablesOf / e, ...): the defaults here lead Apollo's names down a chain to the one
 * the class writes. Parsing and the request body are Apollo's own.
 */
public interface Operation<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends com.apollographql.apollo.api.Operation<D, T, V> {
    /**
     * One instance is shared by every operation that overrides no link of the variables chain; its
     * map is empty and its marshaller writes no field.
     */
    Variables EMPTY_VARIABLES = new Variables();

    @Override
    default String operationId() {
        return a();
    }

    /**
     * End of the id chain: a class without its own operationId() fails here on the first call that
     * needs it.
     */
    default String a() {
        throw new UnsupportedOperationException("operationId");
    }

    @Override
    default String queryDocument() {
        return getQueryDocument();
    }

    default String getQueryDocument() {
        return d();
    }

    default String d() {
        throw new UnsupportedOperationException("queryDocument");
    }

    /**
     * The chain yields a plain Variables, and the cast to V is unchecked, so a mismatch shows only
     * where the caller uses the value as a V.
     */
    @SuppressWarnings("unchecked")
    @Override
    default V variables() {
        return (V) getVariables();
    }

    default Variables getVariables() {
        return variablesHolder();
    }

    default Variables variablesHolder() {
        return variablesOf();
    }

    default Variables variablesOf() {
        return variablesObject();
    }

    default Variables variablesObject() {
        return e();
    }

    /**
     * With nothing overridden, variables() reaches here and returns EMPTY_VARIABLES.
     */
    default Variables e() {
        return EMPTY_VARIABLES;
    }

    /**
     * The chain returns this package's ResponseFieldMapper, which is handed to Apollo as a mapper
     * of D without any check of D.
     */
    @SuppressWarnings("unchecked")
    @Override
    default com.apollographql.apollo.api.internal.ResponseFieldMapper<D> responseFieldMapper() {
        return mapper();
    }

    default ResponseFieldMapper mapper() {
        return responseMapper();
    }

    default ResponseFieldMapper responseMapper() {
        return b();
    }

    default ResponseFieldMapper b() {
        throw new UnsupportedOperationException("responseFieldMapper");
    }

    /**
     * Hands the parsed data out unchanged as the result type; the unchecked cast holds when T is
     * D, as in classes that declare the same Data for both.
     */
    @SuppressWarnings("unchecked")
    @Override
    default T wrapData(D data) {
        return (T) data;
    }

    default Object wrapData(Data data) {
        return data;
    }

    default Object wrapData(a data) {
        return data;
    }

    default Object c(Data data) {
        return data;
    }

    @Override
    OperationName name();

    @Override
    default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer, so both byte forms share the one source-based parse.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<T> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Without flags, the body carries the full query document and asks for no automatic query
        // persistence.
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /** An operation's response data; the app only reads it, so it is never written back. */
    interface Data extends com.apollographql.apollo.api.Operation.Data {
        @Override
        default ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("response data is not written back");
        }
    }

    /**
     * Adds nothing to Data, so its instances also refuse marshaller().
     */
    interface a extends Data {
    }

    /**
     * An operation's variables; each class writes its value map and marshaller under one of several
     * names, which the defaults lead Apollo's valueMap() and marshaller() to.
     */
    class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * A subclass overrides valueMap() itself or any later link; the last link returns an
         * empty, immutable map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return getValueMap();
        }

        public Map<String, Object> getValueMap() {
            return variableValues();
        }

        public Map<String, Object> variableValues() {
            return b();
        }

        public Map<String, Object> b() {
            return Collections.emptyMap();
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return a();
        }

        /**
         * Default for variables with no fields: the writer is left untouched.
         */
        public InputFieldMarshaller a() {
            return writer -> { };
        }
    }

    class b extends Variables {
    }
}
