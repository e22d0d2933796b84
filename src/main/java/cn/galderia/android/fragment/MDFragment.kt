/*
 * Fragment that renders a markdown string, taken from its arguments under the key "md", into a
 * MarkdownView. initView runs the base setup, calls b.a with the host activity and sets b.a_4,
 * then adds the stylesheet from c() and loads the markdown; createObserver and loadData2 do
 * nothing.
 */
package cn.galderia.android.fragment

import android.os.Bundle
import br.tiagohm.markdownview.MarkdownView
import g.b.a.f.c
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseFragment
import com.garmeza.rskj.common.vm.HomeViewModel
import h.e0.a.b

class MDFragment : CHaiBaseFragment<HomeViewModel>() {

    override fun createObserver() {
    }

    /**
     * Layout comes from the com.music.exam.android R class, while view ids use com.music.exam.android.R.
     */
    override fun getLayoutId() = com.music.exam.android.R.layout.fragment_md

    fun loadData2() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        b.a(requireActivity())
        b.a_4 = true
        // Without an "md" argument nothing is loaded and the view stays as laid out.
        arguments?.getString("md")?.let {
            requireView().findViewById<MarkdownView>(R.id.markdown_view).addStyleSheet(c())
            requireView().findViewById<MarkdownView>(R.id.markdown_view).loadMarkdown(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
