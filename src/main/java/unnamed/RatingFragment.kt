/*
 * Shows the driver and vehicle of an injected Order and forwards star ratings and skips to
 * RatingViewModel. The view model answers through RatingView: showStoreRating opens a dialog that
 * can lead to the store page, and showThankYou reveals an overlay. Timestamps for showing the
 * prompt and opening the store are saved to AppPreferences.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belveto.passenger.App
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order
// The view interface that RatingViewModel calls back (showStoreRating, showThankYou).
import unnamed.RatingView
import unnamed.nowMillis

class RatingFragment : BaseFragment(
    "RatingFragment"
), RatingView {

    /**
     * Read when the view model is created and again when the view is bound.
     */
    private val order: Order by injectTo<Order>()

    /**
     * Created on first access, so order is read at that point rather than at fragment
     * construction.
     */
    private val ratingViewModel by lazy { RatingViewModel(order, this) }

    /** The view model under the name ClickDispatcher (kind 12) reads it by. */
    val presenter: RatingViewModel get() = ratingViewModel

    override fun showStoreRating() {
        logger.logEvent("suggestStoreRating", null)
        // Saves when the prompt was shown; apply writes in the background.
        AppPreferences.prefs.edit()
            .putLong("STORE_RATING_SUGGESTED_AT", nowMillis())
            .apply()
        // Builds the message from the string resource and a store_name value.
        val message = BundleBuilder.format(
            getString(R.string.dialog_store_message), mapOf(
                "store_name" to "Google Play"
            )
        )
        // Dismissing the dialog counts as skipping the rating, while the overlay callback opens
        // the store only when isPositive is true.
        createDialog(
            message,
            R.string.dialog_thank_title,
            R.string.button_no
        ).withButtons(
            onDismiss = {
                ratingViewModel.skipRating()
            },
            onOverlay = { isPositive: Boolean ->
                if (isPositive) {
                    logger.logEvent("openStore", null)
                    AppPreferences.prefs.edit()
                        .putLong("STORE_RATING_OPENED_AT", nowMillis())
                        .apply()
                    Analytics.logEvent("store", null)
                    // The store URL takes the package name from App.appComponent as its id.
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${App.appComponent.packageName}")
                        )
                    startActivity(intent)
                }
            }
        ).show(disposables)
    }

    override fun showThankYou() {
        // Needs binding to be set: binding is lateinit, so a call before onCreateView throws.
        binding.overlayThankYou.visibility = View.VISIBLE
    }

    private lateinit var binding: FragmentRatingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = FragmentRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Driver and vehicle may be null, and those nulls are passed on to the image loader and
        // text views.
        binding.imgDriverPhoto.loadImage(order.driver?.avatarUrl)
        binding.txtDriverName.text = order.driver?.name
        binding.txtDriverVehicleModel.text = order.vehicle?.description
        // Each reported rating value goes to rate; the other listener arguments are ignored.
        binding.ratingStars.setOnRatingChangeListener { _, rating, _ ->
            ratingViewModel.rate(rating)
        }
        binding.btnSkip.setOnClickListener {
            ratingViewModel.skipRating()
        }
    }

    companion object
}
