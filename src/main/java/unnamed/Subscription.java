package unnamed;

/** Apollo's Subscription as the app's subscription classes implement it (their data comes over the cable socket). */
public interface Subscription<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V>, com.apollographql.apollo.api.Subscription<D, T, V> {
}
