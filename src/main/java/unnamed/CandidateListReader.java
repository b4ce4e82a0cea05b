package unnamed;

/** Reads each entry of CandidatesQuery's candidates as an object with its mapper. */
public final class CandidateListReader implements ResponseReader.ListReader<Object> {
    public final CandidatesQuery.Data.Mapper mapper;

    public CandidateListReader(CandidatesQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader item) {
        return item.readObject(reader -> mapper.candidateFieldMapper.map(reader));
    }
}
