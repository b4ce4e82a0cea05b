package unnamed;

/** RideCancelMutation under the name of its document, as the order screens call it. */
public final class OrderCancelMutation extends RideCancelMutation {
    public OrderCancelMutation(String id) {
        super(id);
    }
}
