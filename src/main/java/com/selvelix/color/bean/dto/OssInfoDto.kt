package com.selvelix.color.bean.dto

import com.selvelix.color.bean.SignatureBean

/** The OSS upload signature: the same class as SignatureBean. */
typealias OssInfoDto = SignatureBean
