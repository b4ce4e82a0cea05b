package unnamed

import com.belveto.passenger.data.model.User

/**
 * The latest user the server sent (null until one came).
 */
class UserState {
    var user: User? = null
        private set

    fun update(user: User) {
        this.user = user
    }

    /** The user of the session the server reports (CurrentOrderHandler). */
    fun save(user: User) = update(user)

    /** No session: the user is forgotten. */
    fun clear() {
        user = null
    }
}
