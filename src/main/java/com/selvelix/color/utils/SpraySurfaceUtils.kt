/*
 * Builds the list of spray surfaces a car offers from the SVG paths of its plan drawing, and
 * classifies spray-surface strings by their suffix or prefix. getSparySurfaceList walks a fixed,
 * ordered surface list, matches each entry against svgList by suffix, drops entries by car type,
 * and emits fresh SVGPathDto objects, adding extra sunroof and rear-cover-repair entries built by
 * jointSparySuface. jointSparySuface and getCarXmlFileName both produce names of the form
 * carType_P_suffix, and getCarTypeBySpraySurface reads the car type back from the text before the
 * first underscore. The other helpers are stateless suffix tests or map body names to the CAR_
 * codes.
 */
package com.selvelix.color.utils

import com.selvelix.color.bean.dto.SVGPathDto
import com.selvelix.color.bean.enums.SURFACE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SpraySurfaceUtils {

    /**
     * The order of this list sets the order of the returned list, whatever order svgList has; only
     * surfaces listed here can ever appear in the result.
     */
    private val sparySufaceCollection = arrayListOf(
        SURFACE.L_LFBUM,
        SURFACE.L_LFLB,
        SURFACE.L_LFBC,
        SURFACE.L_LFHUB,
        SURFACE.L_LFWE,
        SURFACE.L_LAPR,
        SURFACE.L_LTHRHD,
        SURFACE.L_LFPQ,
        SURFACE.L_LFPN,
        SURFACE.L_LFDR,
        SURFACE.L_LFDH,
        SURFACE.L_LBPR,
        SURFACE.L_LRPQ,
        SURFACE.L_LRPN,
        SURFACE.L_LRDR,
        SURFACE.L_LRDH,
        SURFACE.L_LCPR,
        SURFACE.L_LRWE,
        SURFACE.L_LRHUB,
        SURFACE.L_LRBC,
        SURFACE.L_LRLB,
        SURFACE.L_LRBUM,
        SURFACE.R_RFBUM,
        SURFACE.R_RFLB,
        SURFACE.R_RFBC,
        SURFACE.R_RFHUB,
        SURFACE.R_RFWE,
        SURFACE.R_RAPR,
        SURFACE.R_RTHRHD,
        SURFACE.R_RFPQ,
        SURFACE.R_RFPN,
        SURFACE.R_RFDR,
        SURFACE.R_RFDH,
        SURFACE.R_RBPR,
        SURFACE.R_RRPQ,
        SURFACE.R_RRPN,
        SURFACE.R_RRDR,
        SURFACE.R_RRDH,
        SURFACE.R_RCPR,
        SURFACE.R_RRWE,
        SURFACE.R_RRHUB,
        SURFACE.R_RRBC,
        SURFACE.R_RRLB,
        SURFACE.R_RRBUM,
        SURFACE.O_GRILLE,
        SURFACE.O_FBUM,
        SURFACE.O_FBUMB,
        SURFACE.O_TFRM,
        SURFACE.O_FCVR,
        SURFACE.O_LRVM,
        SURFACE.O_RRVM,
        SURFACE.O_LTRUNK,
        SURFACE.O_RTRUNK,
        SURFACE.O_RWNS,
        SURFACE.O_RWWS,
        SURFACE.O_RWHS,
        SURFACE.O_RCVR,
        SURFACE.O_RCVRRP,
        SURFACE.O_SWFRMB,
        SURFACE.O_RTG,
        SURFACE.O_TAIL,
        SURFACE.O_RBUM,
        SURFACE.I_FCVIS,
        SURFACE.I_LFLBM,
        SURFACE.I_RFLBM,
        SURFACE.I_LFID,
        SURFACE.I_RFID,
        SURFACE.I_LRID,
        SURFACE.I_RRID,
        SURFACE.I_LRLBM,
        SURFACE.I_RRLBM,
        SURFACE.I_RCVIS,
        SURFACE.I_SWFRM
    )

    /**
     * Runs on the IO dispatcher and returns a new list of fresh SVGPathDto objects holding only
     * name (the surface alias) and spraySurface. If nothing in svgList matches, the result is empty.
     */
    suspend fun getSparySurfaceList(
        carType: String,
        carOrientation: Int,
        svgList: List<SVGPathDto>
    ): ArrayList<SVGPathDto> {
        // The list is built inside the IO context, and the block's last expression becomes the
        // return value.
        return withContext(Dispatchers.IO) {
            val spraySurfaceList = ArrayList<SVGPathDto>()
            svgList.let {
                // Each surface is handled once, so a surface adds its entries at most once,
                // however many paths match it.
                sparySufaceCollection.forEach { surface ->
                    var svgPathDto: SVGPathDto? = null
                    // The first path whose spraySurface ends with the surface code wins, and later
                    // matches are ignored. Paths with a null spraySurface are skipped. Because
                    // only the suffix is compared, a car-type prefix such as "SV_P_" does not
                    // matter.
                    for (path in svgList) {
                        val thisSpraySurface = path.spraySurface
                        if (thisSpraySurface != null && thisSpraySurface.endsWith(surface.sparySurface)) {
                            svgPathDto = path
                            break
                        }
                    }

                    // A matched surface is still dropped in two cases: the four BC surfaces when
                    // carType is CAR_MV, and the four PQ surfaces when carType is CAR_CR.
                    if (null != svgPathDto && (!((surface.sparySurface == SURFACE.L_LFBC.sparySurface || surface.sparySurface == SURFACE.L_LRBC.sparySurface || surface.sparySurface == SURFACE.R_RFBC.sparySurface || surface.sparySurface == SURFACE.R_RRBC.sparySurface) && carType == CAR_MV)
                                && !((surface.sparySurface == SURFACE.L_LFPQ.sparySurface || surface.sparySurface == SURFACE.L_LRPQ.sparySurface || surface.sparySurface == SURFACE.R_RFPQ.sparySurface || surface.sparySurface == SURFACE.R_RRPQ.sparySurface) && carType == CAR_CR))
                    ) {
                        // A no-sunroof match also adds sunroof entries that don't need to exist in
                        // svgList, because their spraySurface is built from carType and the
                        // surface code.
                        if (surface.sparySurface == SURFACE.O_RWNS.sparySurface) {
                            spraySurfaceList.add(
                                SVGPathDto(
                                    name = surface.alias,
                                    spraySurface = svgPathDto.spraySurface
                                )
                            )
                            spraySurfaceList.add(
                                SVGPathDto(
                                    name = "半景天窗",
                                    spraySurface = jointSparySuface(
                                        carType,
                                        SURFACE.O_RWHS.sparySurface
                                    )
                                )
                            )
                            // For example, a CAR_MV car gets only the alias entry and the
                            // half-sunroof entry, while CAR_BV, CAR_CR and CAR_SV cars also get
                            // the full-sunroof entry.
                            if (carType == CAR_BV || carType == CAR_CR || carType == CAR_SV) {
                                spraySurfaceList.add(
                                    SVGPathDto(
                                        name = "全景天窗",
                                        spraySurface = jointSparySuface(
                                            carType,
                                            SURFACE.O_RWWS.sparySurface
                                        )
                                    )

                                )
                            }
                        } else if (!((surface.sparySurface == SURFACE.O_FBUMB.sparySurface && (carType == CAR_BV || carType == CAR_MV))
                                    || ((surface.sparySurface == SURFACE.O_LTRUNK.sparySurface || surface.sparySurface == SURFACE.O_RTRUNK.sparySurface) && (carType == CAR_CR || carType == CAR_BV)))
                        ) {
                            // Reached only if the surface is neither O_FBUMB on a CAR_BV or CAR_MV
                            // car nor a trunk surface on a CAR_CR or CAR_BV car. A rear-cover
                            // match adds a second entry for the rear-cover repair, whose name is
                            // built the same way as the sunroof entries.
                            if (surface.sparySurface == SURFACE.O_RCVR.sparySurface) {
                                spraySurfaceList.add(
                                    SVGPathDto(
                                        name = surface.alias,
                                        spraySurface = svgPathDto.spraySurface
                                    )
                                )
                                spraySurfaceList.add(
                                    SVGPathDto(
                                        name = "后盖修补",
                                        spraySurface = jointSparySuface(
                                            carType,
                                            SURFACE.O_RCVRRP.sparySurface
                                        )
                                    )
                                )
                            } else if (!(((surface.sparySurface == SURFACE.O_RTG.sparySurface && (carType == CAR_BV || carType == CAR_MV))
                                        || ((surface.sparySurface == SURFACE.O_TAIL.sparySurface && (carType == CAR_BV || carType == CAR_MV))
                                        )))) {
                                // Reached only if the surface is neither O_RTG nor O_TAIL on a
                                // CAR_BV or CAR_MV car. Each surface that gets here adds one
                                // entry: its alias with the matched path's spraySurface.
                                if (surface.sparySurface == SURFACE.O_SWFRMB.sparySurface && carType == CAR_SV) {
                                    spraySurfaceList.add(
                                        SVGPathDto(
                                            name = surface.alias,
                                            spraySurface = svgPathDto.spraySurface
                                        )
                                    )
                                } else {
                                    spraySurfaceList.add(
                                        SVGPathDto(
                                            name = surface.alias,
                                            spraySurface = svgPathDto.spraySurface
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Empty when svgList is empty or when nothing passes the filters. carOrientation is
            // never read.
            spraySurfaceList
        }
    }

    /**
     * For example, ("CR", code) gives "CR_P_" + code. This is the same prefix that
     * getCarXmlFileName uses and that getCarTypeBySpraySurface parses.
     */
    private fun jointSparySuface(carType: String, sparySurface: String): String {
        return carType + "_P_" + sparySurface
    }

    /**
     * @description 获取车辆平面图XML文件名称
     */
    fun getCarXmlFileName(carType: String, carOrientation: Int): String {
        // An orientation outside the four constants leaves this empty, so 5 with "CR" gives
        // "CR_P_.xml".
        var orientationStr = ""
        when (carOrientation) {
            ORIENTATION_TOP -> orientationStr = "O"
            ORIENTATION_LEFT -> orientationStr = "L"
            ORIENTATION_RIGHT -> orientationStr = "R"
            ORIENTATION_INNER -> orientationStr = "I"
        }
        return "${carType}_P_${orientationStr}.xml"
    }

    /**
     * @return 是否是全景天窗、半景天窗、无天窗
     */
    fun isSkyLight(sparySurface: String?) = sparySurface?.endsWith(SURFACE.O_RWNS.sparySurface)
        ?: false || sparySurface?.endsWith(SURFACE.O_RWWS.sparySurface) ?: false
                || sparySurface?.endsWith(SURFACE.O_RWHS.sparySurface) ?: false

    /**
     * @return 是否是无天窗
     */
    fun isNoneSkyLight(sparySurface: String?) =
        sparySurface?.endsWith(SURFACE.O_RWNS.sparySurface) ?: false

    /**
     * @return 是否是全景天窗
     */
    fun isFullSkyLight(sparySurface: String?) =
        sparySurface?.endsWith(SURFACE.O_RWWS.sparySurface) ?: false

    /**
     * @return 是否是半景天窗
     */
    fun isHalfSkyLight(sparySurface: String?) =
        sparySurface?.endsWith(SURFACE.O_RWHS.sparySurface) ?: false

    /**
     * @return 是否是后盖区域
     */
    fun isRearCoverArea(sparySurface: String?) =
        sparySurface?.endsWith(SURFACE.O_RCVR.sparySurface) ?: false || sparySurface?.endsWith(
            SURFACE.O_RCVRRP.sparySurface
        ) ?: false

    /**
     * @return 是否是后盖
     */
    fun isRearCover(sparySurface: String?) =
        sparySurface?.endsWith(SURFACE.O_RCVR.sparySurface) ?: false

    /**
     * @return 是否是后盖修补
     */
    fun isRearCoverRepair(sparySurface: String?) =
        sparySurface?.endsWith(SURFACE.O_RCVRRP.sparySurface) ?: false

    /**
     * Like the helpers above, a null input gives false rather than an exception.
     */
    fun isWholeCarSpray(sparySurface: String?): Boolean {
        return sparySurface?.endsWith(SURFACE.W_WSFC.sparySurface) ?: false
    }

    fun isWholeCarChangeColor(sparySurface: String?): Boolean {
        return sparySurface?.endsWith(SURFACE.W_WMFC.sparySurface) ?: false
    }

    /**
     * This looks for the "_S_" marker anywhere in the string, not only at its end, unlike the
     * other tests.
     */
    fun isPointRepairMaintenance(spraySurface: String?): Boolean {
        return spraySurface?.contains("_S_") ?: false
    }

    /**
     * 根据喷涂面获取CarType
     */
    fun getCarTypeBySpraySurface(sparySurface: String?): String {
        // A null input, or a string with no underscore, falls back to CAR_CR.
        val index = sparySurface?.indexOf("_") ?: -1
        if (index == -1) {
            return CAR_CR
        }
        // The prefix runs up to the first underscore, so "SV_P_x" gives "SV". Any prefix that is
        // not BV, MV or SV, including "CR" itself, ends as CAR_CR.
        val typeStr = sparySurface?.substring(0, index)
        var carType = CAR_CR
        when (typeStr) {
            CAR_BV -> {
                carType = CAR_BV
            }
            CAR_MV -> {
                carType = CAR_MV
            }
            CAR_SV -> {
                carType = CAR_SV
            }
        }
        return carType
    }

    /**
     * 根据车身类型名称获取Car Type
     */
    fun getCarTypeByMingJueBody(body: String?): String {
        // These literals equal the CAR_ constants. A null or unlisted body name gives "CR".
        return when (body) {
            "MPV", "房车", "商务车", "旅行车" -> {
                "BV"
            }
            "微面" -> {
                "MV"
            }
            "三门SUV", "五门SUV", "敞篷SUV", "SUV", "溜背SUV" -> {
                "SV"
            }
            else -> {
                "CR"
            }
        }
    }

    /**
     * 根据车身类型名称获取车型名称
     */
    fun getCarTypeNameByMingJueBody(body: String?): String {
        // The grouping here must match getCarTypeByMingJueBody so that the code and the display
        // name agree. A null or unlisted body name gives the sedan name.
        return when (body) {
            "MPV", "房车", "商务车", "旅行车" -> {
                "商务车"
            }
            "微面" -> {
                "微面"
            }
            "三门SUV", "五门SUV", "敞篷SUV", "SUV", "溜背SUV" -> {
                "SUV"
            }
            else -> {
                "轿车"
            }
        }
    }
}
