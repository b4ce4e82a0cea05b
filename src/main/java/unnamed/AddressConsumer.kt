package unnamed

/**
 * A click on the addresses card: the address of that type is chosen.
 */
class AddressConsumer(private val fragment: OrderMapFragment) : (AddressType) -> Unit {
    override fun invoke(type: AddressType) {
        fragment.presenter.chooseAddress(type)
    }
}
