/*
 * Adapts LoginPhoneMutation's data mapper to an ObjectReader by handing the reader to that
 * mapper's loginPhone field mapper.
 */
package unnamed;

/** Reads the loginPhone result of LoginPhoneMutation with its mapper. */
public final class LoginPhoneMutationResultReader implements ResponseReader.ObjectReader<Object> {
    public final LoginPhoneMutation.Data.DataMapper mapper;

    public LoginPhoneMutationResultReader(LoginPhoneMutation.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        // The result is returned as Object, typed only by the field mapper itself.
        return mapper.loginPhoneFieldMapper.map(reader);
    }
}
