package com.global.oem.biz_advertisement_poplayer.dataSource.fatigue

import java.util.concurrent.ConcurrentHashMap
import unnamed.PopupRecord

/** A page is known by its url. */
typealias PageId = String

/** A pop is known by its id. */
typealias PopId = String

/** The fatigue records of every page: per page, the record of each pop shown there. */
typealias RecordMap = ConcurrentHashMap<PageId, ConcurrentHashMap<PopId, PopupRecord>>
