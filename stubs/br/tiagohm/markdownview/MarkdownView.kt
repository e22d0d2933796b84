// Stand-in for MarkdownView (br.tiagohm.markdownview, not served): shows the markdown it is given as
// plain text, with its style sheet's text colour.
package br.tiagohm.markdownview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

interface StyleSheet {
    val textColor: Int
}

class MarkdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun addStyleSheet(styleSheet: StyleSheet) {
        setTextColor(styleSheet.textColor)
    }

    fun loadMarkdown(markdown: String) {
        text = markdown
    }
}
