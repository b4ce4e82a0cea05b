package unnamed;

/**
 * Told before and after a list entry is read as an object (the generated list readers call it under
 * several names). Apollo's reader underneath already reports each field to the response normalizer,
 * so an entry has nothing more to report.
 */
public class ResolveListener {
    public static final ResolveListener NONE = new ResolveListener();

    public void willResolveObject(ResponseField field, Object value) {
    }

    public void didResolveObject(Object value) {
    }

    public final void willResolve(ResponseField field, com.apollographql.apollo.api.internal.Optional<?> value) {
        willResolveObject(field, value.orNull());
    }

    public final void didResolve(com.apollographql.apollo.api.internal.Optional<?> value) {
        didResolveObject(value.orNull());
    }

    public final void beforeObject(ResponseField field, Object value) {
        willResolveObject(field, value);
    }

    public final void afterObject(Object value) {
        didResolveObject(value);
    }

    public final void e(ResponseField field, Object value) {
        willResolveObject(field, value);
    }

    public final void f(Object value) {
        didResolveObject(value);
    }
}
