package app.location.api

import android.location.Location

import com.helper.ads.library.core.utils.ApiResult.ErrorResult
import com.helper.ads.library.core.utils.ApiResult.SuccessResult
import com.helper.ads.library.core.utils.ApiResult.SuccessWithoutBodyResult
import com.helper.ads.library.core.utils.ErrorType
import com.helper.ads.library.core.utils.ErrorUtils
import com.library.locationlistener.data.remote.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Retrofit based access to location related APIs used by the app.
 *
 * This singleton lazily creates the HTTP client, Retrofit instance and the
 * concrete `ApiService`, and fetches IP based location data.
 */
object LocationApi {
    /**
     * Lazily created Retrofit instance configured with a Gson converter and the
     * base url from [ApiConfig]. The OkHttpClient used by Retrofit is
     * created by [createHttpClient].
     */
    private var retrofit: Retrofit? = null

    /**
     * Cached API service implementation created by Retrofit. Created lazily
     * the first time `getApiService()` is called.
     */
    private var apiService: ApiService? = null

    /**
     * Return a singleton [ApiService] instance. The instance is created on
     * first access using the Retrofit instance returned by `getRetrofit()`.
     * @return concrete [ApiService] used to perform network calls.
     */
    private fun getApiService(): ApiService {
        // Built once on first use; every later call returns the same cached service.
        if (apiService == null) {
            apiService = getRetrofit().create(ApiService::class.java)
        }
        return apiService!!
    }

    /**
     * Factory that creates the [OkHttpClient] used by Retrofit.
     * A minimal implementation with no interceptors.
     * @return configured [OkHttpClient]
     */
    private fun createHttpClient() = OkHttpClient.Builder().build()

    /**
     * Creates and returns a Retrofit singleton configured for the app's
     * base API url and using Gson for JSON serialization/deserialization.
     * The returned Retrofit instance reuses the OkHttpClient created by
     * [createHttpClient].
     * @return configured [Retrofit] instance
     */
    private fun getRetrofit(): Retrofit {
        // ApiConfig.baseUrl() is read only on this first build. Later changes to it do not reach
        // the cached instance.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiConfig.baseUrl())
                .client(createHttpClient())
                .build()
        }
        return retrofit!!
    }

    /**
     * Fetch location information for a given IP address.
     *
     * This is a suspending function that performs the network call on an IO
     * dispatcher and catches common exceptions (HTTP, timeout, IO). It converts
     * the service response into a Kotlin `Result<Location>` where a successful
     * result contains an `android.location.Location` populated with latitude and
     * longitude returned by the API.
     *
     * Error handling:
     * - `ErrorResult` produces a failing `Result` with a `Throwable` containing
     *   the error message.
     * - `SuccessWithoutBodyResult` produces a failing `Result` with "No data".
     * - Unexpected exceptions are captured and wrapped as failures.
     *
     * @param ip IP address to query. Defaults to the application's current IP
     * retrieved from `ApiConfig.currentIp()`.
     * @return [Result] containing a [Location] on success or a failure with a
     * descriptive [Throwable] on error.
     */
    suspend fun fetchIpLocation(ip: String = ApiConfig.currentIp()): Result<Location> {
        // The request runs on the IO dispatcher, so callers may suspend from the main thread.
        val response = withContext(Dispatchers.IO) {
            try {
                val result = getApiService().getIpFromApi(ip)
                val body = result.body()
                // A 2xx status with an empty body becomes SuccessWithoutBodyResult, which is
                // turned into a "No data" failure below.
                if (result.isSuccessful) {
                    if (body == null) {
                        SuccessWithoutBodyResult(result.code())
                    } else {
                        SuccessResult(body, result.code())
                    }
                } else {
                    // message() is the HTTP status reason phrase, not the error body.
                    ErrorResult(ErrorType.HTTP, result.message())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Order matters: SocketTimeoutException is an IOException, so it must be matched
                // before the IOException branch.
                when (e) {
                    is HttpException -> {  // Http response error
                        // Builds the message from the error body text rather than the status line.
                        val errorTxt = ErrorUtils.getErrorMessage((e.response()?.errorBody()))
                        ErrorResult(ErrorType.HTTP, errorTxt)
                    }

                    is SocketTimeoutException -> {
                        ErrorResult(ErrorType.TIMEOUT)
                    }

                    is IOException -> { // Network error
                        ErrorResult(ErrorType.NETWORK)
                    }

                    else -> { // Unknown error
                        ErrorResult(ErrorType.UNKNOWN)
                    }
                }
            }
        }

        // There is no else branch, so this compiles only while these three cover every ApiResult
        // subtype.
        return when (response) {
            is ErrorResult -> Result.failure(Throwable(response.message))
            is SuccessResult -> Result.success(Location("").apply {
                this.latitude = response.data.lat
                this.longitude = response.data.lon
            })

            is SuccessWithoutBodyResult -> Result.failure(Throwable("No data"))
        }
    }
}
