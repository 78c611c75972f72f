package com.velleren.aladala.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built once on the first getInstance call. Later calls return the same instance, so the settings
 * below apply for the life of the process.
 */
class RetrofitClient  {

    companion object{
        private var retrofit: Retrofit? = null

        fun getInstance() : Retrofit{
            if (retrofit == null) {
                  val interceptor = HttpLoggingInterceptor()
                  // HEADERS logs request and response lines with their headers, never the bodies,
                  // so passwords and phone numbers stay out of the log.
                  interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
                  // keep the user's token out of the log
                  interceptor.redactHeader("Authorization")
                  // Connect, write and read each allow 60 seconds before the call fails.
                  val client = OkHttpClient.Builder().connectTimeout(
                           60,
                          TimeUnit.SECONDS
                    )
                       .writeTimeout(60, TimeUnit.SECONDS)
                       .readTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(interceptor)
                       .build()
                 // Retrofit requires the base URL to end with a slash, and relative endpoint paths
                 // resolve under it.
                 retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("aladala.base_url", "https://api.example/"))
                     .addConverterFactory(GsonConverterFactory.create())
                      .client(client)
                    .build()
             }
             // Non-null here because the branch above assigns it on the first call.
             return retrofit!!
         }

    }

}
