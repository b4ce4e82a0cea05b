/*
 * One click listener serves three controls of a company-code screen and picks its action by
 * clickId: 0 hides the keyboard and starts the view model's job, 1 cancels that job, and any other
 * id submits the typed company code. Submitting stores the code in preferences, turns progress on,
 * and subscribes to the repository's check with start, success, error and finish actions. The
 * resulting subscription is kept in the view model's disposables.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    public final CompanyCodeFragment owner;
    public final int clickId;

    public ClickHandler(final CompanyCodeFragment $owner, final int clickId) {
        this.clickId = clickId;
        this.owner = $owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (this.clickId) {
            case 0: {
                Checks.checkNotNullParameter(owner, "this$0");
                owner.hideKeyboard();
                owner.getViewModel().getJob().start();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().getJob().cancel();
                return;
            }
            default: {
                Checks.checkNotNullParameter(owner, "this$0");
                owner.hideKeyboard();
                FragmentCompanyCodeBinding binding = owner.binding;
                if (binding != null) {
                    final String companyCode = String.valueOf(((AppCompatEditText)binding.inputCompanyCode).getText());
                    // Kotlin's isBlank is true for empty or whitespace-only text, so such input
                    // does nothing; non-blank text is stored as typed, without trimming.
                    if (!StringsKt.isBlank(companyCode)) {
                        CompanyCodeViewModel viewModel = owner.getViewModel();
                        Objects.requireNonNull(viewModel);
                        ((AppLogger) viewModel.logger).log(Checks.stringPlus("setCompanyCode ", companyCode), null);
                        viewModel.progress.set(true);
                        // The code is written before the check is subscribed, so it stays saved
                        // whatever the check returns.
                        AppPreferences.Companion.getPreferences().edit().putString("COMPANY_CODE", companyCode).apply();
                        viewModel.disposables.add(RxCalls.subscribeWithDefaults(RxCalls.applySchedulers(((CompanyCodeRepository) viewModel.repository.getValue()).checkCompanyCode(companyCode)), new CompanyCodeStartAction(viewModel), new CompanyCodeSuccessAction(viewModel), new CompanyCodeErrorAction(viewModel),
                                new CompanyCodeFinishAction(viewModel)));
                    }
                    return;
                }
                // Reached only when binding is null; throw null makes the branch end in a
                // NullPointerException even if the uninitialized call returns.
                Checks.uninitialized("binding");
                throw null;
            }
        }
    }
}
