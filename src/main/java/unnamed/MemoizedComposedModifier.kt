/*
 * Runs during composition: it reads ScopeValues.local through the composer and keeps the result in
 * a remembered slot inside two nested groups.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Remembers a [RememberedModifier] built from the current [ScopeValues] and builds a new one
 * when those values change.
 */
class MemoizedComposedModifier :
    Lambda<RememberedModifier>(3),
    (UiModifier, Composer, Int) -> RememberedModifier {

    override fun invoke(modifier: UiModifier, composer: Composer, changedFlags: Int): RememberedModifier {
        // Group keys must stay constant across recompositions, and each startGroup needs its
        // endGroup, or the slot is not found again.
        composer.startGroup(359872873)
        val values = ScopeValues.local.current(composer)
        composer.startGroup(1157296644)
        // changed records values and reports whether they differ from the last composition.
        // emptyValue marks the first run. In either case a new RememberedModifier is built from
        // values.source.
        val invalid = composer.changed(values)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Companion.emptyValue) {
            remembered = RememberedModifier(values.source)
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup()
        val result = remembered as RememberedModifier
        composer.endGroup()
        return result
    }
}
