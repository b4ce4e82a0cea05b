package unnamed;

import com.apollographql.apollo.api.ScalarTypeAdapters;

/** RealResponseReader under its short name and field names (a variables, c adapters, d_3 resolver, e listener). */
public class RealResponseReader2<R> extends RealResponseReader<R> {
    public final com.apollographql.apollo.api.Operation.Variables a;
    public final ScalarTypeAdapters c;
    public final RecordResolver d_3;
    public final ResolveListener e;

    public RealResponseReader2(com.apollographql.apollo.api.Operation.Variables variables, R recordSet, RecordResolver resolver, ScalarTypeAdapters adapters, ResolveListener listener) {
        super(variables, recordSet, resolver, adapters, listener);
        this.a = variables;
        this.c = adapters;
        this.d_3 = resolver;
        this.e = listener;
    }

    /** A list entry under its short field names: a field, b value. */
    public static class a extends RealResponseReader.ListItemReader {
        public final ResponseField a;
        public final com.apollographql.apollo.api.internal.ResponseReader.ListItemReader b;

        public a(RealResponseReader<?> parentReader, ResponseField field, com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value) {
            super(parentReader, field, value);
            this.a = field;
            this.b = value;
        }
    }
}
