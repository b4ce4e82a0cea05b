/*
 * Composable-style lambda that returns a ProvidedValueHolder remembered inside nested replaceable
 * groups. It creates a new holder whenever the composer reports that source changed or nothing is
 * stored yet. The group starts and ends must stay paired in this order.
 */
package unnamed

import androidx.compose.runtime.Composer

class RememberWrapper(val source: ContentHolder) :
	Function2<Composer, Int, ProvidedValueHolder> {

	// Remembers a ProvidedValueHolder keyed on the source.
	override fun invoke(composer: Composer, changed: Int): ProvidedValueHolder {
		composer.startReplaceableGroup(830271906)
		composer.startReplaceableGroup(1157296644)
		val invalid = composer.changed(source)
		var localValue = composer.rememberedValue()
		if (invalid || localValue === Composer.Empty) {
			localValue = ProvidedValueHolder(source)
			composer.updateRememberedValue(localValue)
		}
		composer.endReplaceableGroup()
		val holder = localValue as ProvidedValueHolder
		composer.endReplaceableGroup()
		return holder
	}
}
