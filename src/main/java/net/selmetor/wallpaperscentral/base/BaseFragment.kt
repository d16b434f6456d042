package net.selmetor.wallpaperscentral.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.reactivex.disposables.CompositeDisposable

@Suppress("UNCHECKED_CAST", "LeakingThis")
abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    protected abstract val viewModelClass: Class<out VM>
    /**
     * Created on first access and scoped to this fragment; the cast is unchecked because
     * viewModelClass is declared as Class<out VM>.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass as Class<VM>) }

    protected abstract val layoutViewRes: Int

    private var _binding: VB? = null
    /** This property is only valid between [onCreateView] and [onDestroyView]. */
    val binding get() = _binding!!

    /**
     * Dispose in [onDestroy]
     */
    protected val destroyDisposables = CompositeDisposable()

    /**
     * Dispose in [onDestroyView]
     */
    val destroyViewDisposables = CompositeDisposable()

    /**
     * Dispose in [onStop]
     */
    protected val stopDisposables = CompositeDisposable()

    /**
     * Dispose in [onPause]
     */
    protected val pauseDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate and before any view exists, so subclasses can read arguments
        // and set up the ViewModel first.
        onArgumentsReady()
    }

    /**
     * reads arguments if present, use to inflate/initialise views or ViewModel.
     */
    open fun onArgumentsReady() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to container
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutViewRes, container, false)
        binding.apply {
            // Called before the root is returned, so bindings are set before observeData runs.
            onBindingCreated(binding)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
    }

    /**
     * Use to observe LiveData or other Rx subscriptions.
     */
    open fun observeData() {}

    /**
     * Use onBindingCreated to bind binding variables
     * @param binding same instance of [BaseFragment.binding], for kotlin extensions
     */
    open fun onBindingCreated(binding: VB) {}

    /**
     * Take control of back button if using into your Fragment. Use [viewModel] to invoke a method
     * from a ViewModel if needed.
     *
     * @return true if consumes the back button press, hence avoids to pass back press event to
     * next child fragment or activity.
     */
    open fun onBackPressed(): Boolean = false

    open fun willConsumeOptionsItem(item: MenuItem): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean = false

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
        // Dropping the binding lets the old view hierarchy be collected; binding throws from here
        // until the next onCreateView.
        _binding = null

        // clear(), unlike dispose(), keeps the container usable when the view is recreated.
        destroyViewDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        destroyDisposables.clear()
    }
}
