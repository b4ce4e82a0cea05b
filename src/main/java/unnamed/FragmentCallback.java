/*
 * Adapts a DataMapper to a ResponseReader.c callback by handing each read to the mapper's
 * orderUpdateFieldMapper and returning its result.
 */
package unnamed;

public final class FragmentCallback implements ResponseReader.c {
    public final OrderSetServiceMutation.Data.DataMapper mapper;

    public FragmentCallback(OrderSetServiceMutation.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public final Object a(ResponseReader responseReader) {
        return this.mapper.orderUpdateFieldMapper.a(responseReader);
    }
}
