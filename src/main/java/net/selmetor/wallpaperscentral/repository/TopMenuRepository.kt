/*
 * Fetches the top menu items from api by passing the call through baseRepository.single. Each call
 * to getTopMenu calls api.getTopMenu anew.
 */
package net.selmetor.wallpaperscentral.repository

import dagger.Reusable

import io.reactivex.Single

import javax.inject.Inject

import net.selmetor.wallpaperscentral.api.Api
import net.selmetor.wallpaperscentral.entities.topmenu.TopMenuItem
import net.selmetor.wallpaperscentral.repository.base.BaseRepository

@Reusable
class TopMenuRepository @Inject constructor(
    private val api: Api,
    private val baseRepository: BaseRepository
) {
    fun getTopMenu(): Single<List<TopMenuItem>> = baseRepository.single(api.getTopMenu())
}
