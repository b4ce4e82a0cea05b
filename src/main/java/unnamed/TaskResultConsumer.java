/*
 * Rx consumer whose kind selects the action. Kind 0 stores an emitted User in the view model's
 * user state, kind 1 logs an error under "start", and every other kind logs it under "support".
 */
package unnamed;

import com.belveto.passenger.data.model.User;

import io.reactivex.functions.Consumer;

public final class TaskResultConsumer implements Consumer {
    public final int kind;
    public final RideRequestViewModel viewModel;

    public TaskResultConsumer(RideRequestViewModel rideRequestViewModel, int i) {
        this.kind = i;
        this.viewModel = rideRequestViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                RideRequestViewModel viewModel = this.viewModel;
                User user = (User) obj;
                Checks.checkNotNullParameter(viewModel, "this$0");
                viewModel.userState.update(user);
                return;
            }
            case 1: {
                // The view model is assigned to a BasePresenter to reach the inherited logger; the
                // emitted object must be a Throwable.
                BasePresenter presenter = this.viewModel;
                Throwable error = (Throwable) obj;
                Checks.checkNotNullParameter(presenter, "this$0");
                ((AppLogger) presenter.logger).error("start", error);
                return;
            }
            // Every kind other than 0 and 1 ends up here.
            default: {
                BasePresenter presenter = this.viewModel;
                Throwable error = (Throwable) obj;
                Checks.checkNotNullParameter(presenter, "this$0");
                ((AppLogger) presenter.logger).error("support", error);
                return;
            }
        }
    }
}
