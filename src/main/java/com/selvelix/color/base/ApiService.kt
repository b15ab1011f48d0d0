/*
 * Declares the Retrofit contract for the color client's HTTP back end: each method binds an HTTP
 * verb to a path that is resolved against the Retrofit base URL, and Retrofit builds the
 * implementation at runtime. Every method returns an RxJava Observable, so no request is sent
 * until something subscribes, and each new subscription sends the request again. Every @Body
 * parameter is a BaseRequest wrapping a DTO. All replies but two are decoded into BaseResponse of
 * the expected payload type, whether the endpoint yields one record or a query result. Several
 * resources share one path and differ only by verb, such as reading and updating the user, or
 * sending and checking a verification code.
 */
package com.selvelix.color.base

import com.selvelix.color.bean.SignatureBean
import com.selvelix.color.bean.dto.AlgorithmColorPanelVerifyResultDto
import com.selvelix.color.bean.dto.AlgorithmColorPanelWithAngleVerifyResultDto
import com.selvelix.color.bean.dto.AreaDto
import com.selvelix.color.bean.dto.CloudFeedbackDto
import com.selvelix.color.bean.dto.ColorFormulaCategoryDto
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.bean.dto.ColorPanelWithAngleDto
import com.selvelix.color.bean.dto.ColorSpectroDto
import com.selvelix.color.bean.dto.FormulaCollectionDto
import com.selvelix.color.bean.dto.FormulaColorPanelDto
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.bean.dto.GoodsDto
import com.selvelix.color.bean.dto.HintDto
import com.selvelix.color.bean.dto.JobDetailDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobFormulaQueryDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.dto.MallCartGoodsDto
import com.selvelix.color.bean.dto.MallGoodsCategoryDto
import com.selvelix.color.bean.dto.MallGoodsDto
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.dto.MallOrderStatusStatisticDto
import com.selvelix.color.bean.dto.OCRScanPlatenoDto
import com.selvelix.color.bean.dto.OssInfoDto
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.color.bean.dto.PaintRepairBindDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.bean.dto.SignUpDto
import com.selvelix.color.bean.dto.SpectroVerifyHistoryDto
import com.selvelix.color.bean.dto.SystemAttributeDto
import com.selvelix.color.bean.dto.TaskDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto
import com.selvelix.color.bean.dto.WorkOrderDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.bean.request.ChangeOwnPasswordDto
import com.selvelix.color.bean.request.CreateFeedbackRequest
import com.selvelix.color.bean.request.SsoAuthenticateDto
import com.selvelix.color.bean.request.SsoCellphonePasswordDto
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.dto.LookupDto

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 接口定义
 */
interface ApiService {

    /**
     * The lookup type is placed into the path and URL-encoded by Retrofit, so a value containing a
     * slash becomes %2F inside one segment instead of adding a segment. Because the path has no
     * leading slash, it is appended to the base URL's own path rather than replacing it.
     */
    @GET("enocolor/common/lookup/{lookupType}")
    fun listLookups(@Path("lookupType") lookupType: String): Observable<BaseResponse<LookupDto>>

    /**
     * Takes no parameters, so every subscription issues the same GET; the whole attribute set
     * comes back in one BaseResponse.
     */
    @GET("enocolor/common/system/attribute")
    fun listAllSystemAttributes(): Observable<BaseResponse<SystemAttributeDto>>

    /**
     * The credentials travel as a JSON body wrapped in BaseRequest, and the reply payload is typed
     * as a String, unlike the many account calls below that use Any.
     */
    @POST("enocolor/client/security/authenticate")
    fun login(@Body request: BaseRequest<SsoAuthenticateDto>): Observable<BaseResponse<String>>

    /**
     * Shares its path with the PUT below: GET reads the signed-in user's UserDto, and the verb
     * alone selects the action.
     */
    @GET("enocolor/client/security/user")
    fun securityGetUserForClient(): Observable<BaseResponse<UserDto>>

    /**
     * Sends the whole UserDto back in a BaseRequest; the reply payload is typed Any, so callers
     * can only check the envelope, not read a returned user.
     */
    @PUT("enocolor/client/security/user")
    fun securityUpdateUserForClient(@Body request: BaseRequest<UserDto>): Observable<BaseResponse<Any>>

    /**
     * Typed as Response<Void>, so with the RxJava call adapter this Observable emits the raw HTTP
     * response even for 4xx or 5xx statuses, and only network failures reach onError. Callers must
     * inspect the status code themselves, and no body is parsed.
     */
    @POST("enocolor/client/security/logout")
    fun logout(): Observable<Response<Void>>


    /**
     * Sends the cellphone as a query parameter, for example cellphone=13800000000. The POST on the
     * same path then checks the code, and the POST below changes the password.
     */
    @GET("enocolor/client/security/password/cellphone/verify/code")
    fun sendChangePasswordVerifyCodeForClient(@Query("cellphone") cellphone: String): Observable<BaseResponse<Any>>

    /**
     * Same path as the GET above; the POST body carries an SsoCellphonePasswordDto, which is the
     * same DTO type used by the final change-password call.
     */
    @POST("enocolor/client/security/password/cellphone/verify/code")
    fun verifyChangePasswordVerifyCodeForClient(@Body request: BaseRequest<SsoCellphonePasswordDto>): Observable<BaseResponse<Any>>

    /**
     * Takes the same SsoCellphonePasswordDto type as the verification step, so one DTO instance
     * can be filled once and sent to both endpoints.
     */
    @POST("enocolor/client/security/password/cellphone")
    fun changePasswordByCellphoneForClient(@Body request: BaseRequest<SsoCellphonePasswordDto>): Observable<BaseResponse<Any>>

    /**
     * Mirrors the password-reset flow: a GET with the cellphone query sends the code, a POST to
     * the same path checks it, and signupForClient submits a SignUpDto.
     */
    @GET("enocolor/client/security/signup/verify/code")
    fun sendVerifyCodeForClientSignUp(@Query("cellphone") cellphone: String): Observable<BaseResponse<Any>>

    @POST("enocolor/client/security/signup/verify/code")
    fun checkVerifyCodeForClientSignUp(@Body request: BaseRequest<SignUpDto>): Observable<BaseResponse<Any>>

    /**
     * Uses the same SignUpDto type as the verification check above.
     */
    @POST("enocolor/client/security/signup")
    fun signupForClient(@Body request: BaseRequest<SignUpDto>): Observable<BaseResponse<Any>>

    /**
     * Differs from changePasswordByCellphoneForClient in both path and DTO: this one takes a
     * ChangeOwnPasswordDto.
     */
    @POST("enocolor/client/security/password")
    fun changePassword(@Body request: BaseRequest<ChangeOwnPasswordDto>): Observable<BaseResponse<Any>>

    @GET("enocolor/common/area/children")
    fun listChildrenAreas(@Query("parentCode") parentCode: Long?): Observable<BaseResponse<AreaDto>>

    /**
     * The doubles are written with their string form, so longitude 120.15 and latitude 30.28
     * produce longitude=120.15&latitude=30.28.
     */
    @GET("enocolor/common/area/pos")
    fun getAreaByPosition(@Query("longitude") longitude: Double, @Query("latitude") latitude: Double): Observable<BaseResponse<AreaDto>>

    @GET("enocolor/common/hint/{hintTypeCode}")
    fun listHints(@Path("hintTypeCode") hintTypeCode: String): Observable<BaseResponse<HintDto>>

    /**
     * Create calls such as this one are typed BaseResponse<Long>, while the matching PUT update
     * and DELETE are typed Any, so only the create reply carries a numeric payload.
     */
    @POST("enocolor/client/paint/customer")
    fun createPaintCustomerForClient(@Body request: BaseRequest<PaintCustomerDto>): Observable<BaseResponse<Long>>

    @PUT("enocolor/client/paint/customer")
    fun updatePaintCustomerForClient(@Body request: BaseRequest<PaintCustomerDto>): Observable<BaseResponse<Any>>

    @DELETE("enocolor/client/paint/customer/{customerId}")
    fun deletePaintCustomerForClient(@Path("customerId") customerId: Long): Observable<BaseResponse<Any>>

    /**
     * Each map entry becomes one query parameter with its key and value URL-encoded, so filters
     * and paging are decided by the caller's map, not by this signature.
     */
    @GET("enocolor/client/paint/customer/query")
    fun listPaintCustomersForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<PaintCustomerDto>>

    @GET("enocolor/client/task/query")
    fun queryTasksForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<TaskDto>>

    @GET("enocolor/client/paint/customer/{customerId}")
    fun getPaintCustomerForClient(@Path("customerId") customerId: Long): Observable<BaseResponse<PaintCustomerDto>>

    @DELETE("enocolor/client/task/{taskId}")
    fun deleteTaskForClient(@Path("taskId") taskId: Long): Observable<BaseResponse<Any>>


    /**
     * Path segments are spectro, while the parameter is named userSpectroId; the same name is used
     * by getSpectroForClient below.
     */
    @DELETE("enocolor/client/spectro/{userSpectroId}")
    fun deleteSpectroForClient(@Path("userSpectroId") userSpectroId: Long): Observable<BaseResponse<Any>>

    @POST("enocolor/client/job")
    fun createJobForClient(@Body request: BaseRequest<JobDto>): Observable<BaseResponse<Long>>

    @PUT("enocolor/client/job")
    fun updateJobForClient(@Body request: BaseRequest<JobDto>): Observable<BaseResponse<Any>>

    @GET("enocolor/client/job/{jobId}")
    fun getJobForClient(@Path("jobId") jobId: Long): Observable<BaseResponse<JobDto>>


    @DELETE("enocolor/client/job/{jobId}")
    fun deleteJobForClient(@Path("jobId") jobId: Long): Observable<BaseResponse<Any>>

    /**
     * queryJobs and listJobsForClient both take a free query map, but they hit different paths and
     * decode into different payload types: JobQueryDto versus JobDto.
     */
    @GET("enocolor/client/job/query")
    fun queryJobs(@QueryMap map: Map<String, String>): Observable<BaseResponse<JobQueryDto>>

    @GET("enocolor/client/job")
    fun listJobsForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<JobDto>>

    @PUT("enocolor/client/spectro")
    fun updateSpectroForClient(@Body request: BaseRequest<ColorSpectroDto>): Observable<BaseResponse<Any>>

    @POST("enocolor/client/spectro")
    fun createSpectroForClient(@Body request: BaseRequest<ColorSpectroDto>): Observable<BaseResponse<Long>>

    @GET("enocolor/client/spectro")
    fun querySpectrosForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<ColorSpectroDto>>

    @GET("enocolor/client/spectro/{userSpectroId}")
    fun getSpectroForClient(@Path("userSpectroId") userSpectroId: Long): Observable<BaseResponse<ColorSpectroDto>>


    /**
     * Posts a ColorPanelDto and decodes an AlgorithmColorPanelVerifyResultDto; results from
     * earlier calls are read back through querySpectroVerifyHistoryForClient with a query map.
     */
    @POST("enocolor/client/spectro/verify")
    fun verifySpectroForClient(@Body request: BaseRequest<ColorPanelDto>): Observable<BaseResponse<AlgorithmColorPanelVerifyResultDto>>

    @GET("enocolor/client/spectro/verify/history")
    fun querySpectroVerifyHistoryForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<SpectroVerifyHistoryDto>>

    /**
     * The serial number is sent as a query value rather than a path segment, so characters such as
     * spaces are query-encoded.
     */
    @GET("enocolor/client/spectro/serialNo")
    fun getSpectroBySerialNoForClient(@Query("serialNo") serialNo: String): Observable<BaseResponse<ColorSpectroDto>>

    @GET("enocolor/client/work/order")
    fun queryWorkOrders(@QueryMap map: Map<String, String>): Observable<BaseResponse<WorkOrderQueryDto>>

    @GET("enocolor/client/work/order/{workOrderId}")
    fun getWorkOrder(@Path("workOrderId") workOrderId: Long): Observable<BaseResponse<WorkOrderDto>>

    @GET("enocolor/client/work/order/{workOrderId}/paint")
    fun getWorkOrderPaint(@Path("workOrderId") workOrderId: Long): Observable<BaseResponse<JobDetailDto>>

    /**
     * depth is an Int query value, for example depth=2 is appended as ?depth=2.
     */
    @GET("enocolor/common/vehicle/brand")
    fun listVehicleBrands(@Query("depth") depth: Int): Observable<BaseResponse<VehicleBrandDto>>

    /**
     * brandName fills a path segment and is URL-encoded, so a brand with a space is sent as %20
     * within the segment.
     */
    @GET("enocolor/common/vehicle/brand/{brandName}/model")
    fun listVehicleBrandModels(@Path("brandName") brandName: String?): Observable<BaseResponse<VehicleModelDto>>

    @GET("enocolor/client/formula/job/{jobId}")
    fun queryFormulaeByJobIdForClient(@Path("jobId") jobId: Long): Observable<BaseResponse<FormulaQueryDto>>

    /**
     * Posts the same ColorPanelDto type that verifySpectroForClient and matchFormulaeForClient
     * take, but each of the three decodes a different result type.
     */
    @POST("enocolor/client/formula/color/panel")
    fun queryFormulaeByColorPanelForClient(@Body request: BaseRequest<ColorPanelDto>): Observable<BaseResponse<FormulaQueryDto>>

    @POST("enocolor/client/formula/match")
    fun matchFormulaeForClient(@Body request: BaseRequest<ColorPanelDto>): Observable<BaseResponse<RecommendedFormulaDto>>

    /**
     * Both ids fill path segments in the order written, so sprayWorkOrderId 12 and formulaId 34
     * give enocolor/client/formula/update/12/34, with no request body.
     */
    @POST("enocolor/client/formula/update/{sprayWorkOrderId}/{formulaId}")
    fun updateWorkOrderFormula(@Path("sprayWorkOrderId") sprayWorkOrderId: Long, @Path("formulaId") formulaId: Long): Observable<BaseResponse<Any>>

    @GET("enocolor/client/formula/{formulaId}")
    fun getFormulaForClient(@Path("formulaId") formulaId: Long): Observable<BaseResponse<FormulaDto>>

    @GET("enocolor/client/formula")
    fun listFormulaeForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<FormulaDto>>

    @GET("enocolor/client/formula/query")
    fun queryFormulaeForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<FormulaQueryDto>>

    @POST("enocolor/client/formula")
    fun createFormulaForClient(@Body request: BaseRequest<FormulaDto>): Observable<BaseResponse<Long>>

    @PUT("enocolor/client/formula")
    fun updateFormulaForClient(@Body request: BaseRequest<FormulaDto>): Observable<BaseResponse<Any>>

    /**
     * A bodyless POST whose reply payload is typed String, the same shape as payMallOrder.
     */
    @POST("enocolor/client/formula/{formulaId}/buy")
    fun buyFormulaForClient(@Path("formulaId") formulaId: Long): Observable<BaseResponse<String>>

    @PUT("enocolor/client/job/history")
    fun updateJobHistory(@Body request: BaseRequest<JobHistoryDto>): Observable<BaseResponse<Any>>

    /**
     * Overloads listJobHistoriesForClient below: a Long argument selects this path-based call,
     * while a map selects the query-based GET. Both decode JobHistoryQueryDto.
     */
    @GET("enocolor/client/job/{jobId}/history")
    fun listJobHistoriesForClient(@Path("jobId") jobId: Long): Observable<BaseResponse<JobHistoryQueryDto>>

    @GET("enocolor/client/job/history/{jobHistoryId}")
    fun getJobHistory(@Path("jobHistoryId") jobHistoryId: Long): Observable<BaseResponse<JobHistoryDto>>

    @POST("enocolor/client/job/history")
    fun createJobHistory(@Body request: BaseRequest<JobHistoryDto>): Observable<BaseResponse<Long>>

    @GET("enocolor/client/job/history")
    fun listJobHistoriesForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<JobHistoryQueryDto>>

    @POST("enocolor/client/job/history/color/panel")
    fun uploadJobHistoryColorPanel(@Body request: BaseRequest<JobHistoryDto>): Observable<BaseResponse<Any>>

    /**
     * The return type wraps to the next line but is still one declaration; the body is a
     * ColorPanelWithAngleDto rather than a JobHistoryDto, despite the job-history path.
     */
    @POST("enocolor/client/job/history/angle/verify")
    fun verifyColorPanelWithAngle(@Body request: BaseRequest<ColorPanelWithAngleDto>):
            Observable<BaseResponse<AlgorithmColorPanelWithAngleVerifyResultDto>>

    /**
     * Combines a path id with a JSON body. This is a PUT carrying a FormulaDto, while the sibling
     * below is a POST carrying FormulaColorPanelDto.
     */
    @PUT("enocolor/client/job/history/{jobHistoryId}/formula")
    fun uploadJobHistoryFormulaData(@Path("jobHistoryId") jobHistoryId: Long, @Body request: BaseRequest<FormulaDto>): Observable<BaseResponse<Any>>

    @POST("enocolor/client/job/history/{jobHistoryId}/color")
    fun uploadJobHistorySpectroData(@Path("jobHistoryId") jobHistoryId: Long, @Body request: BaseRequest<FormulaColorPanelDto>): Observable<BaseResponse<Any>>

    @Multipart
    @POST
    fun uploadImage(@Url url: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody?>, @Part file: MultipartBody.Part): Observable<Response<Any>>

    @POST("enocolor/client/job/history/{jobHistoryId}/finish")
    fun finishJobHistory(@Path("jobHistoryId") jobHistoryId: Long): Observable<BaseResponse<Any>>

    @POST("enocolor/client/job/history/{jobHistoryId}/favorite")
    fun favoriteJobHistory(@Path("jobHistoryId") jobHistoryId: Long): Observable<BaseResponse<Any>>

    @DELETE("enocolor/client/job/history/{jobHistoryId}/favorite")
    fun unfavoriteJobHistory(@Path("jobHistoryId") jobHistoryId: Long): Observable<BaseResponse<Any>>

    @POST("enocolor/client/repair/certification")
    fun certificateRepairForClient(): Observable<BaseResponse<String>>

    @POST("enocolor/client/paint/certification")
    fun certificatePaintForClient(): Observable<BaseResponse<String>>

    /**
     * A bodyless POST whose payload is decoded into OssInfoDto; ocrSignature below follows the
     * same shape with SignatureBean.
     */
    @POST("enocolor/common/oss/signature")
    fun getOssSignature(): Observable<BaseResponse<OssInfoDto>>

    @POST("enocolor/client/ocr/signature")
    fun ocrSignature(): Observable<BaseResponse<SignatureBean>>

    /**
     * The request body is a plain String wrapped in BaseRequest, and the two OCR scans differ only
     * in path and in the reply type: OCRScanPlatenoDto versus String.
     */
    @POST("enocolor/client/ocr/scan/plateno")
    fun ocrScanPlateno(@Body request: BaseRequest<String>): Observable<BaseResponse<OCRScanPlatenoDto>>

    @POST("enocolor/client/ocr/scan/character")
    fun ocrScanCharacter(@Body request: BaseRequest<String>): Observable<BaseResponse<String>>

    /**
     * settle and complete are separate bodyless POSTs on the same job id; neither returns data
     * beyond the envelope.
     */
    @POST("enocolor/client/job/{jobId}/settle")
    fun settleJobForClient(@Path("jobId") jobId: Long): Observable<BaseResponse<Any>>

    @POST("enocolor/client/job/{jobId}/complete")
    fun completeJobForClient(@Path("jobId") jobId: Long): Observable<BaseResponse<Any>>

    /**
     * bind and unbind use the same repairId path shape and differ only in the last segment.
     */
    @POST("enocolor/client/paint/repair/{repairId}/bind")
    fun bindRepair(@Path("repairId") repairId: Long): Observable<BaseResponse<Any>>

    @POST("enocolor/client/paint/repair/{repairId}/unbind")
    fun unbindRepair(@Path("repairId") repairId: Long): Observable<BaseResponse<Any>>

    @POST("enocolor/client/repair/paint/{paintId}/apply")
    fun repairToPaintApply(@Path("paintId") paintId: Long): Observable<BaseResponse<Long>>

    @GET("enocolor/client/repair/paint/query")
    fun queryPaintsForRepair(@QueryMap map: Map<String, String>): Observable<BaseResponse<UserDto>>

    @GET("enocolor/client/paint/repair/application")
    fun queryRepairApplications(): Observable<BaseResponse<PaintRepairBindDto>>

    /**
     * Has no fixed path: the url argument picks the endpoint and may be absolute, which lets this
     * call reach a host other than the base URL. The body is a CloudFeedbackDto wrapped in
     * BaseRequest.
     */
    @POST
    fun createFeedback(@Url url: String, @Body request: BaseRequest<CloudFeedbackDto>): Observable<BaseResponse<Any>>

    /**
     * Unlike every other fixed path here, this one starts with enocloud, yet it is still resolved
     * against the same base URL.
     */
    @POST("enocloud/common/feedback/submit")
    fun submitFeedback(@Body request: BaseRequest<CreateFeedbackRequest>): Observable<BaseResponse<Any>>

    @GET("enocolor/client/job/{jobId}/formula")
    fun getJobFormulaForClient(@Path("jobId") jobId: Long): Observable<BaseResponse<JobFormulaQueryDto>>

    @POST("enocolor/client/formula/collection")
    fun createFormulaCollectionForClient(@Body request: BaseRequest<FormulaCollectionDto>): Observable<BaseResponse<Long>>

    @GET("enocolor/client/formula/collection")
    fun listFormulaCollectionForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<FormulaCollectionDto>>

    ///***************************************************商城**********************************************************************


    @GET("enocolor/client/mall/goods/category")
    fun listMallGoodsCategoriesForClient(): Observable<BaseResponse<MallGoodsCategoryDto>>

    @GET("enocolor/client/mall/goods")
    fun listMallGoodsForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<MallGoodsDto>>

    @GET("enocolor/client/mall/goods/{mallGoodsId}")
    fun getMallGoodsForClient(@Path("mallGoodsId") mallGoodsId: Long): Observable<BaseResponse<MallGoodsDto>>

    @POST("enocolor/client/mall/cart/goods")
    fun createMallCartGoods(@Body request: BaseRequest<MallCartGoodsDto>): Observable<BaseResponse<Long>>

    @PUT("enocolor/client/mall/cart/goods")
    fun updateMallCartGoods(@Body request: BaseRequest<MallCartGoodsDto>): Observable<BaseResponse<Any>>

    @DELETE("enocolor/client/mall/cart/goods")
    fun deleteMallCartGoods(@Query("id") ids: List<Long>): Observable<BaseResponse<Any>>

    /**
     * Takes no arguments, so which cart is listed is not chosen by anything in this call.
     */
    @GET("enocolor/client/mall/cart/goods/query")
    fun listMallCartGoods(): Observable<BaseResponse<MallCartGoodsDto>>

    @POST("enocolor/client/mall/order")
    fun createMallOrderForClient(@Body request: BaseRequest<MallOrderDto>): Observable<BaseResponse<Long>>

    @PUT("enocolor/client/mall/order")
    fun updateMallOrderForClient(@Body request: BaseRequest<MallOrderDto>): Observable<BaseResponse<Any>>

    @DELETE("enocolor/client/mall/order/{mallOrderId}")
    fun deleteMallOrderForClient(@Path("mallOrderId") mallOrderId: Long): Observable<BaseResponse<Any>>

    /**
     * Returns a String payload from a bodyless POST, while cancel and receipt on the same order id
     * are typed Any.
     */
    @POST("enocolor/client/mall/order/{mallOrderId}/pay")
    fun payMallOrder(@Path("mallOrderId") mallOrderId: Long): Observable<BaseResponse<String>>

    @POST("enocolor/client/mall/order/{mallOrderId}/cancel")
    fun cancelMallOrderForClient(@Path("mallOrderId") mallOrderId: Long): Observable<BaseResponse<Any>>

    @POST("enocolor/client/mall/order/{mallOrderId}/receipt")
    fun receiptMallOrderForClient(@Path("mallOrderId") mallOrderId: Long): Observable<BaseResponse<Any>>

    @GET("enocolor/client/mall/order/{mallOrderId}")
    fun getMallOrderForClient(@Path("mallOrderId") mallOrderId: Long): Observable<BaseResponse<MallOrderDto>>

    @GET("enocolor/client/mall/order/query")
    fun listMallOrderForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<MallOrderDto>>

    /**
     * Takes no arguments and decodes MallOrderStatusStatisticDto.
     */
    @GET("enocolor/client/mall/order/status/statistic")
    fun listMallOrderStatusStatisticsForClient(): Observable<BaseResponse<MallOrderStatusStatisticDto>>

    @GET("enocolor/client/goods")
    fun listGoodsForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<GoodsDto>>

    /**
     * Like the other map-driven GETs, every filter is supplied as string key and value pairs in
     * the caller's map.
     */
    @GET("enocolor/client/formula/category")
    fun listFormulaCategoryForClient(@QueryMap map: Map<String, String>): Observable<BaseResponse<ColorFormulaCategoryDto>>
}
