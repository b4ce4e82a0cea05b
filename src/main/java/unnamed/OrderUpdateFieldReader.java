/*
 * Wraps the order-update field mapper of either mutation's data mapper as an ObjectReader; read
 * hands the reader straight to that mapper.
 */
package unnamed;

/** Reads the orderUpdate result of OrderSetPassengerCountMutation or OrderSetPaymentMethodMutation with its mapper. */
public final class OrderUpdateFieldReader implements ResponseReader.ObjectReader<Object> {
    /**
     * Held with a wildcard type, so read can only return Object.
     */
    public final ResponseFieldMapper<?> mapper;

    public OrderUpdateFieldReader(OrderSetPassengerCountMutation.Data.DataMapper mapper) {
        this.mapper = mapper.orderUpdateMapper;
    }

    public OrderUpdateFieldReader(OrderSetPaymentMethodMutation.Data.Mapper mapper) {
        this.mapper = mapper.orderUpdateMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.map(reader);
    }
}
