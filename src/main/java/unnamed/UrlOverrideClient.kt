/*
 * WebView client that logs each URL, lets the WebView load URLs on the given host, and hands every
 * other URL to an ACTION_VIEW intent.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideClient : WebViewClient {
    private val host: String
    private val browser: WebsiteFragment

    constructor(browserInstance: WebsiteFragment, host: String) {
        this.browser = browserInstance
        this.host = host
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): kotlin.Boolean {
        browser.logger.log("clicked url:" + url, null)
        val uri = Uri.parse(url)
        // Exact, case-sensitive host match. A URL with no host goes to the intent, and returning
        // true stops the WebView from loading it.
        if (uri.host == host) {
            return false
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        browser.startActivity(intent)
        return true
    }
}
