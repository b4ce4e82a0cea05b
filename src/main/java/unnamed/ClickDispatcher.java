/*
 * Acts as one click listener for many screens: the kind fixed at construction picks a branch in
 * onClick, which casts target to that branch's type and acts on it. Most branches dismiss
 * something, by cancelling a dialog, calling the activity's onBackPressed or calling a close
 * method. The extras branch hands on the items that pass a filter. The feedback branch reads the
 * comment and rating, then either closes or sends them. Kind and target must be paired by whoever
 * builds the listener, because nothing checks the match before a click arrives.
 */
package unnamed;

import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 13, including a negative one, falls
     * to the default branch and casts target to WebsiteFragment.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch chosen by kind, or the click throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Target comes first and kind second, so swapping the arguments would not compile, since kind
     * is an int.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WebAuthDialogFragment webAuthDialog = (WebAuthDialogFragment) this.target;
                // A cast lets null through unchanged, so a null target reaches this check rather
                // than failing at the cast.
                NullChecks.checkParameterNotNull(webAuthDialog, "this$0");
                webAuthDialog.cancel();
                return;
            }
            case 1: {
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                NullChecks.checkParameterNotNull(deviceAuthDialog, "this$0");
                deviceAuthDialog.r0();
                return;
            }
            case 2:
                // Cases 2 and 3 hand both the target and the clicked view to static helpers
                // instead of acting on the target here.
                PaymentOptionsActivity.u((PaymentOptionsActivity) this.target, view);
                return;
            case 3:
                BaseSheetActivity.q((PrimaryButton.UIState) this.target, view);
                return;
            case 4: {
                GetCodeFragment getCodeFragment = (GetCodeFragment) this.target;
                int companionId = GetCodeFragment.COMPANION_ID;
                NullChecks.checkParameterNotNull(getCodeFragment, "this$0");
                getCodeFragment.requireActivity().onBackPressed();
                return;
            }
            case 5: {
                LoginCodeFragment loginCodeFragment = (LoginCodeFragment) this.target;
                int companionId = LoginCodeFragment.INITIAL_VALUE;
                NullChecks.checkParameterNotNull(loginCodeFragment, "this$0");
                loginCodeFragment.requireActivity().onBackPressed();
                return;
            }
            case 6: {
                CountryCodeFragment countryCodeFragment = (CountryCodeFragment) this.target;
                int companionId = CountryCodeFragment.Companion.getINITIAL_POSITION();
                NullChecks.checkParameterNotNull(countryCodeFragment, "this$0");
                countryCodeFragment.requireActivity().onBackPressed();
                return;
            }
            case 7: {
                ExtrasFragment extrasFragment = (ExtrasFragment) this.target;
                ExtrasFragment.Companion companion = ExtrasFragment.Companion;
                NullChecks.checkParameterNotNull(extrasFragment, "this$0");
                // Passes the adapter items, filtered by ExtraPredicate and mapped by ExtraFilters,
                // as one list.
                Sequence iterator = CollectionsKt.asSequence(extrasFragment.extrasAdapter.items);
                // Kotlin sequences are lazy, so filter and map run only when toList walks the
                // adapter items, which are read at click time.
                ExtraPredicate predicate = ExtraPredicate.INSTANCE;
                NullChecks.checkParameterNotNull(predicate, "predicate");
                extrasFragment.onExtrasSelected(SequencesKt.toList(
                        SequencesKt.map(SequencesKt.filter(iterator, predicate), ExtraFilters.INSTANCE)));
                return;
            }
            case 8: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                FeedbackFragment.Companion companion = FeedbackFragment.Companion;
                NullChecks.checkParameterNotNull(feedbackFragment, "this$0");
                feedbackFragment.hideKeyboard();
                RideRequestBinding rideRequestBinding = feedbackFragment.binding;
                // A missing binding makes the click fail instead of reading text. Throwing null
                // raises NullPointerException, so the branch cannot continue even if the helper
                // returns.
                if (rideRequestBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String comment = String.valueOf(rideRequestBinding.commentInput.getText());
                // The binding is read and checked again for the rating, so the same null rule
                // applies to this second access.
                RideRequestBinding rideRequestBinding2 = feedbackFragment.binding;
                if (rideRequestBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The bar's float rating is rounded to the nearest whole number before it is
                // compared and sent, for example 3.4 becomes 3 and 3.5 becomes 4.
                int rating = Math.round(((ScaleRatingBar) rideRequestBinding2.ratingBar).getRating());
                // The screen counts as unchanged only when the comment is empty or whitespace and
                // the rounded rating equals the initial value from ratingLazy. With an initial
                // value of 4, a bar at 4.2 and a blank comment close the screen, while a bar at
                // 4.6 rounds to 5 and sends feedback.
                if (StringsKt.isBlank(comment) && rating == ((Number) feedbackFragment.ratingLazy.getValue()).intValue()) {
                    // nothing changed: just close the screen
                    feedbackFragment.getPresenterLazy().close();
                } else {
                    FeedbackPresenter feedbackPresenter = feedbackFragment.getPresenterLazy();
                    // Fails with NullPointerException if the presenter is null, before any event
                    // is logged or feedback is sent.
                    Objects.requireNonNull(feedbackPresenter);
                    // The analytics event is logged only for a non-blank comment, so a rating-only
                    // change is sent without it.
                    if (!StringsKt.isBlank(comment)) {
                        Analytics.INSTANCE.logEvent("logFeedbackSubmitted", null);
                    }
                    // Sends the comment, which may be blank, and the rating for the status order.
                    // The presenter hands the result to FeedbackSentHandler.
                    feedbackPresenter.sendFeedback(comment, rating);
                }
                return;
            }
            case 9: {
                MenuItemHolder menuItem = (MenuItemHolder) this.target;
                                NullChecks.checkParameterNotNull(menuItem, "$menuItem");
                // The holder's stored action runs with no arguments, so this listener does not
                // know or limit what it does.
                menuItem.getAction().invoke();
                return;
            }
            case 10: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                NullChecks.checkParameterNotNull(profileFragment, "this$0");
                profileFragment.closeScreen();
                return;
            }
            case 11: {
                AddPaymentCardWebFragment addPaymentCardWebFragment = (AddPaymentCardWebFragment) this.target;
                AddPaymentCardWebFragment.Companion companion = AddPaymentCardWebFragment.Companion;
                NullChecks.checkParameterNotNull(addPaymentCardWebFragment, "this$0");
                addPaymentCardWebFragment.closeScreen();
                return;
            }
            case 12: {
                RatingFragment ratingFragment = (RatingFragment) this.target;
                RatingFragment.Companion companion = RatingFragment.Companion;
                NullChecks.checkParameterNotNull(ratingFragment, "this$0");
                ratingFragment.getPresenter().close();
                return;
            }
            case 13: {
                SettingsScreenFragment settingsFragment = (SettingsScreenFragment) this.target;
                int companionId = SettingsScreenFragment.COMPANION_ID;
                NullChecks.checkParameterNotNull(settingsFragment, "this$0");
                // The event is logged before onBackPressed, so it is recorded even when going back
                // finishes the activity.
                settingsFragment.eventLogger.logEvent("goBack", null);
                settingsFragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                WebsiteFragment websiteFragment = (WebsiteFragment) this.target;
                int companionId = WebsiteFragment.INITIAL_FLAG;
                NullChecks.checkParameterNotNull(websiteFragment, "this$0");
                websiteFragment.requireActivity().onBackPressed();
                return;
            }
        }
    }
}
