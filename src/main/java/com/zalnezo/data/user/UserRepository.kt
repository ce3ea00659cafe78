/*
 * Keeps the signed-in user in step across a remote source, a local source, an in-memory cache and
 * SharedData preferences. Most writes go to the remote source first, pass the server's result to
 * the local source through flatMap, and then store it with updateCache. Partial edits (goal,
 * interests, privacy, settings, social token) change the cached user and then go through
 * update(user, uri, file), so they fail unless a user is already cached. Email login and account
 * creation remove "keySocialProvider", while social login sets it, and isSocialUser reads that
 * key. Logout and account deletion wipe preferences and then the local source.
 */
package com.zalnezo.data.user

import android.content.Context
import android.net.Uri
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.onesignal.OneSignal
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.shared.ApiResponse
import com.zalnezo.data.user.local.UserLocalDataSource
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.DeleteAccountData
import com.zalnezo.data.user.model.PasswordRequest
import com.zalnezo.data.user.model.Settings
import com.zalnezo.data.user.model.SocialUser
import com.zalnezo.data.user.model.SocialUserCreator
import com.zalnezo.data.user.model.User
import com.zalnezo.data.user.remote.UserRemoteDataSource
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(
    private val appRemoteDataSource: UserRemoteDataSource,
    localDataSource: UserLocalDataSource,
    sharedData: SharedData,
    context: Context
) : IUserRepository(appRemoteDataSource, localDataSource, sharedData, context),
    UserDataSource {

    /**
     * Changes only the cached following count and does nothing when no user is cached. A decrease
     * from 0 gives -1, which is reset to 0, so the count never goes below zero.
     */
    fun updateCachedFollowingCount(increase: Boolean = true) {
        val cachedSync = getCachedSync() ?: return

        cachedSync.followingCount =
            if (increase) cachedSync.followingCount.inc() else cachedSync.followingCount.dec()

        if (cachedSync.followingCount < 0) {
            cachedSync.followingCount = 0
        }
        updateCache(cachedSync)
    }

    @Suppress("MoveVariableDeclarationIntoWhen")
    fun createOrUpdate(user: User, profilePicUri: Uri?): Single<User> {
        // Being logged in picks an update of the existing user; otherwise a new user is created
        // with no picture file.
        return when (isLoggedIn()) {
            true -> updateWithUri(user, profilePicUri)
            else -> create(user, profilePicUri, null)
        }
    }

    override fun create(user: User): Single<User> {
        return create(user, null, null)
    }

    /**
     * On success this removes the social provider key, so a newly created account makes
     * isSocialUser return false.
     */
    fun create(user: User, profilePicUri: Uri?, profilePicFile: File?): Single<User> {
        return internalCreate(user, profilePicUri, profilePicFile)
            .map { it.data }
            .doOnSuccess { sharedData.remove("keySocialProvider") }
    }

    private fun internalCreate(
        user: User,
        profilePicUri: Uri?,
        profilePicFile: File?
    ): Single<ApiResponse<User>> {
        // The local result is mapped back to the remote response, so the ApiResponse wrapper
        // reaches the caller after the local write.
        return appRemoteDataSource.create(user, profilePicUri, profilePicFile)
            .flatMap { response -> localDataSource.create(response.data).map { response } }
            .doOnSuccess { updateCache(it.data) }
    }

    override fun update(user: User): Single<User> {
        return updateWithUri(user, null)
    }

    fun updateWithUri(user: User, profilePicUri: Uri?): Single<User> {
        return update(user, profilePicUri, null)
    }

    fun updateWithFile(user: User, profilePicFile: File?): Single<User> {
        return update(user, null, profilePicFile)
    }

    /**
     * Derives IDs from the objects: goalId comes from goal and interestsIds from interests. A
     * blank goalId falls back to the cached goal's id, so a user with no goal and cached goal "g1"
     * is sent with goalId "g1".
     */
    fun update(user: User, profilePicUri: Uri?, profilePicFile: File?): Single<User> {
        val cachedUser = getCachedSync()

        if (user.goal != null) {
            user.goalId = user.goal?.id
        }
        if (!user.interests.isNullOrEmpty()) {
            user.interestsIds = user.interests?.map { it.id }
        }
        if (user.goalId.isNullOrBlank()) {
            user.goalId = cachedUser?.goal?.id
        }
        // The incoming fields are merged into the cached user, and that merged object is sent when
        // it exists; the bare argument is sent only when nothing is cached.
        cachedUser?.copyFrom(user)

        return appRemoteDataSource
            .update(cachedUser ?: user, profilePicUri, profilePicFile)
            .flatMap(localDataSource::update)
            .doOnSuccess(::updateCache)
    }

    /**
     * Links a Facebook login to the current cached user: its access token goes up with the user.
     */
    fun update(socialUser: com.zenderio.toolbox.SocialLogin.SocialUser): Single<User> {
        // The token is stored on the cached user itself and then goes out through the normal
        // update path.
        val cachedUser = getCachedSync() ?: return Single.error(IllegalStateException("User is not initialized"))
        cachedUser.fbAccessToken = socialUser.token
        return update(cachedUser)
    }

    /**
     * Updates current cached user with received [goal], [interests] or [isPrivate].
     */
    fun update(
        goal: Goal? = null,
        interests: ArrayList<Interest>? = null,
        isPrivate: Boolean? = null
    ): Single<User> {
        val cachedUser = getCachedSync()

        if (cachedUser == null) {
            return Single.error(IllegalStateException("User is not initialized"))
        }
        if (goal != null) {
            cachedUser.goalId = goal.id
            cachedUser.goal = goal
        }
        // An empty interests list is ignored, so this method cannot clear the interests.
        if (!interests.isNullOrEmpty()) {
            cachedUser.interests = interests
            cachedUser.interestsIds = cachedUser.interests?.map { it.id }
        }
        if (isPrivate != null) {
            cachedUser.isPrivate = isPrivate
        }
        return update(cachedUser)
    }

    /**
     * Updates current cached user with received [settings].
     */
    fun update(settings: Settings): Single<User> {
        val cachedUser = getCachedSync()

        if (cachedUser == null) {
            return Single.error(IllegalStateException("User is not initialized"))
        }
        // Existing settings are merged through copy instead of replaced; they are only assigned
        // outright when none exist yet.
        if (cachedUser.settings == null) {
            cachedUser.settings = settings
        } else {
            cachedUser.settings!!.copy(settings)
        }

        return update(cachedUser)
    }

    /**
     * The server's user is written locally before it is cached. Removing the provider key marks
     * this as a non-social session.
     */
    fun login(email: String, password: String): Single<User> {
        return appRemoteDataSource.login(email, password)
            .flatMap(localDataSource::create)
            .doOnSuccess(::updateCache)
            .doOnSuccess { sharedData.remove("keySocialProvider") }
    }

    fun logout(): Completable {
        // The tag is removed when logout() is called, not when the Completable is subscribed.
        OneSignal.User.removeTag("user_id")

        // Remote logout errors are swallowed, so preferences and local data are still cleared when
        // the server call fails.
        return appRemoteDataSource.logout()
            .onErrorComplete()
            .andThen(CompletableSource { completable ->
                // Stores user email in preferences after clear.
                val email = sharedData.getString(Authentication.keyUserEmail, "") ?: ""
                // clear() would also delete the saved email, so it is read first and written back
                // afterwards to keep it across logout.
                sharedData.clear()
                sharedData.saveString(Authentication.keyUserEmail to email)
                completable.onComplete()
            }).andThen(localDataSource.logout())
    }

    fun loginSocialUser(
        socialUser: SocialUser,
        newsletterAccepted: Boolean
    ): Single<ApiResponse<User>> {

        val socialUserCreator = SocialUserCreator.fromSocialUser(socialUser, newsletterAccepted)

        return appRemoteDataSource.createSocial(socialUserCreator)
            .flatMap { response -> localDataSource.create(response.data).map { response } }
            .doOnSuccess {
                // Saves social provider in preferences.
                sharedData.saveString("keySocialProvider" to (socialUserCreator.provider ?: ""))
            }
            .doOnSuccess { updateCache(it.data) }
    }

    fun requestPassword(passwordRequest: PasswordRequest): Single<Authentication> {
        return appRemoteDataSource.requestPassword(passwordRequest)
    }

    fun resetPassword(email: String): Completable {
        return appRemoteDataSource.resetPassword(email)
    }

    fun isSocialUser(): Boolean {
        // Returns false for a missing, empty or blank provider value.
        return !sharedData.getString("keySocialProvider", "").isNullOrBlank()
    }

    /**
     * Whether profile banner with call to action button to further setup has to be shown in Main screen or not.
     * Once the banner is dismissed, it stays hidden for 14 days.
     */
    fun shouldShowProfileBanner(): Boolean {
        val lastBannerShownTime = sharedData.getLong("keyProfileBannerLastShownTime", 0L)
        // Show it only if we haven't shown recently
        val minutesToConsiderAsRecent = TimeUnit.DAYS.toMillis(14)
        // The default of 0 means a banner that was never dismissed shows. Despite its name, the
        // window value is 1,209,600,000 milliseconds, so a dismissal at time T hides the banner
        // until T plus 14 days has passed.
        return lastBannerShownTime < System.currentTimeMillis() - minutesToConsiderAsRecent
    }

    /**
     * Mark profile banner as dismissed to know when user last dismissed banner and call to action button.
     */
    fun markProfileBannerDismissed() {
        sharedData.saveLong("keyProfileBannerLastShownTime" to System.currentTimeMillis())
    }

    fun deleteAccount(data: DeleteAccountData): Completable {
        // Unlike logout, a remote failure here is not swallowed, so preferences and local data
        // stay intact when deletion fails. On success, clear() also removes the saved email.
        return appRemoteDataSource.deleteAccount(data)
            .andThen(CompletableSource { completable ->
                OneSignal.User.removeTag("user_id")

                sharedData.clear()
                completable.onComplete()
            }).andThen(localDataSource.logout())
    }

}
