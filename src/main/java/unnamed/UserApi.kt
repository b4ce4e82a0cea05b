package unnamed

import com.apollographql.apollo.api.Input
import com.belveto.passenger.data.model.User
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * The signed-in user on the API server: read (UserQuery) and changed (UserUpdateMutation).
 */
@Suppress("UNCHECKED_CAST")
class UserApi : BaseRemoteDataSource("UserApi") {

    /** The user, or empty when the server knows none. */
    fun fetchUser(): Maybe<User> {
        logger.log("fetchUser", null)
        return rxQuery(UserQuery(), apolloClient)
            .flatMapMaybe { ResponseMapper.userOptionalMapper.apply(it) as MaybeSource<User> }
    }

    /**
     * Sends the name and e-mail (the payment method is left as it is); the server's user comes
     * back, or its error fails the call.
     */
    fun updateUser(name: String?, email: String?): Single<User> {
        logger.log("updateUser $name $email", null)
        val request = UserUpdateMutation(name.toInput(), email.toInput(), Input.absent(), Input.absent())
        return rxQuery(request, apolloClient)
            .flatMap { ResponseMapper.userResultMapper.apply(it) as SingleSource<User> }
    }
}
