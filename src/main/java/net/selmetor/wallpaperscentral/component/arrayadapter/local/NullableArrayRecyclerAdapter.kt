/*
 * Hands RemoteNullableArrayRecyclerAdapter a new empty list from arrayListOf, made separately for
 * each adapter instance.
 */
package net.selmetor.wallpaperscentral.component.arrayadapter.local

import androidx.databinding.ViewDataBinding
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteNullableArrayRecyclerAdapter

abstract class NullableArrayRecyclerAdapter<I, B : ViewDataBinding> :
    RemoteNullableArrayRecyclerAdapter<I, B>(arrayListOf())
