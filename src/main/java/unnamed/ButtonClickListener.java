package unnamed;

import android.view.View;

import com.belveto.passenger.data.model.Driver;
import com.belveto.passenger.data.model.Extra;
import com.belveto.passenger.data.model.Order;

import java.util.List;

/**
 * Handles the clicks of the order map's buttons, chosen by index.
 */
public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // index is fixed at construction. 0 through 15 each name one button, and any other value
        // falls through to the extras handler in default.
        switch (index) {
            case 0: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onMenuButtonClick order:" + (order == null ? null : order.getDescription()), null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_menu", null);
                OrderMapViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log(
                        "navigationClick " + viewModel.state + ' ' + viewModel.previousState, null);
                // Within the address steps the menu button acts as back. SET_PICKUP returns to
                // ORDER_TAXI once a pickup address exists, and SET_DROPOFF returns to pickup only
                // when it was entered from pickup. States not listed do nothing.
                switch (viewModel.state) {
                    case HELLO:
                        viewModel.navigator().openMenu();
                        break;
                    case SET_PICKUP:
                        if (viewModel.pickupAddress == null) {
                            viewModel.navigator().openMenu();
                            break;
                        }
                        viewModel.setState(MapState.ORDER_TAXI);
                        break;
                    case SET_DROPOFF:
                        if (viewModel.previousState == MapState.SET_PICKUP) {
                            // addressType is set before setState, so it already holds PICKUP when
                            // the state changes.
                            viewModel.addressType = AddressType.PICKUP;
                            viewModel.setState(MapState.SET_PICKUP);
                            break;
                        }
                        viewModel.setState(MapState.ORDER_TAXI);
                        break;
                    case ARRIVING:
                    case DRIVING:
                        viewModel.navigator().openMenu();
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
                OrderMapViewModel viewModel = owner.viewModel();
                Logger.logMessage((Logger) viewModel.logger, "openNote");
                Navigator navigator = viewModel.navigator();
                Order currentOrder = viewModel.order;
                // With no current order the note dialog opens with a null note.
                String note = null;
                if (currentOrder != null) {
                    note = currentOrder.getNote();
                }
                m72.u(ae.d(navigator.openNoteDialog(note, viewModel.config.getEditNoteHintRes()), null, null,
                        new NoteResultConsumer(viewModel), new NoteErrorConsumer(viewModel), null, 19),
                        (u00) viewModel.disposables);
                break;
            }
            case 2:
                owner.onChatButtonClick();
                break;
            case 3: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onCallButtonClick order:" + (order == null ? null : order.getDescription()), null);
                Analytics.INSTANCE.logEvent("click_call", null);
                OrderMapViewModel viewModel = owner.viewModel();
                Order currentOrder = viewModel.order;
                String phone;
                Driver driver;
                // phone stays null when there is no order or no driver yet. In that case the
                // attempt is only logged and nothing is dialled.
                if (currentOrder != null && (driver = currentOrder.getDriver()) != null) {
                    phone = driver.getPhone();
                } else {
                    phone = null;
                }
                ((Logger) viewModel.logger).log("callDriver " + phone, null);
                if (phone != null) {
                    // The stored number is dialled with a leading plus, e.g. "123456" becomes
                    // "+123456".
                    viewModel.navigator().callPhone("+" + phone);
                }
                break;
            }
            case 4: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onCancelButtonClick order:" + (order == null ? null : order.getDescription()), null);
                Analytics.INSTANCE.logEvent("click_cancel", null);
                // Cancel and reset (index 8) both call cancelOrder. Reset also hides the keyboard
                // and logs its own analytics event.
                owner.viewModel().cancelOrder();
                break;
            }
            case 5: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                // The anchor button logs but sends no analytics event and leaves the keyboard
                // open.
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
                // Same action as the continue button (index 13); only the logged event differs.
                owner.viewModel().proceed();
                break;
            }
            case 7: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onLocationDisabledMessageClick order:" + (order == null ? null : order.getDescription()),
                        null);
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
                owner.viewModel().pickAddress(AddressType.TARGET);
                break;
            }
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
                OrderMapViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log("clickToSetPaymentMethod", null);
                ig2 source = vn3.l1(vn3.M0());
                // One callback class serves both outcomes; the second argument selects success (0)
                // or error (1).
                PaymentMethodCallback onSuccess = new PaymentMethodCallback(viewModel, 0);
                PaymentMethodCallback onError = new PaymentMethodCallback(viewModel, 1);
                z31.a onComplete = z31.c;
                ap1 observer = new ap1<>(onSuccess, onError, onComplete);
                // The observer is subscribed first and then passed with viewModel.disposables to
                // m72.u, as the dialog subscriptions are.
                source.e(observer);
                m72.u(observer, (u00) viewModel.disposables);
                break;
            }
            case 15: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onPassengerCountButtonClick order:" + (order == null ? null : order.getDescription()),
                        null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_passenger_count", null);
                OrderMapViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log("openPassengersCount", null);
                // When the config has no passenger button, this button opens the order options
                // instead, as the extras button does when no filter button is used.
                if (viewModel.config.usesPassengerButton()) {
                    Navigator navigator = viewModel.navigator();
                    Order currentOrder = viewModel.order;
                    // Null when there is no order. The dialog is bounded by the min and max of
                    // viewModel.passengerLimits.
                    Integer passengerCount = null;
                    if (currentOrder != null) {
                        passengerCount = currentOrder.getPassengerCount();
                    }
                    m72.u(ae.d(navigator.openPassengerCountDialog(passengerCount,
                            viewModel.passengerLimits.getMin(), viewModel.passengerLimits.getMax()), null, null,
                            new PassengerCountResultConsumer(viewModel), new PassengerCountErrorConsumer(viewModel),
                            null, 19), (u00) viewModel.disposables);
                } else {
                    viewModel.navigator().openOrderOptions();
                }
                break;
            }
            default: {
                Logger logger = owner.logger;
                Order order = owner.currentOrder();
                logger.log("onExtrasButtonClick order:" + (order == null ? null : order.getDescription()), null);
                owner.hideKeyboard();
                Analytics.INSTANCE.logEvent("click_filter", null);
                OrderMapViewModel viewModel = owner.viewModel();
                ((Logger) viewModel.logger).log("openExtras", null);
                if (viewModel.config.usesFilterButton()) {
                    Navigator navigator = viewModel.navigator();
                    Order currentOrder = viewModel.order;
                    // Null when there is no current order.
                    List<Extra> extras = null;
                    if (currentOrder != null) {
                        extras = currentOrder.getExtras();
                    }
                    m72.u(ae.d(navigator.openExtrasDialog(extras), null, null, new ExtrasResultConsumer(viewModel),
                            new ExtrasErrorConsumer(viewModel), null, 19), (u00) viewModel.disposables);
                } else {
                    viewModel.navigator().openOrderOptions();
                }
                break;
            }
        }
    }

    public final int index;

    public final OrderMapFragment owner;

    public ButtonClickListener(OrderMapFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
