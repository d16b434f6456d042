/*
 * Passes its backing list straight to the nullable list adapter and adds nothing.
 */
package net.selmetor.wallpaperscentral.component.arrayadapter.remote

import androidx.databinding.ViewDataBinding

abstract class RemoteArrayRecyclerAdapter<I, B : ViewDataBinding>(
        data: MutableList<I>
) : RemoteNullableArrayRecyclerAdapter<I, B>(data)
