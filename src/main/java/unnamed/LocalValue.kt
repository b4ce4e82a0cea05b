package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** A composition local of any value (held untyped, as [MapKeyUtils] holds it). */
typealias LocalValue = ProvidableCompositionLocal<Any?>
