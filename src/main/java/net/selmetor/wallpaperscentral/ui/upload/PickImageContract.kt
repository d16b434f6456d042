/*
 * Turns the result of an image picker launch into a Result holding the picked uri, or into a
 * failure that carries the picker's error text.
 */
package net.selmetor.wallpaperscentral.ui.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.github.dhaval2404.imagepicker.ImagePicker
import net.selmetor.wallpaperscentral.common.util.Result

class PickImageContract : ActivityResultContract<Intent, Result<Uri>>() {
    /**
     * The caller builds the picker intent, and it is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<Uri> {
        return if (resultCode == Activity.RESULT_OK) {
            val uri = intent?.data
            if (uri != null) {
                Result.Success(uri)
            } else {
                // An OK result with no data still counts as a failure.
                Result.Failure(IllegalStateException(ImagePicker.getError(intent)))
            }
        } else {
            // A cancelled result or any other non-OK code also fails with the picker's error
            // message.
            Result.Failure(IllegalStateException(ImagePicker.getError(intent)))
        }
    }
}
