package unnamed

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Single

/**
 * Runs an Apollo call when the Single is subscribed: its data, or an error when the call fails or
 * the answer holds no data (the first GraphQL error's message). Disposing cancels the call.
 */
fun <T> ApolloCall<T>.asSingle(): Single<T> = Single.create { emitter ->
    emitter.setCancellable { cancel() }
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            val data = response.data
            if (data != null) emitter.onSuccess(data)
            else emitter.tryOnError(ApolloException(response.errors?.firstOrNull()?.message ?: "no data"))
        }

        override fun onFailure(e: ApolloException) {
            emitter.tryOnError(e)
        }
    })
}
