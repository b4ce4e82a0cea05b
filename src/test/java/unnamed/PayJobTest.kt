/*
 * Runs the payment screens of MainActivity under Robolectric with a paused main looper, against
 * JobServer. Before each test Stripe.confirmedPaymentMethodId is cleared, the test signs in and
 * the activity is built; cards are added straight over GraphQL, so the screens open onto a known
 * list. The screen helpers search the activity's fragments and, for added fragments, their child
 * fragments, so screens inside a navigation host are found as well. Results are checked on the
 * screen and on the server, and in some tests in the app's payment repository. The activity is
 * destroyed after each test.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.presentation.main.MainActivity
import com.google.gson.JsonObject
import com.stripe.android.Stripe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The payment jobs against the stub server, from the main screen: the menu's payment methods
 * with a card added through the web card form and removed by a swipe, the Stripe card form with
 * the billing stand-in unpaid, choosing the order's method and paying a failed payment again with
 * another card.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PayJobTest {
    /**
     * A plain JDK client that posts the card form straight to the server.
     */
    private val http = HttpClient.newHttpClient()
    private var token: String? = null
    private lateinit var activity: MainActivity

    @Before
    fun login() {
        // Cleared first so that a value from an earlier test does not carry over.
        Stripe.confirmedPaymentMethodId = null
        token = JobServer.signIn()
        // The controller is kept in main for end, and for the lifecycle restart in the Stripe
        // test.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
    }

    /** The test's MainActivity ends with the test: a logged-in one would go on asking the server. */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun end() {
        main?.pause()?.stop()?.destroy()
    }

    private fun gql(query: String): JsonObject = JobServer.graphql(query, token = token)

    /**
     * Adds a visa card ending in suffix, whose stripeId is "pm_" plus the suffix ("4242" gives
     * "pm_4242"), and returns the server's card id.
     */
    private fun addCard(suffix: String): String =
        gql("mutation { paymentCardAdd(brand: \"visa\", suffix: \"$suffix\", validity: \"2031-01-31\", stripeId: \"pm_$suffix\") { paymentCard { id } } }")
            .getAsJsonObject("paymentCardAdd").getAsJsonObject("paymentCard").get("id").asString

    /**
     * Methods with no card have a null or JSON-null paymentCard; isJsonObject drops them, so cash
     * and one card give a list of one id.
     */
    private fun serverCardIds(): List<String> =
        gql("{ paymentMethods { paymentCard { id } } }").getAsJsonArray("paymentMethods")
            .mapNotNull { it.asJsonObject.get("paymentCard").takeIf { c -> c.isJsonObject }?.asJsonObject?.get("id")?.asString }

    /** The screen shown in the activity, or in a navigation host there (the failed payment graph). */
    private inline fun <reified T : Fragment> screen(): T? =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + if (it.isAdded) it.childFragmentManager.fragments else emptyList() }
            .filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    /**
     * Searches again once the wait succeeds and returns that result.
     */
    private inline fun <reified T : Fragment> awaitScreen(): T {
        waitFor(T::class.java.simpleName) { screen<T>() != null }
        return screen<T>()!!
    }

    private fun list(fragment: PaymentMethodsFragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    /**
     * The message of the latest AlertDialog, or null when the latest dialog is none or is of
     * another kind.
     */
    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun menuListsTheServersMethodsAndTheWebFormAddsACard() {
        addCard("4242")
        // The payment methods screen is awaited after this call.
        OpenMainAction(activity).invoke()
        val methods = awaitScreen<PaymentMethodsFragment>()
        val recycler = list(methods)
        // With one card added the list has three rows, each of its own view type: 0, 1 and 2.
        waitFor("the server's methods") { recycler.adapter?.itemCount == 3 }
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        assertEquals(listOf(0, 1, 2), (0 until 3).map { recycler.adapter!!.getItemViewType(it) })
        val card = recycler.findViewHolderForAdapterPosition(1) as SwipeableViewHolder
        // Suffix "4242" shows as "**** 4242", and validity "2031-01-31" shows as month and year,
        // "01/2031".
        assertEquals("**** 4242", card.binding.txtCardSuffix.text.toString())
        assertEquals("01/2031", card.binding.txtCardValidity.text.toString())

        // No Stripe key in the server's settings: the web card form opens.
        methods.requireView().findViewById<View>(R.id.linkAddCard).performClick()
        val form = awaitScreen<AddPaymentCardWebFragment>()
        // The URL's query goes into the form body after the endpoint is cut at "?", and the card
        // fields are added URL-encoded; the spaces in the number become "+".
        val confirmUrl = form.requireArguments().getString("confirmUrl")!!
        // The page itself does not run under Robolectric: the form is posted as the page would post
        // it, and the server's redirect goes to the screen's web client.
        val posted = http.send(HttpRequest.newBuilder(URI.create(confirmUrl.substringBefore("?")))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(confirmUrl.substringAfter("?") + "&number=" +
                URLEncoder.encode("5555 5555 5555 4444", "UTF-8") + "&expiry=" + URLEncoder.encode("10/33", "UTF-8") + "&cvc=123"))
            .build(), HttpResponse.BodyHandlers.ofString())
        val web = form.requireView().findViewById<WebView>(R.id.paymentView)
        // The redirect's Location goes to the screen's web client, and true means the screen
        // handled it; get() throws if the server sent no Location.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, posted.headers().firstValue("Location").get()))
        // The card added before and the one from the form.
        assertEquals(2, serverCardIds().size)
        // A second card row raises the list to four rows.
        waitFor("the added card in the list") { recycler.adapter?.itemCount == 4 }
    }

    @Test
    fun swipingACardRemovesItOnTheServer() {
        val id = addCard("1111")
        OpenMainAction(activity).invoke()
        val recycler = list(awaitScreen<PaymentMethodsFragment>())
        waitFor("the card") { recycler.adapter?.itemCount == 3 }
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        // An attached ItemTouchHelper registers itself as an item decoration, so exactly one is
        // expected there.
        val helper = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The helper's callback is a private field, read by reflection so the swipe can be called
        // directly.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as PaymentMethodSwipeCallback
        // A left swipe on row 1, the card, asks for its removal.
        callback.onSwiped(recycler.findViewHolderForAdapterPosition(1) as SwipeableViewHolder, ItemTouchHelper.LEFT)
        waitFor("the removal") { !serverCardIds().contains(id) }
        // The app's local copy of the methods must drop the card as well as the server.
        waitFor("the list without it") { AppModule.paymentRepository().exposeLocal().getPaymentMethods().none { it.paymentCard?.id == id } }
    }

    @Test
    fun stripeCardFormWithTheBillingStandInUnpaidShowsItsErrorAndAddsNothing() {
        // With a Stripe key in the settings that the app fetches on coming to the foreground,
        // the menu's "Add a card" opens the Stripe card form.
        JobServer.hook("/test/settings?stripeKey=pk_test_demo")
        try {
            // Going through stop and restart brings the app back to the foreground, where it
            // fetches the settings again.
            main!!.pause().stop().restart().start().resume()
            waitFor("the key") { AppModule.configRepository().getSettings()?.stripeKey == "pk_test_demo" }
            OpenMainAction(activity).invoke()
            awaitScreen<PaymentMethodsFragment>().requireView().findViewById<View>(R.id.linkAddCard).performClick()
            val form = awaitScreen<AddPaymentCardFragment>()
            form.binding.cardInput.expiryField.setText("12/34")
            form.binding.cardInput.cvcField.setText("123")
            // The two numbers differ only in their last digit; the submit button is enabled only
            // for the second.
            form.binding.cardInput.numberField.setText("4242424242424241")
            assertFalse(form.binding.btnSubmit.isEnabled)
            form.binding.cardInput.numberField.setText("4242424242424242")
            assertTrue(form.binding.btnSubmit.isEnabled)
            form.binding.btnSubmit.performClick()
            waitFor("the error") { dialogMessage() == "The card was not confirmed." }
            // No card reaches the server when the confirmation fails.
            assertTrue(serverCardIds().isEmpty())
        } finally {
            JobServer.hook("/test/settings?stripeKey=")
        }
    }

    @Test
    fun tappedMethodBecomesTheChoiceAndIsHandedBack() {
        val id = addCard("2222")
        // The order card's payment button opens the methods through this route.
        val chosen = AppModule.navigator().navigateToPaymentMethods(null, false).test()
        val recycler = list(awaitScreen<PaymentMethodsFragment>())
        waitFor("the card") { recycler.adapter?.itemCount == 3 }
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the choice") { chosen.valueCount() == 1 }
        // The choice is checked three times: in the emitted value, in the app's payment repository
        // and on the server's user.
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
        // The order is paid with the first card, taken through its steps, and finished by the hook
        // with a failed payment.
        gql("mutation { orderUpdate(id: \"$orderId\", paymentCardId: \"$first\") { error } }")
        gql("mutation { orderPublish(id: \"$orderId\") { error } }")
        JobServer.advance(orderId, "PICKUP")
        JobServer.advance(orderId, "RIDE")
        JobServer.hook("/test/advance?order=$orderId&status=FINISHED&paymentFailed=true")
        // The order is read through the app's own Apollo client and turned into the app's Order
        // model, which the failed payment screen takes.
        val data = ServiceLocator.clientProvider().apolloClient.query(OrderQuery(Input.fromNullable(orderId))).asSingle().blockingGet() as OrderQuery.Data
        val order: Order = Order.DIFF.fromNullableEntity(data.order.fragments.orderFragment)!!
        assertTrue(order.paymentFailed)

        AppModule.navigator().navigateToFailedPayment(order)
        val screen = awaitScreen<FailedPaymentFragment>()
        // The ride's start, which the server keeps in seconds, is the date line.
        val startTs = gql("{ order(id: \"$orderId\") { startTs } }").getAsJsonObject("order").get("startTs").asLong
        // startTs is in seconds and the format takes milliseconds, so 90 would become 90000.
        assertEquals(DateFormats.formatDate(activity, startTs * 1000), screen.requireView().findViewById<android.widget.TextView>(R.id.txtOrderDate).text.toString())
        screen.requireView().findViewById<View>(R.id.layoutCardCetails).performClick()
        val cards = list(awaitScreen<PaymentMethodsFragment>())
        // This route lists only the two cards.
        waitFor("the cards") { cards.adapter?.itemCount == 2 }
        cards.measure(0, 0)
        cards.layout(0, 0, 1000, 2000)
        // The rows may come in either order, so the one whose suffix ends in "4444" is picked.
        val row = (0 until 2).map { cards.findViewHolderForAdapterPosition(it) as SwipeableViewHolder }
            .single { it.binding.txtCardSuffix.text.endsWith("4444") }
        row.itemView.performClick()
        // Choosing a row sets the order's payment card on the server to the second card.
        waitFor("the order's new card") {
            gql("{ order(id: \"$orderId\") { paymentMethod { paymentCard { id } } } }").getAsJsonObject("order")
                .getAsJsonObject("paymentMethod").getAsJsonObject("paymentCard")?.get("id")?.asString == second
        }
        // Kept to show that the next attempt gets a different client secret.
        val secretBefore = gql("{ order(id: \"$orderId\") { clientSecret } }").getAsJsonObject("order").get("clientSecret").asString
        screen.requireView().findViewById<View>(R.id.btnChooseCard).performClick()
        waitFor("the payment error") { dialogMessage() == activity.getString(R.string.dialog_payment_error_declined) }
        val after = gql("{ order(id: \"$orderId\") { paymentFailed clientSecret } }").getAsJsonObject("order")
        assertTrue(after.get("paymentFailed").asBoolean)
        // The server handed out a new client secret for the retry, and the order still counts as
        // failed.
        assertFalse(secretBefore == after.get("clientSecret").asString)
    }
}
