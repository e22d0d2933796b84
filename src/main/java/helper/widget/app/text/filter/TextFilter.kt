package helper.widget.app.text.filter

object TextFilter {
    /**
     * The text without control characters (line breaks, tabs), so that a name stays on one line.
     */
    fun filter(text: String): String = text.replace(Regex("\\p{Cntrl}"), "")
}
