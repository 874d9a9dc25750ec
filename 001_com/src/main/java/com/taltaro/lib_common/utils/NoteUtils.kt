/*
 * Parses note content into a list of items, empty unless GsonUtil reports a JSON array.
 */
package com.taltaro.lib_common.utils

object NoteUtils {

    /**
     * 笔记内容 由包含文字和组件的数组组成 解析原始数据到List<Any>
     */
    fun parseNoteContent(contentStr: String) : List<Any> {
        return if (GsonUtil.isJsonArray(contentStr) > 0) {
            GsonUtil.toListObj(contentStr)
        } else {
            ArrayList()
        }
    }
}
