/*
 * Shows a searchable list of countries with their dialling codes and hands the chosen entry back
 * through BaseResultFragment's result mechanism. onCreate builds one display string per country
 * code entry, onCreateView binds the layout by hand, and onViewCreated wires the app bar,
 * keyboard, list and search field. Because binding is lateinit, onCreateView must set it before
 * onViewCreated reads it. A picked row goes from adapterRef through CountryCodeSelectedReference,
 * which trims the string and calls deliverResult, while text changes in the search field are
 * subscribed and kept in disposables.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belveto.passenger.R
import unnamed.BaseResultFragment
import unnamed.ClickDispatcher
import unnamed.CountryCodeAdapter
import java.util.Locale

public class CountryCodeFragment : BaseResultFragment<kotlin.String?>("CountryNumberFragment") {
public lateinit var binding: FragmentCountryCodeBinding
/**
 * Stays null until onCreate fills it with one string per country code entry.
 */
public var countryCodes: MutableList<kotlin.String?>? = null
/**
 * Built when the fragment is constructed, so the selection callback holds this fragment before any
 * view exists.
 */
public val adapterRef: CountryCodeAdapter = CountryCodeAdapter(CountryCodeSelectedReference(this), 1)
public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arrayList = ArrayList<kotlin.String?>()
    // Each map entry yields one line; the key is cast to String and the value to Number, so
    // entries of other types throw ClassCastException.
    for (next in ThrowableUtils.countryCodes().entries) {
        val key = next.key as kotlin.String
        // For key "DE" and value 49 this gives the text from ThrowableUtils.countryName, then "
        // +49(", the country's display name in the default locale, and ")".
        arrayList.add(ThrowableUtils.countryName(key) + " +" + (next.value as Number).toInt() + "(" + Locale("", key).displayName + ")")
    }
    countryCodes = arrayList
}

public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    val root = inflater.inflate(R.layout.fragment_country_code, container, false)
    // id always holds the id of the view being looked up, so the exception at the end names the
    // first missing view.
    var id = R.id.appbar
    val appbarView = ViewBindings.findChildViewById<View>(root, R.id.appbar)
    if (appbarView != null) {
        val appbar = AppbarBinding.bind(appbarView)
        id = R.id.containerScrollView
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.containerScrollView)
        if (scrollView != null) {
            id = R.id.countryNameField
            val nameField = ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.countryNameField)
            if (nameField != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
                if (recyclerView != null) {
                    id = R.id.separator
                    val separator = ViewBindings.findChildViewById<View>(root, R.id.separator)
                    if (separator != null) {
                        val layout = root as CoordinatorLayout
                        binding = FragmentCountryCodeBinding(layout, appbar, scrollView, nameField, recyclerView, separator, 0)
                        return layout
                    }
                }
            }
        }
    }
    // Reached only when one of the required child views is absent from the inflated layout.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}

public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    ((binding.appbar as AppbarBinding).title as AppCompatTextView).setText(getString(R.string.screen_country_title))
    ((binding.appbar as AppbarBinding).back as AppCompatImageView).setOnClickListener(ClickDispatcher(this, 6))
    val nameField = binding.countryNameField as AppCompatEditText
    // The keyboard opens for the search field as soon as the view exists.
    nameField.showKeyboard()
    (binding.countryNameField as AppCompatEditText).setOnEditorActionListener(DoneActionListener())
    // The layout manager set below is built with reverseLayout true, so rows are laid out from the
    // end.
    val recyclerView = binding.recyclerView as RecyclerView
    val divider = ListDividerDecoration(recyclerView.context, true)
    divider.offset = 0
    recyclerView.addItemDecoration(divider)
    (binding.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager(getContext(), 1, true))
    (binding.recyclerView as RecyclerView).setAdapter(adapterRef)
    val searchField = binding.countryNameField as AppCompatEditText
    // TaggedConsumer receives each text change, and adding the subscription to disposables lets it
    // be disposed together with the fragment's other subscriptions.
    Extensions.addTo(TextChangesObservable(searchField).subscribe(TaggedConsumer(this, 8)), disposables)
}

/**
 * Consumes the editor action only when actionId is 3; any other action returns false and keeps its
 * default handling.
 */
public class DoneActionListener : TextView.OnEditorActionListener {
public override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    return if (actionId != 3) false else true
}
}

public class CountryCodeSelectedReference(val receiver: Any) : (kotlin.String) -> Unit {
/**
 * Keeps only the text before the first "(", so "Name +49(Germany)" is delivered as "Name +49"; a
 * string without "(" is delivered whole.
 */
public override fun invoke(text: kotlin.String): Unit {
    (this.receiver as CountryCodeFragment).deliverResult(text.split("(").first())
}
}

public companion object {
public val INITIAL_POSITION: Int = 0
}
}
