/*
 * Wraps a nullable value: null becomes None, anything else Some.
 */
@file:JvmName("OptionalKt")

package net.selmetor.wallpaperscentral.common.util

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) Optional.None() else Optional.Some(this)
