/*
 * Caches one child adapter per parent item, built by createNestedAdapter on the first request for
 * that item and reused afterwards, with items matched by equality and hash code.
 */
package net.selmetor.wallpaperscentral.component.arrayadapter.remote

import androidx.databinding.ViewDataBinding

abstract class RemoteNestedArrayRecyclerAdapter<I, B : ViewDataBinding, NA : RemoteNullableArrayRecyclerAdapter<*, *>>(
        data: MutableList<I>
) : RemoteArrayRecyclerAdapter<I, B>(data) {

    private val nestedAdapters = mutableMapOf<I, NA>()

    override fun changeDataReference(newData: MutableList<I>) {
        // Clearing happens only on a reference change; setData, update and the other edits keep
        // cached children for items that remain equal.
        nestedAdapters.clear()
        super.changeDataReference(newData)
    }

    fun getOrCreateNestedAdapter(item: I): NA {
        var childAdapter: NA? = nestedAdapters[item]

        if (childAdapter == null) {
            childAdapter = createNestedAdapter(item)
            nestedAdapters[item] = childAdapter
        }

        return childAdapter
    }

    abstract fun createNestedAdapter(item: I): NA
}
