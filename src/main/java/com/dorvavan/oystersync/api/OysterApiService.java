/*
 * Declares, for Retrofit 1, the HTTP calls to the sync server: a hello handshake, login, status
 * polling, refund claims and feedback. A RestAdapter builds the implementation and resolves each
 * path against its endpoint. Every method sends appId and version. Methods taking a Callback run
 * in the background and report through success or failure, while the one login with a return type
 * runs on the calling thread.
 */
package com.dorvavan.oystersync.api;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import unnamed.AccountResponse;
import unnamed.ErrorResponse;
import unnamed.IdResponse;
import unnamed.TaskStatus;

public interface OysterApiService {
    /**
     * Sends appId and version as query parameters, e.g. /api/OysterSync/hello?appId=a&version=3,
     * and hands the parsed IdResponse to the callback.
     */
    @GET("/api/OysterSync/hello")
    public void hello(@Query("appId") String appId, @Query("version") int version, Callback<IdResponse> idResponseCallback);

    /**
     * This blocking login posts form fields to LoginV4 and returns the parsed body. It throws
     * Retrofit's unchecked RetrofitError on a network or HTTP failure, and booleans go out as the
     * text true or false.
     */
    @FormUrlEncoded
    @POST("/api/OysterSync/LoginV4")
    public AccountResponse login(@Field("user") String username, @Field("password") String password,
                                 @Field("loginOnly") boolean loginOnly, @Field("appId") String appId,
                                 @Field("version") int version, @Field("sessionId") String sessionId,
                                 @Field("requestId") String requestId, @Field("isManualSync") boolean isManualSync);


    /**
     * Asynchronous overload of the same endpoint; it also sends isFirstTime, which the blocking
     * form never sends.
     */
    @FormUrlEncoded
    @POST("/api/OysterSync/LoginV4")
    public void login(@Field("user") String username, @Field("password") String password,
                      @Field("loginOnly") boolean loginOnly, @Field("appId") String appId,
                      @Field("version") int version, @Field("sessionId") String sessionId,
                      @Field("requestId") String requestId, @Field("isManualSync") boolean isManualSync,
                      @Field("isFirstTime") boolean isFirstTime,
                      Callback<AccountResponse> accountResponseCallback);

    @GET("/api/OysterSync/GetStatus")
    public void getStatus(@Query("clientId") String id, @Query("appId") String appId,
                          @Query("version") int version, Callback<TaskStatus> taskStatusCallback);

    /**
     * Posts under /api/Refunds rather than /api/OysterSync; the station arguments go out as the
     * fields fromNaptan and toNaptan.
     */
    @FormUrlEncoded
    @POST("/api/Refunds/claim")
    public void claimRefund(@Field("user") String username, @Field("password") String password,
                            @Field("fromNaptan") String fromStation, @Field("toNaptan") String toStation,
                            @Field("card") String card, @Field("dateId") int dateId,
                            @Field("timeFrom") String timeFrom, @Field("timeTo") String timeTo,
                            @Field("mode") String mode, @Field("delay") int delay,
                            @Field("appId") String appId, @Field("version") int version,
                            @Field("isOyster") boolean isOyster,
                            Callback<ErrorResponse> errorResponseCallback);


    /**
     * Callback<Object> leaves the response body untyped.
     */
    @FormUrlEncoded
    @POST("/api/Feedback/SendFeedback")
    public void sendFeedback(@Field("like") String like, @Field("improve") String improve,
                             @Field("email") String email, @Field("appId") String appId,
                             @Field("version") int version, Callback<Object> responseCallback);
}
