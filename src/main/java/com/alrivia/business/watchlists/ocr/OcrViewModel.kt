package com.alrivia.business.watchlists.ocr

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.business.watchlists.ocr.bean.OcrImage
import com.alrivia.business.watchlists.ocr.bean.OcrResult
import com.alrivia.business.watchlists.ocr.bean.RecognitionResult
import com.alrivia.business.watchlists.ocr.bean.UserImportStockBean
import com.alrivia.lib_http.work.RxHelper
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.BitmapUtils6
import unnamed.GsonUtil2
import unnamed.Logger18
import unnamed.SingleEvent

/**
 * State of one OCR run, shared by OcrFragment and the loading, result and error pages in its
 * navigation host: the images to read, the page to show (1 loading, 2 result, 3 error, the
 * destinations OcrFragment navigates to), the recognised stocks and which of them the user picked
 * to import.
 */
class OcrViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mPageState = MutableLiveData<Int>()
    val pageState: LiveData<Int> get() = mPageState

    private val mRefreshEvent = MutableLiveData<SingleEvent<Int>>()
    val liveRefreshEvent: LiveData<SingleEvent<Int>> get() = mRefreshEvent

    private val mUserImportData = MutableLiveData<List<UserImportStockBean>>()
    val userImportData: LiveData<List<UserImportStockBean>> get() = mUserImportData

    private val mCountData = MutableLiveData<Int>()
    val countData: LiveData<Int> get() = mCountData

    private val mAllImportState = MutableLiveData<Boolean>()
    val allImportState: LiveData<Boolean> get() = mAllImportState

    /** The images that postOcr reads, in order. */
    var imageList: List<OcrImage> = emptyList()

    /** Whether the result page offers to run the recognition again. */
    var redoable: Boolean = true

    /**
     * Setting the results shows the result page with every recognised stock selected.
     */
    var recognitionResults: List<RecognitionResult> = emptyList()
        set(value) {
            field = value
            publish(value.map { UserImportStockBean(true, it) })
            mPageState.value = STATE_RESULT
        }

    fun postRefreshEvent(event: SingleEvent<Int>) {
        mRefreshEvent.value = event
    }

    /**
     * Reads every valid image of imageList: the image goes to the OCR service, the text boxes it
     * finds go to the recognition service, and the stocks of all images (each once) become the
     * results. Any failure shows the error page, from which a refresh event runs it again.
     */
    fun postOcr(context: Context) {
        val appContext = context.applicationContext
        val images = imageList.filter { it.isValid }
        mPageState.value = STATE_LOADING
        val disposable = Observable.fromIterable(images)
            .concatMap { image -> recognize(appContext, image) }
            .toList()
            .map { lists -> lists.flatten().distinctBy { it.market + ":" + it.symbol } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ results ->
                recognitionResults = results
            }, { e ->
                Logger18.ofDefault().w(TAG, "postOcr failed", e)
                mPageState.value = STATE_ERROR
            })
        disposables.add(disposable)
    }

    /**
     * Loads the images at the given addresses (through the fragment's Glide) in place of
     * imageList, then reads them as postOcr does.
     */
    fun postOcrFromUrls(fragment: Fragment, urls: List<String>) {
        val context = fragment.requireContext()
        val glide = Glide.with(fragment)
        mPageState.value = STATE_LOADING
        val disposable = Observable.fromIterable(urls)
            .map { url -> OcrImage(null, glide.asBitmap().load(url).submit().get()) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ images ->
                imageList = images
                postOcr(context)
            }, { e ->
                Logger18.ofDefault().w(TAG, "postOcrFromUrls failed", e)
                mPageState.value = STATE_ERROR
            })
        disposables.add(disposable)
    }

    fun updateItemImportState(item: UserImportStockBean) {
        val list = mUserImportData.value ?: return
        publish(list.map { if (it === item) it.copy(selected = !it.selected) else it })
    }

    fun updateAllItemImportState(selected: Boolean) {
        val list = mUserImportData.value ?: return
        publish(list.map { it.copy(selected = selected) })
    }

    private fun publish(list: List<UserImportStockBean>) {
        val count = list.count { it.selected }
        mUserImportData.value = list
        mCountData.value = count
        mAllImportState.value = list.isNotEmpty() && count == list.size
    }

    private fun recognize(context: Context, image: OcrImage): Observable<List<RecognitionResult>> {
        val service = HttpServiceManager.getOcrService()
        return Observable.fromCallable { BitmapUtils6.bitmapToBase64(load(context, image)) }
            .concatMap { base64 -> service.getOcrResult(mapOf(PARAM_IMAGE to base64)) }
            .map { body ->
                val result = GsonUtil2.fromJson(body.string(), OcrResult::class.java)
                result?.response?.Rlt
                    ?: throw IllegalStateException("ocr failed: " + (result?.response?.Error ?: result?.response_head?.msg))
            }
            .concatMap { rlt -> service.getRecognitionResult(rlt).compose(RxHelper.handleResult()) }
    }

    private fun load(context: Context, image: OcrImage): Bitmap {
        val bitmap = image.bitmap
        return if (bitmap != null) {
            BitmapUtils6.scaleBitmap(bitmap)
        } else {
            BitmapUtils6.loadScaledBitmap(context, image.path)
                ?: throw IllegalStateException("cannot decode " + image.path)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        private const val TAG = "OcrViewModel"
        private const val STATE_LOADING = 1
        private const val STATE_RESULT = 2
        private const val STATE_ERROR = 3

        /** The form field that carries the image, JPEG as Base64. */
        private const val PARAM_IMAGE = "image"

        /**
         * The model of the OcrFragment that holds this fragment (or of the fragment itself), so
         * that the pages of its navigation host share one run.
         */
        fun of(fragment: Fragment): OcrViewModel {
            var owner: Fragment? = fragment
            while (owner != null && owner !is OcrFragment) {
                owner = owner.parentFragment
            }
            return ViewModelProvider(owner ?: fragment)[OcrViewModel::class.java]
        }
    }
}
