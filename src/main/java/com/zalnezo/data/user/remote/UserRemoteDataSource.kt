/*
 * Handles user account calls over two Retrofit APIs, turning their responses into users,
 * ApiResponse wrappers or completions. Account creation, social creation, login and password
 * requests save the returned auth token into shared data, and account creation and login also tag
 * the push user with the user id. For create and update with an image, the image is uploaded first
 * through a presigned form, and the key it yields is set on the user before the account call runs.
 */
package com.zalnezo.data.user.remote

import android.net.Uri
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.onesignal.OneSignal
import com.zalnezo.data.shared.ApiResponse
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.user.UserDataSource
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.DeleteAccountData
import com.zalnezo.data.user.model.PasswordRequest
import com.zalnezo.data.user.model.SocialUserCreator
import com.zalnezo.data.user.model.User
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

@Singleton
class UserRemoteDataSource @Inject constructor(
    private val userApi: UserApi,
    private val userAppApi: UserAppApi,
    private val sharedData: SharedData,
    private val retrofit: Retrofit
) : IUserRemoteDataSource, UserDataSource {

    /**
     * Keys for the maps sent by login and resetPassword.
     */
    private val paramEmail = "email"
    private val paramPassword = "password"

    /**
     * Goes through the three-argument create with no image, so nothing is uploaded; the wrapper is
     * unwrapped to its user.
     */
    override fun create(user: User): Single<User> =
        create(user, null, null).map { it.data }
            .doOnSuccess { OneSignal.User.addTag("user_id", it.id) }

    fun createSocial(socialUserCreator: SocialUserCreator): Single<ApiResponse<User>> {
        return userAppApi.createSocial(socialUserCreator).map { response ->
            if (response.errorBody() != null)
                // Throwing inside map fails the Single, so doOnSuccess never runs and no token is
                // saved for an error response.
                throw RetrofitException.httpError(
                    response.raw().request.url.toString(),
                    response,
                    retrofit
                )

            // The body is assumed present on success; a null body throws inside map and fails the
            // Single. A missing authToken saves an empty string, which replaces any stored token.
            ApiResponse(response.body()!!, response.code())
        }.doOnSuccess { response -> saveToken(response.data.authToken ?: "") }
    }

    fun create(
        user: User,
        uri: Uri?,
        file: File?
    ): Single<ApiResponse<User>> {
        // When both are given, the uri wins, because getRequestBodyPart checks it first.
        val imageUploadSingle = if (uri != null || file != null) {
            uploadProfileImage(uri, file)
        } else {
            // The empty key is only a placeholder and is skipped by the blank check below.
            Single.just("")
        }

        return imageUploadSingle
            .flatMap {
                // The caller's User object is changed in place; a blank key leaves its
                // profileImageKey untouched.
                if (!it.isNullOrBlank()) {
                    user.profileImageKey = it
                }

                userAppApi.create(user)
            }
            .map { response ->
                if (response.errorBody() != null)
                    throw RetrofitException.httpError(
                        response.raw().request.url.toString(),
                        response,
                        retrofit
                    )

                ApiResponse(response.body()!!, response.code())
            }
            .doOnSuccess { response -> saveToken(response.data.authToken ?: "") }
    }

    /**
     * saveToken runs when login emits, so the token is stored before get() is subscribed.
     */
    fun login(email: String, password: String): Single<User> =
        userApi.login(mapOf(paramEmail to email, paramPassword to password))
            .flatMap { response ->
                saveToken(response.authToken)
                get().doOnSuccess { OneSignal.User.addTag("user_id", it.id) }
            }

    override fun get(): Single<User> = userApi.get()

    override fun update(user: User): Single<User> =
        update(user, null, null)

    fun update(
        user: User,
        uri: Uri?,
        file: File?
    ): Single<User> {
        // The uri is checked first, so a file is ignored whenever a uri is given.
        val imageUploadSingle = if (uri != null) {
            uploadProfileImage(uri, null)
        } else if (file != null) {
            uploadProfileImage(null, file)
        } else {
            Single.just("")
        }

        return imageUploadSingle
            .flatMap {
                if (!it.isNullOrBlank()) {
                    user.profileImageKey = it
                }

                userApi.update(user)
            }
    }

    // Uploads the image to the presigned location and emits the stored object's key
    private fun uploadProfileImage(imageUri: Uri?, imageFile: File?) =
        userAppApi.presign().flatMap { presign ->
            val imageBodyPart = getRequestBodyPart(imageUri, imageFile)
            // Each presigned field becomes a text form part and is sent next to the file part.
            val fieldsMap = presign.fields.mapValues {
                createPartFromString(it.value)
            }

            // The upload itself emits nothing, so its completion is mapped to the presign's "key"
            // field.
            userAppApi.uploadFileToCloud(presign.url, fieldsMap, imageBodyPart).toSingleDefault(presign.fields["key"])
        }

    private fun saveToken(token: String) {
        sharedData.saveString(Authentication.keyToken to token)
    }

    private fun getRequestBodyPart(imageUri: Uri?, imageFile: File?): MultipartBody.Part {
        // A non-null uri whose path is null gives null here and ends in the exception, even if a
        // file was also passed.
        return when {
            imageUri != null -> getRequestBodyPartFromUri(imageUri)
            imageFile != null -> getRequestBodyPartFromFile(imageFile)
            else -> null
        } ?: throw Exception("No URI or URL has been provided.")
    }

    private fun getRequestBodyPartFromUri(imageUri: Uri?): MultipartBody.Part? {
        return imageUri?.path?.let { imageFilePath ->
            getRequestBodyPartFromFile(File(imageFilePath))
        }
    }

    private fun getRequestBodyPartFromFile(imageFile: File): MultipartBody.Part {
        // Every image is sent as image/jpeg under field "file" with the name tmp.jpg, whatever its
        // real format.
        val requestFile = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", "tmp.jpg", requestFile)
    }

    private fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    fun requestPassword(passwordRequest: PasswordRequest): Single<Authentication> {
        // The token comes from the Authentication response and is saved only on success.
        return userAppApi.requestPassword(passwordRequest).doOnSuccess {
            saveToken(it.authToken)
        }
    }

    fun resetPassword(email: String): Completable {
        return userAppApi.resetPassword(mapOf(paramEmail to email))
    }

    fun logout(): Completable = userApi.logout()

    fun deleteAccount(data: DeleteAccountData): Completable = userAppApi.deleteAccount(data)
}
