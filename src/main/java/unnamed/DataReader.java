package unnamed;

/** Reads the order of MessagesQuery with its mapper. */
public final class DataReader implements ResponseReader.ObjectReader<Object> {
    public final MessagesQuery.Data.DataMapper mapper;

    public DataReader(MessagesQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.orderMapper.map(reader);
    }
}
