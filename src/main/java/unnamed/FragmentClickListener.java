/*
 * Handles one of two clicks on a ride request screen, chosen by the flag given at construction.
 * Flag 0 hides the keyboard and navigates back. Any other flag hides the keyboard and submits the
 * pickup, drop-off and fare inputs through the view model's ride API. The resulting subscription
 * is tied to the view model.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.text.StringsKt;

/**
     * UI Click Listeners
     */
    public final class FragmentClickListener implements View.OnClickListener {
        public final RideRequestFragment fragment;
        // 0 handles the toolbar navigation, any other value the submit button
        public final int flag;

        public FragmentClickListener(final RideRequestFragment fragment,
                                     final int flag) {
            this.flag = flag;
            this.fragment = fragment;
        }

        @Override
        public void onClick(final View v) {
            switch (flag) {
                case 0:
                    fragment.logger.log("clicked toolbar navigation", null);
                    fragment.hideKeyboard();
                    fragment.requireActivity().onBackPressed();
                    break;
                default:
                    fragment.hideKeyboard();

                    // only submit when all three inputs are filled in
                    final Editable pickupText = ((AppCompatEditText) fragment.binding.pickupEdit).getText();
                    // StringsKt.isBlank treats whitespace-only text as blank, so an input of "   "
                    // stops the submit just as an empty one does; a failed check returns with
                    // nothing shown.
                    if (pickupText != null && !StringsKt.isBlank(pickupText)) {
                        final Editable dropoffText = ((AppCompatEditText) fragment.binding.dropoffEdit).getText();
                        if (dropoffText != null && !StringsKt.isBlank(dropoffText)) {
                            final Editable fareText = fragment.binding.fareEdit.getText();
                            if (fareText != null && !StringsKt.isBlank(fareText)) {
                                final RideRequestViewModel viewModel = fragment.getViewModel();

                                // String.valueOf turns each Editable into a plain String, a
                                // snapshot that later typing does not change.
                                final String pickup = String.valueOf(((AppCompatEditText) fragment.binding.pickupEdit).getText());
                                final String dropoff = String.valueOf(((AppCompatEditText) fragment.binding.dropoffEdit).getText());
                                final String fare = String.valueOf(fragment.binding.fareEdit.getText());
                                // observeOn makes the completion and error callbacks run on the
                                // Android main thread.
                                final Completable request = viewModel.rideApi
                                        .getValue().createRide(pickup, dropoff, fare).observeOn(AndroidSchedulers.mainThread());
                                final DispatchRunnable runnable = new DispatchRunnable(viewModel, 5);
                                final TaskResultConsumer consumer = new TaskResultConsumer(viewModel, 2);
                                // CallbackCompletableObserver takes the error consumer first and
                                // the completion action second, so TaskResultConsumer handles a
                                // failed request and DispatchRunnable a completed one.
                                final CallbackCompletableObserver observer = new CallbackCompletableObserver(consumer, runnable);
                                request.subscribe(observer);
                                // addTo puts the observer into viewModel.owner, so the request is
                                // disposed when that container is disposed.
                                DisposableKt.addTo(observer, viewModel.owner);
                            }
                        }
                    }
            }
        }
    }
