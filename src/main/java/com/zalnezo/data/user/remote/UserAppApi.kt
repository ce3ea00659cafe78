package com.zalnezo.data.user.remote

import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.shared.Presign
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.DeleteAccountData
import com.zalnezo.data.user.model.PasswordRequest
import com.zalnezo.data.user.model.SocialUserCreator
import com.zalnezo.data.user.model.User
import com.serjltt.moshi.adapters.Wrapped

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * Service for the user end-point.
 */
interface UserAppApi {

    /***
     * Create a new user.
     *
     * @param user The User to create in our system.
     * @return The response holding the created User.
     */
    @POST("users")
    @Wrapped(path = ["data"])
    fun create(
        @Wrapped(path = ["user"]) @Body user: User
    ): Single<Response<User>>

    /**
     * Create a user from social login data.
     *
     * @param user The social user data.
     * @return The response holding the User.
     */
    @POST("users")
    @Wrapped(path = ["data"])
    fun createSocial(
        @Wrapped(path = ["user"]) @Body user: SocialUserCreator
    ): Single<Response<User>>

    /**
     * Get all the achievements the current user has collected.
     *
     * @return All user's achievements.
     */
    @GET("users/me/achievements")
    @Wrapped(path = ["data"])
    fun getMyAchievements(): Single<List<Achievement>>

    /***
     * Request a password reset for the given email.
     *
     * @param email The user's email address.
     *
     * @return Completable operation.
     */
    @POST("passwords")
    fun resetPassword(@Body email: Map<String, String>): Completable

    /***
     * Change the password of the current user.
     *
     * @param passwordRequest - the password change request.
     *
     * @return The Authentication object.
     */
    @PUT("users/me/password")
    @Wrapped(path = ["data"])
    fun requestPassword(
        @Wrapped(path = ["user"]) @Body passwordRequest: PasswordRequest
    ): Single<Authentication>

    /**
     * Delete the current user's account.
     *
     * @param data - the account deletion data.
     *
     * @return Completable operation.
     */
    @HTTP(method = "DELETE", path = "users/me", hasBody = true)
    fun deleteAccount(
        @Wrapped(path = ["user"]) @Body data: DeleteAccountData
    ): Completable

    /**
     * Get presigned upload data.
     */
    @GET("presign")
    fun presign(): Single<Presign>

    /**
     * Upload a file as multipart form data to the given URL.
     */
    @Multipart
    @POST
    fun uploadFileToCloud(
        @Url awsUrl: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Completable
}
