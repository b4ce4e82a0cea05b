package unnamed;

/** Reads the orderDraft result of OrderDraftMutation with its mapper. */
public final class OrderDraftFieldReader implements ResponseReader.ObjectReader<Object> {
    public final OrderDraftMutation.Data.DataMapper mapper;

    public OrderDraftFieldReader(OrderDraftMutation.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.orderDraftFieldMapper.map(reader);
    }
}
