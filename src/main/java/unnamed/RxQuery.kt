package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.belveto.passenger.exceptions.ApiException
import com.belveto.passenger.exceptions.ApolloApiException
import io.reactivex.Single

/**
 * Runs the query or mutation on the client once per subscription and emits its data. GraphQL
 * errors in the response fail it with ApolloApiException, a response without data with
 * ApiException; disposing cancels the call.
 */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data, T, V : Operation.Variables> rxQuery(operation: Operation<D, T, V>, client: ApolloClient): Single<T & Any> =
    Single.create { emitter ->
        val call: ApolloCall<T> = when (operation) {
            is Query<*, *, *> -> client.query(operation as Query<D, T, V>)
            else -> client.mutate(operation as Mutation<D, T, V>)
        }
        emitter.setCancellable { call.cancel() }
        call.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                val errors = response.errors
                val data = response.data
                when {
                    !errors.isNullOrEmpty() -> emitter.tryOnError(ApolloApiException(GraphQLError.of(errors)))
                    data == null -> emitter.tryOnError(ApiException(null))
                    else -> emitter.onSuccess(data)
                }
            }

            override fun onFailure(e: ApolloException) {
                emitter.tryOnError(e)
            }
        })
    }
