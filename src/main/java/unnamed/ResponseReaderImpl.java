/*
 * Extends RealResponseReader and keeps public references to the objects its constructor receives,
 * so mapper code can reach the variables, resolver, scalar adapters and resolve listener by these
 * field names. ItemReader does the same for list entries and exposes their parent reader.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarTypeAdapters;

/** The reader the mappers get: RealResponseReader under its third name and field names. */
public class ResponseReaderImpl<R> extends RealResponseReader<R> {
    public final com.apollographql.apollo.api.Operation.Variables variables;
    public final RecordResolver valueResolver;
    public final ScalarTypeAdapters adapters;
    public final ResolveListener resolveListener;

    public ResponseReaderImpl(com.apollographql.apollo.api.Operation.Variables variables, R recordSet, RecordResolver resolver, ScalarTypeAdapters adapters, ResolveListener listener) {
        super(variables, recordSet, resolver, adapters, listener);
        this.variables = variables;
        this.valueResolver = resolver;
        this.adapters = adapters;
        this.resolveListener = listener;
    }

    /** A list entry; this$0 is its reader when that is a ResponseReaderImpl. */
    public static class ItemReader extends RealResponseReader.ListItemReader {
        public final ResponseReaderImpl<?> this$0;

        public ItemReader(RealResponseReader<?> parentReader, ResponseField field, com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value) {
            super(parentReader, field, value);
            // this$0 is null when the parent is a plain RealResponseReader, so callers must check
            // it before use.
            this.this$0 = parentReader instanceof ResponseReaderImpl ? (ResponseReaderImpl<?>) parentReader : null;
        }
    }
}
