package com.garmeza.rskj.common.vm

import com.garmeza.rskj.common.net.apiService

/**
 * @描述： 投诉分类
 * @包名： com.garmeza.rskj.common.vm
 */
suspend fun Repository.complainCategorySelect() = apiService.complainCategorySelect()
