package unnamed;

/** Reads the company2 object of CompanyQuery with its mapper. */
public final class CompanyQueryCompany2Reader implements ResponseReader.ObjectReader<Object> {
    public final CompanyQuery.Data.DataMapper mapper;

    public CompanyQueryCompany2Reader(CompanyQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.company2FieldMapper.map(reader);
    }
}
