/*
 * Declares a stream of companies for a given location and a lookup of one company by id.
 */
package unnamed

import com.belveto.passenger.data.model.Company
import com.belveto.passenger.data.model.Location

interface CompanyRepository {
    fun watchCompanies(location: Location): Observable2<List<Company>>
    fun findCompany(id: String): Result2<Company>
}
