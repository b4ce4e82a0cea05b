package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.MeasurePolicy

class IntrinsicSizeHolder(val layoutNode: LayoutInfo) {

	var measurePolicy: MeasurePolicy? = null
	var intrinsicSizeCache: MutableState<MeasurePolicy>? = null

	// Wraps the measure policy in a state on the first query and reuses it afterwards.
	fun intrinsicSize(): MeasurePolicy {
		// Once cached, later changes to measurePolicy are not seen here; the first wrapped policy
		// is kept.
		return intrinsicSizeCache?.value ?: measurePolicy?.let { StateUtils.createStateRef(it) }?.also {
			intrinsicSizeCache = it
		}?.value
		?: error("Intrinsic size is queried but there is no measure policy in place.")
	}
}
