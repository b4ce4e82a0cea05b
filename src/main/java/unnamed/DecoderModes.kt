package unnamed

/**
 * A mode of a decoder, as a [TwoStateProvider] hands it out.
 */
interface DecoderModes

/**
 * Something that can be disposed of.
 */
interface DisposeHandle
