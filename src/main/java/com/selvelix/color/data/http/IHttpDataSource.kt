/*
 * Declares the remote operations the data layer relies on: account and password handling, lookups
 * and areas, vehicle brands, formulae, jobs and job histories, spectros and feedback. Every method
 * returns an RxJava3 Observable, and all of them except logout wrap their payload in BaseResponse.
 * Writes take a BaseRequest envelope, while filtered queries take a Map<String, String>.
 * HttpDataSourceImpl implements the contract by forwarding to ApiService.
 */
package com.selvelix.color.data.http

import com.selvelix.color.bean.dto.AreaDto
import com.selvelix.color.bean.dto.CloudFeedbackDto
import com.selvelix.color.bean.dto.ColorSpectroDto
import com.selvelix.color.bean.dto.FormulaColorPanelDto
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.FormulaQueryDto
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.JobFormulaQueryDto
import com.selvelix.color.bean.dto.JobHistoryDto
import com.selvelix.color.bean.dto.JobHistoryQueryDto
import com.selvelix.color.bean.dto.JobQueryDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto
import com.selvelix.color.bean.dto.WorkOrderQueryDto
import com.selvelix.color.bean.request.ChangeOwnPasswordDto
import com.selvelix.color.bean.request.CreateFeedbackRequest
import com.selvelix.color.bean.request.SsoAuthenticateDto
import com.selvelix.color.bean.request.SsoCellphonePasswordDto
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.dto.LookupDto
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

interface IHttpDataSource {

    fun login(request: BaseRequest<SsoAuthenticateDto>): Observable<BaseResponse<String>>

    /**
     * Unlike every other method here, logout exposes the raw retrofit Response, so callers read
     * its HTTP status rather than a BaseResponse.
     */
    fun logout(): Observable<Response<Void>>

    fun securityGetUserForClient(): Observable<BaseResponse<UserDto>>

    fun securityUpdateUserForClient(request: BaseRequest<UserDto>): Observable<BaseResponse<Any>>

    fun sendChangePasswordVerifyCodeForClient(cellphone: String): Observable<BaseResponse<Any>>

    fun verifyChangePasswordVerifyCodeForClient(request: BaseRequest<SsoCellphonePasswordDto>): Observable<BaseResponse<Any>>

    fun changePasswordByCellphoneForClient(request: BaseRequest<SsoCellphonePasswordDto>): Observable<BaseResponse<Any>>

    fun changePassword(request: BaseRequest<ChangeOwnPasswordDto>): Observable<BaseResponse<Any>>

    fun listLookups(lookupType: String): Observable<BaseResponse<LookupDto>>

    fun listChildrenAreas(parentCode: Long?): Observable<BaseResponse<AreaDto>>

    /**
     * Longitude comes before latitude. Implementations and callers must keep that order, since
     * both parameters share a type.
     */
    fun getAreaByPosition(longitude: Double, latitude: Double): Observable<BaseResponse<AreaDto>>

    /**
     * Overrides cannot redeclare this default, so the value 1 applies to calls made through both
     * this interface and its implementations.
     */
    fun listVehicleBrands(depth: Int = 1): Observable<BaseResponse<VehicleBrandDto>>

    fun listVehicleBrandModels(brandName: String?): Observable<BaseResponse<VehicleModelDto>>

    /**
     * Query maps carry only string values, so callers turn numbers and ids into strings before
     * adding them. An empty map is a valid argument.
     */
    fun listFormulaeForClient(map: Map<String, String>): Observable<BaseResponse<FormulaDto>>

    fun queryFormulaeForClient(map: Map<String, String>): Observable<BaseResponse<FormulaQueryDto>>

    fun getFormulaForClient(formulaId: Long): Observable<BaseResponse<FormulaDto>>

    fun updateFormulaForClient(request: BaseRequest<FormulaDto>): Observable<BaseResponse<Any>>

    fun submitFeedback(request: BaseRequest<CreateFeedbackRequest>): Observable<BaseResponse<Any>>

    fun queryJobs(map: Map<String, String>): Observable<BaseResponse<JobQueryDto>>

    fun listJobsForClient(map: Map<String, String>): Observable<BaseResponse<JobDto>>

    fun getJobForClient(jobId: Long): Observable<BaseResponse<JobDto>>

    fun updateJobForClient(request: BaseRequest<JobDto>): Observable<BaseResponse<Any>>

    fun deleteJobForClient(jobId: Long): Observable<BaseResponse<Any>>

    /**
     * Unlike other writes, this returns a Long payload instead of Any, so callers can read a value
     * back from the creation call.
     */
    fun createJobForClient(request: BaseRequest<JobDto>): Observable<BaseResponse<Long>>

    fun getJobFormulaForClient(jobId: Long): Observable<BaseResponse<JobFormulaQueryDto>>

    /**
     * This overload selects by a single job id, while the one further down takes a query map.
     * Kotlin picks between them by argument type, so passing a Long always lands here.
     */
    fun listJobHistoriesForClient(jobId: Long): Observable<BaseResponse<JobHistoryQueryDto>>

    fun queryWorkOrders(map: Map<String, String>): Observable<BaseResponse<WorkOrderQueryDto>>

    fun getSpectroForClient(userSpectroId: Long): Observable<BaseResponse<ColorSpectroDto>>

    fun getSpectroBySerialNoForClient(serialNo: String): Observable<BaseResponse<ColorSpectroDto>>

    fun updateSpectroForClient(request: BaseRequest<ColorSpectroDto>): Observable<BaseResponse<Any>>

    fun querySpectrosForClient(map: Map<String, String>): Observable<BaseResponse<ColorSpectroDto>>

    /**
     * The caller supplies the full target url with each call instead of relying on a fixed path.
     */
    fun createFeedback(
        url: String,
        request: BaseRequest<CloudFeedbackDto>
    ): Observable<BaseResponse<Any>>

    fun createJobHistory(request: BaseRequest<JobHistoryDto>): Observable<BaseResponse<Long>>

    /**
     * This is the map-based overload of listJobHistoriesForClient. Its result type is the same as
     * the id-based version, so callers can swap one for the other without changing how they read
     * the result.
     */
    fun listJobHistoriesForClient(map: Map<String, String>): Observable<BaseResponse<JobHistoryQueryDto>>

    fun updateJobHistory(request: BaseRequest<JobHistoryDto>): Observable<BaseResponse<Any>>

    fun getJobHistory(jobHistoryId: Long): Observable<BaseResponse<JobHistoryDto>>

    fun finishJobHistory(jobHistoryId: Long): Observable<BaseResponse<Any>>

    fun uploadJobHistoryFormulaData(
        jobHistoryId: Long,
        request: BaseRequest<FormulaDto>
    ): Observable<BaseResponse<Any>>

    fun favoriteJobHistory(jobHistoryId: Long): Observable<BaseResponse<Any>>

    fun unfavoriteJobHistory(jobHistoryId: Long): Observable<BaseResponse<Any>>

    fun uploadJobHistorySpectroData(
        jobHistoryId: Long,
        request: BaseRequest<FormulaColorPanelDto>
    ): Observable<BaseResponse<Any>>

    /**
     * In HttpDataSourceImpl this is served from memory with a fixed list rather than a remote
     * call.
     */
    fun list() : Observable<BaseResponse<String>>
}
