/*
 * Gets an image's file size as an Optional by passing the FileSizeChecker result through
 * baseRepository.single.
 */
package net.selmetor.wallpaperscentral.repository

import dagger.Reusable

import io.reactivex.Single

import javax.inject.Inject

import net.selmetor.wallpaperscentral.api.Api
import net.selmetor.wallpaperscentral.api.request.FileSizeChecker
import net.selmetor.wallpaperscentral.common.util.Optional
import net.selmetor.wallpaperscentral.repository.base.BaseRepository

@Reusable
class DetailRepository @Inject constructor(
    private val api: Api,
    private val baseRepository: BaseRepository,
    private val fileSizeChecker: FileSizeChecker
) {

    /**
     * A null url is handed straight to FileSizeChecker.
     */
    fun getImageFileSize(url: String?): Single<Optional<Long>> = baseRepository.single(fileSizeChecker.getFileSize(url))
}
