package unnamed

import com.belveto.passenger.data.model.Settings
import io.reactivex.Completable as AsyncCompletion
import io.reactivex.Single as AsyncResult

class SettingsRemoteStorage : RemoteStorage("SettingsRemoteStorage"), SettingsStorage {

    override fun updateRuntime(input: RuntimeInput): AsyncCompletion {
        RuntimeMutation.OPERATION_DOCUMENT
        // Only success or failure is returned; the response is checked by errorOnNullMapper.
        val result = executeOperation(RuntimeMutation(input), client)
        return CompletionFromResult(result, ResponseMapper.errorOnNullMapper)
    }

    /**
     * The raw query result is turned into Settings by settingsMapper.
     */
    override fun loadSettings(): AsyncResult<Settings> {
        val result = executeOperation(SettingsQuery(), client)
        return MappedResult(result, ResponseMapper.settingsMapper)
    }
}
