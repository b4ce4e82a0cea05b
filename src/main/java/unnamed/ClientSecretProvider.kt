package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads the screen argument named by the property (the client secret of the Stripe setup).
 */
class ClientSecretProvider(private val fragment: Fragment, private val property: PropertyRef<Any>) : Producer<Any?> {
    override fun invoke(): Any? = fragment.requireArguments().get(property.name)
}
