package com.selvelix.color.bean.event

/**
 * 调色配方发生更新事件
 */
class JobHistoryChangedEvent {

}
