/*
 * Shows the passenger's phone, name and e-mail, and saves an edited name and e-mail through
 * ProfilePresenter. onCreateView inflates the binding. onViewCreated wires the back and save
 * buttons, then attaches the presenter, which onDestroyView detaches before the view goes. The
 * presenter reports back through setLoading, showUser and showError, each run inside runSafely.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belveto.passenger.R
import com.belveto.passenger.data.model.User

/**
 * The passenger's own data: the phone, and a name and e-mail that can be changed and saved.
 */
class ProfileFragment : BaseFragment("ProfileFragment"), ProfileView {
    /**
     * Set in onCreateView, and any use before then throws.
     */
    lateinit var binding: FragmentProfileBinding
    val presenter by lazy { ProfilePresenter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.txtTitle.setText(R.string.menu_profile)
        binding.appbar.btnBack.setOnClickListener(ClickDispatcher(this, 10))
        binding.btnSave.setOnClickListener {
            hideKeyboard()
            binding.errorMessageTextView.visibility = View.GONE
            // Both fields are trimmed. The previous error is hidden first so that only this save's
            // outcome shows.
            presenter.save(binding.nameEdit.text.toString().trim(), binding.emailEdit.text.toString().trim())
        }
        presenter.attach()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun setLoading(loading: Boolean) = runSafely {
        binding.layoutProgressSpinner.setVisible(loading)
    }

    override fun showUser(user: User) = runSafely {
        binding.txtPhone.text = user.mobile
        binding.nameEdit.setText(user.name)
        binding.emailEdit.setText(user.email)
    }

    override fun showError(error: Throwable) = runSafely {
        binding.errorMessageTextView.visibility = View.VISIBLE
        // A network error gets its own message, and any other error shows the unexpected-error
        // message.
        binding.errorMessageTextView.setText(
            if (with(AppUtils) { error.isNetworkError() }) R.string.dialog_error_network_title else R.string.dialog_error_unexpected_title
        )
    }

    fun closeScreen() {
        hideKeyboard()
        detach()
    }

    companion object
}
