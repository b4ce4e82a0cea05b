package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.User
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The server side of the payment methods: the user's cards and billing units, the session for
 * adding a card, adding and removing cards, and the user's default method. Answers are read by
 * ResponseMapper.
 */
class PaymentMethodService {
    private val client by lazy { ServiceLocator.clientProvider().apolloClient }

    fun fetchPaymentMethods(): Observable2<MutableList<PaymentMethod>> =
        mapped(client.query(PaymentMethodsQuery()).asSingle(), ResponseMapper.paymentMethodListMapper)

    fun fetchPaymentSetup(): Observable2<PaymentSetup> =
        mapped(client.query(PaymentSessionQuery()).asSingle(), ResponseMapper.paymentSessionMapper)

    fun addCard(brand: String, suffix: String?, validity: String?, stripeId: String?): Observable2<PaymentCard> =
        mapped(mutate(PaymentCardAddMutation(brand, suffix ?: "", validity ?: "", stripeId ?: "")), ResponseMapper.cardMapper)

    fun deleteCard(id: String): Completable =
        mutate(PaymentCardRemoveMutation(id)).flatMapCompletable { ResponseMapper.errorOnEmptyMapper.apply(it) as Completable }

    /**
     * Makes the method the user's default (both ids null: cash).
     */
    fun setDefaultMethod(method: PaymentMethod): Observable2<User> = mapped(
        mutate(
            UserUpdateMutation(
                Input.absent(), Input.absent(),
                Input.fromNullable(method.paymentCard?.id), Input.fromNullable(method.billingUnit?.id)
            )
        ),
        ResponseMapper.userResultMapper
    )

    @Suppress("UNCHECKED_CAST")
    private fun mutate(operation: Any): Single<Any> =
        client.mutate(operation as Mutation<Operation.Data, Any, Operation.Variables>).asSingle()

    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(response: Single<*>, mapper: ResponseMapper): Observable2<T> =
        Observable2.from(response.flatMap { mapper.apply(it) as Single<T> })
}
