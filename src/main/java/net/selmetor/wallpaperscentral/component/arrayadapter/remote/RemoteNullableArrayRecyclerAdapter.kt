/*
 * RecyclerView adapter over a mutable list held by reference, whose edit methods change that list
 * in place and then send the matching notify call. onCreateViewHolder inflates the subclass's
 * itemLayoutRes through data binding, and onBindViewHolder gives each holder the current click
 * listener before calling the subclass's onItemBind. update runs DiffUtil using the overridable
 * equality checks.
 */
package net.selmetor.wallpaperscentral.component.arrayadapter.remote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class RemoteNullableArrayRecyclerAdapter<I, B : ViewDataBinding>(
        data: MutableList<I>
) : RecyclerView.Adapter<RemoteNullableArrayRecyclerAdapter.BindingViewHolder<I, B>>() {

    /**
     * The caller's list is kept, not copied, so outside edits to it stay unseen until a notify
     * call.
     */
    var data = data
        private set

    private var onItemClickListener: ((item: I, itemView: View, binding: B, position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (item: I, itemView: View, binding: B, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    init {
        notifyDataSetChanged()
    }

    protected open fun areItemsTheSame(oldItem: I, newItem: I) = oldItem == newItem

    protected open fun areContentsTheSame(oldItem: I, newItem: I) = oldItem == newItem

    @get:LayoutRes
    protected abstract val itemLayoutRes: Int

    open fun changeDataReference(newData: MutableList<I>) {
        data = newData
        notifyDataSetChanged()
    }

    /**
     * Copies the elements into the current list rather than adopting the given collection.
     */
    fun setData(newData: Collection<I>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun add(item: I) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    fun addAll(items: Collection<I>) {
        data.addAll(items)
        // The range starts at the old size: for example, 3 items plus 2 added gives a start of 5 -
        // 2 = 3 and a count of 2.
        notifyItemRangeInserted(data.size - items.size, items.size)
    }

    fun addAll(items: Array<I>) {
        addAll(items.toList())
    }

    fun update(newItems: List<I>) {
        // The diff must be computed before the clear, because Diff reads data by reference and
        // would otherwise compare the new items with themselves.
        val result = DiffUtil.calculateDiff(Diff(data, newItems))
        data.clear()
        data.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Returns null for an empty list instead of -1.
     */
    fun indexOfLastItem() = (data.size - 1).takeIf { it >= 0 }

    fun replace(position: Int, item: I) {
        val size = data.size
        if (position in 0 until size) {
            data[position] = item
            notifyItemChanged(position)
        }
    }

    fun remove(position: Int) {
        val size = data.size
        if (position in 0 until size) {
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun remove(item: I) {
        val position = data.indexOf(item)
        // An item that is not found gives -1, which the range check in remove turns into a no-op.
        remove(position)
    }

    fun removeAndRedraw(position: Int) {
        val size = data.size
        if (position in 0 until size) {
            data.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds every remaining row so that values depending on position, such as the
            // position passed to onItemBind, are refreshed.
            notifyItemRangeChanged(0, data.size)
        }
    }

    fun redraw(item: I) {
        // Null items are skipped, and an item that is not found gives -1, so nothing is notified.
        if (item == null) return
        val position = data.indexOf(item)
        val size = data.size
        if (position in 0 until size) {
            notifyItemChanged(position)
        }
    }

    fun removeAndRedraw(item: I) {
        val position = data.indexOf(item)
        removeAndRedraw(position)
    }

    /**
     * Nothing is notified, so the caller must do that. The to index applies after the removal: for
     * [A, B, C], moving 0 to 2 gives [B, C, A].
     */
    fun moveDontNotify(from: Int, to: Int) {
        val item = data.removeAt(from)
        data.add(to, item)
    }

    abstract fun onItemBind(item: I, position: Int, binding: B, holder: BindingViewHolder<I, B>)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<I, B> {
        val binding = DataBindingUtil.inflate<B>(
                LayoutInflater.from(parent.context),
                itemLayoutRes,
                parent,
                false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<I, B>, position: Int) {
        // The listener is reassigned on every bind, so recycled holders pick up the latest
        // listener.
        holder.onItemClickListener = onItemClickListener
        holder.bind(data[position]) {
            // position is fixed when the row is bound and can go stale after inserts or removals
            // that do not trigger a rebind.
            onItemBind(data[position], position, holder.binding, holder)
        }
    }

    private inner class Diff(
            val oldList: List<I>,
            val newList: List<I>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@RemoteNullableArrayRecyclerAdapter.areItemsTheSame(
                        oldList[oldItemPosition],
                        newList[newItemPosition]
                )

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@RemoteNullableArrayRecyclerAdapter.areContentsTheSame(
                        oldList[oldItemPosition],
                        newList[newItemPosition]
                )
    }

    class BindingViewHolder<I, B : ViewDataBinding>(
            val binding: B
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the holder is first bound.
         */
        var boundItem: I? = null
            private set

        var onItemClickListener: ((item: I, itemView: View, binding: B, position: Int) -> Unit)? =
                null

        fun bind(item: I, callback: (item: I) -> Unit) {
            boundItem = item
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it can differ from the bind
                // position or be NO_POSITION while updates are pending.
                onItemClickListener?.invoke(item, itemView, binding, bindingAdapterPosition)
            }
            callback(item)
        }
    }

}
