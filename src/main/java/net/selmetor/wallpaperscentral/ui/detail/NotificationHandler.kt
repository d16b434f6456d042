/*
 * Posts a notification that opens a saved wallpaper image in a viewer when tapped. The tap fires
 * an ACTION_VIEW intent for the image Uri, with read permission granted to the receiving app. On
 * Android O and later it first creates a high-importance channel and builds with the platform
 * builder; on older versions it uses NotificationCompat with the same title, text, colour and tap
 * action. The notification id is fixed, so each new notification replaces the previous one.
 */
package net.selmetor.wallpaperscentral.ui.detail

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import javax.inject.Inject

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

import timber.log.Timber

class NotificationHandler @Inject constructor(
    private val activity: Activity,
    private val notificationManager: NotificationManager
) {
    fun show(wallpaper: Wallpaper, uri: Uri) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, "image/*")
        // Without this grant, the app that handles the view intent could not read a content Uri
        // owned by this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, 0)
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                "notifications",
                activity.getString(R.string.notification_channel_name),
                importance
            )
            // This runs on every call, and re-creating a channel with an existing id does not
            // reset settings the user changed.
            notificationManager.createNotificationChannel(notificationChannel)

            android.app.Notification.Builder(activity, "notifications")
                .setContentTitle(activity.getString(R.string.notification_title))
                .setContentText(
                    activity.getString(
                        R.string.notification_message,
                        wallpaper.postName
                    )
                )
                .setSmallIcon(
                    Icon.createWithBitmap(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_notification_icon
                        )?.toBitmap()
                    )
                )
                .setColor(ContextCompat.getColor(activity, R.color.notification))
                .setContentIntent(pendingIntent)
                .setChannelId("notifications")
                .build()
        } else {
            NotificationCompat.Builder(activity, "notifications")
                .setContentTitle(activity.getString(R.string.notification_title))
                .setContentText(
                    activity.getString(
                        R.string.notification_message,
                        wallpaper.postName
                    )
                )
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setColor(ContextCompat.getColor(activity, R.color.notification))
                .setContentIntent(pendingIntent)
                .setChannelId("notifications")
                .build()
        }
        // Posting with the constant id 1 replaces any earlier notification from this method rather
        // than stacking them.
        notificationManager.notify(1, notification)
        Timber.d("Should notify")
    }
}
