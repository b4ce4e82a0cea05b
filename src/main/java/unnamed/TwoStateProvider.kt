/*
 * Disposable handle that supplies a primary and a secondary DecoderModes.
 */
package unnamed

interface TwoStateProvider : DisposeHandle {
    fun primary(): DecoderModes
    fun secondary(): DecoderModes
}
