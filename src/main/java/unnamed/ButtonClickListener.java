/*
 * Routes clicks from the order map's buttons to fixed actions, picked by the index given when the
 * listener is built, so each button gets its own instance. Most cases log the owner's current
 * order description, record an analytics event, hide the keyboard, then act through the owner's
 * view model. Dialog cases subscribe to a navigator result and keep the subscription in the view
 * model's disposables, with result and error consumers bound to that view model. Indices 0 to 15
 * each have a case, and any other value falls to the extras handler.
 */
package unnamed;

import android.view.View;

import com.belveto.passenger.data.model.Driver;
import com.belveto.passenger.data.model.Extra;
import com.belveto.passenger.data.model.Order;
import com.belveto.passenger.data.model.PaymentMethod;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import java.util.List;

/**
 * Handles the clicks of the order map's buttons, chosen by index.
 */
public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The index never changes after construction, so a given listener always takes the same
        // branch.
        switch (index) {
            case 0: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onMenuButtonClick order:" + (order == null ? null : order.getDescription()), null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_menu", null);
                OrderViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log(
                        "navigationClick " + viewModel.getScreenState() + ' ' + viewModel.getPreviousScreen(), null);
                // The menu button acts as menu or back depending on the step: HELLO, ARRIVING and
                // DRIVING open the menu, the address steps step back, and any other state does
                // nothing.
                switch (viewModel.getScreenState()) {
                    case HELLO:
                        viewModel.getOrderFlow().openMenu();
                        break;
                    case SET_PICKUP:
                        // With no pickup chosen yet there is nothing to return to, so the menu
                        // opens instead of going to ORDER_TAXI.
                        if (viewModel.getPickupPlace() == null) {
                            viewModel.getOrderFlow().openMenu();
                            break;
                        }
                        viewModel.setScreenState(OrderStep.ORDER_TAXI);
                        break;
                    case SET_DROPOFF:
                        // When the drop-off step was reached from the pickup step, back returns
                        // there, with the address type set to PICKUP before the state switch.
                        if (viewModel.getPreviousScreen() == OrderStep.SET_PICKUP) {
                            viewModel.setAddressType(AddressType.PICKUP);
                            viewModel.setScreenState(OrderStep.SET_PICKUP);
                            break;
                        }
                        viewModel.setScreenState(OrderStep.ORDER_TAXI);
                        break;
                    case ARRIVING:
                    case DRIVING:
                        viewModel.getOrderFlow().openMenu();
                        break;
                    default:
                        break;
                }
                break;
            }
            case 1: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onNoteButtonClick order:" + (order == null ? null : order.getDescription()), null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_note", null);
                OrderViewModel viewModel = owner.viewModel();
                Logger.logMessage((Logger) viewModel.logger, "openNote");
                Navigator navigator = viewModel.getOrderFlow();
                Order currentOrder = viewModel.getOrder();
                // With no order the note dialog gets null; the hint text resource comes from the
                // current order mode.
                String note = null;
                if (currentOrder != null) {
                    note = currentOrder.getNote();
                }
                viewModel.disposables.add(navigator.openNoteDialog(note, viewModel.getOrderMode().getEditNoteHintRes())
                        .subscribe(new NoteResultConsumer(viewModel), new NoteErrorConsumer(viewModel)));
                break;
            }
            // Chat is handled entirely by the owner, with no logging or analytics here.
            case 2:
                owner.onChatButtonClick();
                break;
            case 3: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onCallButtonClick order:" + (order == null ? null : order.getDescription()), null);
                Analytics.INSTANCE.logEvent("click_call", null);
                OrderViewModel viewModel = owner.viewModel();
                Order currentOrder = viewModel.getOrder();
                String phone;
                Driver driver;
                // The phone is null when there is no order or it has no driver; the null is still
                // logged, but nothing is dialed.
                if (currentOrder != null && (driver = currentOrder.getDriver()) != null) {
                    phone = driver.getMobile();
                } else {
                    phone = null;
                }
                ((Logger) viewModel.logger).log("callDriver " + phone, null);
                if (phone != null) {
                    // The stored mobile is dialed with a plus prefix, so digits 123 are dialed as
                    // +123.
                    viewModel.getOrderFlow().callPhone("+" + phone);
                }
                break;
            }
            case 4: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onCancelButtonClick order:" + (order == null ? null : order.getDescription()), null);
                Analytics.INSTANCE.logEvent("click_cancel", null);
                // Cancel and reset (index 8) both end in cancelOrder; they differ only in the
                // logged text and event, and reset also hides the keyboard.
                owner.viewModel().cancelOrder();
                break;
            }
            case 5: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                // The anchor button logs through the static helper and sends no analytics event.
                Logger.logMessage(logger,
                        "onAnchorButtonClick order:" + (order != null ? order.getDescription() : null));
                owner.viewModel().moveToMyLocation(true);
                break;
            }
            case 6: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onWhereButtonClick order:" + (order == null ? null : order.getDescription()), null);
                Analytics.INSTANCE.logEvent("click_where", null);
                // The where button and the continue button (index 13) both call proceed.
                owner.viewModel().proceed();
                break;
            }
            case 7: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onLocationDisabledMessageClick order:" + (order == null ? null : order.getDescription()),
                        null);
                // Tapping the location-disabled message asks the view model to enable location and
                // sends no analytics event.
                owner.viewModel().enableLocation(true);
                break;
            }
            case 8: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onResetButtonClick order:" + (order == null ? null : order.getDescription()), null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_reset", null);
                owner.viewModel().cancelOrder();
                break;
            }
            case 9: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onAddressPickerClick order:" + (order == null ? null : order.getDescription()), null);
                // The address picker always opens the chooser for the TARGET address, whatever the
                // current step.
                owner.viewModel().chooseAddress(AddressType.TARGET);
                break;
            }
            // Indices 10 to 12 switch order mode through the owner, each with its own title set.
            case 10:
                owner.onOrderModeButtonClick(AddressTitles.TAXI);
                break;
            case 11:
                owner.onOrderModeButtonClick(AddressTitles.DELIVERY);
                break;
            case 12:
                owner.onOrderModeButtonClick(AddressTitles.SHOPPING);
                break;
            case 13: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onContinueButtonClick order:" + (order == null ? null : order.getDescription()), null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_continue", null);
                owner.viewModel().proceed();
                break;
            }
            case 14: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onPaymentMethodButtonClick order:" + (order == null ? null : order.getDescription()),
                        null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_payment_method", null);
                OrderViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log("clickToSetPaymentMethod", null);
                Order paidOrder = viewModel.getOrder();
                Maybe<PaymentMethod> source = viewModel.getOrderFlow()
                        .navigateToPaymentMethods(paidOrder == null ? null : paidOrder.getPaymentMethod(), false);
                // One callback class serves both paths; its second argument, 0 or 1, selects
                // success or error handling.
                PaymentMethodCallback onSuccess = new PaymentMethodCallback(viewModel, 0);
                PaymentMethodCallback onError = new PaymentMethodCallback(viewModel, 1);
                // A Maybe that completes without a value, with no payment method chosen, ends in
                // this empty action, so nothing changes.
                Action onComplete = Functions.EMPTY_ACTION;
                MaybeCallbackObserver<PaymentMethod> observer = new MaybeCallbackObserver<>(onSuccess, onError, onComplete);
                // The observer is subscribed first and then added to the view model's disposables,
                // as the dialog subscriptions are.
                source.subscribe(observer);
                viewModel.disposables.add(observer);
                break;
            }
            case 15: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onPassengerCountButtonClick order:" + (order == null ? null : order.getDescription()),
                        null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_passenger_count", null);
                OrderViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log("openPassengersCount", null);
                // The passenger-count dialog is used only when the order mode shows a passenger
                // button; otherwise the general order options screen opens.
                if (viewModel.getOrderMode().usesPassengerButton()) {
                    Navigator navigator = viewModel.getOrderFlow();
                    Order currentOrder = viewModel.getOrder();
                    // Null when there is no order. The dialog is bounded by one passenger and the
                    // settings' maximum.
                    Integer passengerCount = null;
                    if (currentOrder != null) {
                        passengerCount = currentOrder.getPassengerCount();
                    }
                    viewModel.disposables.add(navigator.openPassengerCountDialog(passengerCount,
                            1, viewModel.getSettings().getMaxPassengerCount())
                            .subscribe(new PassengerCountResultConsumer(viewModel), new ReportCountError(viewModel)::invoke));
                } else {
                    viewModel.getOrderFlow().openOrderOptions();
                }
                break;
            }
            // Index 16 and any unlisted value land here as the extras (filter) button.
            default: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onExtrasButtonClick order:" + (order == null ? null : order.getDescription()), null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_filter", null);
                OrderViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log("openExtras", null);
                if (viewModel.getOrderMode().usesFilterButton()) {
                    Navigator navigator = viewModel.getOrderFlow();
                    Order currentOrder = viewModel.getOrder();
                    // Extras stay null when there is no order, and the dialog receives null.
                    List<Extra> extras = null;
                    if (currentOrder != null) {
                        extras = currentOrder.getExtras();
                    }
                    viewModel.disposables.add(navigator.openExtrasDialog(extras)
                            .subscribe(new ExtrasResultConsumer(viewModel), new ExtrasErrorConsumer(viewModel)));
                } else {
                    viewModel.getOrderFlow().openOrderOptions();
                }
                break;
            }
        }
    }

    /**
     * Selects the branch of onClick; set once in the constructor.
     */
    public final int index;

    /**
     * The fragment that supplies the logger, the current order, the view model, keyboard hiding
     * and the chat and order-mode handlers.
     */
    public final OrderMapFragment owner;

    public ButtonClickListener(OrderMapFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
