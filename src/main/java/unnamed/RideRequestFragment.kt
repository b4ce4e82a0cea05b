/*
 * Shows a screen titled with `menu_support` whose back and submit buttons both go to
 * FragmentClickListener, with codes 0 and 1. The view model is built lazily on first use in
 * `onViewCreated` and attached only once the buttons are wired. It is detached in `onDestroyView`
 * before the superclass tears the view down.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belveto.passenger.R

/**
 * The support request: the passenger fills pickup, dropoff and fare of the ride and sends them
 * (FragmentClickListener: 0 back, 1 submit).
 */
class RideRequestFragment : BaseFragment("RideRequestFragment") {
    lateinit var binding: FragmentRideRequestBinding
    /**
     * Lazy, so the model is created on first access, which is `attach()` in `onViewCreated`.
     */
    val viewModel by lazy { RideRequestViewModel(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRideRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.txtTitle.setText(R.string.menu_support)
        binding.appbar.btnBack.setOnClickListener(FragmentClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(FragmentClickListener(this, 1))
        viewModel.attach()
    }

    override fun onDestroyView() {
        viewModel.detach()
        super.onDestroyView()
    }
}
