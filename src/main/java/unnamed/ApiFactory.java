/*
 * Builds the REST client for the backend. createApiService makes a new OkHttp client with
 * five-minute read and connect timeouts and a Retrofit service bound to endpoint as it stands at
 * call time.
 */
package unnamed;

import com.dorvavan.oystersync.api.OysterApiService;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class ApiFactory {
	public static int versionCode = 2;

	public static String appId;

	/**
	 * The backend's address; the start and tests point it at a server on this machine.
	 */
	public static String endpoint = "https://backend.example/";

	public static OysterApiService createApiService() {
		OkHttpClient okHttpClient = new OkHttpClient();
		okHttpClient.setReadTimeout(5, TimeUnit.MINUTES);
		okHttpClient.setConnectTimeout(5, TimeUnit.MINUTES);

		// endpoint is read here, so a later change to it reaches only services created afterwards.
		OysterApiService service = new RestAdapter.Builder()
				.setEndpoint(endpoint).setClient(new OkClient(okHttpClient)).build()
				.create(OysterApiService.class);

		return service;
	}	
}
