/*
 * Gives NullableArrayRecyclerAdapter a second name and adds no members of its own.
 */
package net.selmetor.wallpaperscentral.component.arrayadapter.local

import androidx.databinding.ViewDataBinding

abstract class ArrayRecyclerAdapter<I, B : ViewDataBinding>: NullableArrayRecyclerAdapter<I, B>()
