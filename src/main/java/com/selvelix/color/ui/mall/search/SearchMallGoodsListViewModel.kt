/*
 * ViewModel for a mall goods search screen that keeps an observable list of recent search keywords
 * in step with a Room history table and runs paged goods queries. Each database call runs on the
 * IO dispatcher through async/await inside viewModelScope, and the observable list is changed only
 * after that call returns. search puts the keyword into the inherited request map under
 * "quickSearch" before calling lists(), and getObservable builds its request from applyMap().
 */
package com.selvelix.color.ui.mall.search

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.MallGoodsDto
import com.selvelix.color.room.goods.SearchGoodsHistoryDatabase
import com.selvelix.color.room.goods.SearchGoodsHistoryEntity
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchMallGoodsListViewModel : BaseRecyclerViewModel<MallGoodsDto>() {
    val isSearching: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    val histories: ObservableArrayList<SearchGoodsHistoryEntity> = ObservableArrayList()
    /**
     * Caps the shown history: getAllHistories keeps only the first six rows, and insert drops the
     * tail once the list grows past six.
     */
    internal val historyMaxCount = 6
    val clickCommand: BindingCommand<Int> = BindingCommand(consumer = object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            if (t == R.id.ivDeleteHistory) {
                deleteAll()
            }
        }
    })


    fun getAllHistories(): Job = viewModelScope.launch {
        val all = async(Dispatchers.IO) {
            SearchGoodsHistoryDatabase.getInstance().searchHistoryDao().getAllHistories().take(historyMaxCount)
        }.await()
        histories.also {
            it.clear()
            it.addAll(all)
        }
        // Sets the current value again so observers are notified once the history list has been
        // reloaded.
        isSearching.value = isSearching.value
    }

    fun deleteAll(): Job = viewModelScope.launch {
        async(Dispatchers.IO) {
            SearchGoodsHistoryDatabase.getInstance().searchHistoryDao().deleteAll()
        }.await()
        histories.clear()
    }

    fun delete(history: SearchGoodsHistoryEntity): Job = viewModelScope.launch {
        val count = async(Dispatchers.IO) {
            SearchGoodsHistoryDatabase.getInstance().searchHistoryDao().delete(history)
        }.await()
        // A count of zero also passes, so the entry leaves the list even when no row was deleted.
        if (count >= 0)
            histories.remove(history)
    }

    /**
     * Moves a repeated keyword to the front instead of duplicating it. With [a,b,c,d,e,f],
     * inserting "c" gives [c,a,b,d,e,f], and inserting "g" gives [g,a,b,c,d,e,f], which is then
     * trimmed to six.
     */
    fun insert(tag: String): Job = viewModelScope.launch {
        val count = async(Dispatchers.IO) {
            SearchGoodsHistoryDatabase.getInstance().searchHistoryDao().delete(tag)
        }.await()
        if (count >= 0) {
            histories.firstOrNull {
                it.keywords == tag
            }?.also {
                histories.remove(it)
            }
        }
        val id = async(Dispatchers.IO) {
            SearchGoodsHistoryDatabase.getInstance().searchHistoryDao().insert(SearchGoodsHistoryEntity(0, tag))
        }.await()
        if (id >= 0) {
            histories.add(0, SearchGoodsHistoryEntity(id.toInt(), tag))
        }
        // Removes at most one item per call, which is enough because each call adds only one
        // entry.
        if (histories.size > historyMaxCount) {
            histories.removeLastOrNull()
        }
    }

    fun search(keyword: CharSequence) {
        isSearching.value = true
        map["quickSearch"] = keyword.toString()
        // Records history only for the first page, so loading later pages does not insert the
        // keyword again.
        if (page == 1 && keyword.isNotEmpty()) {
            insert(keyword.toString())
        }
        lists()
    }

    override fun getObservable(): Observable<BaseResponse<MallGoodsDto>> {
        return RetrofitClient.getInstance().create(ApiService::class.java)
                .listMallGoodsForClient(applyMap())
    }
}
