/*
 * Checks that the builder's default finder picks out a URL, a www host and an email address, each
 * by type and exact span. It also checks that text with only a colon, a comma or a bare "w@" gives
 * no links.
 */
package app.linkify

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.nibor.autolink.LinkType

class LinkFinderTest {
    private val finder = LinkFinder.builder().build()

    @Test
    fun findsUrlWwwAndEmailLinksAndNothingInPlainText() {
        val text = "Read https://docs.example/a?b=1 or www.site.example, then mail help@mail.example."
        // The pairs compare type and substring, so the expected spans leave out the trailing ","
        // and ".".
        val links = finder.findLinks(text).map { it.type to text.substring(it.beginIndex, it.endIndex) }
        assertEquals(
            listOf(
                LinkType.URL to "https://docs.example/a?b=1",
                LinkType.WWW to "www.site.example",
                LinkType.EMAIL to "help@mail.example"
            ), links
        )
        // Neither "here," nor "w@" counts as a link under the default settings.
        assertTrue(finder.findLinks("nothing to see: here, w@").toList().isEmpty())
    }
}
