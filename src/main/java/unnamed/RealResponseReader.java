package unnamed;

import com.apollographql.apollo.api.ScalarTypeAdapters;

/**
 * The reader the generated mappers cast to: it stands on one object of the response (recordSet, Apollo's
 * reader of that object or the list entry holding it) and reads its fields through Apollo's reader, which
 * resolves values, checks nullability and applies the scalar adapters. Nested objects, fragments and
 * list entries get child readers of the same kind (ResponseReaderImpl, so each of the names the mappers
 * cast to fits). The reads themselves are ResponseReader's.
 */
public class RealResponseReader<R> implements a83 {
    public final com.apollographql.apollo.api.Operation.Variables operationVariables;
    public final R recordSet;
    public final RecordResolver fieldValueResolver;
    public final ScalarTypeAdapters scalarTypeAdapters;
    public final ResolveListener resolveDelegate;
    private com.apollographql.apollo.api.internal.ResponseReader apolloReader;

    public RealResponseReader(com.apollographql.apollo.api.Operation.Variables variables, R recordSet, RecordResolver resolver, ScalarTypeAdapters adapters, ResolveListener listener) {
        this.operationVariables = variables;
        this.recordSet = recordSet;
        this.fieldValueResolver = resolver;
        this.scalarTypeAdapters = adapters;
        this.resolveDelegate = listener;
    }

    /** The reader for Apollo's reader of one object, as the mappers of an operation's data get it. */
    public static ResponseReaderImpl<Object> of(com.apollographql.apollo.api.internal.ResponseReader reader) {
        com.apollographql.apollo.api.Operation.Variables variables = reader instanceof com.apollographql.apollo.internal.response.RealResponseReader
                ? ((com.apollographql.apollo.internal.response.RealResponseReader<?>) reader).getOperationVariables() : Operation.EMPTY_VARIABLES;
        return new ResponseReaderImpl<>(variables, reader, RecordResolver.INSTANCE, ScalarTypeAdapters.DEFAULT, ResolveListener.NONE);
    }

    @Override
    public final com.apollographql.apollo.api.internal.ResponseReader apollo() {
        if (apolloReader == null) {
            apolloReader = fieldValueResolver.readerFor(recordSet);
        }
        return apolloReader;
    }

    @Override
    public ResponseReader child(Object record) {
        return new ResponseReaderImpl<>(operationVariables, record, fieldValueResolver, scalarTypeAdapters, resolveDelegate);
    }

    @Override
    public ListItemReader item(ResponseField field, com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value) {
        return new ResponseReaderImpl.ItemReader(this, field, value);
    }

    /** One list entry: value is Apollo's entry, read as a scalar or, through a child reader, as an object. */
    public static class ListItemReader implements a83.a {
        public final RealResponseReader<?> parentReader;
        public final ResponseField field;
        public final com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value;

        public ListItemReader(RealResponseReader<?> parentReader, ResponseField field, com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value) {
            this.parentReader = parentReader;
            this.field = field;
            this.value = value;
        }

        @Override
        public String readString() {
            return value.readString();
        }

        @Override
        public Integer readInt() {
            return value.readInt();
        }

        @Override
        public Double readDouble() {
            return value.readDouble();
        }

        @Override
        public Boolean readBoolean() {
            return value.readBoolean();
        }

        @Override
        public <T> T readCustomType(com.apollographql.apollo.api.ScalarType scalarType) {
            return value.readCustomType(scalarType);
        }

        @Override
        public <T> T readObject(ObjectReader<T> objectReader) {
            return value.readObject((com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<T>) reader -> objectReader.read(parentReader.child(reader)));
        }
    }
}
