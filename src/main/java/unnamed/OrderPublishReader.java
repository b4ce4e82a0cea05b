package unnamed;

/** Reads the orderPublish result of OrderPublishMutation with its mapper. */
public final class OrderPublishReader implements ResponseReader.ObjectReader<Object> {
    public final OrderPublishMutation.Data.Mapper mapper;

    public OrderPublishReader(OrderPublishMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.orderPublishMapper.map(reader);
    }
}
