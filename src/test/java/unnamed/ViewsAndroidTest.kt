/*
 * Runs small Android text and view helpers against real framework objects in Robolectric. They
 * cover pasting clipboard content, stretching line metrics, applying typeface spans, toggling the
 * scroll indicators of a scroll view, tinting a check mark and reading a configuration's locales.
 * Each test builds its own views on the bare Application and checks the effect on them directly.
 */
package unnamed

import android.app.Application
import android.content.ClipData
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.LocaleList
import android.widget.CheckedTextView
import java.util.Locale
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.EditText
import androidx.core.view.ContentInfoCompat
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewsAndroidTest {

    @Test
    fun pasteReplacesTheSelectionAndAppendsFurtherItems() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.setText("hello world")
        // The selection is given end first, from 5 back to 0, and it still covers the first word.
        edit.setSelection(5, 0)
        val clip = ClipData.newPlainText("label", "bye")
        clip.addItem(ClipData.Item("again"))
        val payload = ContentPayload(ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_CLIPBOARD).build())

        // A null return means the content was taken: the first clip item replaces the selection
        // and each further item follows on a new line.
        assertNull(ContentReceiver().onReceive(edit, payload))
        assertEquals("bye\nagain world", edit.text.toString())
    }

    @Test
    fun inputMethodContentIsHandedBack() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        val payload = ContentPayload(
            ContentInfoCompat.Builder(ClipData.newPlainText("label", "x"), ContentInfoCompat.SOURCE_INPUT_METHOD).build()
        )
        // Content from an input method is handed back unchanged, and the text stays empty.
        assertSame(payload, ContentReceiver().onReceive(edit, payload))
        assertEquals("", edit.text.toString())
    }

    @Test
    fun lineHeightSpanStretchesTheLineToTheRoundedHeight() {
        val fm = Paint.FontMetricsInt().apply {
            ascent = -8
            descent = 2
        }
        // The font's line is 10 high (2 minus -8). The asserted result is 21 high (5 minus -16),
        // which is the 20.3 requested rounded up, with the descent grown from 2 to 5.
        LineHeightSpanImpl(20.3f).chooseHeight("text", 0, 4, 0, 0, fm)
        assertEquals(5, fm.descent)
        assertEquals(-16, fm.ascent)
    }

    @Test
    fun typefaceSpanGetsTheResolvedTypefaceWithDefaultsFilledIn() {
        val text = SpannableString("hello world")
        val asked = mutableListOf<Any?>()
        val action = TypefaceSpanAction(text) { family, weight, style, synthesis ->
            asked.addAll(listOf(family, weight.weight, style.value, synthesis.value))
            Typeface.MONOSPACE
        }
        // Only the font style is set. The resolver gets a null family, weight 400 and 1 for
        // synthesis, and its typeface is put on the given range.
        action(TextSpanStyle(fontStyle = TextFontStyle(1)), 6, 11)
        assertEquals(listOf(null, 400, 1, 1), asked)
        val span = text.getSpans(0, text.length, TypefaceSpan::class.java).single()
        assertSame(Typeface.MONOSPACE, span.typeface)
        assertEquals(6, text.getSpanStart(span))
        assertEquals(11, text.getSpanEnd(span))
    }

    @Test
    fun scrollIndicatorsShowOnlyWhereTheContentCanScroll() {
        val context = RuntimeEnvironment.getApplication()
        val scroll = ScrollView(context)
        scroll.addView(View(context).apply { minimumHeight = 1000 }, ViewGroup.LayoutParams(100, 1000))
        // A 1000-high child in a 100-high viewport can scroll 900 down.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 100, 100)
        val up = View(context)
        val down = View(context)
        val runnable = AlertDialogRunnable(AlertController(scroll), up, down)

        // At the top only the down indicator shows; at scroll 900, the bottom, only the up one
        // shows.
        runnable.run()
        assertEquals(View.INVISIBLE, up.visibility)
        assertEquals(View.VISIBLE, down.visibility)

        scroll.scrollTo(0, 900)
        runnable.run()
        assertEquals(View.VISIBLE, up.visibility)
        assertEquals(View.INVISIBLE, down.visibility)
    }

    @Test
    fun checkMarkGetsTheTintAndModeThatWereSet() {
        var tint: ColorStateList? = null
        var mode: PorterDuff.Mode? = null
        val mark = object : ColorDrawable(Color.BLACK) {
            override fun setTintList(list: ColorStateList?) { tint = list }
            override fun setTintMode(tintMode: PorterDuff.Mode?) { mode = tintMode }
        }
        val view = CheckedTextView(RuntimeEnvironment.getApplication())
        view.checkMarkDrawable = mark
        val helper = CheckedTextViewHelper(view)
        helper.tint = ColorStateList.valueOf(Color.RED)
        // Setting tint alone applies nothing: the helper passes the tint on only once hasTint is
        // set, and the mode only with hasTintMode.
        helper.applyCheckMarkTint()
        assertNull(tint)

        helper.hasTint = true
        helper.hasTintMode = true
        helper.tintMode = PorterDuff.Mode.SRC_IN
        helper.applyCheckMarkTint()
        assertEquals(Color.RED, tint?.defaultColor)
        assertEquals(PorterDuff.Mode.SRC_IN, mode)
    }

    @Test
    fun configurationGivesAllItsLocalesInOrder() {
        val configuration = Configuration()
        configuration.setLocales(LocaleList(Locale.FRANCE, Locale.US))
        // Both locales come back in the order they were set, not just the first.
        val locales = ConfigurationLocales.getLocales(configuration)
        assertEquals("fr-FR,en-US", locales.toLanguageTags())
        assertEquals(Locale.US, locales.get(1))
    }
}
