/*
 * Draws a spreadsheet-style grid as a vertical list of lines, each holding a fixed left cell and a
 * horizontal RecyclerView for the remaining columns, with an optional header RecyclerView showing
 * row 0. Every horizontal list, header included, is registered in observerList. Scrolling any one
 * of them records the first visible item and its right edge in firstPos/firstOffset and scrolls
 * every registered list to match, and newly bound lines are scrolled to those values too. Any
 * touch-down stops all registered lists. notifyDataChanged refreshes the header and the lines
 * together.
 */
package com.selvelix.common.view.excel

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvelix.common.R

class PanelLineAdapter<L, T, M>( val panelAdapter: ExcelPanelAdapter<L, T, M>,val rvContent:RecyclerView?, val rvHeader:RecyclerView?) :
    RecyclerView.Adapter<PanelLineAdapter.PanelLineViewHolder>() {
    /**
     * Handed to each line's cell adapter on bind; the left cell reports column 0 through it.
     */
    private var onExcelItemClickLisenter: OnExcelItemClickLisenter? = null
    private  var onItemTouchLisenter: RecyclerView.OnItemTouchListener? = null
    fun setOnExcelItemClickLisenter(lisenter: OnExcelItemClickLisenter) {
        onExcelItemClickLisenter = lisenter
    }
    fun setOnItemTouchLisenter(
       onTouchListener: RecyclerView.OnItemTouchListener
    ) {
        onItemTouchLisenter = onTouchListener
    }

    /**
     * Holds every horizontal list that is kept in step. Being a set, a list registered twice is
     * stored once; entries are never removed.
     */
    private val observerList: HashSet<RecyclerView> by lazy { HashSet() }
    /**
     * Last synced first visible position and its right edge in pixels, both -1 until a list has
     * scrolled.
     */
    private var firstPos=-1
    private var firstOffset=-1
    init {
        initRecycleView(rvHeader)
        setUpHeaderRecyclerView()
    }
    private fun initRecycleView(recyclerView: RecyclerView?) {
        if(recyclerView==null)return
        val layoutManager=recyclerView.layoutManager
        if(layoutManager is LinearLayoutManager){
            // Restores a newly registered list to the shared position, but only when both saved
            // values are positive.
            if(firstPos>0 && firstOffset>0){
                layoutManager.scrollToPositionWithOffset(firstPos+1,firstOffset)
            }
        }
        observerList.add(recyclerView)
        recyclerView.setOnTouchListener { _, motionEvent ->
            //一旦有RecyclerView的Item被触摸，停止其他RecyclerView的滚动（解决滚动时按压造成其他View滚动的效果）
            when (motionEvent.getAction()) {
                MotionEvent.ACTION_DOWN ,MotionEvent.ACTION_POINTER_DOWN-> {
                    observerList.forEach {
                        it.stopScroll()
                    }
                }
            }
            // Returning false leaves the event to the list's own scrolling.
            false
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager=recyclerView.layoutManager as? LinearLayoutManager
                val findFirstVisibleItemPosition=layoutManager?.findFirstVisibleItemPosition()?:-1
                val firstChild=layoutManager?.getChildAt(0)
                if(null==firstChild)return
                // Placing item p+1's left edge at item p's right edge keeps columns aligned. For
                // example, if item 3 ends at 40 px, every list shows item 4 starting at 40 px. The
                // loop includes the list that scrolled.
                val right=layoutManager?.getDecoratedRight(firstChild)?:return
                //同步所有列表的滚动位置
                observerList.forEach {
                    val layoutManager=it.layoutManager as? LinearLayoutManager
                    layoutManager?.apply {
                        firstPos=findFirstVisibleItemPosition
                        firstOffset=right
                        layoutManager.scrollToPositionWithOffset(findFirstVisibleItemPosition+1,right)
                    }
                }
            }
        })
    }

    private fun setUpHeaderRecyclerView() {
        if (panelAdapter == null) return
        val rv = rvHeader ?: return
        // The header reuses its adapter once set and is only notified afterwards.
        if (rv.adapter == null) {
            val adapter = PanelListItemAdapter(0, panelAdapter)
            rv.adapter = adapter
        } else rv.adapter?.notifyDataSetChanged()
    }

    fun notifyDataChanged() {
        setUpHeaderRecyclerView()
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanelLineViewHolder {
        val view = View.inflate(parent.context, R.layout.listview_content_row, null)
        val holder= PanelLineViewHolder(view)
        // Registers each line's list once, when its holder is created, so recycled holders are not
        // added again.
        holder.recyclerView?.let { initRecycleView(it) }
        return holder
    }

    override fun onBindViewHolder(holder: PanelLineViewHolder, position: Int) {
        val row = getRowByPosition(position)
        // 绑定最左边列的数据
        val leftHolder = panelAdapter.onCreateLeftViewHolder(
            holder.firstColumnItem, panelAdapter.getLeftItemViewType(row), row
        )
        // A new left-cell holder is created on every bind and replaces the previous child.
        holder.firstColumnItem.removeAllViews()
        holder.firstColumnItem.addView(leftHolder.itemView)
        panelAdapter.onBindLeftCellViewHolder(leftHolder, row)
        val rv: RecyclerView = holder.recyclerView
        // A recycled line keeps its cell adapter and only switches the row it shows.
        var adapter = rv.adapter as PanelListItemAdapter<L, T, M>?
        if (adapter == null) {
            adapter = PanelListItemAdapter(row, panelAdapter)
            rv.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)

            rv.adapter = adapter
        } else {
            adapter.row = row
            adapter.notifyDataSetChanged()
        }
        adapter.setOnExcelItemClickLisenter(onExcelItemClickLisenter)
        (rv.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(firstPos+1,firstOffset)
        holder.firstColumnItem.setOnClickListener {
            if (onExcelItemClickLisenter != null) {
                onExcelItemClickLisenter!!.onItemClick(row, 0)
            }
        }
    }

    override fun getItemCount(): Int {
        // Row 0 is drawn by the header when one exists. For example, rowCount 10 with a header
        // gives 9 lines, whose positions 0 to 8 map to rows 1 to 9.
        return panelAdapter.rowCount - if (isHasHeader) 1 else 0
    }

    private fun getRowByPosition(position: Int): Int {
        return position + if (isHasHeader) 1 else 0
    }

    private val isHasHeader: Boolean
        private get() = rvHeader != null

    class PanelLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val recyclerView: RecyclerView = itemView.findViewById(R.id.rvLine)

         val firstColumnItem: FrameLayout = itemView.findViewById(R.id.firstColumnItem)
    }






}
