package unnamed;

/** Operation under its short name: a = Data, b = Variables, c = wrapData. */
public interface Operation2<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
    /** EMPTY_VARIABLES under its short name. */
    b a = new b();

    default Object c(a data) {
        return data;
    }

    @Override
    OperationName name();

    interface a extends Operation.Data {
    }

    class b extends Operation.Variables {
    }
}
