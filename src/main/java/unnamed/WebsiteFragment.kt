/*
 * Fragment that shows a web page under an app bar, with the title and the URL read from shared
 * preferences. onCreateView inflates the layout, binds the app bar and the web view into the
 * binding field, and throws if either view is absent. onViewCreated reads that field, so it
 * depends on onCreateView having succeeded first.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.belveto.passenger.R
import unnamed.UrlOverrideClient

class WebsiteFragment : BaseFragment("WebsiteFragment") {
	lateinit var binding: AppbarBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		val root = inflater.inflate(R.layout.fragment_website, container, false)
		// Starts as the app bar id and becomes the web view id once the app bar is found, so the
		// exception names whichever required view was missing first.
		var missingId = R.id.appbar
		val appbarView = ViewBindingUtils.findChildViewById(root, R.id.appbar)
		if (appbarView != null) {
			val appbar = AppbarBinding.bind(appbarView)
			val webView = ViewBindingUtils.findChildViewById(root, R.id.webView) as WebView?
			if (webView != null) {
				val layout = root as LinearLayoutCompat
				binding = AppbarBinding(layout, appbar, webView, 1)
				return layout
			}
			missingId = R.id.webView
		}
		val resourceName = root.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val prefs = AppPrefs.instance
		((binding.first as AppbarBinding).second as AppCompatTextView).text =
			prefs.getPreferences().getString("COMPANY_NAME", null)
		((binding.first as AppbarBinding).first as AppCompatImageView).setOnClickListener {
			parentFragmentManager.popBackStackImmediate()
		}
		(binding.second as WebView).settings.javaScriptEnabled = true
		val url = prefs.getPreferences().getString("WEBSITE_URL", null)
			?: "https://website.example"
		// A URL with no host returns here, so no client is set and no page is loaded.
		val domain = Uri.parse(url).host ?: return
		(binding.second as WebView).webViewClient = UrlOverrideClient(this, domain)
		logger.log("load url:$url", null)
		(binding.second as WebView).loadUrl(url)
	}

	companion object {
		const val INITIAL_FLAG = 0
	}
}
