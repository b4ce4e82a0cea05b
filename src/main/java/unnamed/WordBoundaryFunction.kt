/*
 * Wraps getWordBoundary of a WordBoundarySource receiver as a one-argument callable; invoke casts
 * the bound receiver and returns its TextRange for the given offset.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ class WordBoundaryFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    WordBoundarySource::class.java,
    "getWordBoundary",
    "getWordBoundary--jx7JFs(I)J",
    0
), (Int) -> Any? {

    override fun invoke(p1: Int): TextRange {
        val boundary = (receiver as WordBoundarySource).getWordBoundary(p1)
        return boundary
    }
}
