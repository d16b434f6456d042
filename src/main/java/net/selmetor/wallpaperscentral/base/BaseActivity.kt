/*
 * Provides a generic activity base that sets a data-binding layout and lazily gets a ViewModel of
 * the given class, plus a NavController when a subclass supplies navHostId. onCreate calls
 * onJustCreated before the layout is set and onViewModelCreated after binding is assigned.
 * Subscriptions added to the three CompositeDisposable fields end at pause, stop and destroy
 * respectively.
 */
package net.selmetor.wallpaperscentral.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    protected abstract val layoutViewRes: Int
    protected abstract val viewModelClass: Class<VM>
    protected open val navHostId: Int? = null

    lateinit var binding: VB

    val viewModel: VM by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    protected val navHostFragment: NavHostFragment by lazy {
        // Throws when navHostId is null; the cast also fails if no NavHostFragment is found at
        // that id.
        navHostId?.let {
            supportFragmentManager.findFragmentById(it) as NavHostFragment
        } ?: throw IllegalStateException("Nav host controller is not available for this activity")
    }
    val navController: NavController by lazy {
        navHostFragment.navController
    }

    protected val destroyDisposable = CompositeDisposable()
    protected val stopDisposable = CompositeDisposable()
    protected val pauseDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onJustCreated()
        // The unchecked cast assumes VB matches the binding class generated for layoutViewRes.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutViewRes) as VB
        onViewModelCreated()
    }


    open fun onJustCreated() {}
    open fun onViewModelCreated() {}

    override fun onPause() {
        super.onPause()
        pauseDisposable.clear()
    }

    override fun onStop() {
        super.onStop()

        stopDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose, unlike clear, also disposes anything added afterwards.
        destroyDisposable.dispose()
    }
}
