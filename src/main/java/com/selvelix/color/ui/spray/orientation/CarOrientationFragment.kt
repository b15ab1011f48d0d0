/*
 * Shows one side of a car as a clickable outline beside a checklist of spray surfaces, and keeps
 * both in step with the maintenance selection held in SprayViewModel. initData reads the car type
 * and orientation from the arguments. initView wires the list and the car view, then schedules a
 * load that reads the car view's width and height to size the parsed vector paths. Tapping the
 * outline or a list row toggles the matching item in the other and passes it to
 * handleAddOrDeleteMaintenance. refreshXml swaps the car type and runs the load again.
 */
package com.selvelix.color.ui.spray.orientation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.SparyCheckAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.MaintenanceDto
import com.selvelix.color.bean.dto.SVGPathDto
import com.selvelix.color.databinding.FragmentCarOrientationBinding
import com.selvelix.color.ui.spray.SprayViewModel
import com.selvelix.color.utils.SpraySurfaceUtils
import com.selvelix.color.utils.VectorXmlParser
import com.selvelix.color.view.CarView
import com.selvelix.common.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class CarOrientationFragment :
    BaseFragment<FragmentCarOrientationBinding, CarOrientationViewModel>(),
    CarView.CarViewItemClickLisenter {

    /**
     * Scoped to the activity, so every fragment of that activity shares one maintenance selection.
     */
    private val sprayViewModel: SprayViewModel by activityViewModels { AppViewModelFactory.getInstance() }

    var carType = "CR"

    /**
     * Orientation code from 1 to 4, which findSelected maps to a left, outer, right or inner
     * marker in surface codes.
     */
    private var carOrientation = 1

    private val mAdapter: SparyCheckAdapter by lazy { SparyCheckAdapter() }

    override fun initData() {
        super.initData()
        carType = arguments?.getString("extra_type") ?: "CR"
        // Missing arguments fall back to car type "CR" and orientation 1.
        carOrientation = arguments?.getInt("orientation", 1) ?: 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        binding.carView.setLisenter(this)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Updates the row, then the outline, then the shared selection, so all three reflect
            // the same tap.
            mAdapter.notifyChange(position)
            binding.carView.toggleBySVGPathDto(item)
            sprayViewModel.handleAddOrDeleteMaintenance(item)
        }
        drawCarAndRightCheckList()
    }

    fun refreshXml(carType: String) {
        this.carType = carType
        // Also written into the arguments, so a later initData keeps the new type.
        arguments?.putString("extra_type", carType)
        drawCarAndRightCheckList()
    }

    private fun drawCarAndRightCheckList() {
        // Posted so that loadXml runs only after the view's queued work has run, and the car
        // view's width and height are read at that point.
        binding.carView.post {
            try {
                loadXml()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun clickSVGItem(svgPathDto: SVGPathDto) {
        mAdapter.toggleBySVGPath(svgPathDto)
        sprayViewModel.handleAddOrDeleteMaintenance(svgPathDto)
    }

    private fun loadXml() {
        // Skips the load when the fragment has no activity.
        val activity = this.activity ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            val fileName = SpraySurfaceUtils.getCarXmlFileName(carType, carOrientation)
            val carViewXY = intArrayOf(binding.carView.width, binding.carView.height)
            // Paths are parsed from the orientation's vector XML at the car view's size, and the
            // checklist entries are then derived from those paths.
            val list1 = VectorXmlParser.getXmlPathGroup(activity, fileName, carViewXY)
            val list = SpraySurfaceUtils.getSparySurfaceList(carType, carOrientation, list1)
            // Both lists are checked against the same selection before they are shown.
            binding.carView.setList(findSelected(list1))
            mAdapter.setNewInstance(findSelected(list))
        }
    }

    /**
     * Marks matching items in place and returns the same list instance.
     */
    private suspend fun <T> findSelected(list: ArrayList<T>): ArrayList<T> {
        //维修项列表
        val selectedMaintenanceSnapshot = sprayViewModel.selectedMaintenanceList.toList()
        return withContext(Dispatchers.IO) {
            val prefix = when (carOrientation) {
                1 -> "_L_"      //左
                2 -> "_O_"      //外
                3 -> "_R_"      //右
                4 -> "_I_"      //内
                else -> ""
            }
            val selectedMaintenanceList = selectedMaintenanceSnapshot
            // Keeps only the selected codes carrying this side's marker; for example, orientation
            // 3 keeps only codes containing "_R_".
            val list1 = selectedMaintenanceList.filter { it.code?.contains(prefix) == true }
            list1.forEach {
                list.forEach { item ->
                    when (item) {
                        is SVGPathDto -> {
                            // A path matches on an exact code, or when isNoneSkyLight accepts the
                            // path surface and isSkyLight accepts the code, or when isRearCover
                            // accepts the path surface and isRearCoverArea accepts the code.
                            if (item.spraySurface == it.code
                                || (SpraySurfaceUtils.isNoneSkyLight(item.spraySurface) && SpraySurfaceUtils.isSkyLight(it.code))
                                || (SpraySurfaceUtils.isRearCover(item.spraySurface) && SpraySurfaceUtils.isRearCoverArea(it.code))
                            ) {
                                // Selection is only set here and never cleared, so an item that
                                // was already selected stays selected.
                                item.isSelected = true
                            }
                        }
                        is MaintenanceDto -> {
                            // Checklist entries match only on an exact code.
                            if (item.spraySurface == it.code) {
                                item.isSelected = true
                            }
                        }
                        else -> {
                        }
                    }
                }

            }
            list
        }
    }

    override fun initViewModel(): CarOrientationViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[CarOrientationViewModel::class.java]
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_car_orientation
    }

    override fun initVariableId(): Int {
        return 15
    }

    companion object {
        @JvmStatic
        fun newInstance(carType: String, orientation: Int): CarOrientationFragment {
            val fragment = CarOrientationFragment()
            val bundle = Bundle()
            bundle.putString("extra_type", carType)
            bundle.putInt("orientation", orientation)
            fragment.arguments = bundle
            return fragment
        }
    }
}
