// The host that starts the app as Android would, here under Robolectric: it starts the web service stand-in,
// launches the manifest's application and launcher activity, lets the first screen load, saves a picture of the
// window to target/screen.png, and one with the drawer open to target/drawer.png, and prints the screen shown. Run by
// the README's start command.
package stubs.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import net.selmetor.wallpaperscentral.api.ApiModule
import net.selmetor.wallpaperscentral.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val server = WallpaperServer().start()
        System.setProperty(ApiModule.SERVER_PROPERTY, server.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Unlike Android, Robolectric's main looper runs queued work only when idled, so this loop
        // drives it for about five seconds, sleeping so network replies can arrive.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val window = activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.binding.drawerLayout.open()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        window.draw(Canvas(picture))
        File("target/drawer.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen shown: ${activity.navController.currentDestination?.label} (pictures in target/screen.png and target/drawer.png)")
        server.stop()
    }
}
