package app.items

/**
 * adapter item 接口，item有多种类型时用于区分是哪种类型
 */
interface TypedItem{
    /**
     * Each item kind must return its own value so kinds stay distinguishable.
     */
    val itemType:Int
}
