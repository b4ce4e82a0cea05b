/*
 * Runs ExtrasQuery on the API client and maps the response into an observable list of Extra.
 */
package unnamed

import com.belveto.passenger.data.model.Extra

class ExtrasRemoteStorage : BaseRemoteStorage("ExtrasRemoteStorage"), ExtrasProvider {
    override fun getExtras(): Observable2<List<Extra>> {
        val response = invokeForResponseOrThrow(ExtrasQuery(), apiClient())
        return MappedObservable2(response, ResponseMapper.extrasMapper)
    }
}
