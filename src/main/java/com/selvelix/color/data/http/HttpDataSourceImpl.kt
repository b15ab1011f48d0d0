/*
 * Forwards each remote data call to the ApiService it was built with and returns that service's
 * Observable unchanged, so subscribing, threading and error handling all happen at the caller. The
 * only state is that apiService reference plus one shared instance in the companion object.
 * getInstance builds the shared instance on first use, and destoryInstance clears it so the next
 * getInstance builds a new one. list is the one method that does not touch apiService; it builds
 * its response in memory.
 */
package com.selvelix.color.data.http

import com.selvelix.color.base.ApiService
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
import kotlin.jvm.JvmStatic
import retrofit2.Response

/**
 * Every override except list is a single forwarding call with no mapping, retry or scheduling. A
 * change in ApiService's signatures therefore shows up here directly, and this class adds no
 * behaviour on top.
 */
class HttpDataSourceImpl(private val apiService: ApiService) : IHttpDataSource {

    companion object {
        /**
         * The volatile write makes a newly set instance visible to the unlocked first read in
         * getInstance on other threads, which the double-checked pattern below relies on.
         */
        @Volatile
        private var instance: HttpDataSourceImpl? = null

        @JvmStatic
        fun getInstance(apiService: ApiService) : HttpDataSourceImpl {
            // The unlocked check returns an existing object without taking the lock. The second
            // check inside the lock makes sure that two threads racing on the first call create
            // only one object. Once an instance exists, the apiService argument is ignored, so a
            // caller passing a different ApiService still gets the object bound to the first one.
            return instance ?: synchronized(HttpDataSourceImpl::class.java) {
                instance ?: HttpDataSourceImpl(apiService).also { instance = it }
            }
        }

        @JvmStatic
        fun destoryInstance(){
            // The reference is cleared without the lock. Objects already handed out keep their own
            // apiService, and the next getInstance builds a new object from whatever ApiService it
            // receives.
            instance = null
        }
    }

    override fun login(request: BaseRequest<SsoAuthenticateDto>): Observable<BaseResponse<String>> {
        return apiService.login(request)
    }

    /**
     * The result is a retrofit Response rather than a BaseResponse, so callers judge success from
     * the HTTP status, not from a response envelope.
     */
    override fun logout(): Observable<Response<Void>> {
        return apiService.logout()
    }

    override fun securityGetUserForClient(): Observable<BaseResponse<UserDto>> {
        return apiService.securityGetUserForClient()
    }

    override fun securityUpdateUserForClient(request: BaseRequest<UserDto>): Observable<BaseResponse<Any>> {
        return apiService.securityUpdateUserForClient(request)
    }

    override fun sendChangePasswordVerifyCodeForClient(cellphone: String): Observable<BaseResponse<Any>> {
        return apiService.sendChangePasswordVerifyCodeForClient(cellphone)
    }

    override fun verifyChangePasswordVerifyCodeForClient(request: BaseRequest<SsoCellphonePasswordDto>): Observable<BaseResponse<Any>> {
        return apiService.verifyChangePasswordVerifyCodeForClient(request)
    }

    override fun changePasswordByCellphoneForClient(request: BaseRequest<SsoCellphonePasswordDto>): Observable<BaseResponse<Any>> {
        return apiService.changePasswordByCellphoneForClient(request)
    }

    override fun changePassword(request: BaseRequest<ChangeOwnPasswordDto>): Observable<BaseResponse<Any>> {
        return apiService.changePassword(request)
    }

    override fun listLookups(lookupType: String): Observable<BaseResponse<LookupDto>> {
        return apiService.listLookups(lookupType)
    }

    override fun listChildrenAreas(parentCode: Long?): Observable<BaseResponse<AreaDto>> {
        // A null parentCode is passed through as null; no default code is substituted here.
        return apiService.listChildrenAreas(parentCode)
    }

    override fun getAreaByPosition(
        longitude: Double,
        latitude: Double
    ): Observable<BaseResponse<AreaDto>> {
        // Both coordinates are Double, so swapping them would still compile but would send the
        // wrong position. Longitude must stay first.
        return apiService.getAreaByPosition(longitude, latitude)
    }

    /**
     * No default is written here, but the override inherits depth = 1 from IHttpDataSource, so
     * listVehicleBrands() with no argument sends 1.
     */
    override fun listVehicleBrands(depth: Int): Observable<BaseResponse<VehicleBrandDto>> {
        return apiService.listVehicleBrands(depth)
    }

    override fun listVehicleBrandModels(brandName: String?): Observable<BaseResponse<VehicleModelDto>> {
        return apiService.listVehicleBrandModels(brandName)
    }

    override fun listFormulaeForClient(map: Map<String, String>): Observable<BaseResponse<FormulaDto>> {
        // The map is forwarded as given, including when it is empty; no keys are added or checked
        // here.
        return apiService.listFormulaeForClient(map)
    }

    override fun queryFormulaeForClient(map: Map<String, String>): Observable<BaseResponse<FormulaQueryDto>> {
        return apiService.queryFormulaeForClient(map)
    }

    override fun getFormulaForClient(formulaId: Long): Observable<BaseResponse<FormulaDto>> {
        return apiService.getFormulaForClient(formulaId)
    }

    override fun updateFormulaForClient(request: BaseRequest<FormulaDto>): Observable<BaseResponse<Any>>{
        return apiService.updateFormulaForClient(request)
    }

    override fun submitFeedback(request: BaseRequest<CreateFeedbackRequest>): Observable<BaseResponse<Any>>{
        return apiService.submitFeedback(request)
    }

    override fun queryJobs(map: Map<String, String>): Observable<BaseResponse<JobQueryDto>> {
        return apiService.queryJobs(map)
    }

    override fun listJobsForClient(map: Map<String, String>): Observable<BaseResponse<JobDto>> {
        return apiService.listJobsForClient(map)
    }

    override fun getJobForClient(jobId: Long): Observable<BaseResponse<JobDto>>{
        return apiService.getJobForClient(jobId)
    }

    override fun updateJobForClient(request: BaseRequest<JobDto>): Observable<BaseResponse<Any>>{
        return apiService.updateJobForClient(request)
    }

    override fun deleteJobForClient(jobId: Long): Observable<BaseResponse<Any>>{
        return apiService.deleteJobForClient(jobId)
    }

    override fun createJobForClient(request: BaseRequest<JobDto>): Observable<BaseResponse<Long>>{
        return apiService.createJobForClient(request)
    }

    override fun getJobFormulaForClient(jobId: Long): Observable<BaseResponse<JobFormulaQueryDto>>{
        return apiService.getJobFormulaForClient(jobId)
    }

    override fun listJobHistoriesForClient(jobId: Long): Observable<BaseResponse<JobHistoryQueryDto>> {
        return apiService.listJobHistoriesForClient(jobId)
    }

    override fun queryWorkOrders(map: Map<String, String>): Observable<BaseResponse<WorkOrderQueryDto>> {
        return apiService.queryWorkOrders(map)
    }

    override fun getSpectroForClient(userSpectroId: Long): Observable<BaseResponse<ColorSpectroDto>> {
        return apiService.getSpectroForClient(userSpectroId)
    }

    override fun getSpectroBySerialNoForClient(serialNo: String): Observable<BaseResponse<ColorSpectroDto>> {
        return apiService.getSpectroBySerialNoForClient(serialNo)
    }

    override fun updateSpectroForClient(request: BaseRequest<ColorSpectroDto>): Observable<BaseResponse<Any>> {
        return apiService.updateSpectroForClient(request)
    }

    override fun querySpectrosForClient(map: Map<String, String>): Observable<BaseResponse<ColorSpectroDto>> {
        return apiService.querySpectrosForClient(map)
    }

    override fun createFeedback(
        url: String,
        request: BaseRequest<CloudFeedbackDto>
    ): Observable<BaseResponse<Any>> {
        // The target url comes from the caller on every call; nothing here builds or validates it.
        return apiService.createFeedback(url, request)
    }

    override fun createJobHistory(request: BaseRequest<JobHistoryDto>): Observable<BaseResponse<Long>> {
        return apiService.createJobHistory(request)
    }

    override fun listJobHistoriesForClient(map: Map<String, String>): Observable<BaseResponse<JobHistoryQueryDto>> {
        return apiService.listJobHistoriesForClient(map)
    }

    override fun updateJobHistory(request: BaseRequest<JobHistoryDto>): Observable<BaseResponse<Any>> {
        return apiService.updateJobHistory(request)
    }

    override fun getJobHistory(jobHistoryId: Long): Observable<BaseResponse<JobHistoryDto>> {
        return apiService.getJobHistory(jobHistoryId)
    }

    override fun finishJobHistory(jobHistoryId: Long): Observable<BaseResponse<Any>> {
        return apiService.finishJobHistory(jobHistoryId)
    }

    override fun uploadJobHistoryFormulaData(
        jobHistoryId: Long,
        request: BaseRequest<FormulaDto>
    ): Observable<BaseResponse<Any>> {
        // Both the history id and the request body go to the same call, so the id selects the
        // record and the body carries the formula data.
        return apiService.uploadJobHistoryFormulaData(jobHistoryId, request);
    }

    override fun favoriteJobHistory(jobHistoryId: Long): Observable<BaseResponse<Any>> {
        return apiService.favoriteJobHistory(jobHistoryId)
    }

    override fun unfavoriteJobHistory(jobHistoryId: Long): Observable<BaseResponse<Any>> {
        return apiService.unfavoriteJobHistory(jobHistoryId)
    }

    override fun uploadJobHistorySpectroData(
        jobHistoryId: Long,
        request: BaseRequest<FormulaColorPanelDto>
    ): Observable<BaseResponse<Any>> {
        return apiService.uploadJobHistorySpectroData(jobHistoryId, request)
    }

    override fun list() : Observable<BaseResponse<String>> {
        // Each subscription runs this block again, creating a new three-element list and emitting
        // exactly one BaseResponse carrying it as data through onNext, with no network call.
        // onNext is the only emitter method called.
        return Observable.create {
            val list = arrayListOf("one", "two", "three")
            val response = BaseResponse<String>(data = list)
            it.onNext(response)
        }
    }
}
