/*
 * Builds the landing page's list model: it emits a placeholder loading list at once, optionally
 * gets the device location first, then loads opportunities for that location and maps
 * notifications and sections into list items. The location step runs only when fine-location
 * permission is granted and the GPS provider is enabled. It is skipped while the saved location
 * timestamp and coordinates in SharedData show a recent fix or a recent failed attempt.
 * lastKnownLocation is written by initCurrentLocation and read by getUiModel, so the location step
 * must finish before the repository request is built.
 */
package com.zalnezo.ui.home.start

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.opportunities.models.LandingPageNotification
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.shared.R
import com.zalnezo.ui.home.OpportunitiesUiModel
import com.zalnezo.ui.home.start.elements.HomeHeaderSectionData
import com.zalnezo.ui.home.start.elements.HomeItemBannerData
import com.zalnezo.ui.home.start.elements.HomeSectionContainerData
import com.zalnezo.ui.home.start.elements.HomeSectionContainerDataSourceUiModel
import com.zalnezo.ui.home.start.elements.HomeSectionTitleItemData
import com.zalnezo.utils.extensions.minutesToMillis

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import unnamed.Logger

@HiltViewModel
class LandingPageViewModel @Inject constructor(
    private val opportunitiesRepository: PhoneOpportunitiesRepository,
    private val context: Context,
    private val locationUpdateProvider: Observable<Location>,
    private val sharedData: SharedData
) : ViewModel() {

    /**
     * Maps a section id to whether its preview should still animate; a missing key counts as true,
     * and the first preview emission sets it to false, so each section animates once for this
     * ViewModel's life. Sections with a null id all share the key "".
     */
    private val animateSection = hashMapOf<String, Boolean>()

    /**
     * Placeholder shown before real data arrives: a title row marked as loading, followed by two
     * empty section containers.
     */
    fun getLoadingList() = OpportunitiesUiModel(
        listOf(
            HomeSectionContainerData(titleData = HomeSectionTitleItemData(R.string.landing_loading_title).apply { loading = true }),
            HomeSectionContainerData(),
            HomeSectionContainerData()
        )
    )

    private var lastKnownLocation: Location? = null
    /**
     * Pushed true when the repository request is subscribed and false on each result or on error.
     */
    private var loadingIndicatorSubject = BehaviorSubject.createDefault(false)
    private val loadingIndicator = loadingIndicatorSubject.hide()


    val uiModelWithLocation: Flowable<OpportunitiesUiModel> get() {
        /**
         * Flow:
         * Emit Loading-model
         * hasPermissions() and GPS provider enabled
         * if yes: initCurrentLocation() .andThen(getUiModel())
         * if no: getUiModel()
         */
        return if (hasPermissions() &&
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)
                ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        ) {
            // The placeholder and the real model are merged so the placeholder shows at once.
            // onErrorComplete lets a failed or timed-out location lookup still load the page.
            // defer makes getUiModel read lastKnownLocation only after the location step
            // completes, not when this getter runs.
            Flowable.merge(
                getLoadingModel(),
                initCurrentLocation().onErrorComplete().andThen(Flowable.defer { getUiModel() }.subscribeOn(Schedulers.io()))
            )
        } else {
            // Without permission or GPS, the request uses whatever lastKnownLocation is held,
            // which may be null.
            Flowable.merge(
                getLoadingModel(),
                getUiModel()
            )
        }
    }

    private fun getLoadingModel(): Flowable<OpportunitiesUiModel> = Flowable.just(getLoadingList())


    private fun getUiModel(): Flowable<OpportunitiesUiModel> =
        opportunitiesRepository.get(lastKnownLocation)
            .map { response ->
                buildList<ItemViewType> {
                    // The notification header is added first, and only when the list passes
                    // valid().
                    response.notifications
                        ?.takeIf { it.valid() }
                        ?.let {
                            add(mapHeader(it))
                        }
                    response.sections?.let {
                        // isNotEmpty() is checked on the list being built, so it is true exactly
                        // when a header was added just above.
                        addAll(mapSection(it, isNotEmpty()))
                    }
                }
                    .let(::OpportunitiesUiModel)
            }
            .doOnSubscribe { loadingIndicatorSubject.onNext(true) }
            .doOnNext { loadingIndicatorSubject.onNext(false) }
            .doOnError {
                loadingIndicatorSubject.onNext(false)
                Logger.e(it, "Was not able to load opportunities")
            }

    private fun mapHeader(notifications: List<LandingPageNotification>): HomeHeaderSectionData =
        HomeHeaderSectionData(notifications
            .map {
                HomeItemBannerData(
                    id = it.id,
                    title = it.title.orEmpty(),
                    deeplink = it.url,
                    imageUrl = it.imageUrl
                )
            }
            .toMutableList())


    private fun mapSection(
        sections: List<LandingPageSection>,
        containsNotifications: Boolean
    ): List<HomeSectionContainerData> =
        sections
            .mapIndexed { i, section ->
                HomeSectionContainerData(
                    titleData = HomeSectionTitleItemData(section.title.orEmpty(),section.sectionIcon).apply {
                        // Example: with no header, section 0 gets false and sections 1 and later
                        // get true; with a header every section gets true.
                        moreTopSpacing = containsNotifications || i != 0
                    },
                    contentFlowable =  opportunitiesRepository.getSectionPreview(section).map {
                        // Comparing with != false makes ids with no entry animate; the flag is
                        // then cleared for later emissions.
                        HomeSectionContainerDataSourceUiModel(it,  animateSection[section.id.orEmpty()] != false).apply {
                            animateSection[section.id.orEmpty()] = false
                        }
                    },
                    sectionData = section
                )
            }

    /**
     * returns true if we have location permissions
     */
    private fun hasPermissions(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED



    private fun initCurrentLocation(): Completable = when {
        // A recent enough fix or failed attempt reuses the stored state and completes without
        // waiting on the provider.
        isLocationStillValid(lastKnownLocation) -> {
            Completable.complete()
        }
        else ->
            locationUpdateProvider
                .firstOrError()
                .timeout(5L, TimeUnit.SECONDS)
                .doOnSuccess { location ->
                    sharedData.saveDouble(KEY_LOCATION_LATITUDE, location.latitude)
                    sharedData.saveDouble(KEY_LOCATION_LONGITUDE, location.longitude)
                    sharedData.saveLong(KEY_LOCATION_TIMESTAMP to location.time)
                    lastKnownLocation = location
                }
                .doOnError { e ->
                    if (e is TimeoutException) {
                        // On timeout only the current time is saved, with no coordinates, so the
                        // null-location check below blocks new lookups for 30 minutes.
                        sharedData.saveLong(KEY_LOCATION_TIMESTAMP to Date().time)
                    }
                    // The error still reaches the caller, where onErrorComplete absorbs it.
                    Logger.v(e, "Error getting user location")
                }.ignoreElement()
    }

    // Indicates whether we still have a valid location update even if life-cycle was forced to restart
    private fun isLocationStillValid(location: Location?): Boolean {
        // A default of 0 means no timestamp was ever saved, so any elapsed-time check against it
        // fails.
        val lastTime = sharedData.getLong(KEY_LOCATION_TIMESTAMP, 0L)

        return when {
            location != null -> {
                // compute differences in time / position of location and last saved location
                val lastPosDelta = location.time - lastTime
                val lastLatDelta = location.latitude == sharedData.getDouble(
                    KEY_LOCATION_LATITUDE, 0.0
                )
                val lastLongDelta = location.longitude == sharedData.getDouble(
                    KEY_LOCATION_LONGITUDE, 0.0
                )

                // True if the fix time is less than 30 minutes after the saved timestamp (a
                // negative difference also passes), if both coordinates exactly equal the saved
                // ones, or if the saved timestamp is under 30 minutes old.
                lastPosDelta < minutesToMillis(30) || (lastLatDelta && lastLongDelta) ||
                    Date().time - lastTime < minutesToMillis(30)
            }
            // If we were not able to get a location update before, but wanted to. Then check if the last invalid update is in relevant timespan.
            else -> {
                // No fix in memory, so only the age of the saved timestamp counts. Example: a
                // timeout 10 minutes ago gives true, and no new lookup is attempted.
                Date().time - lastTime < minutesToMillis(30)
            }
        }
    }

    /**
     * Delegates to the repository and leaves this ViewModel's lastKnownLocation and animateSection
     * unchanged.
     */
    fun reset() {
        opportunitiesRepository.reset()
    }
    /**
     * Returns the repository's Completable as is.
     */
    fun dismissNotification(id: String): Completable = opportunitiesRepository.dismissNotification(id)

    /**
     * SharedData keys for the last fix's coordinates and for the time of the last fix or failed
     * attempt.
     */
    companion object {
        private const val KEY_LOCATION_LATITUDE = "keyOpportunitiesLatitude"
        private const val KEY_LOCATION_LONGITUDE = "keyOpportunitiesLongitude"
        private const val KEY_LOCATION_TIMESTAMP = "keyOpportunitiesLocationTimestamp"
    }
}
