// Stand-in for the dialog library's DialogType (me.valmetor.dialog, not served): the kinds of dialog.
package me.valmetor.dialog

enum class DialogType { INPUT, IMAGE, SINGLE_CHOICE, MULTI_CHOICE, LIST, CUSTOM, MESSAGE }
