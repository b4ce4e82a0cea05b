/*
 * Lists items in a RecyclerView with a vertical LinearLayoutManager and a HomeListAdapter. A
 * lazily built ListPresenter drives it. The presenter calls back through `setLoading` to toggle
 * the progress spinner and through `showItems` to replace the adapter's list. The presenter is
 * attached after the adapter is installed and detached when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belveto.passenger.R

/**
 * The passenger's past rides, newest first: date, pickup, dropoff and fare of each
 * (HomeListAdapter, ride rows).
 */
class RidesFragment : BaseFragment("RidesFragment"), ItemListView {
    /**
     * Set in `onCreateView`; `setLoading` or `showItems` before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRidesBinding
    val adapter = HomeListAdapter(1)
    val presenter by lazy { ListPresenter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRidesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.txtTitle.setText(R.string.menu_rides)
        binding.appbar.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Attached last, so any items the presenter delivers already find the adapter on the
        // RecyclerView.
        presenter.attach()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun setLoading(loading: Boolean) {
        binding.layoutProgressSpinner.setVisible(loading)
    }

    /**
     * The whole list is swapped and every row is redrawn. Passing an empty list clears the screen.
     */
    override fun showItems(items: List<*>) {
        logger.debug("showItems ${items.size}")
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
