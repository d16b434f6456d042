/*
 * Shows one mixed list holding items of two accepted classes, each drawn with its own data-binding
 * layout. setData and update check every item against getItem1Class and getItem2Class, then
 * replace the list. setData then redraws everything, while update sends a DiffUtil diff.
 * getItemViewType maps an item's class to view type 0 or 1. onCreateViewHolder inflates the
 * matching layout into a Holder, and onBindViewHolder gives that holder the current click listener
 * before calling the subclass's onItem1Bind or onItem2Bind. I1 is always tested first, so an item
 * that is an instance of both classes is shown as type 0.
 */
package net.selmetor.wallpaperscentral.component.arrayadapter.local

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class HeterogeneousArrayRecycleAdapter<I1: Any, VB1 : ViewDataBinding, I2: Any, VB2 : ViewDataBinding>
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders get this listener again on every bind, so a new value reaches only rows bound after
     * it is set.
     */
    var onItem1ClickListener: ((I1, VB1, Int) -> Unit)? = null
    var onItem2ClickListener: ((I2, VB2, Int) -> Unit)? = null

    protected abstract fun getItem1LayoutRes(): Int
    protected abstract fun getItem2LayoutRes(): Int

    protected abstract fun getItem1Class(): Class<I1>
    protected abstract fun getItem2Class(): Class<I2>

    open fun onItem1BindingCreated(binding: VB1) {}
    open fun onItem2BindingCreated(binding: VB2) {}

    /**
     * Defaults to binding.root
     */
    open fun setupOnItem1ClickListenerTarget(binding: VB1): View{
        return binding.root
    }
    /**
     * Defaults to binding.root
     */
    open fun setupOnItem2ClickListenerTarget(binding: VB2): View{
        return binding.root
    }

    protected abstract fun onItem1Bind(item: I1, position: Int, binding: VB1)
    protected abstract fun onItem2Bind(item: I2, position: Int, binding: VB2)

    /**
     * A single holder class serves both item kinds. The click target is fixed when the holder is
     * made, but the listener it calls is read at click time.
     */
    private class Holder<I: Any, VB : ViewDataBinding>(
        val binding: VB,
        private val onItemClickListenerTarget: View
    ) : RecyclerView.ViewHolder(binding.root) {

        var boundItem: I? = null
            private set
        var onItemClickListener: ((I, VB, Int) -> Unit)? = null

        // The click lambda captures this item and reads absoluteAdapterPosition only when clicked,
        // so it reports where the row is now. That can be RecyclerView.NO_POSITION if the row has
        // been removed.
        fun bind(item: I, callback: (I) -> Unit) {
            boundItem = item
            onItemClickListenerTarget.setOnClickListener {
                onItemClickListener?.invoke(item, binding, absoluteAdapterPosition)
            }
            callback(item)
        }
    }

    /**
     * Defaults to `oldItem == newItem`
     */
    protected open fun areI1ItemsTheSame(oldItem: I1, newItem: I1): Boolean {
        return oldItem == newItem
    }

    /**
     * Defaults to `oldItem == newItem`
     */
    protected open fun areI1ItemContentsTheSame(oldItem: I1, newItem: I1): Boolean {
        return oldItem == newItem
    }

    /**
     * Defaults to `oldItem == newItem`
     */
    protected open fun areI2ItemsTheSame(oldItem: I2, newItem: I2): Boolean {
        return oldItem == newItem
    }

    /**
     * Defaults to `oldItem == newItem`
     */
    protected open fun areI2ItemContentsTheSame(oldItem: I2, newItem: I2): Boolean {
        return oldItem == newItem
    }

    /**
     * Holds items of both classes in display order. The items property exposes this same list, not
     * a copy.
     */
    protected val data: MutableList<Any> = ArrayList()

    /**
     * Validation runs before clear, so a rejected collection throws and leaves the old contents in
     * place.
     */
    fun setData(newItems: Collection<Any>) {
        validateCollection(newItems)
        data.clear()
        data.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The diff must be computed before clear. Diff reads data by reference, so clearing first
     * would diff an empty list against newItems.
     */
    fun update(newItems: List<Any>) {
        validateCollection(newItems)
        val result = DiffUtil.calculateDiff(Diff(data, newItems))
        data.clear()
        data.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    /**
     * An out-of-range position gives null instead of throwing.
     */
    fun getItemAt(position: Int): Any? {
        return data.getOrNull(position)
    }

    fun redrawAll(){
        notifyItemRangeChanged(0, data.size)
    }

    fun redraw(position: Int){
        if(position in data.indices) {
            notifyItemChanged(position)
        }
    }

    /**
     * Matches by equals and redraws only the first equal item. An item that is not in the list is
     * ignored.
     */
    fun redraw(item: Any?){
        val index = data.indexOf(item)
        if(index >= 0){
            notifyItemChanged(index)
        }
    }

    /**
     * Only allows items of class I1 or I2
     */
    private fun validateCollection(collection: Collection<Any>){
        for (item in collection) {
            if (!getItem1Class().isInstance(item) && !getItem2Class().isInstance(item)) {
                throw IllegalArgumentException("Only items of I1 and I2 are allowed")
            }
        }
    }

    val items: List<Any> get() = data

    private inner class Diff(
        val oldList: List<Any>,
        val newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * An item whose class changes, such as I1 becoming I2 at a matched position, never counts
         * as the same item. DiffUtil then treats it as a removal plus an insertion, not a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (getItem1Class().isInstance(oldItem) && getItem1Class().isInstance(newItem)) {
                return areI1ItemsTheSame(oldItem as I1, newItem as I1)
            }

            if (getItem2Class().isInstance(oldItem) && getItem2Class().isInstance(newItem)) {
                return areI2ItemsTheSame(oldItem as I2, newItem as I2)
            }

            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (getItem1Class().isInstance(oldItem) && getItem1Class().isInstance(newItem)) {
                return areI1ItemContentsTheSame(oldItem as I1, newItem as I1)
            }

            if (getItem2Class().isInstance(oldItem) && getItem2Class().isInstance(newItem)) {
                return areI2ItemContentsTheSame(oldItem as I2, newItem as I2)
            }

            return false
        }
    }

    // Get the total number of items in the adapter
    override fun getItemCount(): Int {
        return data.size
    }
    // Create the ViewHolder for the specified view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always 0 or 1 here, because getItemViewType throws for anything else.
        // onItemXBindingCreated runs once per holder, so it suits setup done once rather than per
        // bind.
        return when (viewType) {
            0 -> createBinding(parent, getItem1LayoutRes()) { binding: VB1 ->
                Holder<I1, VB1>(binding, setupOnItem1ClickListenerTarget(binding)).also {
                    onItem1BindingCreated(it.binding)
                }
            }
            1 -> createBinding(parent, getItem2LayoutRes()) { binding: VB2 ->
                Holder<I2, VB2>(binding, setupOnItem2ClickListenerTarget(binding)).also {
                    onItem2BindingCreated(it.binding)
                }
            }
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    /**
     * The layout is inflated with attachToParent false because RecyclerView attaches holder views
     * itself.
     */
    private fun <T: ViewDataBinding> createBinding(parent: ViewGroup, bindingLayoutRes: Int, createVHinstance: (T) -> RecyclerView.ViewHolder): RecyclerView.ViewHolder {
        val binding: T = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            bindingLayoutRes,
            parent,
            false
        )
        return createVHinstance(binding)
    }
    // Determine the view type for the item at the specified position
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when{
            getItem1Class().isInstance(item) -> 0
            getItem2Class().isInstance(item) -> 1
            else -> throw IllegalArgumentException("Item class does not match either I1 or I2")
        }
    }

    // Bind data to the ViewHolder at the specified position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position handed to onItemXBind is the one at bind time. It is not updated if the row
        // later moves without being rebound.
        val item = data[position]
        when (holder.itemViewType) {
            0 -> {
                // The unchecked cast depends on the holder having been created by
                // onCreateViewHolder for this same view type.
                val vhCasted = holder as Holder<I1, VB1>
                vhCasted.onItemClickListener = onItem1ClickListener
                vhCasted.bind(item as I1) { onItem1Bind(it, position, vhCasted.binding) }
            }
            1 -> {
                val vhCasted = holder as Holder<I2, VB2>
                vhCasted.onItemClickListener = onItem2ClickListener
                vhCasted.bind(item as I2) { onItem2Bind(it, position, vhCasted.binding) }
            }
        }
    }
}
