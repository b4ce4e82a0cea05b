/*
 * Fetches companies, orders them by distance from a location, and keeps the last ordered list so
 * findCompany can look one up by id without another request. Until watchCompanies has emitted,
 * findCompany completes empty.
 */
package unnamed

import com.belveto.passenger.data.model.Company
import com.belveto.passenger.data.model.Location
import io.reactivex.Maybe

/**
 * The companies of the API (CompaniesQuery), the nearest city center to the location first.
 */
@Suppress("UNCHECKED_CAST")
class CompanyRepositoryImpl : CompanyRepository {
    private val client get() = ServiceLocator.clientProvider().apolloClient
    private var companies: List<Company> = emptyList()

    override fun watchCompanies(location: Location): Observable2<List<Company>> =
        Observable2.from(rxQuery(CompaniesQuery(), client).map { data ->
            (ResponseMapper.companiesMapper.apply(data) as List<Company>)
                .sortedBy { company -> company.center?.let { distance(it, location) } ?: Double.MAX_VALUE }
                .also { companies = it }
        })

    /**
     * A company of the last list, by id.
     */
    override fun findCompany(id: String): Result2<Company> =
        Result2.from(Maybe.fromCallable<Company> { companies.firstOrNull { it.id == id } })

    /**
     * Returns the squared planar distance in degrees, which is enough for ordering; offsets of 3
     * and 4 give 25. Companies without a centre sort last with Double.MAX_VALUE.
     */
    private fun distance(a: Location, b: Location): Double {
        val dLat = a.latitude - b.latitude
        val dLng = a.longitude - b.longitude
        return dLat * dLat + dLng * dLng
    }
}
