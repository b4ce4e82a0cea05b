package unnamed

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.stripe.android.Stripe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The payment jobs against the stub server: the payment methods list (J16) with a card added
 * through the web card form, removed by a swipe, the Stripe card form with the billing stand-in
 * unpaid (J16), choosing a method for the order (J10) and paying a failed payment again (J15).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PayJobTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(ApiConfig.PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(ApiConfig.PROPERTY)
            server.stop()
        }
    }

    private val http = HttpClient.newHttpClient()
    private var token: String? = null
    private lateinit var activity: AppCompatActivity

    @Before
    fun login() {
        Stripe.confirmedPaymentMethodId = null
        val phone = "3864" + (1000000..9999999).random()
        gql("mutation { loginPhone(attributes: {phone: \"$phone\"}) { deviceCode } }")
        val code = http.send(HttpRequest.newBuilder(URI.create("${server.url()}/test/code?phone=$phone")).build(),
            HttpResponse.BodyHandlers.ofString()).body().trim('"')
        token = gql("mutation { login(companyCode: \"DEMO\", phone: \"$phone\", code: \"$code\") { token } }")
            .getAsJsonObject("login").get("token").asString
        PreferenceStore.setApiToken(token)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.container })
    }

    private fun gql(query: String): JsonObject {
        val body = Gson().toJson(mapOf("query" to query))
        val request = HttpRequest.newBuilder(URI.create("${server.url()}/graphql")).header("Content-Type", "application/json")
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return Gson().fromJson(http.send(request, HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
            .getAsJsonObject("data")
    }

    private fun addCard(suffix: String): String =
        gql("mutation { paymentCardAdd(brand: \"visa\", suffix: \"$suffix\", validity: \"2031-01-31\", stripeId: \"pm_$suffix\") { paymentCard { id } } }")
            .getAsJsonObject("paymentCardAdd").getAsJsonObject("paymentCard").get("id").asString

    private fun serverCardIds(): List<String> =
        gql("{ paymentMethods { paymentCard { id } } }").getAsJsonArray("paymentMethods")
            .mapNotNull { it.asJsonObject.get("paymentCard").takeIf { c -> c.isJsonObject }?.asJsonObject?.get("id")?.asString }

    private fun await(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    private fun <T : Fragment> show(fragment: T, vararg args: Pair<String, Any?>): T {
        fragment.arguments = bundleOf(*args)
        activity.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        return fragment
    }

    private fun list(fragment: PaymentMethodsFragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun listShowsCashTheServersCardsAndBillingUnits() {
        addCard("4242")
        val fragment = show(PaymentMethodsFragment(), "paymentMethod" to null, "onlyCards" to false)
        val recycler = list(fragment)
        await("the server's methods") { recycler.adapter?.itemCount == 3 }
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        val types = (0 until 3).map { recycler.adapter!!.getItemViewType(it) }
        assertEquals(listOf(0, 1, 2), types)
        val card = recycler.findViewHolderForAdapterPosition(1) as SwipeableViewHolder
        assertEquals("**** 4242", card.binding.txtCardSuffix.text.toString())
        assertEquals("01/2031", card.binding.txtCardValidity.text.toString())
    }

    @Test
    fun webCardFormStoresTheCardOnTheServerAndTheListShowsIt() {
        val session = gql("{ paymentSession { sessionId } }").getAsJsonObject("paymentSession").get("sessionId").asString
        val setup = PaymentSessionResult(PaymentSessionSuccess("device", session), null, 2)
        val form = show(AddPaymentCardWebFragment(), "confirmUrl" to setup.confirmUrl)
        // The page itself does not run under Robolectric: the form is posted as the page would post
        // it, and the server's redirect goes to the screen's web client.
        val posted = http.send(HttpRequest.newBuilder(URI.create(setup.confirmUrl.substringBefore("?")))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("session=$session&number=" + URLEncoder.encode("5555 5555 5555 4444", "UTF-8") + "&expiry=" + URLEncoder.encode("10/33", "UTF-8") + "&cvc=123"))
            .build(), HttpResponse.BodyHandlers.ofString())
        val location = posted.headers().firstValue("Location").get()
        val web = form.requireView().findViewById<WebView>(R.id.paymentView)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, location))
        val added = serverCardIds()
        assertEquals(1, added.size)
        val cached = AppModule.paymentRepository().exposeLocal().getPaymentMethods()
        assertTrue(cached.any { it.paymentCard?.id == added[0] && it.paymentCard?.suffix == "4444" })

        val methods = show(PaymentMethodsFragment(), "paymentMethod" to null, "onlyCards" to true)
        await("the added card") { list(methods).adapter?.itemCount == 1 }
    }

    @Test
    fun swipingACardRemovesItOnTheServer() {
        val id = addCard("1111")
        val fragment = show(PaymentMethodsFragment(), "paymentMethod" to null, "onlyCards" to true)
        val recycler = list(fragment)
        await("the card") { recycler.adapter?.itemCount == 1 }
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        val helper = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as PaymentMethodSwipeCallback
        callback.onSwiped(recycler.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        await("the removal") { !serverCardIds().contains(id) }
        await("the list without it") { AppModule.paymentRepository().exposeLocal().getPaymentMethods().none { it.paymentCard?.id == id } }
    }

    @Test
    fun stripeCardFormWithTheBillingStandInUnpaidShowsItsErrorAndAddsNothing() {
        val secret = gql("{ paymentSession { clientSecret } }").getAsJsonObject("paymentSession").get("clientSecret").asString
        val form = show(AddPaymentCardFragment(), "stripeKey" to "pk_test", "clientSecret" to secret)
        form.binding.cardInput.numberField.setText("4242424242424242")
        form.binding.cardInput.expiryField.setText("12/34")
        form.binding.cardInput.cvcField.setText("123")
        assertTrue(form.binding.btnSubmit.isEnabled)
        form.binding.btnSubmit.performClick()
        await("the error") { dialogMessage() == "The card was not confirmed." }
        assertTrue(serverCardIds().isEmpty())
    }

    @Test
    fun tappedMethodBecomesTheChoiceAndIsHandedBack() {
        val id = addCard("2222")
        val fragment = PaymentMethodsFragment().apply { arguments = bundleOf("paymentMethod" to null, "onlyCards" to false) }
        val chosen = ScreenLauncher.show(activity, fragment).test()
        await("the screen") { fragment.isAdded }
        val recycler = list(fragment)
        await("the card") { recycler.adapter?.itemCount == 3 }
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await("the choice") { chosen.valueCount() == 1 }
        assertEquals(id, chosen.values()[0].paymentCard?.id)
        assertEquals(id, AppModule.paymentRepository().paymentMethod?.paymentCard?.id)
        assertEquals(id, gql("{ user { paymentMethod { paymentCard { id } } } }").getAsJsonObject("user")
            .getAsJsonObject("paymentMethod").getAsJsonObject("paymentCard").get("id").asString)
    }

    @Test
    fun failedPaymentPaidAgainWithAnotherCardSendsOrderPayAndShowsThePaymentError() {
        val first = addCard("3333")
        val second = addCard("4444")
        val draft = gql("mutation { orderDraft(mode: \"TAXI\", pickup: {name: \"A\", latitude: 46.05, longitude: 14.5}, dropoff: {name: \"B\", latitude: 46.06, longitude: 14.51}) { order { id } } }")
        val orderId = draft.getAsJsonObject("orderDraft").getAsJsonObject("order").get("id").asString
        gql("mutation { orderUpdate(id: \"$orderId\", paymentCardId: \"$first\") { error } }")
        gql("mutation { orderPublish(id: \"$orderId\") { error } }")
        http.send(HttpRequest.newBuilder(URI.create("${server.url()}/test/advance?order=$orderId&status=FINISHED&paymentFailed=true"))
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString())
        val data = ServiceLocator.clientProvider().apolloClient.query(OrderQuery(Input.fromNullable(orderId))).asSingle().blockingGet() as OrderQuery.Data
        val order: Order = Order.DIFF.fromNullableEntity(data.order.fragments.orderFragment)!!
        assertTrue(order.paymentFailed)

        val screen = show(FailedPaymentFragment(), "order" to order)
        screen.requireView().findViewById<View>(R.id.layoutCardCetails).performClick()
        await("the cards") {
            activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().firstOrNull()?.let { list(it).adapter?.itemCount == 2 } == true
        }
        val cards = list(activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().single())
        cards.measure(0, 0)
        cards.layout(0, 0, 1000, 2000)
        val row = (0 until 2).map { cards.findViewHolderForAdapterPosition(it) as SwipeableViewHolder }
            .single { it.binding.txtCardSuffix.text.endsWith("4444") }
        row.itemView.performClick()
        await("the order's new card") {
            gql("{ order(id: \"$orderId\") { paymentMethod { paymentCard { id } } } }").getAsJsonObject("order")
                .getAsJsonObject("paymentMethod").getAsJsonObject("paymentCard")?.get("id")?.asString == second
        }
        val secretBefore = gql("{ order(id: \"$orderId\") { clientSecret } }").getAsJsonObject("order").get("clientSecret").asString
        screen.requireView().findViewById<View>(R.id.btnChooseCard).performClick()
        await("the payment error") { dialogMessage() == activity.getString(R.string.dialog_payment_error_declined) }
        val after = gql("{ order(id: \"$orderId\") { paymentFailed clientSecret } }").getAsJsonObject("order")
        assertTrue(after.get("paymentFailed").asBoolean)
        assertFalse(secretBefore == after.get("clientSecret").asString)
    }
}
