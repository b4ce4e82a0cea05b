/*
 * One RxJava Consumer whose kind picks a handler and fixes what target and each emitted value are
 * cast to. Handlers log an uncaught throwable, store a company or settings, forward an error,
 * apply a fetched Current session, and react to text from the company code, login code, user name,
 * country search, phone and other input fields. A mismatched target or value type fails with
 * ClassCastException at the first cast, when accept runs.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.belveto.passenger.App;
import com.belveto.passenger.data.model.Company;
import com.belveto.passenger.data.model.Current;
import com.belveto.passenger.data.model.Settings;
import com.belveto.passenger.data.model.User;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaggedConsumer implements Consumer<Object>
{

    @Override
    public final void accept(Object t)
    {

        switch (kind) {

            // The throwable is logged against the thread that calls accept, which need not be the
            // thread where it was raised.
            case 0:
                App.Companion companion = App.Companion;
                Intrinsics.checkNotNullParameter((App) target, "this$0");
                Intrinsics.checkNotNullParameter((Throwable) t, "t");
                ((App) target).logUncaughtException(Thread.currentThread(), (Throwable) t);
                break;

            // t must be a Company, stored through the target store instead of the
            // PreferenceStore.INSTANCE singleton used in case 2.
            case 1:
                ((PreferenceStore) target).setCompany((Company) t);
                break;

            case 2:
                Current current = (Current) t;
                Intrinsics.checkNotNullParameter((CurrentOrderHandler) target, "this$0");
                // Company and settings are each applied only when present; a null field leaves
                // what was stored before unchanged.
                if (current.getCompany() != null) {
                    PreferenceStore.INSTANCE.setCompany(current.getCompany());
                }
                if (current.getSettings() != null) {
                    ((CurrentOrderHandler) target).settingsManager.getValue().update(current.getSettings());
                }
                // A user is saved in the user manager and preferences, identified to the crash
                // reporter, set on the app config, and only then is the connection opened; with no
                // user the manager is cleared, USER_ID removed and the connection closed.
                User user = current.getUser();
                if (user != null) {
                    ((CurrentOrderHandler) target).userManager.getValue().save(user);
                    PreferenceStore.INSTANCE.setUser(user);
                    CrashReporter.INSTANCE.identify(user);
                    App.Companion companion2 = App.Companion;
                    App.Companion.getAppConfig().setUser(user);
                    ((CurrentOrderHandler) target).connectionManager.getValue().connect();
                }else {
                    ((CurrentOrderHandler) target).userManager.getValue().clear();
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    PreferenceStore.logger.log("clearUser", null);
                    // Only the USER_ID key is removed, and apply() commits it to disk
                    // asynchronously.
                    preferenceStore.getPreferences().edit().remove("USER_ID").apply();
                    ((CurrentOrderHandler) target).connectionManager.getValue().disconnect();
                }
                // The whole Current is logged through its string form after either branch.
                Logger.logMessage((Logger) ((CurrentOrderHandler) target).logger, Intrinsics.stringPlus("getUser ", current));
                break;

            // Cases 3 and 4 pass the value on unchanged, as Settings and Throwable respectively.
            case 3:
                ((SettingsHandler) target).settingsManager.getValue().update((Settings) t);
                break;

            case 4:
                ((FlowCallbacks) target).getOnError().invoke((Throwable) t);
                break;

            case 5:
                Intrinsics.checkNotNullParameter((CompanyCodeFragment) target, "this$0");
                // toString lets any CharSequence from a text-change stream be handled as a String.
                String value = t.toString();
                ((CompanyCodeFragment) target).logger.log(Intrinsics.stringPlus("onCompanyCodeInputTextChange ", value), null);
                AppCompatButton appCompatButton = (AppCompatButton) ((ButtonFragmentBinding) ((CompanyCodeFragment) target).binding).button;
                // The button is disabled exactly when StringsKt.isBlank holds for the input.
                boolean z = true;
                if (StringsKt.isBlank(value)) {
                    z = false;
                }
                // Example: "  " is blank, so the button is disabled; "a1" enables it.
                appCompatButton.setEnabled(z);
                View view = ((ButtonFragmentBinding) ((CompanyCodeFragment) target).binding).errorText;
                Intrinsics.checkNotNullExpressionValue(view, "binding.txtError");
                // Gone, so the hidden error takes no layout space. It is also emptied on every change.
                view.setVisibility(View.GONE);
                ((ButtonFragmentBinding) ((CompanyCodeFragment) target).binding).errorText.setText("");
                break;

            case 6:
                Intrinsics.checkNotNullParameter((LoginCodeFragment) target, "this$0");
                String value2 = t.toString();
                // Every change is logged and clears a shown error before the length is checked.
                Logger.logMessage(((LoginCodeFragment) target).logger, Intrinsics.stringPlus("onCodeInputTextChange ", value2));
                ((LoginCodeFragment) target).setErrorMessage(null);
                // the code is submitted once four characters are entered
                if (value2.length() >= 4) {
                    // Each change at or above four characters submits again, so "1234" and then
                    // "12345" send two requests.
                    LoginCodePresenter presenter = ((LoginCodeFragment) target).getPresenter();
                    Objects.requireNonNull(presenter);
                    ((Logger) presenter.logger).log(Intrinsics.stringPlus("submitCode ", value2), null);
                    // With no stored company code, null is passed to verifyCode.
                    String companyCode = PreferenceStore.INSTANCE.getPreferences().getString("COMPANY_CODE", null);
                    io.reactivex.Observable<User> request = AppUtils.applySchedulers(((LoginApi) presenter.loginApi.getValue()).verifyCode(companyCode, presenter.phone, value2));
                    SubmitCodeSuccessHandler onSuccess = new SubmitCodeSuccessHandler(presenter);
                    SubmitCodeCompleteHandler onComplete = new SubmitCodeCompleteHandler(presenter);
                    SubmitCodeErrorHandler onError = new SubmitCodeErrorHandler(presenter);
                    // The subscription joins the presenter's disposables, so disposing that
                    // container ends it; the start, finish, success, error and complete handlers
                    // each receive the presenter.
                    presenter.disposables.add(AppUtils.subscribeWithCallbacks(request, new SubmitCodeStartHandler(presenter), new SubmitCodeFinishHandler(presenter), onSuccess, onError, onComplete));
                }
                break;

            case 7:
                UserNameFragment.Companion companion5 = UserNameFragment.Companion;
                // Here t is cast straight to CharSequence, and the submit button is enabled for
                // any non-blank name.
                Intrinsics.checkNotNullParameter((UserNameFragment) target, "this$0");
                ((AppCompatButton) ((UserNameFragment) target).binding.btnSubmitName).setEnabled(!StringsKt.isBlank((CharSequence) t));
                break;

            case 8:
                Intrinsics.checkNotNullParameter((CountryCodeFragment) target, "this$0");
                CharSequence charSequence = (CharSequence) t;
                ArrayList<String> filtered;
                // An empty query shows the full list; a null list throws the
                // uninitialized-property error naming listEmoji.
                if (charSequence.length() == 0) {
                    filtered = (ArrayList<String>) ((CountryCodeFragment) target).getCountryCodes();
                    if (filtered == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listEmoji");
                        throw null;
                    }
                } else {
                    java.util.List<String> allItems = ((CountryCodeFragment) target).getCountryCodes();
                    if (allItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listEmoji");
                        throw null;
                    }
                    // case-insensitive match of the query anywhere in the item
                    filtered = new ArrayList<>();
                    // A new list is built on each change and keeps the original order of the
                    // matches.
                    for (String item : allItems) {
                        // Example: query "ab" keeps "xAByz", since ignoreCase is true.
                        if (StringsKt.contains(item, charSequence, true)) {
                            filtered.add(item);
                        }
                    }
                }
                ((CountryCodeFragment) target).getAdapterRef().submitList(filtered);
                break;

            case 9:
                LoginPhoneFragment.Companion companion7 = LoginPhoneFragment.Companion;
                Intrinsics.checkNotNullParameter((LoginPhoneFragment) target, "this$0");
                String value3 = t.toString();
                Logger.logMessage(((LoginPhoneFragment) target).logger, Intrinsics.stringPlus("onMobileInputTextChange value:", value3));
                ((LoginPhoneFragment) target).showError(null);
                // Text without a leading "+" is replaced by a lone "+" with the cursor at its end,
                // so the field is reset to start with the plus.
                if (StringsKt.startsWith(value3, "+", false)) {
                    AppCompatImageView appCompatImageView = ((LoginPhoneFragment) target).getBinding().btnClearMobile;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.btnClearMobile");
                    // The clear button shows only when something follows the "+": hidden for "+",
                    // shown for "+4".
                    AppUtils.setViewVisibility(appCompatImageView, value3.length() > 1);
                    ArrayList<String> arrayList = ((LoginPhoneFragment) target).getCountryCodes();
                    String str = null;
                    Object obj = null;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callingCodesWithFlags");
                        throw null;
                    }
                    // first entry whose part after "+" follows the leading "+" of the input
                    Iterator<String> it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // The second part of each entry split on "+" is compared with the input
                        // from index 1, case-sensitively; an entry without "+" makes get(1) throw.
                        // Example: "AB+44" matches input "+4479".
                        if (StringsKt.startsWith(value3, (String) StringsKt.split((String) next, new String[]{"+"}, false, 0).get(1), 1, false)) {
                            obj = next;
                            break;
                        }
                    }
                    String str2 = (String) obj;
                    TextView textView = ((LoginPhoneFragment) target).getBinding().txtCountryFlag;
                    if (str2 != null) {
                        // The label is the part before the first "+", so "AB+44" gives "AB".
                        str = (String) CollectionsKt.first(StringsKt.split(str2, new String[]{"+"}, false, 0));
                    }
                    // With no match, the label falls back to the entry from CollectionsKt.firstOrNull of the list. If
                    // that is null, the label text is set to null.
                    if (str == null) {
                        ArrayList<String> arrayList2 = ((LoginPhoneFragment) target).getCountryCodes();
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callingCodesWithFlags");
                            throw null;
                        }
                        String str3 = (String) CollectionsKt.firstOrNull(arrayList2);
                        str = str3 == null ? null : (String) CollectionsKt.first(StringsKt.split(str3, new String[]{"+"}, false, 0));
                    }
                    textView.setText(str);
                    break;
                }else {
                    ((AppCompatEditText) ((LoginPhoneFragment) target).getBinding().inputMobile).setText("+");
                    // The cursor goes to the end of the text, or to 0 when getText returns null.
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ((LoginPhoneFragment) target).getBinding().inputMobile;
                    Editable text = appCompatEditText.getText();
                    appCompatEditText.setSelection(text == null ? 0 : text.length());
                    break;
                }

            // Any kind outside 0 to 9 lands here, so target must then be a SimpleInputFragment;
            // unlike kinds 5 and 7, the button enables for whitespace-only text, since only
            // emptiness is checked.
            default:
                Intrinsics.checkNotNullParameter((SimpleInputFragment) target, "this$0");
                String value5 = t.toString();
                ((FragmentInputBinding) ((SimpleInputFragment) target).getBinding()).button.setEnabled((value5.length() > 0));
                break;
        }

    }

    /**
     * Both fields are final, so one consumer serves one kind and target for its whole lifetime.
     */
    public TaggedConsumer(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    /**
     * Object each branch acts on; cases 0, 2 and 5 to 9 and the default reject a null target
     * through checkNotNullParameter.
     */
    public final Object target;
}
