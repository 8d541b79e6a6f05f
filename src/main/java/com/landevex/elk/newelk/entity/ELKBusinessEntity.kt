/*
 * Defines a record for business events. Both constructors pass an empty message and the info log
 * type and accept the business type as text or enum. The class adds serialized extType and extObj
 * fields.
 */
package com.landevex.elk.newelk.entity

import com.google.gson.annotations.SerializedName
import com.landevex.elk.ELKEnum

/**
 * 业务数据上报的实体
 */
open class ELKBusinessEntity : ELKBaseEntity {

    @SerializedName("extType")
    var extType: String = "NORMAL"

    @SerializedName("extObj")
    var extObj: Any? = null

    constructor(
        code: Int,
        businessType: String?,
    ) :
            super(code, "", businessType, ELKEnum.ELKLogType.I.type)

    constructor(
        code: Int, businessType: ELKEnum.ELKBusinessType
    )
            : super(code, "", businessType.type, ELKEnum.ELKLogType.I.type)

}
