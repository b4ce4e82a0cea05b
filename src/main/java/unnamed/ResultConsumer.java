/*
 * Stores payment results emitted by a reactive stream in the repository's local source: kind 0
 * saves a single PaymentCard, and any other kind saves a whole List in one saveAll call.
 */
package unnamed;

import com.belveto.passenger.data.model.PaymentCard;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements Consumer<Object> {
    public final int kind;

    public ResultConsumer(PaymentMethodRepository paymentMethodRepository, int i) {
        this.kind = i;
        this.repository = paymentMethodRepository;
    }

    public final PaymentMethodRepository repository;

    @Override
    public final void accept(Object obj) {
        // kind is fixed at construction and must match what the stream emits, since obj is cast to
        // PaymentCard or List to suit it.
        switch (this.kind) {
            case 0:
                PaymentMethodRepository paymentMethodRepository = (PaymentMethodRepository) this.repository;
                PaymentCard card = (PaymentCard) obj;
                // The Intrinsics checks fail on a null repository or item, so nothing null reaches
                // the save calls.
                Intrinsics.checkNotNullParameter(paymentMethodRepository, "this$0");
                Intrinsics.checkNotNullExpressionValue(card, "it");
                LocalPaymentMethodSource local = paymentMethodRepository.local();
                local.save(card);
                return;
            default:
                PaymentMethodRepository paymentMethodRepository2 = (PaymentMethodRepository) this.repository;
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(paymentMethodRepository2, "this$0");
                LocalPaymentMethodSource local2 = paymentMethodRepository2.local();
                Intrinsics.checkNotNullExpressionValue(items, "it");
                local2.saveAll(items);
                return;
        }
    }
}
