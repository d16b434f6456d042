package net.selmetor.wallpaperscentral.di

import dagger.Module

/**
 * Assisted injection need to be provided in this module.
 */
@Module
object AssistedInjectModule
