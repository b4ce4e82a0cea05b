/*
 * Shows companies and returns the one tapped. onViewCreated sets the title and back button, gives
 * the list an adapter over the companies field, and subscribes to the repository's companies for
 * the stored city centre. Each emission replaces the list and redraws it, and tapping a row
 * delivers that company as the fragment's result.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Company
import com.belveto.passenger.data.model.Location

/**
 * The company list of the company screen (CompanyCodeViewModel.job): the companies near the
 * stored city, one row each; the company tapped is the result.
 */
class CompanyListFragment : BaseResultFragment<Company>("CompanyListFragment") {
    private val repository: CompanyRepository by lazy { CompanyRepositoryImpl() }
    private var companies: List<Company> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_company_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appbar = AppbarBinding.bind(view.findViewById(R.id.appbar))
        appbar.txtTitle.text = getString(R.string.screen_company_list_title)
        appbar.btnBack.setOnClickListener { detach() }
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = Adapter()
        // With no stored centre, (0, 0) is used, so the order then follows distance from that
        // point.
        val location = PreferenceStore.cityCenter ?: Location(0.0, 0.0)
        // The subscription goes into disposables with the fragment's others. An error is only
        // logged, and the list keeps its last contents.
        disposables.add(RxSources.prepare(repository.watchCompanies(location)).subscribe({
            companies = it
            list.adapter?.notifyDataSetChanged()
        }, { logger.error("watchCompanies", it) }))
    }

    private inner class Adapter : RecyclerView.Adapter<CompanyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CompanyViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) { deliverResult(it) }

        override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) = holder.bind(companies[position])

        override fun getItemCount() = companies.size
    }
}
