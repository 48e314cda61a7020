/*
 * Exposes the itemType a multi-type adapter reads to choose each item's view type.
 */
package app.items

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * adapter item 接口，item有多种类型时用于区分是哪种类型
 */
interface TypedItem : MultiItemEntity {
    override val itemType:Int
}
