/*
 * Sealed set of transfer events: started, progress changed, completed, or failed with a cause.
 */
package net.selmetor.wallpaperscentral.ui.shared.progress

sealed class ProgressState {
    class Started: ProgressState()
    class Changed(var progress: Int): ProgressState()
    class Completed: ProgressState()
    class Error(val throwable: Throwable) : ProgressState()
}
