package unnamed;

/** Reads each entry of PlacesQuery's places as an object with its mapper. */
public final class PlaceListReader implements ResponseReader.ListReader<Object> {
    public final PlacesQuery.Data.DataMapper mapper;

    public PlaceListReader(PlacesQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader item) {
        return item.readObject(reader -> mapper.placeMapper.map(reader));
    }
}
