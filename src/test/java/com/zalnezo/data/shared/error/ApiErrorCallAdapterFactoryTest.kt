/*
 * Checks how a 401 is reported through the app's own OkHttp client and Retrofit. The call fails
 * with an HTTP RetrofitException in both cases, and AppClassBase's exception stream signals a
 * logout only when a token was stored. Each userApi() call builds a fresh client and Retrofit over
 * the same stored preferences.
 */
package com.zalnezo.data.shared.error

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenderio.toolkit.kotlin.Global.Constants
import com.zalnezo.AppClassBase
import com.zalnezo.data.database.PumaSharedData
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.remote.UserApi
import com.zalnezo.di.INetworkModule
import com.zalnezo.di.NetworkModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ApiErrorCallAdapterFactoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val sharedData = PumaSharedData(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * Holds one entry per request, in call order, with null where no Authorization header was set.
     */
    private val seenAuthorization = mutableListOf<String?>()

    /** The app's own client and Retrofit, with the server answering every call with 401. */
    private fun userApi(): UserApi {
        val network = NetworkModule()
        // The stub interceptor is appended after the app's own, so it sees the header they add. It
        // never calls proceed, so no request leaves the process.
        val client = network.provideOkHttpClient(network.provideCache(context), sharedData).newBuilder()
            .addInterceptor { chain ->
                val request: Request = chain.request()
                seenAuthorization += request.header("Authorization")
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                    .body("""{"message":"expired"}""".toResponseBody("application/json".toMediaType())).build()
            }.build()
        val iNetwork = INetworkModule()
        val constants = object : Constants {
            override val BASE_URL = "https://api.tracker.example/api/"
        }
        return iNetwork.provideRetrofit(constants, network.provideMoshi(iNetwork.provideMoshiBuilder()), client, sharedData)
            .create(UserApi::class.java)
    }

    @Test
    fun unauthorizedWithAStoredTokenSignalsLogoutAndWithoutOneOnlyFails() {
        // Subscribed before either call, so a signal sent during them is recorded.
        val logouts = AppClassBase.listenForException().test()

        val anonymous = userApi().get().test()
        anonymous.assertError { it is RetrofitException && it.kind == RetrofitException.Kind.HTTP && it.code() == 401 }
        logouts.assertNoValues()

        // Stored under the key the client reads, so the next request sends it as "Bearer t0k3n".
        sharedData.saveString(Authentication.keyToken to "t0k3n")
        userApi().get().test().assertError { it is RetrofitException && it.code() == 401 }
        logouts.assertValue(true)
        assertEquals(listOf(null, "Bearer t0k3n"), seenAuthorization)
    }
}
