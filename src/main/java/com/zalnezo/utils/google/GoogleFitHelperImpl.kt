/*
 * Turns Google Sign-In and Google Fit session writes into RxJava Completables. The constructor
 * builds one sign-in client that asks for write access to step, calorie, distance, heart-rate and
 * location data. It registers itself so that activity results come back through onActivityResult.
 * authOnDevice opens the sign-in screen when a caller subscribes, and onActivityResult later ends
 * the shared login subject. insertWorkout keeps one subject per workout id while the write is
 * running: it signs in silently, then saveWorkoutOnFit inserts the session and removes the map
 * entry when the write succeeds or fails.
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
import com.google.android.gms.fitness.SessionsClient
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.tasks.Task
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.LifecycleCallbackOwner
import com.zalnezo.data.workouts.completed.google.CompletedGoogleFitWrapper
import com.zalnezo.data.workouts.completed.google.SessionWrapper
import com.zalnezo.data.workouts.completed.models.CompletedWorkout

import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

import unnamed.Logger

abstract class GoogleFitHelperImpl(context: Context) : LifecycleCallbackAdapter {

    private val context: Context
    /**
     * The same code starts the sign-in activity and is matched in onActivityResult; if the two
     * drifted apart, the login subject would never terminate.
     */
    private val RESOLUTION_REQUEST_CODE = 2532
    /**
     * onActivityResult sends results carrying this code to permissionProcessor.
     */
    private val STEP_PERMISSION_REUEST_CODE = 39452
    /**
     * When this is false, every public method returns an already completed Completable and touches
     * no Google API.
     */
    private val ENABLED = true
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Once this subject has terminated, authOnDevice replaces it, so later callers wait for a new
     * result instead of getting the old one replayed.
     */
    private var loginProcessor = CompletableSubject.create()
    private var permissionProcessor = CompletableSubject.create()
    private var logoutProcessor = CompletableSubject.create()
    /**
     * Maps a workout id to the subject of its write while the write is pending; repeat calls for
     * the same id share one upload.
     */
    private val insertWorkoutProcessor: HashMap<String, CompletableSubject> =
        HashMap<String, CompletableSubject>()

    init {
        this.context = context
        // Registration lets the owner forward callbacks such as onActivityResult to this helper.
        if (context is LifecycleCallbackOwner) {
            context.registerLifecycleCallback(this)
        }

        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_LOCATION_SAMPLE, FitnessOptions.ACCESS_WRITE)
            .build()

        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .addExtension(fitnessOptions)
            .requestScopes(Fitness.SCOPE_ACTIVITY_READ_WRITE)
            .requestScopes(Fitness.SCOPE_BODY_READ_WRITE)
            .requestScopes(Fitness.SCOPE_NUTRITION_READ_WRITE)
            .requestScopes(Fitness.SCOPE_LOCATION_READ_WRITE)
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, signInOptions)
    }

    fun authOnDevice(): Completable {
        if (!ENABLED) {
            return Completable.complete()
        }

        // Any earlier signed-in account counts as already authorized, and the call completes at
        // once.
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            return Completable.complete()
        }

        // Renew the processor
        if (loginProcessor.hasComplete() || loginProcessor.hasThrowable()) {
            loginProcessor = CompletableSubject.create()
        }

        // Nothing happens until subscription, and each new subscriber opens the sign-in screen
        // again.
        return loginProcessor.doOnSubscribe { openSignInScreen() }
    }

    fun signOut(): Completable {
        if (!ENABLED) {
            return Completable.complete()
        }

        // Revocation starts as soon as signOut is called, not on subscribe; isSuccessful is true
        // only if the task has already finished.
        val task: Task<Void> = googleSignInClient.revokeAccess()
        if (task.isSuccessful) {
            return Completable.complete()
        }

        if (logoutProcessor.hasComplete() || logoutProcessor.hasThrowable()) {
            logoutProcessor = CompletableSubject.create()
        }

        // A Task listener attached after the task has finished still runs, so a subscriber that
        // arrives late still sees the outcome.
        return logoutProcessor.doOnSubscribe { task.addOnCompleteListener{ task ->
            if (task.isSuccessful) {
                logoutProcessor.onComplete()
            } else {
                logoutProcessor.onError(Throwable("Error disabling google fit", task.exception))
            }
        } }
    }

    private fun openSignInScreen() {
        val signInIntent = googleSignInClient.signInIntent
        // If the context is not an Activity, no screen is launched and the login subject stays
        // pending.
        val activity = context as? Activity
        activity?.startActivityForResult(signInIntent, RESOLUTION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESOLUTION_REQUEST_CODE) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                loginProcessor.onComplete()
            } else {
                loginProcessor.onError(Throwable("Google fit connection denied", task.exception))
            }
        } else if (requestCode == STEP_PERMISSION_REUEST_CODE){
            // Only RESULT_OK counts as granted; cancelling or any other code ends the subject with
            // an error.
            if (resultCode == Activity.RESULT_OK) {
                permissionProcessor.onComplete()
            } else {
                permissionProcessor.onError(Throwable("User denied step permission"))
            }
        }
    }

    fun insertWorkout(workout: CompletedWorkout): Completable {
        if (!ENABLED) {
            return Completable.complete()
        }

        // A second call for an id that is still uploading returns the same subject and does not
        // insert again.
        if (insertWorkoutProcessor.containsKey(workout.id)) {
            return insertWorkoutProcessor[workout.id]!!
        }

        val subject: CompletableSubject = CompletableSubject.create()
        insertWorkoutProcessor[workout.id] = subject

        // The sign-in and upload run only when someone subscribes, once for each subscription.
        return subject.doOnSubscribe { _ ->
            val task: Task<GoogleSignInAccount> = googleSignInClient.silentSignIn()
            // silentSignIn can finish synchronously when cached credentials are valid; otherwise
            // the listener below waits for it.
            if (task.isSuccessful) {
                val signInAccount: GoogleSignInAccount? = task.result
                saveWorkoutOnFit(workout, subject, signInAccount!!)
            } else {
                task.addOnCompleteListener { task ->
                    try {
                        // getResult rethrows a failed sign-in as ApiException, which the catch
                        // turns into an error on the subject.
                        val signInAccount = task.getResult(ApiException::class.java)
                        saveWorkoutOnFit(workout, subject, signInAccount!!)
                    } catch (e: ApiException) {
                        // Something wrong happened
                        Logger.w("Workout insert error: " + e.statusCode + " - " + e.message)
                        subject.onError(e)
                        // Dropping the entry lets a later call for this workout start a fresh
                        // attempt.
                        insertWorkoutProcessor.remove(workout.id)
                    }
                }
            }
        }.doOnError { e ->
            insertWorkoutProcessor.remove(workout.id)
            // remove does nothing if the id is already gone, so repeating it here after the
            // listeners have removed it changes nothing.
            Logger.e(e, "Error with google fit")
        }
    }

    /**
     * Ends the given subject in both outcomes and clears the workout's map entry, so callers must
     * not terminate it themselves.
     */
    private fun saveWorkoutOnFit(
        workout: CompletedWorkout,
        subject: CompletableSubject,
        account: GoogleSignInAccount
    ) {
        // Workout wrapper with session and datasets
        val integration: SessionWrapper = CompletedGoogleFitWrapper.getInsertSessionObject(workout, context.packageName)

        // Request for session and datasets
        val builder: SessionInsertRequest.Builder = SessionInsertRequest.Builder()
            .setSession(integration.session)
        // Every data set goes into the same request, so Fit receives the session and its data in a
        // single insert call.
        for (set in integration.dataSets) {
            builder.addDataSet(set)
            Logger.d("adding data set " + set.dataSource.streamName)
        }
        val insertRequest: SessionInsertRequest = builder.build()

        // The client is bound to the account from the silent sign-in.
        val client: SessionsClient = Fitness.getSessionsClient(context, account)
        client
            .insertSession(insertRequest)
            .addOnSuccessListener {
                Logger.d("Session insert was successful!")
                subject.onComplete()
                // The entry is removed after subscribers are notified, so only calls made after
                // this point start a new upload.
                insertWorkoutProcessor.remove(workout.id)
            }
            .addOnFailureListener { e ->
                Logger.e(
                    e,
                    "There was a problem inserting the session: " + e.message
                )
                // Ending the subject with an error also runs the doOnError hook set up in
                // insertWorkout.
                subject.onError(
                    Throwable("There was a problem inserting the session:" + e.message)
                )
                insertWorkoutProcessor.remove(workout.id)
            }
    }
}
