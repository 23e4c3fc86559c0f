/*
 * Creates the Retrofit client for the TfL StopPoint endpoints.
 */
package unnamed;

import com.dorvavan.oystersync.apis.tfl.api.StopPointService;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class ServiceFactory {

	/**
	 * The TfL API's address; the start and tests point it at a server on this machine.
	 */
	public static String baseUrl = "https://api.tfl.gov.uk";

	/**
	 * Builds a fresh StopPointService on baseUrl, like ApiFactory.createApiService.
	 */
	public static StopPointService getService() {
		// baseUrl is read on every call, so a change applies to the next service built; services
		// made earlier keep the old address.
		return new RestAdapter.Builder()
				.setEndpoint(baseUrl).setClient(new OkClient(new OkHttpClient())).build()
				.create(StopPointService.class);
	}
}
