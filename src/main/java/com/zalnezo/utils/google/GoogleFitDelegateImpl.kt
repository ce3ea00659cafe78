/*
 * Connects the app to Google Fit: it signs the user in with write access to fitness data, revokes
 * that access, and uploads completed workouts as Fit sessions, each returned as an RxJava
 * Completable. Screens register as owners, sign-in is launched from the latest live owner, and its
 * outcome comes back through onActivityResult, which ends the subject the waiting Completable
 * wraps. Login and logout each share one CompletableSubject that is replaced once it has finished,
 * while uploads use one subject per workout id, dropped when the upload ends.
 */
package com.zalnezo.utils.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.SessionInsertRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.LifecycleCallbackOwner
import com.zalnezo.data.workouts.completed.google.CompletedGoogleFitWrapper
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.Logger

class GoogleFitDelegateImpl @Inject constructor(
    private val context: Context
) : GoogleFitDelegate, LifecycleCallbackAdapter {

    /**
     * Every screen that registered, the latest last, held weakly: the one app-wide delegate keeps the
     * connection state for all of them, while each screen's sign-in opens from its own owner.
     */
    private var owners: List<WeakReference<LifecycleCallbackOwner>> = emptyList()

    /**
     * Completed or failed by onActivityResult for SIGN_IN_REQUEST_CODE; every authOnDevice caller
     * waiting on it gets that one outcome.
     */
    private var loginProcessor: CompletableSubject = CompletableSubject.create()
    private var permissionProcessor: CompletableSubject = CompletableSubject.create()
    private var logoutProcessor: CompletableSubject = CompletableSubject.create()
    /**
     * Maps a workout id to the subject of its unfinished upload; the entry is removed on success
     * or on any failure.
     */
    private val insertWorkoutProcessor = hashMapOf<String, CompletableSubject>()

    /**
     * Built once, on first use by signOut, sign-in or insertWorkout, so constructing the delegate
     * does no Google work.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_LOCATION_SAMPLE, FitnessOptions.ACCESS_WRITE)
            .build()
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .addExtension(fitnessOptions)
            .requestScopes(Fitness.SCOPE_ACTIVITY_READ_WRITE)
            .requestScopes(Fitness.SCOPE_BODY_READ_WRITE)
            .requestScopes(Fitness.SCOPE_NUTRITION_READ_WRITE)
            .requestScopes(Fitness.SCOPE_LOCATION_READ_WRITE)
            .build()
        GoogleSignIn.getClient(context, googleSignInOptions)
    }

    override fun registerLifecycleCallbackOwner(owner: LifecycleCallbackOwner) {
        // Cleared references are pruned on each registration, and the new owner goes last, which
        // openSignInScreen prefers.
        owners = owners.filter { it.get() != null } + WeakReference(owner)
        owner.registerLifecycleCallback(this)
    }

    override fun authOnDevice(): Completable =
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            Completable.complete()
        } else {
            // A finished CompletableSubject replays its ending to new subscribers, so without a
            // fresh one a second attempt would end at once with the old result instead of showing
            // sign-in.
            if (loginProcessor.hasComplete() || loginProcessor.hasThrowable()) {
                loginProcessor = CompletableSubject.create()
            }
            // The screen opens on each subscription, not when this method is called.
            loginProcessor.doOnSubscribe { openSignInScreen() }
        }

    override fun signOut(): Completable {
        val task = googleSignInClient.revokeAccess()
        // If the revoke task has already succeeded this finishes at once; otherwise the result
        // comes from a completion listener attached when the Completable is subscribed.
        if (task.isSuccessful) {
            return Completable.complete()
        } else {
            if (logoutProcessor.hasComplete() || logoutProcessor.hasThrowable()) {
                logoutProcessor = CompletableSubject.create()
            }
            return logoutProcessor.doOnSubscribe {
                task.addOnCompleteListener { finalTask ->
                    if (finalTask.isSuccessful) {
                        logoutProcessor.onComplete()
                    } else {
                        logoutProcessor.onError(
                            Throwable(
                                "Error disabling google fit",
                                finalTask.exception
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * If no registered owner is alive, at least CREATED and an Activity or Fragment, nothing is
     * launched and the pending login gets no result from here.
     */
    private fun openSignInScreen() {
        val signInIntent = googleSignInClient.signInIntent
        // The latest owner still alive (an activity or a fragment such as the Run tab) opens it: one
        // registered later may since have been closed.
        when (val owner = owners.mapNotNull { it.get() }.lastOrNull {
            (it as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true
        }) {
            is Activity -> owner.startActivityForResult(signInIntent, SIGN_IN_REQUEST_CODE)
            is Fragment -> owner.startActivityForResult(signInIntent, SIGN_IN_REQUEST_CODE)
        }
    }

    /**
     * The sign-in outcome is read from the intent data, not resultCode; the permissions outcome
     * depends only on resultCode being RESULT_OK; other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SIGN_IN_REQUEST_CODE -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                if (task.isSuccessful) {
                    loginProcessor.onComplete()
                } else {
                    loginProcessor.onError(
                        Throwable(
                            "Google fit connection denied",
                            task.exception
                        )
                    )
                }
            }
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    permissionProcessor.onComplete()
                } else {
                    permissionProcessor.onError(Throwable("User denied step permission"))
                }
            }
        }
    }

    override fun insertWorkout(workout: CompletedWorkoutDomainModel): Completable =
        if (insertWorkoutProcessor.containsKey(workout.id)) {
            // A second call for an id whose upload is pending gets the bare subject, so it waits
            // for that upload instead of starting another; two calls for id "42" share one session
            // insert.
            insertWorkoutProcessor[workout.id]!!
        } else {
            val completableSubject = CompletableSubject.create()
            insertWorkoutProcessor[workout.id] = completableSubject

            // Nothing is uploaded until the Completable is subscribed; silent sign-in supplies the
            // account, at once if its task already succeeded, else from the completion listener.
            val completable: Completable = completableSubject.doOnSubscribe {
                val task = googleSignInClient.silentSignIn()
                if (task.isSuccessful) {
                    saveWorkoutOnFit(workout, completableSubject, task.result!!)
                } else {
                    task.addOnCompleteListener {
                        try {
                            // A failed sign-in is rethrown here as ApiException, caught below to
                            // drop the map entry and fail the subject.
                            val result = task.getResult(ApiException::class.java)
                            saveWorkoutOnFit(workout, completableSubject, result!!)
                        } catch (e: ApiException) {
                            Logger.w("Workout insert error: ${e.statusCode} - ${e.message}")
                            insertWorkoutProcessor.remove(workout.id)
                            completableSubject.onError(e)
                        }
                    }
                }
            }

            // Failures from either path are logged and the id removed, so a later insertWorkout
            // for the same workout starts a new upload.
            completable.doOnError { error ->
                insertWorkoutProcessor.remove(workout.id)
                Logger.e(error, "Error with google fit")
            }
        }

    private fun saveWorkoutOnFit(
        model: CompletedWorkoutDomainModel,
        completableSubject: CompletableSubject,
        googleSignedAccount: GoogleSignInAccount
    ) {
        // The wrapper turns the workout into one session plus its data sets, tagged with this
        // app's package name.
        val insertSessionObject =
            CompletedGoogleFitWrapper.getInsertSessionObject(model, context.packageName)
        val insertRequestBuilder = SessionInsertRequest.Builder()
            .setSession(insertSessionObject.session)

        insertSessionObject.dataSets.forEach {
            insertRequestBuilder.addDataSet(it)
            Logger.d("adding data set ${it.dataSource.streamName}")
        }

        val insertRequest = insertRequestBuilder.build()

        // Either listener gives the subject its terminal event and takes the id out of the map,
        // ending the sharing set up in insertWorkout.
        Fitness.getSessionsClient(context, googleSignedAccount)
            .insertSession(insertRequest)
            .addOnSuccessListener {
                Logger.d("Session insert was successful!")
                completableSubject.onComplete()
                insertWorkoutProcessor.remove(model.id)
            }.addOnFailureListener {
                Logger.e(
                    it,
                    "There was a problem inserting the session: ${it.message}"
                )
                // The original exception is logged, but subscribers receive a new Throwable
                // carrying only its message.
                completableSubject.onError(Throwable("There was a problem inserting the session:${it.message}"))
                insertWorkoutProcessor.remove(model.id)
            }
    }
}

// Request codes used with startActivityForResult / onActivityResult
private const val SIGN_IN_REQUEST_CODE = 2532
private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 39452
