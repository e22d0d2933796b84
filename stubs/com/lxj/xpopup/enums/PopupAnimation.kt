// Stand-in for XPopup's animation kinds (not served).
package com.lxj.xpopup.enums

enum class PopupAnimation { TranslateFromTop }
