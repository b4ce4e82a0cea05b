package unnamed

import kotlin.random.Random

/**
 * Random backed by a java.util.Random of its own, for platforms without a better default.
 */
internal class FallbackRandom : Random() {
    private val impl = java.util.Random()

    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
