/*
 * RxJava Action that runs one of several callbacks chosen by kind and casts target to the type
 * that branch expects, so a target of the wrong type for its kind fails with ClassCastException.
 * Kinds 1 to 3 clear a CompanyCodeViewModel's progress flag, 0 runs a FlowCallbacks' onComplete, 4
 * shows a presenter's error, and any other kind cancels a ride request job.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class DispatchRunnable implements Action {

    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Every kind outside 0 to 4 lands here, so for those kinds the target must be a
            // RideRequestViewModel.
            default: {
                final RideRequestViewModel $viewModel = (RideRequestViewModel)target;
                Checks.checkNotNullParameter($viewModel, "this$0");
                final TimelineJob job = $viewModel.job;
                job.cancel();
                return;
            }
            case 4: {
                final FailedPaymentPresenter $presenter = (FailedPaymentPresenter)target;
                Checks.checkNotNullParameter($presenter, "this$0");
                $presenter.view.showError();
                return;
            }
            case 3: {
                final CompanyCodeViewModel $viewModel = (CompanyCodeViewModel)target;
                Checks.checkNotNullParameter($viewModel, "this$0");
                $viewModel.progress.set(false);
                return;
            }
            case 2: {
                final CompanyCodeViewModel $viewModel = (CompanyCodeViewModel)target;
                Checks.checkNotNullParameter($viewModel, "this$0");
                $viewModel.progress.set(false);
                return;
            }
            // Kinds 1, 2 and 3 have separate but identical bodies, so editing one of them leaves
            // the other two unchanged.
            case 1: {
                final CompanyCodeViewModel $viewModel = (CompanyCodeViewModel)target;
                Checks.checkNotNullParameter($viewModel, "this$0");
                $viewModel.progress.set(false);
                return;
            }
            case 0: {
                final FlowCallbacks $subscriber = (FlowCallbacks)target;
                Checks.checkNotNullParameter($subscriber, "$subscriber");
                $subscriber.getOnComplete().invoke();
                return;
            }
        }
    }
}
