package unnamed;

import com.apollographql.apollo.api.ScalarTypeAdapters;

/** RealResponseReader with the state the mappers read kept in fields of its own. */
public class RealResponseReader2<R> extends RealResponseReader<R> {
    public final com.apollographql.apollo.api.Operation.Variables operationVariables;
    public final ScalarTypeAdapters scalarTypeAdapters;
    public final RecordResolver fieldValueResolver;
    public final ResolveListener resolveDelegate;

    public RealResponseReader2(com.apollographql.apollo.api.Operation.Variables variables, R recordSet, RecordResolver resolver, ScalarTypeAdapters adapters, ResolveListener listener) {
        super(variables, recordSet, resolver, adapters, listener);
        this.operationVariables = variables;
        this.scalarTypeAdapters = adapters;
        this.fieldValueResolver = resolver;
        this.resolveDelegate = listener;
    }

    /** A list entry with its field and value under fields of its own. */
    public static class ListEntryReader extends RealResponseReader.ListItemReader {
        public final ResponseField field;
        public final com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value;

        public ListEntryReader(RealResponseReader<?> parentReader, ResponseField field, com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value) {
            super(parentReader, field, value);
            this.field = field;
            this.value = value;
        }
    }
}
