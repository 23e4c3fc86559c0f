/*
 * Declares, for Retrofit 1, asynchronous GET calls on a transit API's StopPoint and Line
 * resources. Each method fills one path segment from its first argument and adds appId and appKey
 * as query parameters, so every request carries both. Results arrive as arrays parsed from the
 * response body and go to the callback.
 */
package com.dorvavan.oystersync.apis.tfl.api;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import unnamed.ArrivalPrediction;
import unnamed.LineDetail;
import unnamed.ModeStatus;

public interface StopPointService {
    /**
     * The station argument replaces {station} in the path and is URL-encoded by Retrofit.
     */
    @GET("/StopPoint/{station}/Arrivals")
    public void getArrivals(@Path("station") String station,
                            @Query("appId") String appId,
                            @Query("appKey") String appKey,
                            Callback<ArrivalPrediction[]> arrivalPredictionCallback);

    @GET("/StopPoint/{stopPoint}/Disruption")
    public void getDisruptionsForStopPoint(@Path("stopPoint") String stopPoint,
                                           @Query("appId") String appId,
                                           @Query("appKey") String appKey,
                                           Callback<LineDetail[]> lineDetailCallback);

    @GET("/Line/Mode/{mode}/Disruption")
    public void getDisruptionForMode(@Path("mode") String mode,
                                     @Query("appId") String appId,
                                     @Query("appKey") String appKey,
                                     Callback<ArrivalPrediction[]> arrivalPredictionCallback);

    @GET("/Line/{line}/Arrivals")
    public void getLineArrivals(@Path("line") String line,
                                @Query("appId") String appId,
                                @Query("appKey") String appKey,
                                Callback<ArrivalPrediction[]> arrivalPredictionCallback);

    /**
     * The fixed detail=False stays in the path and Retrofit appends the key parameters, e.g.
     * /Line/abc/Status?detail=False&appId=x&appKey=y.
     */
    @GET("/Line/{line}/Status?detail=False")
    public void getLineStatus(@Path("line") String line,
                              @Query("appId") String appId,
                              @Query("appKey") String appKey,
                              Callback<ModeStatus[]> modeStatusCallback);

    /**
     * Same resource as getLinesStatuses, but no detail parameter is sent.
     */
    @GET("/Line/Mode/{mode}/Status")
    public void getLineStatusForMode(@Path("mode") String mode,
                                     @Query("appId") String appId,
                                     @Query("appKey") String appKey,
                                     Callback<ModeStatus[]> arrivalPredictionCallback);

    /**
     * Differs from getLineStatusForMode only by the fixed detail=False query.
     */
    @GET("/Line/Mode/{mode}/Status?detail=False")
    public void getLinesStatuses(@Path("mode") String mode,
                                          @Query("appId") String appId,
                                          @Query("appKey") String appKey,
                                          Callback<ModeStatus[]> arrivalPredictionCallback);


}
