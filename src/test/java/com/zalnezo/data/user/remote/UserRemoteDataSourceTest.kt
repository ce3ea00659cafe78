/*
 * Signs a user up against a local back-end stub through the app's own network wiring, then checks
 * that the stored token fetches the same profile. The stub is started once before the class's
 * tests and stopped after them, and BASE_URL points Retrofit at its url().
 */
package com.zalnezo.data.user.remote

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenderio.toolkit.kotlin.Global.Constants
import com.zalnezo.backend.BackendStub
import com.zalnezo.data.database.PumaSharedData
import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.User
import com.zalnezo.di.INetworkModule
import com.zalnezo.di.NetworkModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UserRemoteDataSourceTest {
    companion object {
        /**
         * Set by startBackend before any test runs.
         */
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStub().start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun signUpStoresTheTokenThatThenFetchesTheOwnProfile() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The same store is given to the client, Retrofit and the data source, so the token
        // create() saves lands in the store the client was built with.
        val sharedData = PumaSharedData(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // Joined as the program joins them: NetworkModule's client, Moshi and APIs around INetworkModule's Retrofit.
        val network = NetworkModule()
        val iNetwork = INetworkModule()
        val constants = object : Constants { override val BASE_URL = backend.url() }
        val retrofit = iNetwork.provideRetrofit(constants, network.provideMoshi(iNetwork.provideMoshiBuilder()),
            network.provideOkHttpClient(network.provideCache(context), sharedData), sharedData)
        val source = UserRemoteDataSource(network.provideUserApi(retrofit), network.provideUserAppApi(retrofit), sharedData, retrofit)

        // The id is empty; the id the back end assigns comes back in created.data.id.
        val user = User(id = "", email = "ann@example.org", password = "s3cret!", name = "Ann", sex = null, dateOfBirth = null,
            weight = 70.0, height = 170.0, country = "DE", settings = null, newsletter = false)
        val created = source.create(user, null, null).blockingGet()
        assertEquals(201, created.responseCode)
        // orEmpty turns a missing value into an empty string, which fails the check.
        assertTrue(sharedData.getString(Authentication.keyToken, "").orEmpty().isNotEmpty())

        val me = source.get().blockingGet()
        // get() takes no user id, so matching ids shows that the stored token identified the new
        // user.
        assertEquals(created.data.id, me.id)
        assertEquals("ann@example.org", me.email)
        assertEquals(70.0, me.weight!!, 0.0)
    }
}
