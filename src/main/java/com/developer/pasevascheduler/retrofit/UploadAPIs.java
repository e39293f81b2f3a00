/*
 * Declares four multipart POST calls for Retrofit, each sending one file part. The two form
 * uploads get their response parsed as JSON. The two image uploads also send text parts and return
 * the raw body.
 */
package com.developer.pasevascheduler.retrofit;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadAPIs {

    /**
     * Relative paths like this one are added to the path of the base URL that NetworkClient
     * builds.
     */
    @Multipart
    @POST("ReschedulingFormAttchamentSendToEmail")
    Call<JsonElement> uploadReschedulingForm(@Part MultipartBody.Part file);

    @Multipart
    @POST("SupplyFormAttchamentSendToEmail")
    Call<JsonElement> uploadForm(@Part MultipartBody.Part file);


    /**
     * A path with a leading "/" resolves from the host root and drops any path in the base URL.
     */
    @Multipart
    @POST("/mobilepatient/UpdatePatientProfileImage")
    Call<ResponseBody> uploadImage(@Part MultipartBody.Part file, @Part("name") RequestBody requestBody, @Part("user_id") RequestBody strUserId);

    /**
     * Unlike uploadImage, it sends no user_id part; the raw ResponseBody must be closed by whoever
     * reads it.
     */
    @Multipart
    @POST("/mobileappointment/SaveCaptureImage")
    Call<ResponseBody> uploadImageSaveCaptureImage(@Part MultipartBody.Part file, @Part("name") RequestBody requestBody);

}
