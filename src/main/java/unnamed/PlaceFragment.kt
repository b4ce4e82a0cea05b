/*
 * A fragment for choosing a pickup and a dropoff place. Two text fields publish search terms to
 * PlaceViewModel.searchQueries, and onItemsChanged swaps the list shown by the adapter. Adapter
 * events, the close button and the map button all go through publishEvent, which either detaches
 * the fragment or delivers a result. Arguments are read lazily from the bundle, so they must be
 * set before the view is created. onCreateView binds the views, onViewCreated wires them and
 * starts the view model last, and onDestroyView stops it.
 */
package unnamed

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Place
import unnamed.AddressTitles
import unnamed.BaseResultFragment
import unnamed.PlaceSearch
import unnamed.ViewBindingUtils

class PlaceFragment : BaseResultFragment<AddressSelection>("PlaceFragment"), ItemsListener {

    /**
     * Assigned only in onCreateView; any access before that throws, so every listener relies on
     * the view already existing.
     */
    private lateinit var binding: PlaceBinding

    /**
     * Adapter item events take the same publishEvent path as the close and map buttons.
     */
    private val adapter = ItemsAdapter(this::publishEvent)
    /**
     * Read and cast on first access; a missing or wrongly typed required argument fails at that
     * point, not when the fragment is created.
     */
    private val addressType by lazy { requireArguments().get("addressType") as AddressType }
    private val orderMode by lazy { requireArguments().get("orderMode") as AddressTitles }
    /**
     * Pickup, dropoff and location may each be absent and are then null.
     */
    private val pickup by lazy { requireArguments().get("pickup") as Place? }
    private val dropoff by lazy { requireArguments().get("dropoff") as Place? }
    private val location by lazy { requireArguments().get("location") as Location? }
    private val viewModel by lazy { PlaceViewModel(this, location) }
    /**
     * The type of the field that last gained focus; while it is null, PickOnMap falls back to the
     * addressType argument.
     */
    private var currentAddressType: AddressType? = null

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    override fun onItemsChanged(data: List<AddressSelection>) {
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_place, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.closeButton
        // Each required child is looked up in turn, and id is moved forward before each lookup, so
        // the first missing view is the one named in the error.
        val closeButton = ViewBindingUtils.findChildViewById(view, R.id.closeButton) as AppCompatImageView?
        if (closeButton != null) {
            id = R.id.divider
            // The divider and both dot views are only checked for presence; the binding does not
            // keep them.
            if (ViewBindingUtils.findChildViewById(view, R.id.divider) != null) {
                id = R.id.dotDropoff
                if (ViewBindingUtils.findChildViewById(view, R.id.dotDropoff) as AppCompatTextView? != null) {
                    id = R.id.dotPickup
                    if (ViewBindingUtils.findChildViewById(view, R.id.dotPickup) as AppCompatTextView? != null) {
                        id = R.id.dropoffField
                        val dropoffField =
                            ViewBindingUtils.findChildViewById(view, R.id.dropoffField) as AppCompatEditText?
                        if (dropoffField != null) {
                            // This guideline id comes from the Stripe library's R class, not the
                            // app's own.
                            id = com.stripe.android.R.id.guideline
                            val guideline =
                                ViewBindingUtils.findChildViewById(view, com.stripe.android.R.id.guideline) as Guideline?
                            if (guideline != null) {
                                id = R.id.mapButton
                                val mapButton =
                                    ViewBindingUtils.findChildViewById(view, R.id.mapButton) as AppCompatImageView?
                                if (mapButton != null) {
                                    id = R.id.pickupField
                                    val pickupField =
                                        ViewBindingUtils.findChildViewById(view, R.id.pickupField) as AppCompatEditText?
                                    if (pickupField != null) {
                                        id = R.id.recyclerView
                                        val recyclerView =
                                            ViewBindingUtils.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                                        if (recyclerView != null) {
                                            id = R.id.searchCard
                                            val searchCard =
                                                ViewBindingUtils.findChildViewById(view, R.id.searchCard) as CardView?
                                            if (searchCard != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws.
                                                val root = view as ConstraintLayout
                                                // Reached only when every lookup above found its
                                                // view.
                                                binding = PlaceBinding(
                                                    root, closeButton, dropoffField, guideline,
                                                    mapButton, pickupField, recyclerView, searchCard
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if mapButton is missing, id still holds R.id.mapButton here, so its full
        // resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Stops the view model before the superclass handles view destruction, matching the
        // start() call at the end of onViewCreated.
        viewModel.stop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Each focus listener gets the stored place of its own type, which is written back into
        // the field when focus leaves.
        binding.pickupField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            inputFieldFocusChanged(binding.pickupField, AddressType.PICKUP, pickup, hasFocus)
        }
        binding.dropoffField.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                inputFieldFocusChanged(binding.dropoffField, AddressType.DROPOFF, dropoff, hasFocus)
            }

        // Every text change, including the setText calls below and in inputFieldFocusChanged,
        // triggers a search for that field's type.
        binding.pickupField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onInputFieldTextChange(AddressType.PICKUP, binding.pickupField)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.dropoffField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onInputFieldTextChange(AddressType.DROPOFF, binding.dropoffField)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.closeButton.setOnClickListener { publishEvent(AddressSelection.Back) }
        binding.mapButton.setOnClickListener { publishEvent(AddressSelection.PickOnMap) }

        // With no stored place the hint is a string resource chosen by orderMode; otherwise it is
        // the place name.
        if (pickup == null) {
            binding.pickupField.setHint(orderMode.pickupTitleRes)
        } else {
            binding.pickupField.hint = pickup!!.name
        }

        if (dropoff == null) {
            binding.dropoffField.setHint(orderMode.dropoffTitleRes)
        } else {
            binding.dropoffField.hint = dropoff!!.name
        }

        // The other field is filled with its place name and the requested field is asked for
        // focus; if focus is granted, inputFieldFocusChanged clears it and marks its type as
        // current.
        if (addressType.isPickup()) {
            binding.dropoffField.setText(dropoff?.name)
            InputFocus.request(binding.pickupField)
        } else {
            binding.pickupField.setText(pickup?.name)
            InputFocus.request(binding.dropoffField)
        }

        // Started only after the listeners, hints and initial text are in place.
        viewModel.start()
    }

    fun inputFieldFocusChanged(
        editText: EditText,
        addressType: AddressType,
        place: Place?,
        hasFocus: Boolean
    ) {
        Logger.log(logger, "inputFieldFocusChanged addressType:$addressType, hasFocus:$hasFocus")
        // Gaining focus makes this field's type current and clears its text. Losing focus puts the
        // stored place name back, or leaves the field empty when the place is null.
        if (hasFocus) {
            Logger.log(logger, "addressType:$addressType")
            currentAddressType = addressType
            editText.setText("")
        } else {
            editText.setText(place?.name)
        }
    }

    fun onInputFieldTextChange(addressType: AddressType, editText: EditText) {
        // an unfocused field searches with an empty term
        val term = if (editText.isFocused) {
            editText.text.toString()
        } else {
            ""
        }
        Logger.log(logger, "onInputFieldTextChange addressType:$addressType, term:$term")
        // Example: typing "Ma" into the focused pickup field publishes PlaceSearch(PICKUP, "Ma").
        // A setText on a field without focus publishes that field's type with "".
        viewModel.searchQueries.publish(PlaceSearch(addressType, term))
    }

    /**
     * Back closes the screen without a choice; PickOnMap is meant for the field being edited.
     */
    private fun publishEvent(selection: AddressSelection) {
        // Example: after the dropoff field was focused, PickOnMap delivers DROPOFF with
        // Place.ON_MAP even when the addressType argument was PICKUP. Any other selection is
        // delivered unchanged.
        when (selection) {
            AddressSelection.Back -> detach()
            AddressSelection.PickOnMap -> deliverResult(AddressSelection(currentAddressType ?: addressType, Place.ON_MAP))
            else -> deliverResult(selection)
        }
    }

    companion object

}
