/*
 * Shows the available extras with the ones already chosen ticked, and returns the chosen list
 * through deliverResult. The presenter is attached once the view exists and detached when the view
 * is destroyed. It calls back setExtras to fill the list and setLoading to toggle the spinner.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Extra
import unnamed.BaseResultFragment

class ExtrasFragment : BaseResultFragment<List<Extra>>("ExtrasFragment"), ExtrasView {

    lateinit var binding: FragmentExtrasBinding
    /**
     * Extras chosen earlier, loaded on first access; setExtras compares against this list by key.
     */
    val selected: List<Extra> by lazy(ExtrasListLoader(this, ExtrasFragment::selected))
    val adapterLazy by lazy { ExtrasPresenter(this) }

    @JvmField
    val extrasAdapter = ExtrasAdapter()

    /** Hands the ticked extras back to the order card and closes the screen. */
    fun onExtrasSelected(extras: List<Extra>) {
        logger.debug("onExtrasSelected $extras")
        deliverResult(extras)
    }

    override fun setExtras(extras: List<Extra>) {
        // Each offered extra becomes a row, ticked when some chosen extra has the same key; a
        // chosen extra missing from the offer gets no row.
        extrasAdapter.items = extras.map { e ->
            val selected = selected.firstOrNull { e.key == it.key }
            ServiceItem(e, selected != null)
        }
        // The whole list is replaced, so every row is redrawn.
        extrasAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentExtrasBinding.inflate(inflater, container)
        return binding.root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the attach made in onViewCreated, so attach and detach happen once for each view.
        adapterLazy.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((binding.appBar as AppBarBinding).title as AppCompatTextView).text =
            getString(R.string.screen_order_filter)
        // Leaving by the bar's back button keeps the ticked extras (ClickDispatcher, kind 7).
        ((binding.appBar as AppBarBinding).backButton as AppCompatImageView).setOnClickListener(ClickDispatcher(this, 7))
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (binding.recyclerView as RecyclerView).adapter = extrasAdapter

        adapterLazy.attach()
    }

    override fun setLoading(value: Boolean) {
        setRootVisibility(binding.layoutProgressSpinner as ProgressSpinnerBinding, value)
    }

    companion object {

    }
}
