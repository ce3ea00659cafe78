/*
 * Local source for the user profile: DAO reads are enriched with the matching interests from the
 * interest DAO, and writes go through one create-or-update path. That path syncs interest ids,
 * shared data and the unit preference before saving. get re-emits whenever the user stream or the
 * interest stream emits.
 */
package com.zalnezo.data.user.local

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.interests.local.InterestDao
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.user.UserDataSource
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.data.user.model.User
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.setUserUnitPreference
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserLocalDataSource @Inject constructor(
    private val userDao: UserDao,
    private val interestDao: InterestDao,
    private val sharedData: SharedData
) : UserDataSource {

    /**
     * Each emitted user refreshes shared data first; switchMap then drops the interest
     * subscription of any earlier user.
     */
    fun get(): Flowable<User> {
        return userDao.get()
            .doOnNext { user -> saveSharedData(user) }
            .switchMap { flatMapUserWithInterests(it) }
    }

    fun getMaybe(): Maybe<User> {
        return userDao.getUserMaybe()
            .flatMap { user ->
                interestDao.getMaybe().flatMap<User> { interests: List<Interest> ->
                    val interestsUser = ArrayList<Interest>()
                    for (interest in interests) {
                        // Keeps the interest DAO's order; null ids give an empty list, e.g. ids
                        // [b] against interests [a, b, c] yields [b].
                        if (user.interestsIds != null && user.interestsIds!!.contains(interest.id)) {
                            interestsUser.add(interest)
                        }
                    }
                    // Mutates the same User instance that the DAO emitted rather than a copy.
                    user.interests = interestsUser
                    Maybe.just(user)
                }
            }
    }

    /**
     * Emits a fresh enriched user on each interest-list emission, so interest changes alone
     * re-trigger downstream consumers.
     */
    fun flatMapUserWithInterests(user: User): Flowable<User> {
        return interestDao.get().flatMap { interests: List<Interest> ->
            val interestsUser = ArrayList<Interest>()
            for (interest in interests) {
                if (user.interestsIds != null && user.interestsIds!!.contains(interest.id)) {
                    interestsUser.add(interest)
                }
            }
            user.interests = interestsUser
            Flowable.just(user)
        }
    }

    override fun create(user: User): Single<User> {
        return createOrUpdate(user)
    }

    override fun update(user: User): Single<User> {
        return createOrUpdate(user)
    }

    private fun createOrUpdate(user: User): Single<User> {
        // Ids are derived from the full interest objects so the stored row keeps them; null
        // interests leave existing ids untouched.
        if (user.interests != null) {
            user.interestsIds = user.interests!!.map { it.id }
        }
        saveSharedData(user)
        // The unit preference is touched only when a measurement system is set; otherwise the
        // previous preference remains.
        if (user.settings?.measurementSystem != null) {
            setUserUnitPreference(RunUnit.fromMeasurmentSystem(user.settings!!.measurementSystem ?: MeasurementSystem.METRIC))
        }

        // Shared data and the unit preference above are written at call time, before subscription;
        // the Single emits the same mutated user after the save.
        return userDao.save(user).toSingleDefault(user)
    }

    private fun saveSharedData(user: User) {

        sharedData.saveDouble("keyWeight", user.weight ?: 70.0) //default weight (70 kg) if the user doesn't have his weight field configured
        // A null or blank email leaves any previously stored email in place.
        if(user.email.isNullOrBlank().not()){
            sharedData.saveString(Authentication.keyUserEmail to user.email!!)
        }
    }

    /**
     * Only the user table is cleared through the DAO; shared data values written earlier remain.
     */
    fun logout(): Completable {
        return userDao.clear()
    }
}
