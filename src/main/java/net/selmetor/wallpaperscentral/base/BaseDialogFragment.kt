/*
 * Provides a generic dialog fragment base that inflates a data-binding layout in onCreateView,
 * hands the binding to onBindingCreated, then calls observeData once the view exists. The binding
 * lives only between onCreateView and onDestroyView. Three of the four CompositeDisposable fields
 * are cleared at pause, stop and view destruction, and the fourth is disposed at destroy.
 */
package net.selmetor.wallpaperscentral.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> : DialogFragment() {

    protected abstract val layoutViewRes: Int
    protected abstract val viewModelClass: Class<out VM>

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: VB
        get() = _binding!!

    private var finished = false

    val viewModel: VM by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    protected val destroyDisposables = CompositeDisposable()
    protected val destroyViewDisposables = CompositeDisposable()
    protected val stopDisposables = CompositeDisposable()
    protected val pauseDisposables = CompositeDisposable()

    open fun onBindingCreated(binding: VB) {}

    open fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        _binding = DataBindingUtil.inflate(inflater, layoutViewRes, container, false)
        onBindingCreated(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }


    open fun observeData() {}

    override fun onPause() {
        super.onPause()
        pauseDisposables.clear()
    }

    override fun onStop() {
        super.onStop()
        stopDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy, which the fragment instance may
        // outlive.
        _binding = null
        destroyViewDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose, unlike clear, also disposes anything added later, so this set cannot be reused
        // after destroy.
        destroyDisposables.dispose()
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean = false

    open fun willConsumeOptionsItem(item: MenuItem): Boolean = false
}
