package unnamed;

import com.apollographql.apollo.api.ScalarTypeAdapters;

/**
 * The reader the generated mappers cast to: it stands on one object of the response (recordSet, Apollo's
 * reader of that object or the list entry holding it) and reads its fields through Apollo's reader, which
 * resolves values, checks nullability and applies the scalar adapters. Nested objects, fragments and
 * list entries get child readers of the same kind (ResponseReaderImpl, so each of the names the mappers
 * cast to fits). The reads themselves are ResponseReader's.
 */
public class RealResponseReader<R> implements ResponseReader2 {
    public final com.apollographql.apollo.api.Operation.Variables operationVariables;
    public final R recordSet;
    public final RecordResolver fieldValueResolver;
    public final ScalarTypeAdapters scalarTypeAdapters;
    public final ResolveListener resolveDelegate;
    private com.apollographql.apollo.api.internal.ResponseReader apolloReader;
    /** The same four under the names CacheLoadStep reads from a request's owner. */
    public final com.apollographql.apollo.api.Operation.Variables variables;
    public final RecordResolver valueResolver;
    public final ScalarTypeAdapters typeAdapters;
    public final ResolveListener readerShadow;

    public RealResponseReader(com.apollographql.apollo.api.Operation.Variables variables, R recordSet, RecordResolver resolver, ScalarTypeAdapters adapters, ResolveListener listener) {
        this.operationVariables = variables;
        this.recordSet = recordSet;
        this.fieldValueResolver = resolver;
        this.scalarTypeAdapters = adapters;
        this.resolveDelegate = listener;
        this.variables = variables;
        this.valueResolver = resolver;
        this.typeAdapters = adapters;
        this.readerShadow = listener;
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

    /** A nested value of field to read, with the reader it stands under (its owner). */
    public static class Request implements ResponseReader.Request {
        public final RealResponseReader<?> owner;
        public final ResponseField field;
        public final Object value;

        public Request(RealResponseReader<?> owner, ResponseField field, Object value) {
            this.owner = owner;
            this.field = field;
            this.value = value;
        }
    }

    /** One list entry: value is Apollo's entry, read as a scalar or, through a child reader, as an object. */
    public static class ListItemReader implements ResponseReader2.a {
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

        /** The entry is read by the nested-read step (CacheLoadStep), which tells the resolve listener around it. */
        @Override
        @SuppressWarnings("unchecked")
        public <T> T readObject(ObjectReader<T> objectReader) {
            CacheLoadStep step = new CacheLoadStep(new ResourceLoader.Factory.Delegate(reader -> new ResourceLoader.Result(objectReader.read(reader))));
            return value.readObject((com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<T>) reader
                    -> (T) ((ResourceLoader.Result) step.execute(new Request(parentReader, field, reader))).value);
        }
    }
}
