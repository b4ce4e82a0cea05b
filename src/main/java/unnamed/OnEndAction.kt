/*
 * Callback that logs "onEnd" through the connector's logger, which is cast to Logger.
 */
package unnamed

class OnEndAction(val connector: Connector) :
    Function0<Unit> {
    override fun invoke() {
        (connector.logger as Logger).log("onEnd", null)
    }
}
