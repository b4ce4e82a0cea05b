/*
 * Settings storage backed by remote operations run with the inherited client. The runtime mutation
 * becomes a Completable through errorOnNullMapper, and the settings query becomes a Single through
 * settingsMapper.
 */
package unnamed

import com.belveto.passenger.data.model.Settings
import io.reactivex.Completable
import io.reactivex.Single

class SettingsRemoteStorage : RemoteStorage("SettingsRemoteStorage"), SettingsStorage {

    override fun updateRuntime(input: RuntimeInput): Completable {
        RuntimeMutation.OPERATION_DOCUMENT
        val result = executeOperation(RuntimeMutation(input), client)
        return CompletionFromResult(result, ResponseMapper.errorOnNullMapper)
    }

    override fun loadSettings(): Single<Settings> {
        val result = executeOperation(SettingsQuery(), client)
        return MappedResult(result, ResponseMapper.settingsMapper)
    }
}
