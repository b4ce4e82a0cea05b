/*
 * Logs each incoming Message, then passes the view model's current order, if any, to the order
 * repository.
 */
package unnamed

import com.belveto.passenger.data.model.Message

class MessageHandler(private val viewModel: OrderViewModel) : (Message) -> Unit {
  override fun invoke(message: Message) {
    with(viewModel) {
      logger.info("onMessage $message", null)
      currentOrder?.let { orderRepository.onOrderUpdate(it) }
    }
  }
}
