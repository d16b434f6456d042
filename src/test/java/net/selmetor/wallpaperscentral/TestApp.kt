/*
 * Shared steps for the app tests. start points the app at a WallpaperServer through a system
 * property, signs out and resets billing, then builds MainActivity through create, start and
 * resume, and keeps its controller so that tests can recreate it. idleUntil drives the main looper
 * in 25 ms steps while background threads run, and fails after 20 seconds; shown builds on it to
 * wait for a destination.
 */
package net.selmetor.wallpaperscentral

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import java.time.Duration
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import net.selmetor.wallpaperscentral.api.ApiModule
import net.selmetor.wallpaperscentral.main.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.WallpaperServer

/**
 * Starts the app as Android does, against the web service stand-in, signed out and unpaid.
 */
object TestApp {
    /**
     * Started once, on first use, and shared by every start call that passes no server of its own.
     */
    val server: WallpaperServer by lazy { WallpaperServer().start() }
    lateinit var controller: ActivityController<MainActivity>

    fun start(service: WallpaperServer = server): MainActivity {
        System.setProperty(ApiModule.SERVER_PROPERTY, service.baseUrl)
        FirebaseAuth.getInstance().signOut()
        BillingClient.reset()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    /** Runs the main thread until the condition holds, while the app's background work goes on. */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Runs the main-thread tasks due within 25 ms of looper time; the sleep then leaves
            // real time for background work to post its results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        fail("Timed out waiting for $what")
    }

    /** Taps a view that reads its own touch events, as the detail's image does. */
    fun tap(view: View) {
        // The up comes 50 ms after the down at the same point, so a listener sees a short tap,
        // which performClick would not deliver.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /** The fragment shown in the activity's navigation host. */
    inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        idleUntil(T::class.java.simpleName) { navHost(activity).primaryNavigationFragment is T }
        return navHost(activity).primaryNavigationFragment as T
    }

    fun navHost(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
}
