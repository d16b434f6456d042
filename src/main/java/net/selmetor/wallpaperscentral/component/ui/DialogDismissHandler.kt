/*
 * Lets a dialog's view be dragged downward and dismissed, either by a fast downward fling or by
 * releasing it below the middle of its parent. register keeps one Session per view and installs a
 * touch listener on it. Touches from that listener, or forwarded through
 * deliverTouchToRegisteredView, go to onTouch. onTouch first offers each event to the session's
 * fling detector, and otherwise follows the DOWN, MOVE and UP events. On release or on a
 * qualifying fling, fireAnimation slides the view back to its starting Y or down to the parent's
 * height. When a dismiss animation ends, the DialogFragment's dismiss is called.
 */
package net.selmetor.wallpaperscentral.component.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.DialogFragment
import dagger.Reusable
import javax.inject.Inject
import kotlin.math.abs
import net.selmetor.wallpaperscentral.R
import timber.log.Timber

/**
 * Handles vertical touch gestures for moving `Dialog` along Y axis and fling dialog down for dismiss purpose.
 * Should be used by registering dragged view to dialog
 */
@Reusable
class DialogDismissHandler @Inject constructor(val resources: Resources) {

    /**
     * Keyed by the registered view, so registering the same view again replaces its previous
     * session.
     */
    private val sessions = mutableMapOf<View, Session>()
    /**
     * Minimum fling speed, as a fraction of the system maximum fling velocity; with a maximum of
     * 8000 px/s a fling must exceed 80 px/s.
     */
    private val flingVelocity = 0.01f
    /**
     * Minimum downward distance in pixels between the start and end of a fling for it to dismiss.
     */
    private val minFlingSwipeDistance = resources.getDimensionPixelSize(R.dimen.min_fling_swipe_distance)

    internal fun fireAnimation(animationType: AnimationType,
                               session: Session,
                               onComplete: () -> Unit = {}) {
        // REVERT returns to the Y captured at the first touch; DISMISS moves the view's top edge
        // to the parent's height, its bottom.
        val y = when (animationType) {
            AnimationType.REVERT -> session.initY
            AnimationType.DISMISS -> session.maxY
        }
        val holder = PropertyValuesHolder.ofFloat("y", y)
        val animator = ObjectAnimator.ofPropertyValuesHolder(session.view, holder).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 150
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    // The dismiss callback runs only after the slide has finished, not when it
                    // starts.
                    onComplete()
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
            })
        }
        animator.start()

    }

    fun register(dialogFragment: DialogFragment, view: View) {
        // Wraps dismiss so the session can call it after the dismiss animation.
        val session = Session(view) {
            dialogFragment.dismiss()
        }.also {
            sessions[view] = it
        }
        view.apply {
            setOnTouchListener(createOnTouchListener(session))
        }
    }

    fun clearAll() {
        // Detaches every listener before forgetting the sessions, so old views stop driving the
        // dialog.
        sessions.values.forEach { it.view.setOnTouchListener(null) }
        sessions.clear()
    }

    fun deliverTouchToRegisteredView(view: View, motionEvent: MotionEvent) {
        // Events for views that were never registered are ignored.
        val session = sessions[view]
        if (session != null) {
            onTouch(session, motionEvent)
        }
    }

    private fun createOnTouchListener(session: Session) = object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            onTouch(session, event!!)
            // Always consumes the event, so the view keeps receiving the MOVE and UP events of the
            // drag.
            return true
        }

    }

    private fun onTouch(session: Session, event: MotionEvent) {
        Timber.d("#T PARENT ${event.action} Y ${event.rawY}")
        // A fling that dismisses consumes the UP event, so the release branch below does not start
        // a second animation.
        if (session.gestureDetector.onTouchEvent(event)) return
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // initY and maxY are captured only on the first DOWN (-1 means unset), so later
                // drags keep the original resting position and bounds.
                if (session.initY == -1f) {
                    session.initY = session.view.y
                }
                if (session.maxY == -1f) {
                    // Throws if the dragged view's parent is not a View.
                    session.maxY = (session.view.parent as? View)?.height?.toFloat() ?: throw IllegalStateException("Dragged view has no parent")
                }
                session.lastEventY = event.rawY
                session.downEventY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                //fire smooth animator to initPosition if view Y <= midPoint else fire move animator to the bottom
                val type = if (session.view.y > session.midPoint) AnimationType.DISMISS else AnimationType.REVERT
                fireAnimation(type, session) {
                    if (type == AnimationType.DISMISS) session.onDismiss()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val y = event.rawY
                // Uses screen coordinates, so moving the view itself does not distort the finger's
                // measured movement.
                val dy = y - session.lastEventY
                // Clamped so the view cannot go above its resting position; initY 200, y 210, dy
                // -30 gives 200.
                session.view.apply { setY(Math.max(session.initY, this.y + dy)) }
                session.lastEventY = y
            }
        }
    }

    /**
     * Inner so it can build its detector through the handler's createFlingGestureDetector.
     */
    internal inner class Session(val view: View, val onDismiss: () -> Unit) {
        var lastEventY: Float = 0f
        var downEventY: Float = 0f
        var initY = -1f
        var maxY = -1f
        /**
         * With initY 200 and maxY 1800 this is 1000.
         */
        val midPoint by lazy { initY + (maxY - initY) / 2 }
        val gestureDetector = createFlingGestureDetector(this)
    }

    private fun createFlingGestureDetector(session: Session) = GestureDetector(session.view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var wasDismissed = false
            val vc = ViewConfiguration.get(session.view.context)
            // Dividing by the device maximum makes the threshold independent of screen density.
            val normalizedVelocity = abs(velocityY) / vc.scaledMaximumFlingVelocity
            Timber.d("#Drag normalized $normalizedVelocity fling $flingVelocity velocity $velocityY")
            // e1 above e2 on screen means the fling went downward; upward flings never dismiss.
            if (normalizedVelocity > flingVelocity && e1.rawY < e2.rawY && abs(e2.rawY - e1.rawY) >= minFlingSwipeDistance) {
                fireAnimation(AnimationType.DISMISS, session) {
                    session.onDismiss()
                }

                wasDismissed = true
            }
            return wasDismissed
        }
    })

    internal enum class AnimationType { REVERT, DISMISS }

}
