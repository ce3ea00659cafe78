/*
 * Uploads a bitmap as a JPEG and then records a shared item that points to it. The presign call
 * returns an upload URL and form fields. The image goes to that URL as a multipart upload along
 * with those fields. The presigned "key" field is then saved through ShareApi together with a
 * group or completed-workout id. The save needs that key, so it runs only after the upload
 * completes. The two public methods differ only in the name of the id field.
 */
package com.zalnezo.data.sharing

import android.graphics.Bitmap
import com.zalnezo.data.user.remote.UserAppApi
import io.reactivex.Completable
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Should contain a list of remote consumable API endpoints related to sharing.
 */

@Singleton
class ShareRemoteDataSource @Inject constructor(
        private val userApi: UserAppApi,
        private val shareApi: ShareApi) {

    fun shareGroupItem(groupId: String, bitmap: Bitmap): Completable {
        return share(Pair("groupId", groupId), bitmap);
    }

    fun shareCompletedWorkout(completedWorkoutId: String, bitmap: Bitmap): Completable {
        return share(Pair("completedWorkoutId", completedWorkoutId), bitmap);
    }

    private fun share(idPair: Pair<String, String>, bitmap: Bitmap): Completable {
        // The image is compressed inside this lambda, so no work is done on the bitmap unless
        // presigning succeeds.
        return userApi.presign().flatMap({
            val imagePart = getRequestBodyPartFromUri(bitmap);

            // Each presigned field becomes a plain form part, and the map is sized to the number
            // of fields.
            val fields = LinkedHashMap<String, RequestBody>(it.fields.size)
            for ((k, v) in it.fields) {
                fields[k] = createPartFromString(v)
            }
            // Once the upload completes, this emits the presigned "key" value, which is later
            // saved as imageKey.
            userApi.uploadFileToCloud(it.url, fields, imagePart).toSingleDefault(it.fields["key"]);
        }).flatMapCompletable({ mediaKey ->
            val sharedItem = mapOf(Pair("imageKey", mediaKey), idPair);
            // The saved map has two entries, for example imageKey to the uploaded key and groupId
            // to the group's id.
            return@flatMapCompletable shareApi.saveShareItem(sharedItem);
        });
    }

    private fun getRequestBodyPartFromUri(bitmap: Bitmap): MultipartBody.Part {
        val byteArray = getBytes(bitmap);
        val requestFile = byteArray.toRequestBody(
                "image/jpeg".toMediaTypeOrNull(),
                0,
                byteArray.size
        );
        // The image is sent as the "file" form field with a fixed file name.
        return MultipartBody.Part.createFormData("file", "tmp.jpg", requestFile)
    }

    private fun createPartFromString(value: String): RequestBody {
        return value.toRequestBody(MultipartBody.FORM)
    }

    private fun getBytes(input: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // Compresses at maximum JPEG quality into memory, so the whole encoded image is held as
        // one byte array.
        input.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }
}
