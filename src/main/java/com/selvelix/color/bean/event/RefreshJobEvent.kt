/*
 * Event carrying the nullable id of the job that should be refreshed.
 */
package com.selvelix.color.bean.event

data class RefreshJobEvent(val jobId : Long?)
