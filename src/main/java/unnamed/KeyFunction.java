package unnamed;

/**
 * RxJava's Function under the name the response mappers (ResponseMapper, MappingFunction,
 * LocationPlaceResolver, DispatchingToggle) implement: apply(value) gives the mapped value.
 */
public interface KeyFunction extends io.reactivex.functions.Function<Object, Object> {
}
