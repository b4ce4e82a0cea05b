package unnamed;

/** Reads each entry of ExtrasQuery's extras as an object with its mapper. */
public final class ExtraListReader implements ResponseReader.ListReader<Object> {
    public final ExtrasQuery.Data.Mapper mapper;

    public ExtraListReader(ExtrasQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader item) {
        return item.readObject(reader -> mapper.extraFieldMapper.map(reader));
    }
}
