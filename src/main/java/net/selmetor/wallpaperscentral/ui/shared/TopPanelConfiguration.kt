/*
 * Describes an optional top info panel with a description, a clickable action and a button, and
 * applies it to a TopInfoPanelBinding. Any part left null is hidden when bound.
 */
package net.selmetor.wallpaperscentral.ui.shared

import androidx.annotation.DrawableRes
import net.selmetor.wallpaperscentral.common.ktx.setTextOrHide
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.databinding.TopInfoPanelBinding

class TopPanelConfiguration(
        val description: String? = null,
        val action: Action? = null,
        val button: Button? = null) {

    fun bind(binding: TopInfoPanelBinding) {
        binding.description.setTextOrHide(description)

        // Visibility is set before the null check, so a reused binding hides a container whose
        // part is now null.
        binding.actionContainer.setVisibleOrGone(action != null)
        action?.let {
            binding.actionIcon.setImageResource(it.icon)
            binding.actionName.setText(it.name)
            binding.actionContainer.setOnClickListener { action.onClick() }
        }

        binding.button.setVisibleOrGone(button != null)
        button?.let {
            binding.button.setText(it.name)
            binding.button.setOnClickListener { button.onClick() }
        }
    }

    class Action(
            val name: String,
            @DrawableRes val icon: Int,
            val onClick: () -> Unit = {})

    /**
     * Unlike Action, a Button must be given a click handler.
     */
    class Button(val name: String, val onClick: () -> Unit)
}
