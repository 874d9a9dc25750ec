/*
 * Pairs an item id with its collection type; compares by value.
 */
package com.taltaro.module_mine.ui.note_collection.requestBody

data class DeleteCollectionReq(
        val object_id: String,  //题目的id
        val type: String        //收藏类型
)
