/*
 * Uploads a batch of local images to object storage as signed multipart form posts, using the
 * signature held in UserManager's signatureBean. uploadImages first checks that signature; if it
 * is missing or expired, getSignture fetches a new one, stores it and calls uploadImages again
 * with isFirstCall false. Files are then sent one at a time. Each response is paired with its
 * source item, and on a 204 the item's public URL is collected into a LocalMedia. The callback
 * receives uploadStart, then uploadProgress for each success, then uploadSuccess when the stream
 * ends. All subscriptions go into one shared CompositeDisposable, which clear() cancels.
 */
package com.selvelix.color.utils

import android.util.Log
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.OssInfoDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

class OssUploadUtils {

    /**
     * Shared by every upload and signature request made through the singleton, so clear() cancels
     * all of them together. CompositeDisposable.clear leaves it usable for later calls.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    companion object {
        private const val TAG = "OssUploadUtils"
        const val USER = "user"
        const val FORMULA_COLLECTION = "formulaCollections"

        @Volatile
        private var instance: OssUploadUtils? = null

        @JvmStatic
        fun getInstance(): OssUploadUtils =
            instance ?: synchronized(OssUploadUtils::class.java) {
                instance ?: OssUploadUtils().also { instance = it }
            }
    }

    /// type 为上传到哪个服务器文件夹下
    fun <T : Any> uploadImages(
        files: List<T>?,
        callback: OssUploadCallback?,
        type: String = USER,
        isFirstCall: Boolean = true
    ) {
        // A null or empty list reports failure at once, before any signature request is made.
        if (files.isNullOrEmpty()) {
            callback?.uploadFail()
            return
        }

        // isFirstCall is false only when getSignture has just stored a fresh signature, so the
        // second pass skips this check and cannot start another fetch.
        if (isFirstCall) {
            val signatureBean = UserManager.getInstance().signatureBean
            if (signatureBean == null || signatureBean.isExpired()) {
                getSignture(files, callback, type)
                return
            }
        }

        val alreadyUploadLocalMedias = ArrayList<LocalMedia>()
        // Counts every response, successful or not, and is used only in log lines.
        var uploadIndex = 0
        callback?.uploadStart()
        // One timestamp per batch puts every file under the same folder. The key and the ossUrl in
        // onNext rebuild the same path from it and the file's position in the list, so two files
        // with the same name in one batch get separate keys.
        val randomGenerateTime = System.currentTimeMillis()
        Observable.fromIterable(files)
            .concatMapDelayError {
                // LocalMedia is read by availablePath, a String is taken as the path and a File is
                // used directly; any other type yields an empty path.
                val path = when (it) {
                    is LocalMedia -> {
                        it.availablePath
                    }
                    is String -> {
                        it
                    }
                    else -> {
                        ""
                    }
                }
                val file: File = if (it is File) {
                    it
                } else {
                    File(path)
                }

                val requestBodyParams = mutableMapOf<String, RequestBody?>()
                // file path for server side to store the file
                val key = "${UserManager.getInstance().signatureBean?.dir}/Android/$type/$randomGenerateTime/${files.indexOf(it)}/${file.name}"
                // Each signature field is read back from UserManager, and a null field is left out
                // of the form instead of being sent empty.
                UserManager.getInstance().signatureBean?.accessId?.let {
                    requestBodyParams["OSSAccessKeyId"] = it.toRequestBody()
                }
                UserManager.getInstance().signatureBean?.host?.let {
                    requestBodyParams["host"] = it.toRequestBody()
                }
                UserManager.getInstance().signatureBean?.dir?.let {
                    requestBodyParams["dir"] = it.toRequestBody()
                }
                UserManager.getInstance().signatureBean?.policy?.let {
                    requestBodyParams["policy"] = it.toRequestBody()
                }
                UserManager.getInstance().signatureBean?.expireString?.let {
                    requestBodyParams["expires"] = it.toRequestBody()
                }
                requestBodyParams["key"] = key.toRequestBody()
                UserManager.getInstance().signatureBean?.signature?.let {
                    requestBodyParams["Signature"] = it.toRequestBody()
                }

                // The file is streamed from disk as the form part named "file", under its own file
                // name.
                val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                // The upload target is the signature's host plus a trailing slash, passed as the
                // request URL. Each request is subscribed on the io scheduler.
                RetrofitClient.getInstance()
                    .create(ApiService::class.java)
                    .uploadImage(
                        "${UserManager.getInstance().signatureBean?.host}/",
                        requestBodyParams,
                        body
                    )
                    .subscribeOn(Schedulers.io())
                    .map { response -> it to response }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Pair<T, Response<Any>>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(pair: Pair<T, Response<Any>>) {
                    val t = pair.second
                    // Only HTTP 204 counts as uploaded. A Retrofit Response arrives here for any
                    // status, so other codes are only logged and add nothing to the results.
                    if (t.code() == 204) {
                        val media = pair.first
                        val path = when (media) {
                            is LocalMedia -> {
                                media.availablePath
                            }
                            is String -> {
                                media
                            }
                            else -> {
                                ""
                            }
                        }
                        val file: File = if (media is File) {
                            media
                        } else {
                            File(path)
                        }
                        // Gives host + "/" + key, built from the same batch time and list index as
                        // the upload key, so the URL points at the object just stored.
                        val ossUrl =
                            "${UserManager.getInstance().signatureBean?.host}/${UserManager.getInstance().signatureBean?.dir}/Android/$type/$randomGenerateTime/${files.indexOf(media)}/${file.name}"
                        // LocalMedia, File and String paths produce result entries.
                        if (media is LocalMedia) {
                            // A LocalMedia input is changed in place and its customData holds the
                            // URL; File and String inputs get a new LocalMedia that carries only
                            // the URL.
                            media.customData = ossUrl
                            alreadyUploadLocalMedias.add(media)
                        } else if (media is File || media is String){
                            val localMadia = LocalMedia()
                            localMadia.customData = ossUrl
                            alreadyUploadLocalMedias.add(localMadia)
                        }
                        // Reports successes against the batch size. Example: with 3 files where
                        // the second returns 403, the calls are 1/3, then 2/3.
                        callback?.uploadProgress(
                            alreadyUploadLocalMedias.size,
                            (files.size))
                    }
                    Log.d(TAG, "onNext: uploadIndex = $uploadIndex  resultCode = ${t.code()}")
                    uploadIndex += 1
                }

                // Reached after a request error, once the remaining files have been tried. The
                // callback still gets the entries collected so far plus the total, so a list
                // shorter than the total shows that some files did not upload.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    println(Unit)
                    Log.d(TAG, "onError: message = ${e.message}$uploadIndex")
                    callback?.uploadSuccess(alreadyUploadLocalMedias, files.size)

                }

                // The list size equals files.size only if every response was a 204.
                override fun onComplete() {
                    Log.d(TAG, "onComplete: ")
                    callback?.uploadSuccess(alreadyUploadLocalMedias, files.size)

                }
            })
    }

    /**
     * Requests a new signature on the shared scheduler transformer. Its subscription is added to
     * compositeDisposable, so clear() also cancels a pending fetch.
     */
    private fun <T : Any> getSignture(
        files: List<T>,
        callback: OssUploadCallback?,
        type: String
    ) {
        RetrofitClient.getInstance().create(ApiService::class.java).getOssSignature()
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<OssInfoDto>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    compositeDisposable.add(d)
                }

                override fun onSuccess(data: ArrayList<OssInfoDto>?) {
                    super.onSuccess(data)
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    // Must be stored before the call below, because uploadImages reads every
                    // signature field back from UserManager; only the first entry of the returned
                    // list is used.
                    UserManager.getInstance().signatureBean = data[0]
                    uploadImages(
                        files,
                        callback,
                        type,
                        false
                    )
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    // A failed signature request ends the attempt with uploadFail, and no upload
                    // is started.
                    callback?.uploadFail()
                }
            })
    }

    /**
     * Disposes every tracked subscription, so callbacks for batches still in flight stop arriving.
     */
    fun clear() {
        compositeDisposable.clear()
    }
}
