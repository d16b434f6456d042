/*
 * Pairs an icon with a message for an empty-list placeholder and pushes both into an
 * EmptyContainerBinding. Two ready-made presets cover the generic empty case and a connection
 * error.
 */
package net.selmetor.wallpaperscentral.ui.shared

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding

data class EmptyListConfiguration(
        @DrawableRes val iconRes: Int,
        @StringRes val textRes: Int) {

    companion object {
        fun generic(): EmptyListConfiguration =
                EmptyListConfiguration(
                        iconRes = R.drawable.ic_baseline_not_interested_24,
                        textRes = R.string.empty_generic
                )

        fun connectionError(): EmptyListConfiguration =
                EmptyListConfiguration(
                        iconRes = R.drawable.ic_baseline_bolt_24,
                        textRes = R.string.empty_error_connection
                )
    }

    /**
     * Only the icon and text are set here. Whether the container is visible is left to
     * MainContainerSwitcher.
     */
    fun bind(binding: EmptyContainerBinding) {
        binding.icon.setImageResource(iconRes)
        binding.text.setText(textRes)
    }

}
