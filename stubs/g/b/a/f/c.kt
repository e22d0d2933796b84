// Stand-in for MarkdownView's built-in style sheet (not served), under the name the code uses.
package g.b.a.f

import android.graphics.Color
import br.tiagohm.markdownview.StyleSheet

class c : StyleSheet {
    override val textColor = Color.parseColor("#202A41")
}
