/*
 * Specialises RemoteNestedArrayRecyclerAdapter by passing a new empty ArrayList to its
 * constructor, one per instance. NA is limited to RemoteArrayRecyclerAdapter subclasses.
 */
package net.selmetor.wallpaperscentral.component.arrayadapter.local

import androidx.databinding.ViewDataBinding
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteNestedArrayRecyclerAdapter

abstract class NestedArrayRecyclerAdapter<I, B : ViewDataBinding, NA : RemoteArrayRecyclerAdapter<*, *>>
    : RemoteNestedArrayRecyclerAdapter<I, B, NA>(ArrayList())
