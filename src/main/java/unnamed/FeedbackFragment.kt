/*
 * Shows a ride feedback screen with a star rating, a message box and a submit button. onCreateView
 * inflates the layout, checks that each required child view exists in a fixed order, and stores
 * the ones it uses in binding. onViewCreated, which needs that binding, presets the stars from the
 * rating argument, restyles the button as the message changes, and routes button clicks through
 * ClickDispatcher. The presenter is built lazily from the order argument and this view, and calls
 * back into showThankYou and clear.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order
import com.willy.ratingbar.ScaleRatingBar
import androidx.viewbinding.ViewBindings
import unnamed.ClickDispatcher
import unnamed.OrderArgumentLoader

class FeedbackFragment : BaseFragment("FeedbackFragment"), FeedbackView {
    /**
     * Assigned only in onCreateView once every required view is found, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RideRequestBinding
    /**
     * Loaded on first read through OrderArgumentLoader, and the order getter casts the loaded
     * value to Order.
     */
    val orderLazy = lazy(OrderArgumentLoader(this, FeedbackFragment::order))
    /**
     * Read through the rating getter, which converts whatever Number it holds to Int, so a value
     * of 4.0 becomes 4.
     */
    @JvmField
    val ratingLazy = lazy(RatingArgument(this, FeedbackFragment::rating))
    /**
     * The first access builds the presenter, and that in turn forces the order argument to load.
     */
    val presenterLazy by lazy { FeedbackPresenter(order, this) }

    // The argument loaders read the values stored under these property names.
    private val order: Order
        get() = orderLazy.value as Order

    private val rating: Int
        get() = (ratingLazy.value as Number).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_feedback, container, false)

        // Always holds the id of the view being checked, so the exception below names the first
        // view that is absent; if btnSubmit is found but content is not, it names content.
        var missingId = R.id.btnSubmit
        val btnSubmit = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnSubmit)
        if (btnSubmit != null) {
            missingId = com.stripe.android.R.id.content
            val content = ViewBindings.findChildViewById<CardView>(view, com.stripe.android.R.id.content)
            if (content != null) {
                missingId = R.id.editMessage
                val editMessage = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.editMessage)
                if (editMessage != null) {
                    missingId = R.id.imgCheck
                    // This view and the two text views and title checked below are only tested for
                    // presence and are not passed into the binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgCheck) != null) {
                        missingId = R.id.overlayThankYou
                        val overlayThankYou =
                            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.overlayThankYou)
                        if (overlayThankYou != null) {
                            missingId = R.id.ratingStars
                            val ratingStars = ViewBindings.findChildViewById<ScaleRatingBar>(view, R.id.ratingStars)
                            if (ratingStars != null) {
                                missingId = R.id.txtFeedbackMessage
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtFeedbackMessage)
                                    != null
                                ) {
                                    missingId = R.id.txtFeedbackTitle
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtFeedbackTitle)
                                        != null
                                    ) {
                                        missingId = R.id.txtThankTitle
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.txtThankTitle) != null) {
                                            // The root view is cast to FrameLayout, so a layout
                                            // with any other root type throws ClassCastException
                                            // here.
                                            binding = RideRequestBinding(
                                                view as FrameLayout,
                                                btnSubmit,
                                                content,
                                                editMessage,
                                                overlayThankYou,
                                                ratingStars
                                            )
                                            return view
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup above returns null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The star bar takes a Float, so the Int rating from the arguments is widened.
        binding.ratingStars.setRating(rating.toFloat())

        // Each change to the message text goes to onMessageChange, which keeps the button's label
        // and style in step with the text.
        EditTextChanges(binding.editMessage)
                .observe(onNext = ::onMessageChange)

        // Clicks are handed to a ClickDispatcher built with this fragment and 8.
        binding.btnSubmit.setOnClickListener(ClickDispatcher(this, 8))
    }

    override fun showThankYou() {
        binding.overlayThankYou.visibility = View.VISIBLE
    }

    override fun clear() {
        // Passes null to navigateToMap on the presenter's settingsService.
        presenterLazy.settingsService.navigateToMap(null)
    }

    /**
     * Text that is empty or only whitespace, such as "  ", counts as blank and gives the skip
     * look; any other character gives the send look.
     */
    private fun onMessageChange(message: CharSequence) {
        if (message.isBlank()) {
            updateSubmitButton(R.string.button_skip, R.drawable.bg_link_button, R.style.SkipButton)
        } else {
            updateSubmitButton(R.string.button_send, R.drawable.bg_submit_button, R.style.SubmitButton)
        }
    }

    /**
     * Sets the label, the background and the text appearance together, so the button never shows a
     * mix of the skip and send looks.
     */
    fun updateSubmitButton(textId: Int, bgId: Int, styleId: Int) {
        binding.btnSubmit.setText(textId)
        binding.btnSubmit.setBackgroundResource(bgId)
        // From API 23 the context-free setTextAppearance is used; older versions need the
        // deprecated overload that takes a Context.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.btnSubmit.setTextAppearance(styleId)
        } else {
            @Suppress("DEPRECATION")
            binding.btnSubmit.setTextAppearance(requireContext(), styleId)
        }
    }

    companion object {
    }
}
