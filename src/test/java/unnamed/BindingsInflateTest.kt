/*
 * Inflates each listed binding with the app theme and walks it with assertBound, which fails on
 * any null public field and recurses into nested bindings. It also checks that the company code
 * binding exposes the same views under a second set of names, and that both web layouts hold an
 * appbar and a WebView under the expected id. Finally it checks that binding the wrong root throws
 * a NullPointerException whose message ends with the missing id.
 */
package unnamed

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.belveto.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Inflates the screens' layouts through their binding classes with the app theme: every view a
 * binding keeps, and every included binding's views, must be found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun assertBound(binding: ViewBinding) {
        assertNotNull(binding.root)
        // javaClass.fields returns only public fields, inherited ones included. Static fields and
        // int fields are skipped, so only object references such as views and nested bindings are
        // checked for null.
        for (field in binding.javaClass.fields) {
            if (Modifier.isStatic(field.modifiers) || field.type == Int::class.javaPrimitiveType) continue
            val value = field.get(binding)
            assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
            // For a nested binding, a failure message names the nested binding's class, not the
            // outer one.
            if (value is ViewBinding) assertBound(value)
        }
    }

    @Test
    fun layoutsHoldEveryViewTheirBindingsKeep() {
        val parent = FrameLayout(inflater.context)
        // Some bindings are inflated with a parent and false, FragmentExtrasBinding with a parent
        // only, and CheckableItemBinding with 0 and with 1, so those inflate overloads are
        // exercised as well.
        listOf(
            FragmentLoginPhoneBinding.inflate(inflater),
            FragmentCountryCodeBinding.inflate(inflater),
            LoginCodeBinding.inflate(inflater),
            FragmentUserNameBinding.inflate(inflater),
            FragmentCompanyCodeBinding.inflate(inflater),
            PlaceBinding.inflate(inflater),
            ServiceBinding.inflate(inflater, parent, false),
            FragmentExtrasBinding.inflate(inflater, parent),
            ItemBinding.inflate(inflater),
            FragmentChatBinding.inflate(inflater),
            FragmentRatingBinding.inflate(inflater, parent, false),
            RideRequestBinding.inflate(inflater),
            FragmentFailedPaymentBinding.inflate(inflater),
            FragmentPaymentMethodsBinding.inflate(inflater),
            PaymentCardBinding.inflate(inflater),
            CheckableItemBinding.inflate(inflater, 0),
            CheckableItemBinding.inflate(inflater, 1),
            FragmentAddPaymentCardViaStripeBinding.inflate(inflater),
            FragmentInputBinding.inflate(inflater),
            RideBinding.inflate(inflater),
            CardTripBinding.inflate(inflater),
            CardHelloBinding.inflate(inflater),
            CardOrderBinding.inflate(inflater),
            CardSearchBinding.inflate(inflater),
            AddressPickerBinding.inflate(inflater),
            LayoutAddressesBinding.inflate(inflater),
            ModeDisabledBinding.inflate(inflater),
            LocationDisabledPanelBinding.inflate(inflater),
        ).forEach(::assertBound)

        // The company code input listener reads the button and error text under their shared names.
        val company = FragmentCompanyCodeBinding.inflate(inflater)
        // The cast must succeed and must return the very same view objects as the direct fields.
        assertSame(company.btnSubmit, (company as ButtonFragmentBinding).button)
        assertSame(company.txtError, company.errorText)
        // The web screens are bound whole by the app bar binding: the bar's binding and the web view.
        for ((layout, web) in listOf(R.layout.fragment_website to R.id.webView, R.layout.fragment_add_payment_card_via_url to R.id.paymentView)) {
            // The layout is inflated without a parent and bound only from its appbar view. The web
            // view is looked up by id on the root.
            val root = inflater.inflate(layout, null)
            assertBound(AppbarBinding.bind(root.findViewById(R.id.appbar)))
            assertTrue(root.findViewById<android.view.View>(web) is android.webkit.WebView)
        }
    }

    @Test
    fun aMissingViewIsReportedByItsName() {
        val card = PaymentCardBinding.inflate(inflater).root
        try {
            // A payment card row has no appbar, so binding a chat screen to it is expected to
            // throw.
            FragmentChatBinding.bind(card)
            fail("bound a chat screen to a card row")
        } catch (e: NullPointerException) {
            // Only the end of the message is checked: it must end with the missing view's id name.
            assertTrue(e.message, e.message!!.endsWith("id/appbar"))
        }
    }
}
