/*
 * Event for creating a job, optionally carrying a spray work order, null by default.
 */
package com.selvelix.color.bean.event

import com.selvelix.color.bean.dto.WorkOrderQueryDto

data class CreateJobEvent(val sprayWorkOrder : WorkOrderQueryDto? = null)
