package unnamed

import androidx.compose.runtime.mutableStateOf

class SnapshotStateHolder {
    /**
     * valueState starts at null. Compose tracks its reads and writes.
     */
    val snapshotHolder = newSnapshotHolder()
    val valueState = mutableStateOf<Any?>(null)
}
