package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.data.model.Money
import com.belveto.passenger.data.model.Service

/**
 * A row of the order card's service list (holder_service): name, fare and the selection mark.
 */
class ServiceViewHolder(
    @JvmField val binding: ServiceBinding,
    @JvmField val onServiceClick: (Service) -> Any?
) : RecyclerView.ViewHolder(binding.root) {
    var serviceName: String? = null
    var showSelection = false
    var fare: Money? = null

    /**
     * The text in bold when the row is selected.
     */
    fun formatText(text: String?, selected: Boolean): SpannableString {
        val spannable = SpannableString(text ?: "")
        if (selected) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
