package unnamed

import com.apollographql.apollo.api.Input
import com.belveto.passenger.data.model.Company
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Looks a company up by its code (CompanyQuery company2(code)).
 */
class CompanyCodeRepository {
    private val client get() = ServiceLocator.clientProvider().apolloClient

    /**
     * The company with that code (DispatchingToggle's company mapping); an unknown code fails with
     * KotlinNullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkCompanyCode(code: String): Single<Company> =
        rxQuery(CompanyQuery(Input.absent(), Input.fromNullable(code)), client)
            .flatMapMaybe { data -> DispatchingToggle.companyMapper.apply(data) as Maybe<Company> }
            .switchIfEmpty(Single.error { KotlinNullPointerException("company $code") })
}
