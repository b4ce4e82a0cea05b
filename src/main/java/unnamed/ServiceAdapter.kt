/*
 * Backs a RecyclerView list of services, each row showing a name, a fare, an optional
 * struck-through original fare and a selection marker. setServices replaces the whole list and
 * triggers a full rebind. onCreateViewHolder inflates holder_service, looks up its five child
 * views and wraps them in a ServiceBinding inside a ServiceViewHolder. onBindViewHolder then fills
 * that binding from the item at the position. A tap on a row passes the item's Service to the
 * onServiceClick callback given at construction.
 */
package unnamed

import android.graphics.Paint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Money
import com.belveto.passenger.data.model.Service
import unnamed.Extensions.formatMoney
import unnamed.ServiceViewHolder
import unnamed.ViewBindingUtils.findChildViewById

class ServiceAdapter(val onServiceClick: (Service) -> Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logger = Logger("ServiceAdapter")

    /**
     * Starts empty, so getItemCount returns 0 until setServices runs; only setServices reassigns
     * it.
     */
    private var services: List<ServiceItem<Service>> = listOf()


    fun setServices(services: List<ServiceItem<Service>>) {

        logger.debug("setServices: $services")

        this.services = services
        // Every row is rebound because no per-item change is computed between the old and new
        // lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        logger.verbose("getItemCount ${services.size}")

        return services.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only returns ServiceViewHolder, so this cast holds for this adapter's
        // holders.
        val serviceHolder = holder as ServiceViewHolder
        val item = services[position]
        // The selection icon appears only when there is a choice: with exactly one service this is
        // false and the icon is hidden on every row.
        val showSelectionIcon = services.size > 1
        val serviceName = item.value.name
        serviceHolder.serviceName = serviceName
        serviceHolder.showSelection = showSelectionIcon
        (serviceHolder.binding.txtServiceName as AppCompatTextView).text = serviceName
        serviceHolder.fare = item.value.fare
        val originalFare = item.value.originalFare
        // A null fare hides the fare text and shows the progress bar in its place; a non-null fare
        // does the reverse.
        if (serviceHolder.fare == null) {
            serviceHolder.binding.txtFare.visibility = View.GONE
            serviceHolder.binding.progressbar.visibility = View.VISIBLE
        } else {
            serviceHolder.binding.progressbar.visibility = View.GONE
            // This text is later overwritten by the selection-styled span built from the same
            // fare.
            serviceHolder.binding.txtFare.text = item.value.fare?.let { formatMoney(it) }
            serviceHolder.binding.txtFare.visibility = View.VISIBLE
        }
        // Both fares must be present, e.g. a null fare with an original fare of 10 still hides the
        // original fare.
        if (serviceHolder.fare != null && originalFare != null) {
            // Original fare is shown struck through next to the current fare
            val txtOriginalFare = serviceHolder.binding.txtOriginalFare as TextView
            // The OR keeps the view's other paint flags; the strike flag is never cleared, but the
            // else branch hides the view.
            txtOriginalFare.paintFlags = txtOriginalFare.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (serviceHolder.binding.txtOriginalFare as TextView).text = formatMoney(originalFare)
            serviceHolder.binding.txtOriginalFare.visibility = View.VISIBLE
        } else {
            serviceHolder.binding.txtOriginalFare.visibility = View.GONE
        }
        val selected = item.selected
        val selection = serviceHolder.binding.selection as AppCompatImageView
        setVisible(selection, serviceHolder.showSelection)
        // Holders are recycled, so each branch sets both the background and the icon to undo a
        // previous binding's state.
        if (selected) {
            serviceHolder.binding.root.setBackgroundResource(R.color.blue50)
            (serviceHolder.binding.selection as AppCompatImageView).setImageResource(R.drawable.ic_circle_check)
        } else {
            serviceHolder.binding.root.setBackgroundResource(R.color.white)
            (serviceHolder.binding.selection as AppCompatImageView).setImageResource(R.drawable.ic_circle)
        }
        (serviceHolder.binding.txtServiceName as AppCompatTextView).text =
            serviceHolder.formatText(serviceHolder.serviceName, selected)
        // If the fare is null or formatMoney returns null, fareText stays null and the fare text
        // is cleared.
        val fare: Money? = serviceHolder.fare
        var fareText: SpannableString? = null
        if (fare != null) {
            val formattedFare = formatMoney(fare)
            if (formattedFare != null) {
                fareText = serviceHolder.formatText(formattedFare, selected)
            }
        }
        serviceHolder.binding.txtFare.text = fareText
        // The listener is replaced on each bind so a recycled row reports its current item, not
        // the one it showed before.
        serviceHolder.binding.root.setOnClickListener { serviceHolder.onServiceClick(item.value) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        logger.verbose("onCreateViewHolder")
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_service, parent, false)

        // Look up each child view, remembering the id of the first one missing
        var missingId = R.id.progressbar
        // Lookups run in a fixed order (progressbar, selection, txtFare, txtOriginalFare,
        // txtServiceName), and missingId is advanced just before each one.
        val progressbar = findChildViewById(view, R.id.progressbar) as ProgressBar?
        if (progressbar != null) {
            missingId = R.id.selection
            val selection = findChildViewById(view, R.id.selection) as AppCompatImageView?
            if (selection != null) {
                missingId = R.id.txtFare
                val txtFare = findChildViewById(view, R.id.txtFare) as TextView?
                if (txtFare != null) {
                    missingId = R.id.txtOriginalFare
                    val txtOriginalFare = findChildViewById(view, R.id.txtOriginalFare) as TextView?
                    if (txtOriginalFare != null) {
                        missingId = R.id.txtServiceName
                        val txtServiceName = findChildViewById(view, R.id.txtServiceName) as AppCompatTextView?
                        if (txtServiceName != null) {
                            // The root view is cast to ConstraintLayout, and the trailing 1 is
                            // passed through as given.
                            val binding = ServiceBinding(
                                view as ConstraintLayout,
                                progressbar,
                                selection,
                                txtFare,
                                txtOriginalFare,
                                txtServiceName,
                                1
                            )
                            return ServiceViewHolder(binding, onServiceClick)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
