/*
 * Plain JVM tests, with no Android runner, of small text helpers. They cover packed start and end
 * ranges, word stepping, searching for any of several chars, sorting countries by name, choosing a
 * font file, a line prefixer and a word-boundary function. Each test builds its own objects, so no
 * state is shared.
 */
package unnamed

import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.Collator
import java.util.Locale

class ViewsTextTest {

    @Test
    fun textRangeReadsPackedBoundsInEitherDirection() {
        // Start 5 and end 2 make a reversed range: min and max sort the two bounds, and the length
        // is 5 minus 2, which is 3.
        val reversed = RangePacking.pack(5, 2)
        assertEquals(2, TextRange.getMin(reversed))
        assertEquals(5, TextRange.getMax(reversed))
        assertEquals(3, TextRange.getLength(reversed))
        assertTrue(TextRange.isReversed(reversed))
        // Containment uses the sorted bounds 2..5. So 3..4 is inside, and 1..4 starts before 2.
        assertTrue(TextRange.contains(reversed, RangePacking.pack(3, 4)))
        assertFalse(TextRange.contains(reversed, RangePacking.pack(1, 4)))
        // isSame compares start and end in order, so 2,5 differs from 5,2 even though the bounds
        // match.
        assertFalse(TextRange.isSame(reversed, RangePacking.pack(2, 5)))
        assertTrue(TextRange.isCollapsed(RangePacking.pack(4, 4)))
        assertTrue(TextRange.isCollapsed(TextRange.Collapsed))
        assertEquals("TextRange(5, 2)", TextRange(reversed).toString())
        // The wrapper's hash and equality follow the packed Long alone.
        assertEquals(reversed.hashCode(), TextRange(reversed).hashCode())
        assertEquals(TextRange(reversed), TextRange(RangePacking.pack(5, 2)))
    }

    @Test
    fun wordIteratorStepsOverWords() {
        val words = WordTextSegmentIterator(Locale.ENGLISH)
        words.initialize("hi there")
        // In "hi there" the words span 0..2 and 3..8. following(2) skips the space to 3..8, and at
        // 8 there is nothing left, so it returns null.
        assertEquals(listOf(0, 2), words.following(0)?.toList())
        assertEquals(listOf(3, 8), words.following(2)?.toList())
        assertNull(words.following(8))
        // preceding steps back to the word before the offset, and at 0 it finds none.
        assertEquals(listOf(3, 8), words.preceding(8)?.toList())
        assertEquals(listOf(0, 2), words.preceding(3)?.toList())
        assertNull(words.preceding(0))
    }

    @Test
    fun charSearchFindsLikeKotlin() {
        val chars = charArrayOf(',', ';')
        val text = "a,b;c"
        // The result pairs the found index with the match length. From index 2 the ';' at 3 is
        // found, from 4 only 'c' is left, and the true flag lets 'B' match 'b'.
        val search = CharIndexSearch(chars, false)
        assertEquals(text.indexOfAny(chars, 2) to 1, search(text, 2))
        assertNull(search(text, 4))
        assertEquals(1 to 1, CharIndexSearch(charArrayOf('B'), true)("abc", 0))
        assertNull(CharIndexSearch(charArrayOf('B'), false)("abc", 0))
    }

    @Test
    fun countriesSortByTheirDisplayName() {
        val saved = Locale.getDefault()
        // The default locale is pinned to English and restored in finally, so other tests keep
        // theirs.
        Locale.setDefault(Locale.ENGLISH)
        try {
            val entries = listOf("DE", "AT", "FR").map { code -> object : CountryEntry { override val countryCode = code } }
            val sorted = entries.sortedWith(LocaleNameComparator(Collator.getInstance(Locale.ENGLISH)))
            // Austria, France, Germany
            assertEquals(listOf("AT", "FR", "DE"), sorted.map { it.countryCode })
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun fontCreatorPicksTheClosestWeightThenStyle() {
        val regular = FontFileInfo(400, false)
        val boldItalic = FontFileInfo(700, true)
        val semiBold = FontFileInfo(600, false)
        val fonts = arrayOf(regular, boldItalic, semiBold)
        val creator = FontCreator()
        assertEquals(regular, creator.findBestFont(fonts, Typeface.NORMAL))
        // 700 italic scores 1 against 200 for 600 upright.
        assertEquals(boldItalic, creator.findBestFont(fonts, Typeface.BOLD))
        assertEquals(boldItalic, creator.findBestFont(fonts, Typeface.BOLD_ITALIC))
        // An empty font array gives null, not an error.
        assertNull(creator.findBestFont(arrayOf(), Typeface.NORMAL))
    }

    @Test
    fun prefixAppenderIndentsLikeKotlin() {
        // With no prefix, each line comes back unchanged, as with prependIndent("").
        assertEquals("two\nlines".prependIndent(""), "two\nlines".lines().joinToString("\n") { PrefixLineAppender()(it) as String })
    }

    @Test
    fun wordBoundaryReferenceForwardsToItsReceiver() {
        val words = WordTextSegmentIterator(Locale.ENGLISH)
        words.initialize("hi there")
        val source = object : WordBoundarySource {
            override fun getWordBoundary(offset: Int): TextRange {
                // For offset 5, preceding(6) starts at 3, and following(3) gives 3..8.
                val range = words.following(words.preceding(offset + 1)?.get(0) ?: 0)!!
                return TextRange(RangePacking.pack(range[0], range[1]))
            }
        }
        val boundary = WordBoundaryFunction(source)
        assertEquals(TextRange(RangePacking.pack(3, 8)), boundary(5))
        // The name reads as a reference to the source's getWordBoundary method.
        assertEquals("getWordBoundary", boundary.name)
    }
}
