/*
 * Serves the landing page, its sections and section previews, and picks takeovers, keeping the
 * results in in-memory maps between calls. get runs again on each refresh signal and chooses
 * between a remote load, the cached page, or, when offline, a page built from downloaded workouts.
 * setCacheDirty empties the maps and raises a dirty flag that sends reads back to the remote
 * source until a landing-page load completes. Takeover selection reads and writes shown ids and a
 * last-shown time in shared persistent storage, and limits remote checks with an in-memory
 * timestamp.
 */
package com.zalnezo.data.opportunities

import android.content.Context
import android.location.Location
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.opportunities.local.OpportunitiesLocalDataSource
import com.zalnezo.data.opportunities.models.LandingPageData
import com.zalnezo.data.opportunities.models.LandingPageNotification
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.data.opportunities.models.LandingPageSectionType
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.TakeoverDataDomainModel
import com.zalnezo.data.opportunities.remote.OpportunitiesRemoteDataSource
import com.zalnezo.data.workouts.WorkoutsRepository
import com.zalnezo.shared.R
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoneOpportunitiesRepository
    @Inject
    constructor(
        private val localDataSource: OpportunitiesLocalDataSource,
        private val remoteDataSource: OpportunitiesRemoteDataSource,
        private val context: Context,
        private val workoutsRepository: WorkoutsRepository,
        private val sharedData: SharedData,
    ) {
        // Id of the offline section of downloaded workouts; getSectionPreview and getSection check
        // it first and serve downloaded workouts instead of a remote path.
        private val downloadedID = "DOWNLOADED"

        // Cache land page
        private var cacheIsDirty = false
        // Last landing page from a remote load; setCacheDirty clears it and dismissNotification
        // filters its notifications in place.
        private var cachedLandingPage: LandingPageData? = null
        // Preview lists keyed by section id, with a null id stored under the empty-string key.
        private var cachedSectionsPreview: HashMap<String, List<OpportunityDataInterface>> = HashMap()
        // Full section lists keyed by section id, "_" and the query, so section "a" with query
        // "run" is stored under "a_run" and each query is cached separately.
        private var cachedSections: HashMap<String, List<OpportunityDataInterface>> = HashMap()

        // Time in milliseconds of the last fetched takeover list; getValidTakeover refuses a new
        // fetch within 10 minutes of it, and an error in that fetch resets it to 0.
        var lastTakeoverCheckTime: Long = 0L

        // Holds true from the start, so a subscriber to get loads at once; each refreshLandingPage
        // emission runs the pipeline again.
        private val refreshSubject: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true)

        // switchMap drops the stream started by the previous emission, so a refresh during a slow
        // load discards the older result. A non-null location always forces a remote load, even
        // with a clean cache.
        fun get(location: Location?): Flowable<LandingPageData> =
            refreshSubject.switchMap {
                // Connectivity is checked on each emission, not once at subscription.
                if (context.isOnline()) {
                    val cached = cachedLandingPage
                    if (cacheIsDirty || cached == null || location != null) {
                        getAndSaveRemoteData(location)
                    } else {
                        Flowable.just(cached)
                    }
                } else {
                    // Offline, the cached page is not used, even when one exists.
                    getDownloadedWorkoutsAsOpportunities().toFlowable()
                }
            }

        fun getSectionPreview(
            section: LandingPageSection,
        ): Flowable<List<OpportunityDataInterface>> {
            if (section.id == downloadedID) {
                return workoutsRepository.getDownloaded().toFlowable()
                    .map<List<OpportunityDataInterface>> { list -> list.map { it } }
            }
            val previewPath = section.contentPreviewUrl
            if (!previewPath.valid()) {
                return Flowable.just(listOf())
            }
            // A cached empty list for the id still counts as a hit.
            if (!cacheIsDirty && cachedSectionsPreview.isNotEmpty() && cachedSectionsPreview.containsKey(section.id ?: "")) {
                return Flowable.just(cachedSectionsPreview[section.id ?: ""] ?: listOf())
            }
            // An error becomes an empty list, which doOnNext then caches, so the section shows
            // empty until the cache is marked dirty.
            return remoteDataSource.getFromLandingPage(previewPath!!)
                .onErrorReturn { listOf() }
                .doOnNext { data -> updateCacheSectionPreview(section, data) }
        }

        fun getSection(
            section: LandingPageSection,
            query: String,
            // query is used when we need to filter the contentUrl content
        ): Flowable<List<OpportunityDataInterface>> {
            if (section.id == downloadedID) {
                return workoutsRepository.getDownloaded().toFlowable()
                    .map<List<OpportunityDataInterface>> { list -> list.map { it } }
            }
            // contentUrl is preferred; when it is not valid the preview URL is used for the full
            // section.
            val path = if (section.contentUrl.valid()) section.contentUrl else section.contentPreviewUrl
            if (!path.valid()) {
                return Flowable.just(listOf())
            }
            if (!cacheIsDirty && cachedSections.isNotEmpty() && cachedSections.containsKey("${section.id ?: ""}_$query")) {
                return Flowable.just(cachedSections["${section.id ?: ""}_$query"] ?: listOf())
            }
            // As with previews, a failure is cached as an empty list under this section and query.
            return remoteDataSource.getSectionDetailsPage(path!!, query)
                .onErrorReturn { listOf() }
                .doOnNext { data -> updateCacheSection(section, data, query) }
        }

        // The flag stays raised until a landing-page load completes, so section reads go remote
        // meanwhile even though they keep refilling the maps.
        fun setCacheDirty() {
            cacheIsDirty = true
            cachedLandingPage = null
            cachedSections.clear()
            cachedSectionsPreview.clear()
        }

        // Memory is cleared when this is called, before the returned local clear is subscribed.
        fun reset(): Completable {
            setCacheDirty()
            return localDataSource.clear()
        }

        private fun updateCache(opportunities: LandingPageData) {
            cachedLandingPage = opportunities
        }

        private fun updateCacheSection(
            section: LandingPageSection,
            list: List<OpportunityDataInterface>?,
            query: String,
        ) {
            // A null list drops the entry so the next call for this key fetches again.
            if (list == null) {
                cachedSections.remove("${section.id ?: ""}_$query")
            } else {
                cachedSections["${section.id ?: ""}_$query"] = list
            }
        }

        private fun updateCacheSectionPreview(
            section: LandingPageSection,
            list: List<OpportunityDataInterface>?,
        ) {
            if (list == null) {
                // Null drops the entry; otherwise the list replaces any earlier one for the id.
                cachedSectionsPreview.remove(section.id ?: "")
            } else {
                cachedSectionsPreview[section.id ?: ""] = list
            }
        }

        // Without a location both coordinates are passed as null.
        private fun getAndSaveRemoteData(location: Location?): Flowable<LandingPageData> {
            val remoteData =
                remoteDataSource.getLandingPage(
                    location?.latitude,
                    location?.longitude,
                )
                    .doOnNext { data ->
                        updateCache(data)
                    }
                    .doOnComplete {
                        // the cache is only marked clean after a successful load
                        cacheIsDirty = false
                    }
            val delayResult =
                Flowable
                    .just(0)
                    .delay(2, TimeUnit.SECONDS)
            val combiner =
                BiFunction<LandingPageData, Int, LandingPageData> { result, _ ->
                    result
                }
            // The returned stream carries the cache update on each item and the flag reset on
            // completion.
            return remoteData
        }

        // Marking dirty before emitting makes the switchMap take the remote path instead of
        // returning the cached page.
        fun refreshLandingPage() {
            setCacheDirty()
            refreshSubject.onNext(true)
        }

        // No downloads gives a page with no sections; otherwise a single CARD section with
        // downloadedID, whose items are loaded later through getSection or getSectionPreview.
        private fun getDownloadedWorkoutsAsOpportunities(): Single<LandingPageData> {
            return workoutsRepository.getDownloaded().map {
                if (it.isEmpty()) {
                    LandingPageData(null, listOf())
                } else {
                    LandingPageData(
                        null,
                        listOf(
                            LandingPageSection(
                                downloadedID,
                                context.getString(R.string.landing_section_downloaded_title),
                                LandingPageSectionType.CARD,
                            ),
                        ),
                    )
                }
            }
        }

        // The cached page loses the notification at call time, before the remote dismissal is
        // subscribed and whatever its outcome.
        fun dismissNotification(id: String): Completable {
            cachedLandingPage?.notifications?.let {
                cachedLandingPage?.notifications =
                    it.filter { data ->
                        data.id != id
                    }
            }
            return remoteDataSource.dismissNotification(id)
        }

        // Saving the current time blocks getValidTakeover for the next 24 hours.
        fun setTakeoverShown(id: String) {
            sharedData.saveLong(
                "keyTakeoverLastShownTime" to System.currentTimeMillis(),
            )
            val takeovers = (sharedData.getList("keyTakeoverShownList") ?: listOf()).toMutableList()
            takeovers.add(id)
            sharedData.saveListAsSet(takeovers, "keyTakeoverShownList")
        }

        fun getValidTakeover(): Single<TakeoverDataDomainModel> {
            // A missing key reads as 0, so a first check passes the 24-hour gate.
            val lastShownTime = sharedData.getLong("keyTakeoverLastShownTime", 0L)
            val now = System.currentTimeMillis()
            // Example: shown at 10:00, checked at 09:00 the next day gives 23 hours, under 24, so
            // the error is returned without a network call.
            return if (now - lastShownTime <
                TimeUnit.HOURS.toMillis(24L)
            ) {
                Single.error(Throwable("Takeover already shown"))
            } else if (now - lastTakeoverCheckTime < TimeUnit.MINUTES.toMillis(10L)) {
                // These two gate errors are returned directly and do not pass through the
                // doOnError below, so lastTakeoverCheckTime is left as it is.
                Single.error(Throwable("Too frequent takeover checks"))
            } else {
                // The first takeover, in remote order, whose id is not in the shown list is
                // chosen.
                remoteDataSource.getTakeovers()
                    .flatMap { takeovers ->
                        lastTakeoverCheckTime = System.currentTimeMillis()
                        val shownTakeovers = sharedData.getList("keyTakeoverShownList") ?: listOf()
                        val nextTakeover =
                            takeovers.firstOrNull {
                                shownTakeovers.isEmpty() || !shownTakeovers.any { shown -> shown == it.id }
                            }
                        nextTakeover?.let {
                            Single.just(it)
                        } ?: Single.error(
                            Throwable("No valid takeover to show"),
                        )
                    }
                    .doOnError {
                        // Any failure in the chain, including "No valid takeover to show", clears
                        // the throttle so the next call may fetch at once.
                        lastTakeoverCheckTime = 0L
                    }
            }
        }
    }
