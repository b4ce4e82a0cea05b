package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.data.model.Company

/**
 * A row of the company list: its name and city; a tap hands the company to onCompanyClick
 * (ViewClickListener kind 4).
 */
class CompanyViewHolder(view: View, @JvmField val onCompanyClick: (Company) -> Unit) : RecyclerView.ViewHolder(view) {
    private val name: TextView = view.findViewById(android.R.id.text1)
    private val city: TextView = view.findViewById(android.R.id.text2)

    fun bind(company: Company) {
        name.text = company.name
        city.text = company.cityName
        itemView.setOnClickListener(ViewClickListener(this, company, 4))
    }
}
