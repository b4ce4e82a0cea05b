package unnamed

import com.belveto.passenger.data.model.Company
import io.reactivex.Single

/**
 * Looks a company up by its code (CompanyQuery company2(code)).
 */
class CompanyCodeRepository {
    private val client get() = ServiceLocator.clientProvider().apolloClient

    /**
     * The company with that code; an unknown code fails with KotlinNullPointerException.
     */
    fun checkCompanyCode(code: String): Single<Company> =
        rxQuery(CompanyQuery(ge1.a(), ge1.b(code)), client).map { data ->
            val fragment = (data as CompanyQuery.Data).company2?.fragments?.companyFragment
                ?: throw KotlinNullPointerException("company $code")
            Company.fromDto(fragment)
        }
}
