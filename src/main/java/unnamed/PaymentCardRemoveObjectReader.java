/*
 * Adapts the card-removal data mapper to an ObjectReader: read passes the reader to its
 * paymentCardRemove field mapper and returns the result untyped.
 */
package unnamed;

/** Reads the paymentCardRemove result of PaymentCardRemoveMutation with its mapper. */
public final class PaymentCardRemoveObjectReader implements ResponseReader.ObjectReader<Object> {
    public final PaymentCardRemoveMutation.Data.DataMapper mapper;

    public PaymentCardRemoveObjectReader(PaymentCardRemoveMutation.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.paymentCardRemoveFieldMapper.map(reader);
    }
}
