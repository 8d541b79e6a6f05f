package com.alrivia.business.curve.tech

/**
 *
 * 已选技术指标变化监听
 */
interface TechListChangeListener {
	/**
	 *  更新数据
	 *
	 * */
	fun onTechListChange()
}
